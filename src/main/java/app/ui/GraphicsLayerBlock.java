/*
 * Holds an alpha and a scale and applies them to the app.ui.graphics.M_2 receiver each time the
 * lambda is invoked, returning Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Passes alpha, then the same scale to f and g, then PickerComposables.CENTER_START_ORIGIN to k.
 */
public final class GraphicsLayerBlock extends Lambda implements Function1 {

   /**
    * Both values are fixed at construction, so a different alpha or scale needs a new block.
    */
   public final float alpha;
   public final float scale;

   public GraphicsLayerBlock(float alpha, float scale) {
      super(1);
      this.alpha = alpha;
      this.scale = scale;
   }

   @Override
   public final Object invoke(Object obj) {
      app.ui.graphics.M_2 scope = (app.ui.graphics.M_2) obj;
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
      scope.a(alpha);
      float layerScale = scale;
      scope.f(layerScale);
      scope.g(layerScale);
      scope.k(PickerComposables.CENTER_START_ORIGIN);
      return Unit.INSTANCE;
   }
}
