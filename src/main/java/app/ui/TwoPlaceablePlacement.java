/*
 * Placement block that puts up to two placeables at precomputed positions within a layout's
 * placement scope. Whether the second one is placed depends on secondFraction.
 */
package app.ui;

public final class TwoPlaceablePlacement extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final L0.P_2 firstPlaceable;
    public final float firstX;
    public final int firstY;
    public final float secondFraction;
    public final L0.P_2 secondPlaceable;
    public final float secondX;
    public final int secondY;

    public TwoPlaceablePlacement(L0.P_2 firstPlaceable, float firstX, int firstY, float secondFraction, L0.P_2 secondPlaceable, float secondX, int secondY) {
        super(1);
        this.firstPlaceable = firstPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.secondFraction = secondFraction;
        this.secondPlaceable = secondPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
    }

    @Override
    public final Object invoke(Object scope) {
        L0.O_2 placementScope = (L0.O_2)scope;
        // A null scope throws here, before anything is placed.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
        // The float x positions are cast to int, which truncates toward zero, so 12.9 becomes 12
        // and -3.7 becomes -3. The y positions are already ints. The first placeable is placed on
        // every call.
        L0.O_2.f(placementScope, this.firstPlaceable, (int)this.firstX, this.firstY);
        // The second placeable is placed only when a fraction of it is shown. With a zero fraction,
        // only the first placeable appears.
        if (this.secondFraction != 0.0F) {
            L0.O_2.f(placementScope, this.secondPlaceable, (int)this.secondX, this.secondY);
        }

        return kotlin.Unit.INSTANCE;
    }
}
