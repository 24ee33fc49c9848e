/*
 * Turns the loaded profile into an ordered list of strings and passes each non-empty one to the
 * text call. Reading the profile state inside invoke ties this content to that state, and a null
 * profile emits nothing. Private details are added only when publicEnabled is true, so a profile
 * that is not public shows just its name.
 */
package activitylambdas;

import android.text.format.DateFormat;

import app.theme.ErrorSectionComposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import net.caltario.R;
import net.caltario.view.activity.PublicProfileActivity;

import profileevents.PublicProfileEvent;

import viewmodels.PublicProfileViewModel;

/**
 * Compose content of the public profile screen, chosen by mode. Mode 1 wraps mode 0 in
 * ErrorSectionComposable. Mode 0 shows the loaded profile: its display name (or the user name),
 * and, while the profile is public, its status, birth date (dd-MM-yyyy), country and gender.
 */
public final class PublicProfileContent extends Lambda implements Function2 {
    public final PublicProfileActivity activity;
    /**
     * 0 draws the profile itself; any other value draws the error-section wrapper around a fresh
     * mode 0 instance.
     */
    public final int mode;

    public PublicProfileContent(PublicProfileActivity activity, int mode) {
        super(2);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        c0.q_2 composer = (c0.q_2) obj;
        int changed = ((Number) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        if ((changed & 11) == 2 && composer.z()) {
            composer.N();
            return unit;
        }
        // Any non-zero mode takes this branch, not only 1; the inner content is always built with
        // mode 0, so the nesting stops after one level.
        if (this.mode != 0) {
            ErrorSectionComposable.render(false, k0.f_2.c(-1178094524, new PublicProfileContent(this.activity, 0), composer), composer, 48);
            return unit;
        }
        PublicProfileEvent profile = (PublicProfileEvent) ((PublicProfileViewModel) this.activity.viewModel.getValue()).profile.getValue();
        // With no profile loaded yet nothing is emitted; the profile state was read above, so a
        // later value runs this content again.
        if (profile == null) {
            return unit;
        }
        ArrayList<String> lines = new ArrayList<>();
        // An empty display name falls back to the user name; for example, displayName "" with
        // username "u1" gives "u1".
        lines.add(profile.displayName.length() > 0 ? profile.displayName : profile.username);
        if (profile.publicEnabled) {
            lines.add(profile.status);
            long birthdate;
            try {
                // birthdate holds epoch milliseconds as text; text that does not parse, such as
                // "abc", becomes 0 and the date line is skipped.
                birthdate = Long.parseLong(profile.birthdate);
            } catch (NumberFormatException e) {
                birthdate = 0L;
            }
            // Zero or negative values count as no birth date; for example, 86400000 formats as
            // 02-01-1970 when the default time zone is UTC.
            if (birthdate > 0L) {
                Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
                calendar.setTimeInMillis(birthdate);
                lines.add(DateFormat.format("dd-MM-yyyy", calendar).toString());
            }
            if (profile.country.length() > 0) {
                // The country field is used as a region code and shown under its name in the
                // device locale.
                lines.add(new Locale("", profile.country).getDisplayCountry());
            }
            // Only the codes "1" and "2" add a line, as the localized male or female string; any
            // other value adds nothing.
            if (profile.gender.equals("1")) {
                lines.add(this.activity.getString(R.string.male));
            } else if (profile.gender.equals("2")) {
                lines.add(this.activity.getString(R.string.female));
            }
        }
        for (String line : lines) {
            // Empty strings, such as an empty status, are skipped, so no blank row is emitted.
            if (line.length() > 0) {
                Z.j2_2.b(line, androidx.compose.foundation.layout.b_2.g(o0.o.a, 8), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 131068);
            }
        }
        return unit;
    }
}
