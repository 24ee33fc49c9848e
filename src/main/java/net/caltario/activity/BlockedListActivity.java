/*
 * Shows a list of blocked users fetched over the chat protocol. onCreate binds the header,
 * recycler view and progress bar, installs an empty ChatAdapter and registers with EventBus. It
 * then sends a blocked_list request and shows the progress bar in place of the list. When a
 * BlockedListEvent arrives on the main thread, blockedListEvent swaps the progress bar for the
 * list and hands the event's users to the adapter. Registration lasts until onDestroy.
 */
package net.caltario.activity;

import app.chatp.ui.HideViewRunnable;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.handlers.AuthScreenLambdas;

import app.chat.adapters.ChatAdapter;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.chat.ChatProtocol;
import app.chat.BlockedListEvent;

import app.util.JsonMessages;

public final class BlockedListActivity extends AppCompatActivity {

  public static final int $stable;

  /**
   * These three fields are assigned in onCreate; each read checks for null and throws an
   * uninitialized-property exception if a method runs before that.
   */
  public RecyclerView recyclerView;
  public ChatAdapter blockedListAdapter;
  public ProgressBar loadProgress;

  static {
    $stable = 0;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public final void blockedListEvent(BlockedListEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    View view = this.loadProgress;
    if (view == null) {
      Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
      throw null;
    }
    // 8 is View.GONE, hiding the progress bar once the reply is in.
    view.setVisibility(8);
    RecyclerView recyclerView = this.recyclerView;
    if (recyclerView == null) {
      Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
      throw null;
    }
    recyclerView.setVisibility(View.VISIBLE);
    ChatAdapter chatAdapter = this.blockedListAdapter;
    if (chatAdapter == null) {
      Intrinsics.throwUninitializedPropertyAccessException("blockedListAdapter");
      throw null;
    }
    List userList = event.users;
    Intrinsics.checkNotNullParameter(userList, "userList");
    // The adapter's list is replaced, not merged, so each event shows exactly the users it
    // carries; notifyDataSetChanged redraws every row because no finer change is known.
    chatAdapter.items = userList;
    chatAdapter.notifyDataSetChanged();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    try {
      super.onCreate(bundle);
      setContentView(R.layout.activity_blocked_list);
      View view = findViewById(R.id.label_header);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      ((ComposeView) view).setContent(AuthScreenLambdas.labelContent);
      View view2 = findViewById(R.id.recycler_view);
      Intrinsics.checkNotNullExpressionValue(view2, "findViewById(...)");
      this.recyclerView = (RecyclerView) view2;
      View view3 = findViewById(R.id.load_progress);
      Intrinsics.checkNotNullExpressionValue(view3, "findViewById(...)");
      this.loadProgress = (ProgressBar) view3;
      RecyclerView recyclerView = this.recyclerView;
      if (recyclerView == null) {
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
      }
      // Orientation 1 is vertical, and the layout is not reversed.
      recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
      ChatAdapter chatAdapter = new ChatAdapter(0);
      // Starts with an empty list so the adapter has a list to count before any reply arrives.
      chatAdapter.items = new ArrayList();
      this.blockedListAdapter = chatAdapter;
      RecyclerView recyclerView2 = this.recyclerView;
      if (recyclerView2 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
      }
      recyclerView2.setAdapter(chatAdapter);
      // Registered before the request is sent, so a fast reply is not missed.
      EventBus.getDefault().register(this);
      // Builds a message with handler blocked_list, a fresh random id and type username, and sends
      // its JSON text through ChatProtocol.sendRaw.
      JSONObject jsonObject = JsonMessages.newObject("handler", "blocked_list");
      jsonObject.put("id", ChatProtocol.randomId());
      jsonObject.put("type", "username");
      String messageString = jsonObject.toString();
      Intrinsics.checkNotNullExpressionValue(messageString, "toString(...)");
      ChatProtocol.sendRaw(messageString);
      RecyclerView recyclerView3 = this.recyclerView;
      if (recyclerView3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
      }
      // Until the reply arrives, the list is hidden (8 is GONE) and the progress bar is shown (0
      // is VISIBLE).
      recyclerView3.setVisibility(8);
      View view4 = this.loadProgress;
      if (view4 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
        throw null;
      }
      view4.setVisibility(0);
      ProgressBar progressBar = this.loadProgress;
      if (progressBar == null) {
        Intrinsics.throwUninitializedPropertyAccessException("loadProgress");
        throw null;
      }
      // Posts a runnable holding the progress bar to the main looper, to run 3000 ms later whether
      // or not a reply has come.
      new Handler(Looper.getMainLooper()).postDelayed(
              new HideViewRunnable(progressBar, 1), 3000L);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  // Rethrows any throwable (such as JSONException from put) without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
