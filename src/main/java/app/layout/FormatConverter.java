package app.layout;

import app.flow.HashCombiner;

/**
 * The shrinker's outlined Compose node set-up steps as ChatControlsContent names them.
 */
public final class FormatConverter {

    private FormatConverter() {
    }

    /** Stores a node's composite key hash; see HashCombiner.updateCompositeKeyHash. */
    public static void updateCompositeKeyHash(int hash, c0.q_2 composer, int hashAgain, Object setter) {
        HashCombiner.updateCompositeKeyHash(hash, composer, hashAgain, setter);
    }

    /** The player view's modifier; it only matters to layout, which the stand-in does not do. */
    public static o0.r_2 wrapModifier(o0.r_2 modifier) {
        return modifier;
    }
}
