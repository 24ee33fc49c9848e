/*
 * Click listener that checks its captured values for null, posts an ImageEvent built from the
 * image id, local URL and keepOriginal flag to the default EventBus, then finishes the
 * ConfirmImageActivity.
 */
package app.handlers;

import android.view.View;

import app.chat.ImageEvent;

import net.caltario.activity.ConfirmImageActivity;

public final class ConfirmImageClickListener implements View.OnClickListener {
    public final String imageId;
    public final boolean keepOriginal;
    public final String localUrl;
    public final ConfirmImageActivity activity;

    public ConfirmImageClickListener(String imageId, boolean keepOriginal, String localUrl, ConfirmImageActivity activity) {
        this.imageId = imageId;
        this.keepOriginal = keepOriginal;
        this.localUrl = localUrl;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.localUrl, "$localUrl");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // imageId is checked only at click time, so a null id given to the constructor throws
        // here, before any event is posted or the activity is finished.
        kotlin.jvm.internal.Intrinsics.checkNotNull(this.imageId);
        ImageEvent event = new ImageEvent(this.imageId, this.localUrl, this.keepOriginal);
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
        this.activity.finish();
    }
}
