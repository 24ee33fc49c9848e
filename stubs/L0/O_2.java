package L0;

/**
 * Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (its static default-argument
 * forms): d = place, f = placeRelative (with zIndex), g = placeRelative, h = placeWithLayer.
 * Left-to-right only, so relative placement is plain placement.
 */
public abstract class O_2 {
    public static void d(O_2 scope, P_2 placeable, int i, int i2) {
        placeable.placeAt(i, i2);
    }

    public static void f(O_2 scope, P_2 placeable, int i, int i2) {
        placeable.placeAt(i, i2);
    }

    public static void g(O_2 scope, P_2 placeable, int i, int i2) {
        placeable.placeAt(i, i2);
    }

    public static void h(O_2 scope, P_2 placeable, int i, int i2, kotlin.jvm.functions.Function1 layerBlock, int mask) {
        placeable.placeAt(i, i2);
    }
}
