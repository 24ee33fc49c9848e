/*
 * Hosts the main screen: three tabs (contacts, chats, rooms) in a ViewPager, the options menu, and
 * dialogs for room passwords, friend search and exit behaviour. onCreate reads the "authenticated"
 * preference and either starts CPService or sends the user to LoginActivity, then schedules a
 * two-minute keep-alive loop. Room joins, profile lookups, chat counts and chat sessions arrive as
 * EventBus events. Requests go out as JSON text over CPService.instance's WebSocket, each stamped
 * with nextRequestId and updating lastActivityTime. onDestroy uses rememberMe, closing and
 * keepRunningInBackground to decide whether the service is switched to "away", stopped, or the
 * preferences wiped.
 */
package net.caltario.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.f0_2;
import androidx.viewpager.widget.ViewPager;

import events.ChatCountsEvent;
import events.ChatSession;
import events.CloseMainEvent;
import events.ProfileEvent;

import fragments.ChatsFragment;
import fragments.ContactsFragment;
import fragments.RoomsFragment;

import com.google.android.material.tabs.TabLayout;
import com.mikepenz.actionitembadge.library.ActionItemBadge;
import com.neovisionaries.ws.client.WebSocket;
import com.squareup.picasso.Picasso;

import transform.CircleTransform;

import base.BaseActivity;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.codechimp.apprater.AppRater;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import room.ProgressEvent;

import handlers.AddFriendCancelListener;
import handlers.AddFriendClickListener;
import handlers.KeepAppNoRunningListener;
import handlers.KeepAppRunningListener;
import handlers.LoadProfileTask;
import handlers.PermissionDeniedListener;
import handlers.PermissionRetryListener;
import handlers.ProgressDismissTask;
import handlers.RetryJoinRoomListener;
import handlers.RoomBannedListener;
import handlers.RoomErrorListener;
import handlers.RoomFullCancelListener;
import handlers.RoomMembersOnlyListener;

public class MainActivity extends BaseActivity {

    /**
     * Created in onCreate; the keep-alive runnable reposts itself on it and onDestroy removes it.
     */
    public Handler handler;
    public Runnable keepAliveRunnable;

    /**
     * Serves fragments by position: c returns the list size and k the fragment at an index. d
     * returns null for every position, and the tab icons are set directly in onCreate.
     */
    public class TabPagerAdapter extends f0_2 {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public Fragment k(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence d(int position) {
            return null;
        }
    }

    public ViewPager viewPager;
    public TabPagerAdapter pagerAdapter;
    public TextView chatBadge;
    /**
     * Copied from the "authenticated" preference in onCreate and cleared by the exit and logout
     * menu items, so onDestroy skips its own service handling after those.
     */
    public boolean authenticated = false;
    /**
     * Set by the back-press choice; when true, onDestroy sends "away" to the service instead of
     * stopping it.
     */
    public boolean keepRunningInBackground = false;
    /**
     * Set when a CloseMainEvent finishes the activity; in the remember-me branch onDestroy then
     * neither sends "away" nor stops the service.
     */
    public boolean closing = false;
    public TabLayout tabLayout;
    public static final int UNSET_VALUE=0;
    public ImageView chatTabIcon;
    public Menu menu;
    public ProgressDialog progressDialog;
    /**
     * profile_received drops every ProfileEvent while this is null or differs from the event's
     * requestedUsername.
     */
    public String pendingProfileUsername=null;
    /**
     * These views belong to the most recently opened add-friend dialog and are replaced each time
     * it opens; they are null until the first one, so profile_received null-checks each.
     */
    public Button addUsernameButton;
    public ProgressBar addProgress;
    public View searchResultRow;
    public ImageView searchAvatar;
    public TextView searchJid;
    public ImageView searchChatButton;
    public ImageView searchAddButton;
    public TextView searchErrorText;
    /**
     * Overwritten in onCreate; it stays true when the activity is started without the
     * "remember_me" extra.
     */
    public boolean rememberMe=true;

    /**
     * Prompts for a protected room's password and, on confirm, sends a room_join request carrying
     * it; the server's answer comes back as a ProgressEvent handled by join_room_event_received.
     */
    public void showRoomPasswordDialog(final String room) {
        View dialogLayout = LayoutInflater.from(this).inflate(R.layout.room_password_dialog_layout, null);
        final EditText password = (EditText) dialogLayout.findViewById(R.id.room_password_tv);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.room_password_dialog_title));
        builder.setView(dialogLayout);
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.room_enter_room,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                            // Trimmed, so a password of only spaces is sent as an empty string.
                            String pass = password.getText().toString().trim();
                            CPService service = CPService.instance;
                            // Without a running service the dialog just closes and nothing is
                            // sent.
                            if (service != null) {
                                // send the room join request over the socket
                                JSONObject object = new JSONObject();
                                try {
                                    WebSocket socket = service.webSocket;
                                    if (socket != null && socket.isOpen()) {
                                        // For room "lobby" and password "secret" the message holds
                                        // handler "room_join", name "lobby", password "secret" and
                                        // a fresh request id.
                                        object.put("id", service.nextRequestId());
                                        object.put("handler", "room_join");
                                        object.put("name", room);
                                        object.put("password", pass);
                                        service.webSocket.sendText(object.toString());
                                        // Posted on the local bus so this activity shows its
                                        // joining dialog while it waits for the server's reply.
                                        ProgressEvent progress = new ProgressEvent();
                                        progress.roomName = room;
                                        progress.status = "show_progress";
                                        EventBus.getDefault().post(progress);
                                        // Stamped on each request this class sends over the
                                        // socket.
                                        service.lastActivityTime = System.currentTimeMillis();
                                    } else if (service.showToasts) {
                                        // With a closed socket the request is dropped; the toast
                                        // appears only when the service's showToasts is set.
                                        Toast.makeText(service, "Your are not connected please reconnect again", Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException ignore) {}
                            }
                    }
                });
        builder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setView(dialogLayout);
        Dialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Starts CPService with action "login", choosing foreground start from Android O; onCreate
     * calls it after authentication and the permission callback calls it after request code 100 is
     * granted.
     */
    public final void startChatService() {
        Intent intent = new Intent(this, CPService.class);
        intent.putExtra("action", "login");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForegroundService(intent);
        else
            startService(intent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeMainReceived(CloseMainEvent event) {
        // Set before finish so onDestroy, which runs afterwards, sees it.
        closing = true;
        finish();

    }

    /**
     * Stops CPService, first sending a "logout" request when logout is true; within this class
     * only the logout menu item passes true.
     */
    public void logoutAndStop(boolean logout)
    {
        if (logout) {
            CPService service = CPService.instance;
            if (service != null) {
                // send the logout request over the socket
                JSONObject object = new JSONObject();
                try {
                    WebSocket socket = service.webSocket;
                    // If the socket is closed the logout message is skipped, but the service is
                    // still stopped below.
                    if (socket != null && socket.isOpen()) {
                        object.put("handler", "logout");
                        object.put("id", service.nextRequestId());
                        service.webSocket.sendText(object.toString());
                        service.lastActivityTime = System.currentTimeMillis();
                    }
                } catch (JSONException ignore) {}
            }
        }
        Intent intent = new Intent(this, CPService.class);
        stopService(intent);
    }

    /**
     * Tolerates a dialog that is null, as after onDestroy, or already hidden.
     */
    public final void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void join_room_event_received(final ProgressEvent event) {
        if (event.status.equals("show_progress")) {
            // progressDialog is null after onDestroy, so a late event shows nothing.
            if (progressDialog != null) {
                progressDialog.setMessage(getString(R.string.joining_room));
                progressDialog.show();
                Handler handler = new Handler();
                // A fresh Handler posts a ProgressDismissTask for this activity and dialog 3000 ms
                // later.
                handler.postDelayed(new ProgressDismissTask(this, progressDialog), 3000);
            }
        } else if (event.status.equals("success")) {
            dismissProgress();
            String room = event.roomName;
            Intent intent = new Intent(this, RoomActivity.class);
            intent.putExtra("room", room);
            startActivity(intent);
        } else if (event.status.equals("room_unauthorized")) {
            dismissProgress();
            String room = event.roomName;
                // banned
            new AlertDialog.Builder(this)
                    .setTitle(room)
                    .setMessage(getString(R.string.room_join_ban_message))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.OK), new RoomBannedListener(this)).show();
        } else if (event.status.equals("room_membership_required")) {
            dismissProgress();
            String room = event.roomName;
            // Members only
            new AlertDialog.Builder(this)
                    .setTitle(room)
                    .setMessage(getString(R.string.room_members_only_message))
                    .setCancelable(true)
                    .setNegativeButton(getString(R.string.close), new RoomMembersOnlyListener(this)).show();
        } else if (event.status.equals("room_needs_password")) {
            // A missing password and a wrong one both reopen the prompt, so the user can retry
            // until they cancel.
            dismissProgress();
            String room = event.roomName;
            showRoomPasswordDialog(room);
        } else if (event.status.equals("room_wrong_password")) {
            dismissProgress();
            String room = event.roomName;
            showRoomPasswordDialog(room);
        } else if (event.status.equals("room_full")) {
            dismissProgress();
            String room = event.roomName;
            new AlertDialog.Builder(this)
                    .setTitle(room)
                    .setMessage(getString(R.string.room_full_or_locked))
                    .setCancelable(true)
                    .setNegativeButton(getString(R.string.cancel), new RoomFullCancelListener(this))
                    .setPositiveButton(getString(R.string.retry_text), new RetryJoinRoomListener(this, room)).show();
        } else {
            dismissProgress();
            String room = event.roomName;
            // Any exception from building or showing this alert is caught and ignored, so it never
            // leaves the subscriber.
            try {
                new AlertDialog.Builder(this)
                        .setTitle(room)
                        .setMessage(getString(R.string.room_joining_error))
                        .setCancelable(true)
                        .setPositiveButton(getString(R.string.OK), new RoomErrorListener(this)).show();
            } catch (Exception ignore){}
        }

    }

    @Override
    public void onBackPressed() {
        // "no" and "yes" set keepRunningInBackground and go straight to the default back handling;
        // an absent value reads as "not_set" and shows the confirm dialog; any other stored value
        // does nothing.
        String backgroundProcessing = this.getSharedPreferences("default", Context.MODE_PRIVATE).getString("allow_background", "not_set");
        switch (backgroundProcessing) {
            case "no":
                keepRunningInBackground = false;
                super.onBackPressed();
                break;
            case "yes":
                keepRunningInBackground = true;
                super.onBackPressed();
                break;
            case "not_set":
                View dialogLayout = getLayoutInflater().inflate(R.layout.confirm_exit_dialog_layout, null);
                CheckBox remember = (CheckBox) dialogLayout.findViewById(R.id.confirm_exit_dialog_remember_checkbox);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setView(dialogLayout);

                builder.setCancelable(true);
                // Both listeners receive the activity and the remember checkbox; this branch does
                // not call the default back handling itself.
                builder.setNegativeButton(getString(R.string.keep_app_no_running_text), new KeepAppNoRunningListener(this, remember));
                builder.setPositiveButton(getString(R.string.keep_app_running_text), new KeepAppRunningListener(this,remember));

                Dialog dialog = builder.create();
                dialog.show();
                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        rememberMe = getIntent().getBooleanExtra("remember_me", true);
        progressDialog = new ProgressDialog(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().m(false);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // Fragments and titles are added in the same order, so index 0 is contacts, 1 chats and 2
        // rooms; the getTabAt calls below rely on that order.
        pagerAdapter.fragments.add(new ContactsFragment());
        pagerAdapter.titles.add(getString(R.string.contacts));
        pagerAdapter.fragments.add(new ChatsFragment());
        pagerAdapter.titles.add(getString(R.string.chats));
        pagerAdapter.fragments.add(new RoomsFragment());
        pagerAdapter.titles.add(getString(R.string.rooms));

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setIcon(R.drawable.ic_roster);
        // The chats tab uses a custom layout whose icon and badge views are looked up next;
        // updateChatCounts writes to that badge.
        tabLayout.getTabAt(1).setCustomView(R.layout.custom_chats_tab_layout);
        tabLayout.getTabAt(2).setIcon(R.drawable.ic_group);

        chatTabIcon = (ImageView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_icon);
        chatBadge = (TextView) tabLayout.getTabAt(1).getCustomView().findViewById(R.id.tab_badge);

        // The contacts and rooms icons are tinted grey_20 and the chats icon white, matching the
        // chats page selected below.
        tabLayout.getTabAt(0).getIcon().setColorFilter(getResources().getColor(R.color.grey_20), PorterDuff.Mode.SRC_IN);
        chatTabIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        tabLayout.getTabAt(2).getIcon().setColorFilter(getResources().getColor(R.color.grey_20), PorterDuff.Mode.SRC_IN);
        tabLayout.addOnTabSelectedListener(new MainActivityOnTabSelectedListener(this));
        viewPager.setCurrentItem(1);
        // LoginActivity writes true here after a successful login; when false, the login screen
        // opens and this activity finishes.
        authenticated = this.getSharedPreferences("default", Context.MODE_PRIVATE).getBoolean("authenticated", false);
        if (authenticated) {
            AppRater.app_launched(this);
            new LoadProfileTask(this).execute();

            startChatService();
        }
        else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
        // keep alive
        this.keepAliveRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs every 120000 ms (two minutes): it asks the service to ping if idle and
                // reposts itself, and stops rescheduling once the service instance or the handler
                // is gone.
                if (MainActivity.this.handler != null && CPService.instance != null) {
                    CPService.instance.sendPingIfIdle();
                    MainActivity.this.handler.postDelayed(MainActivity.this.keepAliveRunnable, 1000*120);
                }
            }
        };
        // The first post is two minutes after creation; this also happens on the unauthenticated
        // path, and onDestroy removes the pending callback.
        this.handler = new Handler();
        handler.postDelayed(keepAliveRunnable, 1000*120);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        this.menu=menu;
        // Registered here rather than in onCreate, so menu is already assigned whenever
        // updateRequestsItem runs.
        EventBus.getDefault().register(this);
        if (authenticated)
            updateRequestsItem(new ChatSession());
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the dialog makes later ProgressEvents skip showing it.
        EventBus.getDefault().unregister(this);
        progressDialog = null;
        // Only an authenticated session touches the service here. With rememberMe and not closing,
        // the service is switched to "away" or stopped. Without rememberMe the preferences,
        // including "authenticated", are cleared and the service is stopped.
        if (authenticated) {
            if (this.rememberMe) {
                if (!closing) {
                    if (keepRunningInBackground) {
                        Intent intent = new Intent(this, CPService.class);
                        intent.putExtra("action", "away");
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                            startForegroundService(intent);
                        else
                            startService(intent);
                    } else
                        logoutAndStop(false);
                }
            }
            else {
                this.getSharedPreferences("default", Context.MODE_PRIVATE).edit().clear().apply();
                logoutAndStop(false);
            }
        }
        // Removes the pending keep-alive post so the loop does not outlive the activity.
        if (this.handler != null && this.keepAliveRunnable != null) {
            this.handler.removeCallbacks(keepAliveRunnable);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_main_requests:
                startActivity(new Intent(this, FriendRequestsActivity.class));
                break;
            case R.id.action_main_settings:
                startActivity(new Intent(this, MyProfileActivity.class));
                break;
            case R.id.action_main_store:
                startActivity(new Intent(this, StoreActivity.class));
                break;
            case R.id.action_main_exit:
                // Clearing authenticated first keeps onDestroy from handling the service again
                // after this explicit stop.
                authenticated =false;
                logoutAndStop(false);
                finish();
                break;
            case R.id.action_main_logout:
                // Sends logout before stopping the service; clearing authenticated keeps onDestroy
                // from stopping it a second time.
                logoutAndStop(true);
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("refresh", true);
                authenticated = false;
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
                break;
            case R.id.action_main_add:
                // Each open builds a new add-friend dialog and replaces the search view fields, so
                // profile_received updates only the latest dialog.
                View dialogLayout = getLayoutInflater().inflate(R.layout.add_username_dialog_layout, null);
                final EditText username = (EditText) dialogLayout.findViewById(R.id.username_tv);
                addUsernameButton = (Button) dialogLayout.findViewById(R.id.add_username_button);
                addProgress = (ProgressBar) dialogLayout.findViewById(R.id.add_username_progress);
                searchErrorText = (TextView) dialogLayout.findViewById(R.id.username_error_tv);
                searchAvatar = (ImageView) dialogLayout.findViewById(R.id.search_friends_image);
                searchJid = (TextView) dialogLayout.findViewById(R.id.search_friends_jid);
                searchChatButton = (ImageView) dialogLayout.findViewById(R.id.search_friends_chat);
                searchAddButton = (ImageView) dialogLayout.findViewById(R.id.search_friends_add);
                searchResultRow = dialogLayout.findViewById(R.id.search_result_row);
                // The result row stays hidden until a matching ProfileEvent arrives.
                searchResultRow.setVisibility(View.GONE);
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(getString(R.string.add_friend_text));
                builder.setView(dialogLayout);
                builder.setCancelable(true);
                builder.setNegativeButton(getString(R.string.back_text), new AddFriendCancelListener(this));
                Dialog dialog = builder.create();
                // The listener goes on a button inside the custom layout, not a builder button, so
                // pressing it leaves the dialog open for the result.
                addUsernameButton.setOnClickListener(new AddFriendClickListener(this,username));
                dialog.show();
                break;
            case R.id.action_main_rate_app:
                AppRater.rateNow(this);
                break;
            case R.id.action_main_create_room:
                startActivity(new Intent(this, CreateRoomActivity.class));
                break;
            case R.id.action_main_contact_support:
                startActivity(new Intent(this, ContactSupportActivity.class));
                break;
        }

        // The item is passed to the superclass as well, even when a case above handled it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // The denial dialog uses the read_phone_state_permission_dialog text; a grant starts
            // the chat service, and a denial shows a non-cancelable notice with retry and cancel.
            case 100: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startChatService();
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(getBaseContext().getString(R.string.notice_title))
                            .setIcon(R.drawable.ic_error)
                            .setMessage(getString(R.string.read_phone_state_permission_dialog))
                            .setPositiveButton(R.string.request_permission_text, new PermissionRetryListener(this))
                            .setCancelable(false)
                            .setNegativeButton(R.string.cancel, new PermissionDeniedListener(this))
                            .show();
                }
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void profile_received(final ProfileEvent event) {
        if (pendingProfileUsername == null)
            return;
        if (!event.requestedUsername.equals(pendingProfileUsername))
            return;
        if (addProgress !=null)
            addProgress.setVisibility(View.GONE);
        if (!StringUtils.isEmpty(event.username)) {
            if (searchResultRow != null)
                searchResultRow.setVisibility(View.VISIBLE);
            if (searchJid != null)
                searchJid.setText(event.username);
            if (searchAvatar != null && !StringUtils.isEmpty(event.avatarUrl)) {
                // Loaded asynchronously and cropped to a circle by CircleTransform, with
                // empty_avatar as placeholder and on error; an empty URL leaves the current image.
                Picasso.get().load(event.avatarUrl).fit().placeholder(R.drawable.empty_avatar).error(R.drawable.empty_avatar)
                        .transform(new CircleTransform()).into(searchAvatar);
            }
            // add button click
            if (searchAddButton != null) {
                // The handlers capture this event, so after several lookups the buttons act on the
                // username of the latest matching result.
                searchAddButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new AlertDialog.Builder(MainActivity.this)
                                .setTitle(getBaseContext().getString(R.string.add_friend_msg_title))
                                .setMessage(getBaseContext().getString(R.string.add_friend_msg_txt))
                                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        boolean success = false;
                                        if (CPService.instance != null) {
                                            // The toast appears only when the service exists and
                                            // sendFriendRequest returns true; otherwise the dialog
                                            // just closes.
                                            success = CPService.instance.sendFriendRequest(event.username);
                                        }
                                        if (success) {
                                            Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.contact_added_text), Toast.LENGTH_LONG).show();
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(android.R.string.no, null).show();
                    }
                });
            }
            // chat button click
            if (searchChatButton != null) {
                searchChatButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // start chat
                        Intent intent = new Intent(MainActivity.this, ChatActivity.class);
                        intent.putExtra("username", event.username);
                        MainActivity.this.startActivity(intent);
                    }
                });
            }
        }
        else {
            if (searchErrorText != null)
                searchErrorText.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChatCounts(ChatCountsEvent event) {
        String count = Integer.toString(event.count);
        // The badge shows only for a positive count; zero or a negative count hides it. A count of
        // 3 shows "3".
        if (event.count > 0) {
            chatBadge.setVisibility(View.VISIBLE);
            chatBadge.setText(String.valueOf(event.count));
        }
        else
            chatBadge.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRequestsItem(ChatSession session) {
        if (CPService.instance != null) {
            MenuItem item = menu.findItem(R.id.action_main_requests);
            int count = CPService.instance.chatSessions.size();
            if (count > 0)
                ActionItemBadge.update(this, item, item.getIcon(), ActionItemBadge.BadgeStyles.RED, count);
            else
                ActionItemBadge.update(this, item, item.getIcon(), ActionItemBadge.BadgeStyles.RED, null);
        }
    }
}
