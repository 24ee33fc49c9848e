package adapters;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The friends a room invitation can go to: one check box per friend. Checked friends are in
 * selectedUsers (by name); selectAll is set while the screen's select-all switch is on, and the
 * screen puts every friend in selectedUsers when it turns on.
 */
public class RosterAdapter extends RecyclerView.Adapter<RosterAdapter.Holder> {
    public ArrayList<String> roster = new ArrayList<>();
    public boolean selectAll = false;
    public HashMap<String, String> selectedUsers = new HashMap<>();

    public static class Holder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;

        public Holder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(checkBox);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final String username = roster.get(position);
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(username);
        holder.checkBox.setChecked(selectedUsers.containsKey(username));
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectedUsers.put(username, username);
                } else {
                    selectedUsers.remove(username);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return roster == null ? 0 : roster.size();
    }
}
