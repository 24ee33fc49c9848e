package c0;

/** Stand-in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect block. */
public final class G {
    public static final G INSTANCE = new G();
}
