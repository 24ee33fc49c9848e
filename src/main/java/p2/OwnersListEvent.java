package p2;

import java.util.ArrayList;
import java.util.List;

import model.UserItem;

/**
 * The owners of a room, from the server's room_admin owners_list answer.
 */
public class OwnersListEvent {
    public String requestId;
    public List<UserItem> owners = new ArrayList<>();
}
