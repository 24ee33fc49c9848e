// Stands in for the country picker of the library com.mukesh.countrypicker (not served): its
// bottom sheet is the app's picker sheet stand-in (countrypicker.CountryPickerSheet), listing the
// regions the platform knows (java.util.Locale) by name; a tap hands the country to the listener.
package com.mukesh.countrypicker;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.mukesh.countrypicker.listeners.OnCountryPickerListener;

import java.util.Locale;

import countrypicker.CountryInfo;
import countrypicker.CountryPickerBuilder;
import countrypicker.CountryPickerListener;
import countrypicker.CountryPickerSheet;

public class CountryPicker {
    private final OnCountryPickerListener listener;

    private CountryPicker(OnCountryPickerListener listener) {
        this.listener = listener;
    }

    public void showBottomSheet(FragmentActivity activity) {
        final CountryPickerBuilder picker = new CountryPickerBuilder();
        picker.context = activity;
        for (String code : Locale.getISOCountries()) {
            picker.countries.add(new CountryInfo(code, 0, new Locale("", code).getDisplayCountry(), ""));
        }
        picker.listener = new CountryPickerListener() {
            @Override
            public void onSelectCountry(CountryInfo country) {
                if (listener != null) listener.onSelectCountry(new Country(country.code, country.name));
            }
        };
        CountryPickerSheet sheet = new CountryPickerSheet();
        sheet.picker = picker;
        picker.sheet = sheet;
        sheet.show(activity.getSupportFragmentManager(), "country_picker");
    }

    public static class Builder {
        private OnCountryPickerListener listener;

        public Builder with(Context context) {
            return this;
        }

        public Builder listener(OnCountryPickerListener listener) {
            this.listener = listener;
            return this;
        }

        public CountryPicker build() {
            return new CountryPicker(listener);
        }
    }
}
