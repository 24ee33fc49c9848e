package x1;

/**
 * What the server tells of a room when it is joined: name, welcome message (subject), number of
 * users, and the flags the room screen shows.
 */
public class RoomInfo {
    public String name;
    public String subject;
    public int usersCount;
    public boolean favourite;
    public boolean membersOnly;
}
