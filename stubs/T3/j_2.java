// Stands in for LottieComposition of Lottie (com.airbnb.lottie) as the app's R8-shrunk copy has it (its callers reach private members, so the served library cannot be used): where the animation came from (nothing is parsed).
package T3;

public final class j_2 {
    public final String source;

    public j_2(String source) {
        this.source = source;
    }
}
