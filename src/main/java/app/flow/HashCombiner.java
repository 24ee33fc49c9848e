package app.flow;

/**
 * The shrinker's outlined steps of generated hashCode() methods and of Compose node set-up, as the
 * callers name them.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    /** One step of a generated hashCode(): (hash + value.hashCode()) * multiplier. */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The same step as combine. */
    public static int addHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * Stores a node's composite key hash in the composer's slot (updateRememberedValue). The
     * setter would hand it to the layout node; the stand-in composer keeps no nodes.
     */
    public static void updateCompositeKeyHash(int hash, c0.q_2 composer, int hashAgain, Object setter) {
        composer.c0(Integer.valueOf(hash));
    }

    /** The same outline as updateCompositeKeyHash. */
    public static void applyCompositeKeyHash(int hash, c0.q_2 composer, int hashAgain, Object setter) {
        updateCompositeKeyHash(hash, composer, hashAgain, setter);
    }

    /** The spacer's modifier; its size only matters to layout, which the stand-in does not do. */
    public static o0.r_2 spacerModifier(o0.r_2 modifier) {
        return modifier;
    }

    /** Kotlin's parameter null check on an enum passed as its ordinal + 1; an int is never null. */
    public static void checkEnumNotNull(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
