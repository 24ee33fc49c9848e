package events;

import java.util.ArrayList;
import java.util.List;

import model.UserItem;

/**
 * The members of a room, from the server's room_admin members_list answer.
 */
public class MembersListEvent {
    public String requestId;
    public List<UserItem> users = new ArrayList<>();
}
