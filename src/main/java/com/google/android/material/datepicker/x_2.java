package com.google.android.material.datepicker;

import android.text.Html;
import android.text.Spanned;

/**
 * The shrinker's outline of an API 24 call, placed in this package by it: HTML text to styled
 * text in the legacy mode (Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)).
 */
public final class x_2 {

    private x_2() {
    }

    public static Spanned k(String source) {
        return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
    }
}
