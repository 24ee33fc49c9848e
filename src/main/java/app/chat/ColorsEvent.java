/*
 * Event wrapping a list of colors; equality, hash and text form delegate to the list.
 */
package app.chat;

import java.util.ArrayList;

public final class ColorsEvent {
    public final ArrayList colors;

    public ColorsEvent(ArrayList colors) {
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof ColorsEvent)) {
            return false;
        }

        // Calls equals on the list directly, so a null colors throws NullPointerException here and
        // in hashCode. The constructor stores the list reference as passed.
        if(!this.colors.equals(((ColorsEvent)other).colors)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.colors.hashCode();
    }

    @Override
    public String toString() {
        return "ColorsEvent(list=" + this.colors + ")";
    }
}
