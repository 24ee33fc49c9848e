package net.caltario.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import activitycompose.ComponentActivityCompose;

import composeruntime.ComposableLambdas;

import appcompat.AppCompatBaseActivity;

import net.caltario.main.Client;

import viewmodels.PublicFriendsViewModel;

import profileevents.PublicProfileEvent;

import org.greenrobot.eventbus.ThreadMode;

import reflection.KotlinReflection;

import appevents.AppEvent;

import eventbus.EventBusProvider;
import eventbus.Subscribe;

import kotlinruntime.KotlinIntrinsics;

import activitylambdas.PublicFriendsContent;
import activitylambdas.ViewModelFactory;
import activitylambdas.ViewModelFactoryProvider;

public final class PublicFriendsActivity extends AppCompatBaseActivity {
   public static final int INITIAL_STATE;
   public final ViewModelLazy viewModel;

   static {
      INITIAL_STATE = 0;
   }

   /**
    * The view model is not built here; ViewModelLazy creates it on the first getValue() call.
    */
   public PublicFriendsActivity() {
      ViewModelFactory factoryProducer = new ViewModelFactory(this, 6);
      this.viewModel = new ViewModelLazy(KotlinReflection.getOrCreateKotlinClass(PublicFriendsViewModel.class), new ViewModelFactory(this, 7), factoryProducer, new ViewModelFactoryProvider(this, 3));
   }

   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void appEvent(AppEvent event) {
      KotlinIntrinsics.checkNotNullParameter(event, "event");
      // Only this action closes the screen; any other AppEvent is ignored.
      if (KotlinIntrinsics.areEqual(event.action, "close_public_search")) {
         this.finish();
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ComponentActivityCompose.setContent(this, ComposableLambdas.composableLambdaInstance(1882764093, new PublicFriendsContent(this, 1), true));
      // Registration comes before the profile request so a reply posted as an event is not missed.
      // onDestroy undoes it.
      EventBusProvider.getDefault().register(this);
      Client client = Client.instance;
      // Without a client instance nothing is requested, and publicEnabled keeps whatever the view
      // model holds.
      if (client != null) {
         client.requestPublicProfile();
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      EventBusProvider.getDefault().unregister(this);
   }

   /**
    * Only publicEnabled is taken from the event; the rest of the profile is ignored on this
    * screen.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public final void profileEvent(PublicProfileEvent event) {
      KotlinIntrinsics.checkNotNullParameter(event, "event");
      ((PublicFriendsViewModel)this.viewModel.getValue()).publicEnabled.setValue(event.publicEnabled);
   }
}
