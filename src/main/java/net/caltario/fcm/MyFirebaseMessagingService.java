/*
 * Turns incoming push data into ChatMessage objects posted on the default EventBus. The handler,
 * type and to fields are required, and the message is dropped unless to equals the username saved
 * in the private "default" preferences. For handler chat_message, a text, image or audio message
 * is built from the remaining fields. Any other handler or type posts nothing.
 */
package net.caltario.fcm;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import data.ChatMessage;

import utils.StringUtils;

import net.caltario.view.activity.ChatActivity;

import org.greenrobot.eventbus.EventBus;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

	@Override
	public void onMessageReceived(RemoteMessage message) {
		super.onMessageReceived(message);

		for (String key : message.getData().keySet()) {
			message.getData().get(key);
		}

		// A missing or empty handler, type or recipient ends handling silently.
		String handler = message.getData().get("handler");
		if (StringUtils.isEmpty(handler)) {
			return;
		}

		String type = message.getData().get("type");
		if (StringUtils.isEmpty(type)) {
			return;
		}

		String usernameTo = message.getData().get("to");
		if (StringUtils.isEmpty(usernameTo)) {
			return;
		}

		String messageId = message.getData().get("id");

		String ts = message.getData().get("timestamp");

		String fromUser = message.getData().get("from1");

		String body = message.getData().get("body");

		String url = message.getData().get("url");

		String length = message.getData().get("length");

		SharedPreferences sp = getSharedPreferences("default", MODE_PRIVATE);
		// With no saved username, the default "" never equals the non-empty recipient, so nothing
		// is posted.
		String usernameReceiver = sp.getString("username", "");

		if (!usernameReceiver.equals(usernameTo)) {
			return;
		}

		if (handler.equals("chat_message")) {
			// The type codes are 0 for text, 1 for image and 2 for audio, and every message is
			// marked as not mine and as coming from a push.
			if (type.equals("text")) {
				ChatMessage instance = new ChatMessage();
				instance.fromPush = true;
				instance.username = fromUser;
				instance.uid = messageId;
				instance.body = body;
				instance.type = 0;
				// Long.parseLong throws NumberFormatException when timestamp is absent or not a
				// number, so no event is posted.
				instance.timestamp = Long.parseLong(ts);
				instance.mine = 0;
				// The message is marked seen when its sender is the chat currently open in
				// ChatActivity.
				if (ChatActivity.currentUsername.equals(instance.username)) {
					instance.seen = 1;
				} else {
					instance.seen = 0;
				}
				EventBus.getDefault().post(instance);
			} else if (type.equals("image")) {
				ChatMessage instance = new ChatMessage();
				instance.fromPush = true;
				instance.username = fromUser;
				instance.uid = messageId;
				instance.body = "";
				instance.type = 1;
				instance.mediaUrl = url;
				instance.mediaDownloaded = 0;
				instance.timestamp = Long.parseLong(ts);
				instance.mine = 0;
				if (ChatActivity.currentUsername.equals(instance.username)) {
					instance.seen = 1;
				} else {
					instance.seen = 0;
				}
				EventBus.getDefault().post(instance);
			} else if (type.equals("audio")) {
				ChatMessage instance = new ChatMessage();
				instance.fromPush = true;
				instance.username = fromUser;
				instance.uid = messageId;
				instance.body = "";
				instance.type = 2;
				instance.mediaUrl = url;
				// Audio also needs the length field, because Integer.parseInt throws on an absent
				// or non-numeric value before anything is posted.
				instance.duration = Integer.parseInt(length);
				instance.mediaDownloaded = 0;
				instance.timestamp = Long.parseLong(ts);
				instance.mine = 0;
				if (ChatActivity.currentUsername.equals(instance.username)) {
					instance.seen = 1;
				} else {
					instance.seen = 0;
				}
				EventBus.getDefault().post(instance);
			}
		}
	}

	@Override
	public void onNewToken(String token) {
		super.onNewToken(token);
	}
}
