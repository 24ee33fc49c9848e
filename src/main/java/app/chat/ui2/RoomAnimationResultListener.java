/*
 * Result callback that loads a received result into the activity's Lottie view. A non-null result
 * is set as the view's composition, and then T3.h_2.PLAY_OPTION is added to b0 and H.k() is called
 * on the same view.
 */
package app.chat.ui2;

import net.caltario.view.activity.RoomActivity;

public final class RoomAnimationResultListener implements T3.z_2 {
    public final RoomActivity activity;

    public RoomAnimationResultListener(RoomActivity roomActivity) {
        this.activity = roomActivity;
    }

    @Override
    public final void onResult(Object obj) {
        T3.j_2 composition = (T3.j_2) obj;
        boolean roomActive = RoomActivity.isRoomActive;
        RoomActivity activity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null result does nothing, so the view keeps its previous composition.
        if (composition != null) {
            com.airbnb.lottie.LottieAnimationView lottieAnimationView = activity.lottieView;
            if (lottieAnimationView == null) {
                // The error names animationView, although the field read here is lottieView.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("animationView");
                throw null;
            }
            lottieAnimationView.setComposition(composition);
            com.airbnb.lottie.LottieAnimationView lottieAnimationView2 = activity.lottieView;
            if (lottieAnimationView2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("animationView");
                throw null;
            }
            lottieAnimationView2.b0.add(T3.h_2.PLAY_OPTION);
            lottieAnimationView2.H.k();
        }
    }
}
