/*
 * Fills one TextView per session JSON object with two lines: the session name, then either Active
 * now or the last-seen time. DateUtils formats that time with the context given at construction,
 * which is used for nothing else.
 */
package adapters;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The account's sessions: each row shows the session's device and "Active now", or the date and
 * time it was last seen.
 */
public class SessionsAdapter extends RecyclerView.Adapter<SessionsAdapter.Holder> {
    public final Context context;
    public List<JSONObject> sessions = new ArrayList<>();

    public SessionsAdapter(Context context) {
        this.context = context;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        JSONObject session = sessions.get(position);
        // Only the exact string "1" counts as active. Otherwise last_seen is read as epoch
        // milliseconds, and a missing key gives 0, which formats as the start of the epoch.
        String seen = session.optString("active").equals("1") ? "Active now"
                : DateUtils.formatDateTime(context, session.optLong("last_seen"), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        holder.text.setText(session.optString("name") + "\n" + seen);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return sessions == null ? 0 : sessions.size();
    }
}
