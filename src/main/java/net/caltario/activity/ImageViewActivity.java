package net.caltario.activity;

import D3.a_2;
import D3.m_2;

import kotlin.jvm.internal.Intrinsics;

import N3.h_2;

import app.callbacks.BackPressCallback;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.media.session.b_2;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import n.l;

import net.caltario.R;
import net.caltario.ui.photoview.PhotoView;

public final class ImageViewActivity extends l {

  public PhotoView photoView;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_image_view);
    // The status bar is black while the image is shown.
    getWindow().setStatusBarColor(Color.BLACK);
    View view = findViewById(R.id.photo_view);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    this.photoView = (PhotoView) view;
    // "username" becomes the action bar title and "url" the image source; either may be null.
    String stringExtra = getIntent().getStringExtra("username");
    String stringExtra2 = getIntent().getStringExtra("url");
    A((Toolbar) findViewById(R.id.toolbar));
    b_2 supportActionBar = r();
    // The support action bar may be null, and then the title is not set.
    if (supportActionBar != null) {
      supportActionBar.a0(stringExtra);
    }
    PhotoView photoView = this.photoView;
    if (photoView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("photoView");
      throw null;
    }
    m_2 imageLoader = a_2.a(
            photoView.getContext());
    h_2 builder = new h_2(
            photoView.getContext());
    builder.c = stringExtra2;
    builder.b(photoView);
    imageLoader.b(builder.a());
    c().a(this,
            new BackPressCallback(this, 2));
  }
}
