// Stands in for the picker of a country picker library (its bottom-sheet picker; not served) as the app fills it (search flag, listener, context, theme,
// countries, and the sheet that shows them).
package countrypicker;

import android.content.Context;
import java.util.ArrayList;

public final class CountryPickerBuilder {
    public boolean searchEnabled;
    public Object listener;
    public Context context;
    public int theme;
    public ArrayList<CountryInfo> countries = new ArrayList<>();
    public CountryPickerSheet sheet;

    /** Hands the chosen country to the listener and closes the sheet. */
    public void select(CountryInfo country) {
        if (this.listener instanceof CountryPickerListener) {
            ((CountryPickerListener) this.listener).onSelectCountry(country);
        }
        if (this.sheet != null) {
            this.sheet.dismissAllowingStateLoss();
        }
    }
}
