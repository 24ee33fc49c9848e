package profileevents;

import kotlin.jvm.internal.Intrinsics;

/**
 * A user's public profile as the server's "public_profile" reply gives it: whether the public
 * profile is on, its display name, status, avatar URL, birth date (epoch milliseconds as text),
 * two-letter country code and gender code ("0", "1", "2").
 */
public final class PublicProfileEvent {
    public final String username;
    public final boolean publicEnabled;
    public final String displayName;
    public final String status;
    public final String avatarUrl;
    public final String birthdate;
    public final String country;
    public final String gender;

    public PublicProfileEvent(String username, boolean publicEnabled, String displayName, String status, String avatarUrl, String birthdate, String country, String gender) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(birthdate, "birthdate");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.username = username;
        this.publicEnabled = publicEnabled;
        this.displayName = displayName;
        this.status = status;
        this.avatarUrl = avatarUrl;
        this.birthdate = birthdate;
        this.country = country;
        this.gender = gender;
    }
}
