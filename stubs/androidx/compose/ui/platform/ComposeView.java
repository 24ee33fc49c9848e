package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import c0.q_2;

/**
 * Stand-in for androidx.compose.ui.platform.ComposeView: a FrameLayout that holds a stand-in
 * composer (c0.q_2). setContent runs the content at once with that composer; a state that the
 * content read and that is written later runs it again. It draws nothing. The composition is
 * dropped (effects cancelled) when the view leaves its window and composed again when it comes back.
 */
public class ComposeView extends FrameLayout {
    public final q_2 composer = new q_2(this);

    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ComposeView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    /** content: a composable lambda, invoked as content.invoke(composer, changed). */
    public final void setContent(kotlin.jvm.functions.Function2 content) {
        this.composer.setContent(content);
    }

    /** disposeComposition */
    public final void disposeComposition() {
        this.composer.dispose();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.composer.disposed && this.composer.content != null) {
            this.composer.disposed = false;
            this.composer.compose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.composer.dispose();
    }
}
