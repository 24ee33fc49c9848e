package db;

import android.view.View;

import app.chat.ChatProtocol;

import kotlin.jvm.internal.Intrinsics;

import net.caltario.activity.SearchRoomsActivity;

import org.json.JSONObject;

/**
 * The shared click listener; kind picks the action. Kind 7 is the search button of
 * SearchRoomsActivity: it sends the typed text as a room_info search_rooms request and shows the
 * progress bar until the RoomsListEvent arrives.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 7: {
                SearchRoomsActivity searchRoomsActivity = (SearchRoomsActivity) this.target;
                Intrinsics.checkNotNullParameter(searchRoomsActivity, "this$0");
                // The text is trimmed; an empty search is not sent.
                String value = searchRoomsActivity.searchText.getText().toString().trim();
                if (value.length() == 0) {
                    return;
                }
                searchRoomsActivity.loadProgress.setVisibility(View.VISIBLE);
                try {
                    JSONObject json = new JSONObject();
                    json.put("handler", "room_info");
                    json.put("id", ChatProtocol.randomId());
                    json.put("type", "search_rooms");
                    json.put("value", value);
                    String jSONObject = json.toString();
                    Intrinsics.checkNotNullExpressionValue(jSONObject, "toString(...)");
                    ChatProtocol.sendRaw(jSONObject);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            default:
                return;
        }
    }
}
