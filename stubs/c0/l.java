package c0;

/** Stand-in for androidx.compose.runtime.Composer.Companion: a = Composer.Empty, the value of a remember slot not yet written. */
public final class l {
    public static final Q_2 a = new Q_2(1);
}
