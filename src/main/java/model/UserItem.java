package model;

/**
 * A user of a room's role list, and whether the user is selected in the list.
 */
public class UserItem {
    public String username;
    public boolean selected;

    public UserItem(String username) {
        this.username = username;
    }
}
