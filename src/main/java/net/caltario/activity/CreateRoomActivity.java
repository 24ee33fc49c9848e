/*
 * Collects a room name and privacy choice and reacts to server replies about room creation.
 * onCreate binds the header, name field, private checkbox, progress bar and create button. It
 * gives the checkbox and the button listeners built on this activity and registers with EventBus
 * until onDestroy. appEvent runs on the main thread. It shows an error on the name field when the
 * name is taken or the balance is too low, and closes the screen on close_create_room.
 */
package net.caltario.activity;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;

import app.handlers.SettingsLambdas;
import app.handlers.CreateRoomClickListener;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.AppEvent;

public final class CreateRoomActivity extends AppCompatActivity {

  public static final int $stable;

  /**
   * Assigned in onCreate; reading any of them earlier throws an uninitialized-property exception.
   */
  public TextView roomNameText;
  public CheckBox privateRoomCheck;
  public ProgressBar loadProgress;
  public Button createRoomButton;

  static {
    $stable = 0;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void appEvent(AppEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    String action = event.action;
    // The hash comparisons only preselect a branch, and each branch still checks equals, so an
    // unrelated action with a colliding hash falls through to return. The three hashes lead to
    // room_create_exists, room_create_empty_balance and close_create_room.
    int hashCode = action.hashCode();
    if (hashCode != -1624187273) {
      if (hashCode != -971552565) {
        if (hashCode == -606358373 && action.equals("room_create_exists")) {
          View view = this.loadProgress;
          if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
            throw null;
          }
          // Hides the progress bar (8 is GONE) before the error is shown.
          view.setVisibility(8);
          TextView textView = this.roomNameText;
          if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("roomNameText");
            throw null;
          }
          // setError shows the message on the field, and requestFocus moves input there so a new
          // name can be typed.
          textView.setError("Room name is already created. Choose another name");
          View view2 = this.roomNameText;
          if (view2 != null) {
            view2.requestFocus();
            return;
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("roomNameText");
            throw null;
          }
        }
        return;
      }
      if (!action.equals("room_create_empty_balance")) {
        return;
      }
      View view3 = this.loadProgress;
      if (view3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
        throw null;
      }
      view3.setVisibility(8);
      TextView textView2 = this.roomNameText;
      if (textView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("roomNameText");
        throw null;
      }
      // Handled the same way as an existing name, but with a message about the coin balance needed
      // for a public room.
      textView2.setError(
              "You should have 1500 TCoins to be able to create a public room");
      View view4 = this.roomNameText;
      if (view4 != null) {
        view4.requestFocus();
        return;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("roomNameText");
        throw null;
      }
    }
    if (!action.equals("close_create_room")) {
      return;
    }
    // finish ends the screen; unregistering follows in onDestroy.
    finish();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(R.layout.activity_create_room);
    View view = findViewById(R.id.label_header);
    Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
    ((ComposeView) view).setContent(SettingsLambdas.labelContent);
    View view2 = findViewById(R.id.room_name_text);
    Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
    roomNameText = (TextView) view2;
    View view3 = findViewById(R.id.private_room_check);
    Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
    privateRoomCheck = (CheckBox) view3;
    View view4 = findViewById(R.id.load_progress);
    Intrinsics.checkNotNullExpressionValue(view4, "findViewById(...)");
    loadProgress = (ProgressBar) view4;
    View view5 = findViewById(R.id.create_room_button);
    Intrinsics.checkNotNullExpressionValue(view5, "findViewById(...)");
    createRoomButton = (Button) view5;
    View view6 = privateRoomCheck;
    if (view6 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("privateRoomCheck");
      throw null;
    }
    // Both listeners take this activity; the second argument is 0 for the checkbox and 1 for the
    // create button.
    view6.setOnClickListener(new CreateRoomClickListener(this, 0));
    View view7 = createRoomButton;
    if (view7== null) {
      Intrinsics.throwUninitializedPropertyAccessException("createRoomButton");
      throw null;
    }
    view7.setOnClickListener(new CreateRoomClickListener(this, 1));
    // Registered last, so no event arrives before the fields are bound.
    EventBus.getDefault().register(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
