// Stands in for the selection listener of a country picker library (its bottom-sheet picker; not served).
package countrypicker;

public interface CountryPickerListener {
    void onSelectCountry(CountryInfo country);
}
