// Stands in for the selection listener of the country picker library com.mukesh.countrypicker (not served).
package com.mukesh.countrypicker.listeners;

import com.mukesh.countrypicker.Country;

public interface OnCountryPickerListener {
    void onSelectCountry(Country country);
}
