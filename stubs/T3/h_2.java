// Stands in for LottieAnimationView.UserActionTaken of Lottie (com.airbnb.lottie) as the app's R8-shrunk copy has it (its callers reach private members, so the served library cannot be used).
package T3;

public enum h_2 {
    SET_ANIMATION,
    SET_PROGRESS,
    SET_REPEAT_MODE,
    SET_REPEAT_COUNT,
    SET_IMAGE_ASSETS,
    PLAY_OPTION
}
