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
        I7.Intrinsics.f(this.localUrl, "$localUrl");
        I7.Intrinsics.f(this.activity, "this$0");
        I7.Intrinsics.c(this.imageId);
        ImageEvent event = new ImageEvent(this.imageId, this.localUrl, this.keepOriginal);
        W8.d_2.b().f(event);
        this.activity.finish();
    }
}
