/*
 * Finds the dispatcher by walking the composer view's context wrappers; when none is found, or it
 * is not also a LifecycleOwner, nothing is registered and nothing is thrown, unlike BackHandler,
 * which throws IllegalStateException when no OnBackPressedDispatcherOwner is provided.
 */
package effects;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.lifecycle.LifecycleOwner;

import c0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity.compose.BackHandler(enabled, onBack) under an invented name
 * (observe). A remembered i.a_2 callback takes the current onBack and enabled on each pass and is
 * added to the host activity's OnBackPressedDispatcher while the call stays in the composition.
 */
public final class ConnectionEffects {

    public static final void observe(boolean enabled, Function0 onBack, q_2 composer, int changed) {
        composer.U(-361453782);
        Object v = composer.I();
        if (v == c0.l.a) {
            v = new i.a_2(enabled, onBack);
            composer.c0(v);
        }
        final i.a_2 callback = (i.a_2) v;
        callback.onBack = onBack;
        callback.setEnabled(enabled);
        final Object owner = host(composer);
        if (owner instanceof OnBackPressedDispatcherOwner && owner instanceof LifecycleOwner) {
            c0.d_2.DisposableEffect(owner, new Function1() {
                @Override
                public Object invoke(Object scope) {
                    ((OnBackPressedDispatcherOwner) owner).getOnBackPressedDispatcher().addCallback((LifecycleOwner) owner, callback);
                    return new c0.DisposableEffectResult() {
                        @Override
                        public void dispose() {
                            callback.remove();
                        }
                    };
                }
            }, composer);
        }
        composer.s();
    }

    private static Object host(q_2 composer) {
        if (composer.view == null) {
            return null;
        }
        Context context = composer.view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                return context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
