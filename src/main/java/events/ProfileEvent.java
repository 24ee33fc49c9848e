package events;

/**
 * A profile from the server (profile_mine or profile_other answer) for the request requestId.
 * Flags are the server's "1"/"0" texts, except hideActivity.
 */
public class ProfileEvent {
    public String requestId;
    public String username;
    public String userId;
    public String avatarUrl;
    public String statusMessage;
    public String email;
    public String gender;
    public String countryCode;
    public String birthday;
    public String allowPm;
    public String allowInvites;
    public boolean hideActivity;
}
