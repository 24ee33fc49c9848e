package o0;

/**
 * Stand-in for a modifier element of androidx.compose.ui made from one lambda (TabBarContent builds
 * it as new o0.l(new I.g0_2(3, 1)); the code shows nothing more of which element it is): it keeps
 * the lambda in a and is handed on in the modifier chain.
 */
public final class l implements r_2 {
    public final Object a;

    public l(Object obj) {
        this.a = obj;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof l) && java.util.Objects.equals(((l) obj).a, this.a);
    }

    public final int hashCode() {
        return java.util.Objects.hashCode(this.a);
    }
}
