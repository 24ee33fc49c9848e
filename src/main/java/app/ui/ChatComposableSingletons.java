package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import net.caltario.R;

/**
 * Composable lambdas of the chat screen built once at class load. buttonContent: the label of the
 * button under a room's rejoin notice (ChatBubbleComposables.MessageContent), the "join room"
 * string.
 */
public abstract class ChatComposableSingletons {
    public static final k0.a_2 buttonContent = new k0.a_2(-1183529626, new ButtonLabel(), false);

    static final class ButtonLabel extends Lambda implements Function3 {
        ButtonLabel() {
            super(3);
        }

        @Override
        public final Object invoke(Object scope, Object p2, Object p3) {
            c0.q_2 composer = (c0.q_2) p2;
            if ((((Number) p3).intValue() & 0x51) == 16 && composer.z()) {
                composer.N();
            } else {
                Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
                AndroidViewHelper.ConfigurableText(o0.o.a, 14.0F, false, null, false, context.getString(R.string.join_room), composer, 0, 8);
            }
            return Unit.INSTANCE;
        }
    }
}
