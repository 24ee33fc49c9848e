package events;

/**
 * The server's answer to the older version's registration: "success", "user_exists",
 * "error_non_latin_name", "limit_reached" or another error.
 */
public class RegisterStatusEvent {
    public String status;

    public RegisterStatusEvent(String status) {
        this.status = status;
    }
}
