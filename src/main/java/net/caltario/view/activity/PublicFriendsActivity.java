/*
 * Shows the public friends screen and keeps the publicEnabled value of its PublicFriendsViewModel
 * in step with profile events. onCreate runs the content setup, registers with the default
 * EventBus and, only when ChatProtocol.connection is non-null, asks for the public profile. Each
 * PublicProfileEvent then arrives on the main thread and is copied into the view model. An
 * AppEvent with action "close_public_search" finishes the activity. onDestroy unregisters, so
 * events stop reaching a destroyed instance.
 */
package net.caltario.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatProtocol;

import com.neovisionaries.ws.client.WebSocket;

import viewmodels.PublicFriendsViewModel;

import profileevents.PublicProfileEvent;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Reflection;

import app.chat.AppEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.internal.Intrinsics;

import activitylambdas.PublicFriendsContent;
import activitylambdas.ViewModelFactory;
import activitylambdas.ViewModelFactoryProvider;

public final class PublicFriendsActivity extends AppCompatActivity {
   public static final int INITIAL_STATE;
   public final ViewModelLazy viewModel;

   static {
      INITIAL_STATE = 0;
   }

   public PublicFriendsActivity() {
      ViewModelFactory factoryProducer = new ViewModelFactory(this, 6);
      // ViewModelLazy only builds the view model on the first getValue, so creating it in the
      // constructor, before the activity is attached, does not touch the store yet.
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PublicFriendsViewModel.class), new ViewModelFactory(this, 7), factoryProducer, new ViewModelFactoryProvider(this, 3));
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void appEvent(AppEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      if (Intrinsics.areEqual(event.action, "close_public_search")) {
         this.finish();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      i.b_2.a(this, new k0.a_2(1882764093, new PublicFriendsContent(this, 1), true));
      // Registration comes before the profile request below, so a PublicProfileEvent posted for
      // that request cannot arrive while this activity is still unsubscribed.
      EventBus.getDefault().register(this);
      WebSocket client = ChatProtocol.connection;
      // With no connection nothing is requested, and publicEnabled keeps its current value until
      // some later event arrives.
      if (client != null) {
         ChatProtocol.requestPublicProfile();
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      EventBus.getDefault().unregister(this);
   }

   /**
    * Only publicEnabled is taken from the event; the other profile fields carried by
    * PublicProfileEvent are ignored on this screen.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void profileEvent(PublicProfileEvent event) {
      Intrinsics.checkNotNullParameter(event, "event");
      ((PublicFriendsViewModel)this.viewModel.getValue()).publicEnabled.setValue(event.publicEnabled);
   }
}
