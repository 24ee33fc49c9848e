/*
 * Static avatar palette. Class initialization first runs a series of color conversion and pairing
 * calls whose results are not kept, then parses a fixed list of hex strings into the public colors
 * array. The array is filled once, when AvatarColors is first initialized, and every reader shares
 * it.
 */
package app.chat;

import android.graphics.Color;

import app.util.JsonMessages;
import app.ui.graphics.ColorConversions;
import app.ui.graphics.ColorValue;
import kotlin.collections.CollectionsKt;

/**
 * The class is abstract and has only static members, so it is reached only through
 * AvatarColors.colors and never instantiated.
 */
public abstract class AvatarColors {

    /**
     * Holds boxed ARGB ints from Color.parseColor. final fixes only the reference, so a write to
     * any element changes the palette for every reader.
     */
    public static final Integer[] colors;

    static {
        // The color values computed below are discarded; only the palette array is stored.
        CollectionsKt.listOf(new ColorValue[] {
            new ColorValue(ColorConversions.fromArgb(4278228903L)), new ColorValue(ColorConversions.fromArgb(4278228903L)),
            new ColorValue(ColorConversions.fromArgb(4278426597L)), new ColorValue(ColorConversions.fromArgb(4289648001L)),
            new ColorValue(ColorConversions.fromArgb(4285046584L)), new ColorValue(ColorConversions.fromArgb(4284955319L))
        });
        // The statements in this block run top to bottom before colors is assigned. If any call
        // throws, class initialization fails with ExceptionInInitializerError, and every later use
        // of AvatarColors throws NoClassDefFoundError.
        ColorConversions.fromArgb(4278228903L);
        int flags = ColorValue.stableFlags;
        ColorConversions.fromArgb(4289648001L);
        flags = ColorValue.stableFlags;
        // The colors array is built only from its own string literals, so reordering these calls
        // or changing their arguments does not change any palette entry.
        JsonMessages.colorPair(4293487017L, 4293880832L);
        JsonMessages.colorPair(4285046584L, 4278228903L);
        JsonMessages.colorPair(4282549748L, 4278426597L);
        JsonMessages.colorPair(4282339765L, 4284955319L);
        JsonMessages.colorPair(4285887861L, 4292559927L);
        JsonMessages.colorPair(4289648001L, 4293487017L);
        JsonMessages.colorPair(4293880832L, 4285046584L);
        JsonMessages.colorPair(4278228903L, 4282549748L);
        JsonMessages.colorPair(4278426597L, 4282339765L);
        JsonMessages.colorPair(4284955319L, 4285887861L);
        JsonMessages.colorPair(4278228903L, 4289648001L);
        // The pairs from here to the next fromArgb call repeat, in the same order, the first five
        // pairs of the run that starts after the earlier fromArgb call.
        JsonMessages.colorPair(4293487017L, 4293880832L);
        JsonMessages.colorPair(4285046584L, 4278228903L);
        JsonMessages.colorPair(4282549748L, 4278426597L);
        JsonMessages.colorPair(4282339765L, 4284955319L);
        JsonMessages.colorPair(4285887861L, 4292559927L);
        ColorConversions.fromArgb(4289648001L);
        flags = ColorValue.stableFlags;
        JsonMessages.colorPair(4293487017L, 4293880832L);
        JsonMessages.colorPair(4285046584L, 4278228903L);
        JsonMessages.colorPair(4282549748L, 4278426597L);
        JsonMessages.colorPair(4282339765L, 4284955319L);
        JsonMessages.colorPair(4285887861L, 4278228903L);
        JsonMessages.colorPair(4289648001L, 4293487017L);
        JsonMessages.colorPair(4293880832L, 4285046584L);
        JsonMessages.colorPair(4278228903L, 4282549748L);
        JsonMessages.colorPair(4278426597L, 4282339765L);
        JsonMessages.colorPair(4284955319L, 4285887861L);
        JsonMessages.colorPair(4292559927L, 4289648001L);
        JsonMessages.colorPair(4293487017L, 4293880832L);
        JsonMessages.colorPair(4285046584L, 4278228903L);
        JsonMessages.colorPair(4282549748L, 4278426597L);
        JsonMessages.colorPair(4282339765L, 4284955319L);
        JsonMessages.colorPair(4285887861L, 4278228903L);
        JsonMessages.colorPair(4289648001L, 4293487017L);
        JsonMessages.colorPair(4293880832L, 4285046584L);
        JsonMessages.colorPair(4278228903L, 4282549748L);
        JsonMessages.colorPair(4278426597L, 4282339765L);
        JsonMessages.colorPair(4284955319L, 4285887861L);
        JsonMessages.colorPair(4292559927L, 4289648001L);
        JsonMessages.colorPair(4293487017L, 4293880832L);
        JsonMessages.colorPair(4285046584L, 4278228903L);
        JsonMessages.colorPair(4282549748L, 4278426597L);
        ColorConversions.fromArgb(4282339765L);
        flags = ColorValue.stableFlags;
        ColorConversions.fromArgb(4284955319L);
        flags = ColorValue.stableFlags;
        ColorConversions.fromArgb(4285887861L);
        flags = ColorValue.stableFlags;
        JsonMessages.colorPair(4278228903L, 4289648001L);
        JsonMessages.colorPair(4293487017L, 4293880832L);
        JsonMessages.colorPair(4285046584L, 4278228903L);
        JsonMessages.colorPair(4282549748L, 4278426597L);
        JsonMessages.colorPair(4282339765L, 4284955319L);
        JsonMessages.colorPair(4285887861L, 4292559927L);
        JsonMessages.colorPair(4289648001L, 4293487017L);
        JsonMessages.colorPair(4293880832L, 4285046584L);
        JsonMessages.colorPair(4278228903L, 4282549748L);
        JsonMessages.colorPair(4278426597L, 4282339765L);
        JsonMessages.colorPair(4284955319L, 4285887861L);
        ColorConversions.fromArgb(4286176023L);
        flags = ColorValue.stableFlags;

        // The array holds 110 entries: 66 in the first group and 44 in the second, which repeats
        // the first group's opening 44 entries in order. Colors recur at several indices; for
        // example, "#0097A7" is at 0, 16 and 22, and "#689F38" sits at both 4 and 5, so different
        // indices can give the same color. parseColor gives a six-digit string full alpha and
        // accepts either letter case, so "#0097A7" becomes 0xFF0097A7, a negative int. A malformed
        // string would throw IllegalArgumentException during class initialization.
        colors = new Integer[] {
            Color.parseColor("#0097A7"), Color.parseColor("#aed581"), Color.parseColor("#e969a9"), Color.parseColor("#EF6C00"), Color.parseColor("#689F38"), Color.parseColor("#689F38"),
            Color.parseColor("#4285F4"), Color.parseColor("#039BE5"), Color.parseColor("#3F51B5"), Color.parseColor("#673AB7"), Color.parseColor("#757575"), Color.parseColor("#DB4437"),
            Color.parseColor("#aed581"), Color.parseColor("#e969a9"), Color.parseColor("#EF6C00"), Color.parseColor("#689F38"), Color.parseColor("#0097A7"), Color.parseColor("#4285F4"),
            Color.parseColor("#039BE5"), Color.parseColor("#3F51B5"), Color.parseColor("#673AB7"), Color.parseColor("#757575"), Color.parseColor("#0097A7"), Color.parseColor("#aed581"),
            Color.parseColor("#e969a9"), Color.parseColor("#EF6C00"), Color.parseColor("#689F38"), Color.parseColor("#689F38"), Color.parseColor("#4285F4"), Color.parseColor("#039BE5"),
            Color.parseColor("#3F51B5"), Color.parseColor("#673AB7"), Color.parseColor("#757575"), Color.parseColor("#DB4437"), Color.parseColor("#aed581"), Color.parseColor("#e969a9"),
            Color.parseColor("#EF6C00"), Color.parseColor("#689F38"), Color.parseColor("#0097A7"), Color.parseColor("#4285F4"), Color.parseColor("#039BE5"), Color.parseColor("#3F51B5"),
            Color.parseColor("#673AB7"), Color.parseColor("#757575"), Color.parseColor("#0097A7"), Color.parseColor("#aed581"), Color.parseColor("#e969a9"), Color.parseColor("#EF6C00"),
            Color.parseColor("#689F38"), Color.parseColor("#689F38"), Color.parseColor("#4285F4"), Color.parseColor("#039BE5"), Color.parseColor("#3F51B5"), Color.parseColor("#673AB7"),
            Color.parseColor("#757575"), Color.parseColor("#DB4437"), Color.parseColor("#aed581"), Color.parseColor("#e969a9"), Color.parseColor("#EF6C00"), Color.parseColor("#689F38"),
            Color.parseColor("#0097A7"), Color.parseColor("#4285F4"), Color.parseColor("#039BE5"), Color.parseColor("#3F51B5"), Color.parseColor("#673AB7"), Color.parseColor("#757575"),

            Color.parseColor("#0097A7"), Color.parseColor("#aed581"), Color.parseColor("#e969a9"), Color.parseColor("#EF6C00"), Color.parseColor("#689F38"), Color.parseColor("#689F38"),
            Color.parseColor("#4285F4"), Color.parseColor("#039BE5"), Color.parseColor("#3F51B5"), Color.parseColor("#673AB7"), Color.parseColor("#757575"), Color.parseColor("#DB4437"),
            Color.parseColor("#aed581"), Color.parseColor("#e969a9"), Color.parseColor("#EF6C00"), Color.parseColor("#689F38"), Color.parseColor("#0097A7"), Color.parseColor("#4285F4"),
            Color.parseColor("#039BE5"), Color.parseColor("#3F51B5"), Color.parseColor("#673AB7"), Color.parseColor("#757575"), Color.parseColor("#0097A7"), Color.parseColor("#aed581"),
            Color.parseColor("#e969a9"), Color.parseColor("#EF6C00"), Color.parseColor("#689F38"), Color.parseColor("#689F38"), Color.parseColor("#4285F4"), Color.parseColor("#039BE5"),
            Color.parseColor("#3F51B5"), Color.parseColor("#673AB7"), Color.parseColor("#757575"), Color.parseColor("#DB4437"), Color.parseColor("#aed581"), Color.parseColor("#e969a9"),
            Color.parseColor("#EF6C00"), Color.parseColor("#689F38"), Color.parseColor("#0097A7"), Color.parseColor("#4285F4"), Color.parseColor("#039BE5"), Color.parseColor("#3F51B5"),
            Color.parseColor("#673AB7"), Color.parseColor("#757575")
        };
    }
}
