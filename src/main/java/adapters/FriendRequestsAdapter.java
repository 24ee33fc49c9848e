/*
 * Shows each pending ChatSession as a horizontal LinearLayout built in code, holding a name label
 * and Accept and Reject buttons. Each button sends the session's user name to the running
 * CPService instance. The adapter never edits its own list, so a row stays until the caller
 * replaces items and refreshes.
 */
package adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import a2.ChatSession;

import net.caltario.ws.CPService;

/**
 * The waiting friend requests: each row names the sender, with buttons to accept or reject the
 * request through CPService (which then drops it and posts the change).
 */
public class FriendRequestsAdapter extends RecyclerView.Adapter<FriendRequestsAdapter.Holder> {
    /**
     * Held by reference to the caller's list, so the caller's changes show up on the next bind.
     */
    public ArrayList<ChatSession> items;

    public FriendRequestsAdapter(ArrayList<ChatSession> items) {
        this.items = items;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView username;
        public final Button accept;
        public final Button reject;

        public Holder(LinearLayout row, TextView username, Button accept, Button reject) {
            super(row);
            this.username = username;
            this.accept = accept;
            this.reject = reject;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView username = new TextView(parent.getContext());
        Button accept = new Button(parent.getContext());
        // Button labels are fixed English text, not string resources.
        accept.setText("Accept");
        Button reject = new Button(parent.getContext());
        reject.setText("Reject");
        row.addView(username);
        row.addView(accept);
        row.addView(reject);
        return new Holder(row, username, accept, reject);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The session is captured so each listener acts on the request bound at this position;
        // rebinding a recycled row replaces both listeners.
        final ChatSession session = items.get(position);
        holder.username.setText(session.username);
        holder.accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no service instance exists, the click does nothing and no message is shown.
                if (CPService.instance != null) CPService.instance.acceptFriend(session.username);
            }
        });
        holder.reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CPService.instance != null) CPService.instance.rejectFriend(session.username);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
