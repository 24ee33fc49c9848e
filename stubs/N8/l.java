package N8;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;

/**
 * Stand-in for statics R8 merged into N8.l: b0(composer) =
 * androidx.compose.foundation.DarkTheme_androidKt.isSystemInDarkTheme (night bits of the
 * composition's LocalConfiguration); X() = Icons.Filled.MicOff; d and a_3 = cached Filled.Star and
 * AutoMirrored.Filled.VolumeUp vectors (built by their readers); g0(buffer) =
 * androidx.emoji2.text.MetadataListReader.read(ByteBuffer) (package-private in emoji2, reached by
 * reflection).
 */
public final class l {
    public static B0.f_2 d;
    public static B0.f_2 a_3;
    public static B0.f_2 x;

    public static final boolean b0(c0.q_2 composer) {
        Configuration configuration = (Configuration) composer.k(AndroidCompositionLocals_androidKt.a);
        return configuration != null && (configuration.uiMode & 0x30) == 0x20;
    }

    public static final B0.f_2 X() {
        B0.f_2 icon = x;
        if (icon == null) {
            icon = new B0.e_2("Filled.MicOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96).b();
            x = icon;
        }
        return icon;
    }

    public static final androidx.emoji2.text.flatbuffer.MetadataList g0(ByteBuffer buffer) {
        try {
            Method read = Class.forName("androidx.emoji2.text.MetadataListReader").getDeclaredMethod("read", ByteBuffer.class);
            read.setAccessible(true);
            return (androidx.emoji2.text.flatbuffer.MetadataList) read.invoke(null, buffer);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
