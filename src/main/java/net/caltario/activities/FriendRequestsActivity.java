/*
 * Lists the service's chat sessions in a RecyclerView under a friend-requests title and keeps that
 * list current. On create, and whenever a ChatSession is posted on EventBus, every value of
 * CPService.instance.chatSessions is copied into a new list. On an event, that list replaces the
 * adapter's items and the whole view is refreshed. A CloseRequestEvent closes the screen. Both
 * handlers run on the main thread while the activity is registered, from the end of onCreate until
 * onDestroy.
 */
package net.caltario.activities;

import a2.ChatSession;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.FriendRequestsAdapter;

import base.BaseActivity;

import events.CloseRequestEvent;

import java.util.ArrayList;

import net.caltario.R;
import net.caltario.ws.CPService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendRequestsActivity extends BaseActivity {
    public FriendRequestsAdapter requestsAdapter;
    public RecyclerView requestsList;
    public Toolbar toolbar;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void close_request_received(CloseRequestEvent eventBusEvent) {
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_friend_requests);
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar);
        this.toolbar = toolbar2;
        toolbar2.setTitle(getString(R.string.friend_requests));
        setSupportActionBar(this.toolbar);
        this.requestsList = (RecyclerView) findViewById(R.id.add_requests_rv);
        ArrayList<ChatSession> arrayList = new ArrayList<>();
        CPService dsService = CPService.instance;
        if (dsService != null) {
            // The sessions are copied into a new list, so later changes to the service map reach
            // the screen only through the refresh handler below. A null service yields an empty
            // list.
            for (ChatSession sessionObject : dsService.chatSessions.values()) {
                arrayList.add(sessionObject);
            }
        }
        this.requestsAdapter = new FriendRequestsAdapter(arrayList);
        this.requestsList.setLayoutManager(new LinearLayoutManager(this));
        this.requestsList.setAdapter(this.requestsAdapter);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The posted session itself is unused: any ChatSession event triggers a full rebuild from the
     * service map and notifyDataSetChanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRequestsItem(ChatSession sessionObject) {
        ArrayList<ChatSession> arrayList = new ArrayList<>();
        CPService dsService = CPService.instance;
        if (dsService != null) {
            for (ChatSession sessionObject2 : dsService.chatSessions.values()) {
                arrayList.add(sessionObject2);
            }
        }
        FriendRequestsAdapter adapter = this.requestsAdapter;
        adapter.items = arrayList;
        adapter.notifyDataSetChanged();
    }
}
