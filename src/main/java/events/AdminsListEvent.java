package events;

import java.util.ArrayList;
import java.util.List;

import model.UserItem;

/**
 * The moderators (admins) of a room, from the server's room_admin admins_list answer.
 */
public class AdminsListEvent {
    public String requestId;
    public List<UserItem> users = new ArrayList<>();
}
