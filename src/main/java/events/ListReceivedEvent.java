package events;

import java.util.ArrayList;
import java.util.List;

import model.UserItem;

/**
 * A list of users from the server (a room's outcasts, the account's blocked users); username
 * carries the request id it answers.
 */
public class ListReceivedEvent {
    public String username;
    public List<UserItem> users = new ArrayList<>();
}
