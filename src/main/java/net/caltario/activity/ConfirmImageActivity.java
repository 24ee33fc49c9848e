/*
 * Previews a local image file before it is sent. onCreate binds the toolbar, image view and two
 * buttons, then reads the local_url, to and private extras. It titles the toolbar with the
 * send-picture string followed by the recipient and wires both buttons. Finally it loads the file
 * into the image view with Picasso.
 */
package net.caltario.activity;

import app.ui.callbacks.ClickDispatcher;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import java.io.File;

import app.handlers.ConfirmImageClickListener;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class ConfirmImageActivity extends AppCompatActivity {

  public static final int $stable;

  public Toolbar toolbar;
  public ImageView imageView;
  public Button doneButton;
  public Button cancelButton;

  static {
    $stable = 0;
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_confirm_image);
    View view = findViewById(R.id.toolbar);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    this.toolbar = (Toolbar) view;
    View view2 = findViewById(R.id.image_view);
    Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
    this.imageView = (ImageView) view2;
    View view3 = findViewById(R.id.done_button);
    Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
    this.doneButton = (Button) view3;
    View view4 = findViewById(R.id.cancel_button);
    Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
    this.cancelButton = (Button) view4;
    // local_url must be present: checkNotNull throws if the extra is missing, because the path
    // feeds both the preview and the done button.
    String stringExtra = getIntent().getStringExtra("local_url");
    Intrinsics.checkNotNull(stringExtra);
    // to is not checked, and private defaults to false when absent.
    String stringExtra2 = getIntent().getStringExtra("to");
    boolean booleanExtra = getIntent().getBooleanExtra("private", false);
    Toolbar toolbar = this.toolbar;
    if (toolbar == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toolbar");
      throw null;
    }
    toolbar.setTitle(
            getString(R.string.send_picture) + " " + stringExtra2);
    View view5 = this.cancelButton;
    if (view5 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
      throw null;
    }
    // The cancel listener holds only this activity; the done listener also gets the recipient, the
    // private flag and the file path.
    view5.setOnClickListener(new ClickDispatcher(7, this));
    View view6 = this.doneButton;
    if (view6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("doneButton");
      throw null;
    }
    view6.setOnClickListener(new ConfirmImageClickListener(
            stringExtra2, booleanExtra, stringExtra, this));
    Toolbar toolbar2 = this.toolbar;
    if (toolbar2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("toolbar");
      throw null;
    }
    setSupportActionBar(toolbar2);
    Picasso imageLoader = Picasso.get();
    File file = new File(stringExtra);
    // Uri.fromFile turns the path into a file URI, which Picasso loads asynchronously into the
    // image view.
    Uri uri = Uri.fromFile(file);
    RequestCreator request = imageLoader.load(uri);
    ImageView imageView = this.imageView;
    if (imageView != null) {
      request.into(imageView);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("imageView");
      throw null;
    }
  }
}
