package events;

/**
 * An account's password was restored: the sign-in screen fills in its username and new password.
 */
public class PasswordRestoredEvent {
    public String username;
    public String password;

    public PasswordRestoredEvent(String username, String password) {
        this.username = username;
        this.password = password;
    }
}
