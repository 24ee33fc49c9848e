// Stands in for LottieListener of Lottie (com.airbnb.lottie) as the app's R8-shrunk copy has it (its callers reach private members, so the served library cannot be used).
package T3;

public interface z_2 {
    void onResult(Object result);
}
