/*
 * Keeps the selection on the UserItem objects themselves. Each check box writes its state into
 * user.selected, and getSelectedUsers reads it back by scanning users.
 */
package adapters;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import model.UserItem;

/**
 * A room's role list (outcasts, members, moderators, owners): one check box per user, checked
 * users being the selection the screen's remove button acts on.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.Holder> {
    public List<UserItem> users = new ArrayList<>();

    public static class Holder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public Holder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }

    /** The users checked in the list, in list order. */
    public List<UserItem> getSelectedUsers() {
        // Builds a new list on each call, so changing the result leaves users unchanged.
        List<UserItem> selected = new ArrayList<>();
        for (UserItem user : users) {
            if (user.selected) selected.add(user);
        }
        return selected;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(checkBox);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final UserItem user = users.get(position);
        // The old listener is removed before setChecked; otherwise restoring a recycled box's
        // state would fire it and write that state into the previously bound user.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(user.username);
        holder.checkBox.setChecked(user.selected);
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes straight into the shared UserItem, so the choice survives scrolling and
                // rebinding.
                user.selected = isChecked;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return users == null ? 0 : users.size();
    }
}
