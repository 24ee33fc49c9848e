/*
 * Opens the public profile for the username passed in the "username" intent extra. After the
 * content setup call, and only if a chat connection exists, it sends one JSON message with handler
 * "public_profile", a new id from ChatProtocol.randomId and the username as value. Without a
 * connection nothing is sent. Any throwable raised in onCreate is rethrown unchanged through
 * sneakyThrow.
 */
package net.caltario.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatProtocol;

import com.neovisionaries.ws.client.WebSocket;

import viewmodels.PublicProfileViewModel;

import org.json.JSONObject;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import activitylambdas.PublicProfileContent;
import activitylambdas.ViewModelFactoryProvider;
import activitylambdas.ViewModelFactory;

public final class PublicProfileActivity extends AppCompatActivity {
   public final ViewModelLazy viewModel;


   public PublicProfileActivity() {
      ViewModelFactory factoryProducer = new ViewModelFactory(this, 8);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(PublicProfileViewModel.class), new ViewModelFactory(this, 9), factoryProducer, new ViewModelFactoryProvider(this, 4));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      try {
         super.onCreate(savedInstanceState);
         String username = this.getIntent().getStringExtra("username");
         i.b_2.a(this, new k0.a_2(-622900803, new PublicProfileContent(this, 1), true));
         WebSocket client = ChatProtocol.connection;
         if (client != null) {
            // A missing extra only fails when connected: the check throws a NullPointerException
            // before the JSON is built. Without a connection a null username passes unnoticed.
            Intrinsics.checkNotNull(username);
            JSONObject request;
            (request = new JSONObject()).put("handler", "public_profile");
            // A new id is taken for each request, so opening the screen twice sends two messages
            // with separately generated ids.
            request.put("id", ChatProtocol.randomId());
            request.put("value", username);
            String message = request.toString();
            Intrinsics.checkNotNullExpressionValue(message, "toString(...)");
            ChatProtocol.sendRaw(message);
         }
      } catch (Throwable error) {
         // The caught throwable is thrown again as the same object, not wrapped, so callers see
         // its original type, checked exceptions included.
         throw sneakyThrow(error);
      }

   }

   // Rethrows any throwable, checked ones included, without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
