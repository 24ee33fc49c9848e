package M4;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

/**
 * Stand-in for the class R8 merged into M4.g_2. Statics: i(v, max) / h(v, min) =
 * kotlin.ranges.RangesKt.coerceAtMost / coerceAtLeast; L(inputs, saver, init, composer, changed,
 * default) = androidx.compose.runtime.saveable.RememberSaveableKt.rememberSaveable (kept in the
 * composer's remember slot; nothing is saved across process death here); g = cached
 * Icons.AutoMirrored.Filled.Logout vector (built by its reader). Instances stand for
 * androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback: C = onLoaded, B = onFailed, handed
 * to the real callback they wrap.
 */
public class g_2 {
    public static B0.f_2 g;

    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public g_2(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    public void C(Object metadataRepo) {
        if (this.callback != null) {
            this.callback.onLoaded((MetadataRepo) metadataRepo);
        }
    }

    public void B(Throwable throwable) {
        if (this.callback != null) {
            this.callback.onFailed(throwable);
        }
    }

    public static final float i(float value, float maximum) {
        return value > maximum ? maximum : value;
    }

    public static final float h(float value, float minimum) {
        return value < minimum ? minimum : value;
    }

    public static final Object L(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, c0.q_2 composer, int changed, int defaults) {
        composer.S(-1017883282);
        boolean inputsChanged = false;
        for (Object input : inputs) {
            inputsChanged |= composer.f(input);
        }
        Object value = composer.I();
        if (inputsChanged || value == c0.l.a) {
            value = init.invoke();
            composer.c0(value);
        }
        composer.q(false);
        return value;
    }
}
