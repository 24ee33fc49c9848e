/*
 * Drives an authentication screen around a lazily created ProfileViewModel. onCreate sets the
 * screen content, launches a coroutine on the lifecycle scope, clears ChatProtocol.captchaKey and
 * requests notification permission where needed. It then registers with the default EventBus;
 * onDestroy unregisters. While registered, a load_username_password event copies its two values
 * into the view model's title and subtitle, and clearFields resets the status text and three
 * flags.
 */
package net.caltario.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import i.b_2;

import app.handlers.AuthActionLambda;
import app.handlers.AuthScreenLambda;
import app.handlers.CloseBoxStoreCoroutine;

import app.player.ProfileViewModel;

import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.ChatProtocol;
import app.chat.AppEvent;

import androidx.lifecycle.ViewModelLazy;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

public final class AuthActivity extends AppCompatActivity {

  public static final int $stable;

  /**
   * Resolved on the first getValue call, so the ProfileViewModel is created once from the three
   * producer lambdas built on this activity and then reused.
   */
  public final ViewModelLazy viewModel;

  static {
    $stable = 0;
  }

  public AuthActivity() {
    AuthActionLambda storeProducer = new AuthActionLambda(this, 4);
    this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
            new AuthActionLambda(this, 5), storeProducer,
            new AuthActionLambda(this, 6));
  }

  public final ProfileViewModel getViewModel() {
    return (ProfileViewModel) this.viewModel.getValue();
  }

  /**
   * Resets the status text to an empty string and the three boolean flags to false.
   */
  public final void clearFields() {
    getViewModel().statusText.setValue("");
    getViewModel().isFavorite.setValue(false);
    getViewModel().isSelected.setValue(false);
    getViewModel().isExpanded.setValue(false);
  }


  /**
   * Delivered on the main thread, so the view-model writes below happen on the UI thread; an event
   * with any other action is ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void appEvent(AppEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    if (!Intrinsics.areEqual(event.action, "load_username_password")) {
      return;
    }
    ProfileViewModel profileViewModel = getViewModel();
    String value = event.value;
    profileViewModel.title.setValue(value);
    ProfileViewModel profileViewModel1 = getViewModel();
    String value1 = event.value1;
    profileViewModel1.subtitle.setValue(value1);
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    AuthScreenLambda authScreenLambda = new AuthScreenLambda(this, 1);
    b_2.a(this, new k0.a_2(264401388,
            authScreenLambda, true));
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this),
            EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CloseBoxStoreCoroutine(2, null));
    ChatProtocol.captchaKey = "";

    // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices skip the
    // request; a result of 0 means granted, and 1001 is the request code handed back in the
    // permission result callback.
    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(
            this, "android.permission.POST_NOTIFICATIONS") != 0) {
      ActivityCompat.requestPermissions(this,
              new String[]{"android.permission.POST_NOTIFICATIONS"}, 1001);
    }
    // Registered last, so events arrive only once setup is done; the matching unregister is in
    // onDestroy.
    EventBus.getDefault().register(this);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }
}
