package androidx.compose.ui.viewinterop;

import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.compose.ui.viewinterop.AndroidView_androidKt: a(factory, modifier, onReset,
 * onRelease, update, composer, changed) = AndroidView. The view is made once by factory(context)
 * and remembered; update(view) runs on every composition; onRelease(view) runs when the slot is
 * dropped. As in Compose the view joins the host's hierarchy (it is added to the ComposeView and
 * removed when its slot is dropped); a clickable modifier's onClick takes the view's taps; nothing
 * else is laid out or drawn.
 */
public final class a_2 {
    /** The remembered holder of the view (ViewFactoryHolder's part that matters here). */
    public static final class ViewHolder implements c0.RememberObserver {
        public final View view;
        public Function1 onRelease;

        public ViewHolder(View view) {
            this.view = view;
        }

        public void onRemembered() {
        }

        public void onForgotten() {
            if (this.view.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) this.view.getParent()).removeView(this.view);
            }
            if (this.onRelease != null) {
                this.onRelease.invoke(this.view);
            }
        }
    }

    public static final void a(Function1 factory, o0.r_2 modifier, Function1 onReset, Function1 onRelease, Function1 update, c0.q_2 composer, int changed) {
        composer.S(-1783766393);
        Object cached = composer.I();
        if (cached == c0.l.a) {
            Context context = (Context) composer.k(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            View view = (View) factory.invoke(context);
            if (composer.view instanceof android.view.ViewGroup && view.getParent() == null) {
                ((android.view.ViewGroup) composer.view).addView(view);
            }
            cached = new ViewHolder(view);
            composer.c0(cached);
        }
        ViewHolder holder = (ViewHolder) cached;
        holder.onRelease = onRelease;
        composer.q(false);
        if (update != null) {
            update.invoke(holder.view);
        }
        kotlin.jvm.functions.Function0 onClick = androidx.compose.foundation.a_2.ClickableElement.onClickOf(modifier);
        if (onClick != null) {
            holder.view.setOnClickListener(view -> onClick.invoke());
        }
    }
}
