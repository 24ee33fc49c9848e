/*
 * Lets the user pick people from a roster and send them room invitations. When the screen opens,
 * the roster is a snapshot of the values of CPService.instance.pendingIds, or empty if the service
 * is not running. The select-all switch and the adapter share selection state: the switch sets
 * selectAll and fills or clears selectedUsers, which the adapter redraws. Send collects the
 * selected names and passes them, with an unshown indeterminate progress dialog, to
 * SendInvitationTask on the thread pool.
 */
package net.caltario.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;

import java.util.ArrayList;

import net.caltario.R;
import net.caltario.ws.CPService;

import helpers.SendInvitationTask;

import adapters.RosterAdapter;

/**
 * Shows the roster and sends room invitations to the selected users.
 */
public class RoomInvitationActivity extends BaseActivity {

    public RecyclerView rosterView;
    public LinearLayout selectAllLayout;
    public Switch selectAllSwitch;
    public String roomName;
    public RosterAdapter rosterAdapter;
    public Button sendInvitationButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_invitation);
        Toolbar toolbar = findViewById(R.id.toolbar);
        roomName = getIntent().getStringExtra("room_name");
        selectAllLayout = findViewById(R.id.room_invitation_select_all_layout);
        selectAllSwitch = findViewById(R.id.room_invitation_select_all_switch);
        rosterView = findViewById(R.id.room_invitation_roster_rv);
        sendInvitationButton = findViewById(R.id.send_invitation_button);
        rosterView.setLayoutManager(new LinearLayoutManager(this));
        rosterAdapter = new RosterAdapter();
        rosterView.setAdapter(rosterAdapter);
        // Tapping the row flips the switch, and the switch's change listener below does the actual
        // selecting.
        selectAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(selectAllSwitch.isChecked()){
                    selectAllSwitch.setChecked(false);
                }else{
                    selectAllSwitch.setChecked(true);
                }
            }
        });
        selectAllSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each name is stored as both key and value, so repeats collapse into one entry.
                if(b){
                    rosterAdapter.selectAll = true;
                    for (String username : rosterAdapter.roster) {
                        rosterAdapter.selectedUsers.put(username, username);
                    }
                    rosterAdapter.notifyDataSetChanged();
                }else{
                    rosterAdapter.selectAll = false;
                    rosterAdapter.selectedUsers.clear();
                    rosterAdapter.notifyDataSetChanged();
                }
            }
        });

        sendInvitationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built from the map's values, so each selected name appears once. An empty
                // selection still runs the task with an empty list.
                ArrayList<String> recipients = new ArrayList<>();
                for (String username : rosterAdapter.selectedUsers.values()) {
                    recipients.add(username);
                }
                ProgressDialog progressDialog = new ProgressDialog(RoomInvitationActivity.this);
                progressDialog.setIndeterminate(true);
                SendInvitationTask sit = new SendInvitationTask(RoomInvitationActivity.this, progressDialog, recipients);
                sit.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        });

        ArrayList<String> roster = new ArrayList<>();
        CPService service = CPService.instance;
        if(service!=null) {
            // Copies the values at this moment; later changes to pendingIds do not reach the
            // adapter.
            roster = new ArrayList<>(service.pendingIds.values());
        }
        rosterAdapter.roster = roster;
        rosterAdapter.notifyDataSetChanged();
    }
}
