/*
 * Shows the image at the url extra full screen in a PhotoView under a black status bar. The action
 * bar is titled with the username extra, and the image is loaded through Coil.
 */
package net.caltario.activity;

import coil.Coil;
import coil.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

import coil.request.ImageRequest;

import backnavigation.BackCallback;

import android.graphics.Color;
import android.os.Bundle;
import androidx.appcompat.app.ActionBar;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;
import net.caltario.ui.photoview.PhotoView;

public final class ImageViewActivity extends AppCompatActivity {

  public PhotoView photoView;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_image_view);
    getWindow().setStatusBarColor(Color.BLACK);
    View view = findViewById(R.id.photo_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    this.photoView = (PhotoView) view;
    String stringExtra = getIntent().getStringExtra("username");
    String stringExtra2 = getIntent().getStringExtra("url");
    // The toolbar must become the action bar first so getSupportActionBar can return it for the
    // title; if it returns null, the title is skipped.
    setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
    ActionBar supportActionBar = getSupportActionBar();
    if (supportActionBar != null) {
      supportActionBar.setTitle(stringExtra);
    }
    PhotoView photoView = this.photoView;
    if (photoView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("photoView");
      throw null;
    }
    // Coil's enqueue loads asynchronously and draws into the PhotoView when the load finishes.
    ImageLoader imageLoader = Coil.imageLoader(
            photoView.getContext());
    ImageRequest.Builder builder = new ImageRequest.Builder(
            photoView.getContext());
    builder.data(stringExtra2);
    builder.target(photoView);
    imageLoader.enqueue(builder.build());
    // Back presses go to a BackCallback tied to this activity's lifecycle, so it is removed when
    // the activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this,
            new BackCallback(this, 2));
  }
}
