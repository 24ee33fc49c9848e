package events;

/**
 * A room's settings for its owner: members-only flag, passwordSet "1" when a password is set, the
 * number of owners, admins, members and outcasts, and of banned IP addresses.
 */
public final class RoomSettingsEvent {
    public final String room;
    public final boolean membersOnly;
    public final String passwordSet;
    public final String owners;
    public final String admins;
    public final String members;
    public final String outcasts;
    public final String ipBanned;

    public RoomSettingsEvent(String room, boolean membersOnly, String passwordSet, String owners, String admins, String members, String outcasts, String ipBanned) {
        this.room = room;
        this.membersOnly = membersOnly;
        this.passwordSet = passwordSet;
        this.owners = owners;
        this.admins = admins;
        this.members = members;
        this.outcasts = outcasts;
        this.ipBanned = ipBanned;
    }
}
