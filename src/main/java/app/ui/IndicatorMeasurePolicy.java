/*
 * Measure policy that lays out one measurable tagged "indicator" alongside pageCount other
 * measurables, sizing each of those from a per-position fraction. b() checks the child count and
 * splits a width taken from the constraints into pageCount + 1 segments. It then measures the
 * others at widths built from the fractions and the indicator at two segments. Finally it reports
 * the tallest non-indicator height and hands the density, segment width and all placeables to I.V
 * for placement. The four intrinsic-size methods only delegate to B.a_2 helpers.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class IndicatorMeasurePolicy implements L0.H_2 {
    public final int pageCount;
    public final List fractions;
    public final C.d_2 density;

    public IndicatorMeasurePolicy(int pageCount, List fractions, C.d_2 density) {
        this.pageCount = pageCount;
        this.fractions = fractions;
        this.density = density;
    }

    @Override
    public final L0.I_2 b(L0.J_2 scope, List measurables, long constraints) {
        int n = measurables.size();
        int i = this.pageCount;
        // Exactly one more measurable than pageCount is required, so pageCount 3 needs 4 children.
        // Any other count throws IllegalStateException.
        if (i != n - 1) {
            throw new IllegalStateException("Check failed.");
        } else {
            int x = i1.a_2.h(constraints);
            // With x = 300 and pageCount 2, segmentWidth is 100 and doubleWidth 200. Integer
            // division drops any remainder, so x = 301 gives the same values.
            int segmentWidth = x / (i + 1);
            int doubleWidth = 2 * segmentWidth;
            Iterable items = (Iterable)measurables;
            for (L0.G indicator : (Iterable<L0.G>)items) {
                // Only the first measurable whose androidx.compose.ui.layout.a_2.a value equals
                // "indicator" is used, because the body returns. If none matches, the loop ends
                // and NoSuchElementException is thrown below.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a(indicator), "indicator")) {
                    continue;
                }

                // every measurable except the indicator
                ArrayList others = new ArrayList<>();
                for (Object item : items) {
                    // Exclusion is by equality, so the others keep their original order, and that
                    // order is the index into fractions.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual((L0.G)item, indicator)) {
                        others.add(item);
                    }
                }

                ArrayList placeables = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(others, 10));
                int index = 0;
                for (Object item : others) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    L0.G measurable = (L0.G)item;
                    // fractions is read by position among the others, so it needs at least
                    // pageCount entries or get throws.
                    int itemWidth = a.a_2.D(segmentWidth, ((Number)((C.d_2)this.fractions.get(index)).d()).floatValue(), doubleWidth);
                    placeables.add(measurable.c(i1.a_2.a(constraints, itemWidth, itemWidth, 0, 0, 12)));
                    index = nextIndex;
                }

                // The indicator is measured with doubleWidth passed as both width arguments, the
                // same pattern used for each other item with its own width.
                L0.P_2 indicatorPlaceable = indicator.c(i1.a_2.a(constraints, doubleWidth, doubleWidth, 0, 0, 12));
                int layoutWidth = i1.a_2.h(constraints);

                // tallest placeable decides the layout height
                Iterator iterator = placeables.iterator();
                Object tallest = null;
                if (iterator.hasNext()) {
                    tallest = iterator.next();
                    if (iterator.hasNext()) {
                        // The strict comparison below keeps the first of several equally tall
                        // placeables.
                        int maxHeight = ((L0.P_2)tallest).y;
                        do {
                            Object candidate = iterator.next();
                            int candidateHeight = ((L0.P_2)candidate).y;
                            if (maxHeight < candidateHeight) {
                                tallest = candidate;
                                maxHeight = candidateHeight;
                            }
                        } while (iterator.hasNext());
                    }
                }

                L0.P_2 tallestPlaceable = (L0.P_2)tallest;
                // With pageCount 0 there are no other placeables, so the height is 0. The
                // indicator's own height is never considered.
                int layoutHeight = tallestPlaceable != null ? tallestPlaceable.y : 0;
                return scope.v(layoutWidth, layoutHeight, kotlin.collections.MapsKt.emptyMap(), new I.V(this.density, segmentWidth, indicatorPlaceable, placeables));
            }

            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }

    @Override
    public final int c(L0.o scope, List measurables, int height) {
        // Intrinsic sizing is not computed here; each method passes this policy itself to a B.a_2
        // helper.
        return B.a_2.k(this, scope, measurables, height);
    }

    @Override
    public final int a(L0.o scope, List measurables, int height) {
        return B.a_2.h(this, scope, measurables, height);
    }

    @Override
    public final int e(L0.o scope, List measurables, int width) {
        return B.a_2.e(this, scope, measurables, width);
    }

    @Override
    public final int h(L0.o scope, List measurables, int height) {
        return B.a_2.b(this, scope, measurables, height);
    }
}
