/*
 * Lays out one child tagged "icon" and one tagged "text" as a horizontal pair centred in the
 * incoming constraints, each centred vertically. textFraction decides how much of the text's width
 * counts when centring and is passed on to TwoPlaceablePlacement. The four int-returning overrides
 * delegate to B.a_2 helpers with this layout as the first argument.
 */
package app.ui;

import java.util.List;
import java.util.NoSuchElementException;

public final class IconTextLayout implements L0.H_2 {

   /**
    * Scales the measured text width in the centring sum: 0 centres the icon alone, 1 centres icon
    * plus full text.
    */
   public final float textFraction;

   public IconTextLayout(float textFraction) {
      this.textFraction = textFraction;
   }

   @Override
   public final int a(L0.o layoutScope, List measurables, int i) {
      return B.a_2.h(this, layoutScope, measurables, i);
   }

   // places the "icon" and "text" children side by side, centred in the constraints
   @Override
   public final L0.I_2 b(L0.J_2 scope, List measurables, long constraints) {
      Iterable iterable = (Iterable) measurables;
      // Takes the first child tagged "icon", then the first tagged "text"; if either tag is
      // missing, NoSuchElementException is thrown. Both are measured with the unmodified incoming
      // constraints.
      for (L0.G iconMeasurable : (Iterable<L0.G>) iterable) {
         if (kotlin.jvm.internal.Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a(iconMeasurable), "icon")) {
            L0.P_2 iconPlaceable = iconMeasurable.c(constraints);
            for (L0.G textMeasurable : (Iterable<L0.G>) iterable) {
               if (kotlin.jvm.internal.Intrinsics.areEqual(androidx.compose.ui.layout.a_2.a(textMeasurable), "text")) {
                  L0.P_2 textPlaceable = textMeasurable.c(constraints);
                  int width = i1.a_2.h(constraints);
                  int height = i1.a_2.g(constraints);
                  // Integer division truncates: height 49 with a 24-pixel icon gives iconY 12.
                  int iconY = (height - iconPlaceable.y) / 2;
                  int textY = (height - textPlaceable.y) / 2;
                  float textWidth = textPlaceable.x;
                  float textFraction = this.textFraction;
                  float iconWidth = iconPlaceable.x;
                  // Only the shown fraction of the text counts towards centring. For width 200, text
                  // 80, fraction 1 and icon 24, iconX is 48 and the text x is 72.
                  float iconX = (width - textWidth * textFraction - iconWidth) / 2;
                  // The text's x is iconX + iconWidth, so the text starts right after the icon.
                  TwoPlaceablePlacement placement = new TwoPlaceablePlacement(iconPlaceable, iconX, iconY, textFraction, textPlaceable, iconX + iconWidth, textY);
                  return scope.v(width, height, kotlin.collections.MapsKt.emptyMap(), placement);
               }
            }
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
         }
      }
      throw new NoSuchElementException("Collection contains no element matching the predicate.");
   }

   @Override
   public final int c(L0.o layoutScope, List measurables, int i) {
      return B.a_2.k(this, layoutScope, measurables, i);
   }

   @Override
   public final int e(L0.o layoutScope, List measurables, int i) {
      return B.a_2.e(this, layoutScope, measurables, i);
   }

   @Override
   public final int h(L0.o layoutScope, List measurables, int i) {
      return B.a_2.b(this, layoutScope, measurables, i);
   }
}
