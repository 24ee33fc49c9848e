package events;

/**
 * The outcome of a sign-in or sign-up made over the chat socket: "success", or the server's
 * reason ("error", "disabled", "user_exists", "captcha_error", "limit_reached",
 * "error_non_latin_name", ...).
 */
public final class AuthEvent {
    public final String status;

    public AuthEvent(String status) {
        this.status = status;
    }

    @Override
    public final String toString() {
        return "AuthEvent(status=" + this.status + ")";
    }
}
