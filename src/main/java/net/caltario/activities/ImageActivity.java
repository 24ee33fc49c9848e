/*
 * Shows one image with an optional save action. The intent's "url" is loaded as a local file when
 * "isPrivate" is true and as a URL otherwise, falling back to the empty-avatar drawable if loading
 * fails; "jid" becomes the toolbar title. The save item is inflated only when "no_profile" is
 * "yes". Choosing it starts SaveImageTask with the jid, uuid and url extras once storage
 * permission is granted.
 */
package net.caltario.activities;

import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import net.caltario.ui.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import base.BaseActivity;

import tasks.SaveImageTask;

import util.PermissionUtils;

import java.io.File;

import net.caltario.R;

public class ImageActivity extends BaseActivity {
    public Menu optionsMenu;
    public Toolbar toolbar;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image);
        PhotoView photoView = (PhotoView) findViewById(R.id.photo_view);

        String stringExtra = getIntent().getStringExtra("url");
        // Setting the status bar colour needs API 21 or later; the value is opaque black.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(0xFF000000);
        }
        this.toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar.setTitle(getIntent().getStringExtra("jid"));
        // The toolbar's up arrow routes through onBackPressed, so it closes the screen the same
        // way as the back key.
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageActivity.this.onBackPressed();
            }
        });
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Private images are local files, others are loaded from their URL
        if (getIntent().getBooleanExtra("isPrivate", false)) {
            Picasso.get().load(new File(stringExtra)).error(R.drawable.empty_avatar).into(photoView);
        } else {
            Picasso.get().load(stringExtra).error(R.drawable.empty_avatar).into(photoView);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // Only the exact extra "yes" adds the save item; when the extra is absent the menu stays
        // empty.
        String stringExtra = getIntent().getStringExtra("no_profile");
        if (stringExtra != null && stringExtra.equals("yes")) {
            menuInflater.inflate(R.menu.image_menu_options, menu);
        }
        this.optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Saving starts only when the permission check passes, and the super call still runs for
        // every item.
        if (menuItem.getItemId() == R.id.image_menu_save && PermissionUtils.checkStoragePermission(this)) {
            new SaveImageTask(getApplicationContext(), getIntent().getStringExtra("jid"), getIntent().getStringExtra("uuid"), getIntent().getStringExtra("url")).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        return super.onOptionsItemSelected(menuItem);
    }
}
