/*
 * Shows rooms found by a search in a vertical list and fills that list from events posted on the
 * EventBus. onCreate binds the views, attaches a MultiListAdapter built with "search", wires the
 * search icon to the shared click listener and registers for events. onDestroy unregisters again.
 * roomsListEvent runs on the main thread and acts only on events named "search_rooms": it hides
 * the progress bar and swaps in the new rooms.
 */
package net.caltario.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import db.ClickListener;

import androidx.appcompat.app.AppCompatActivity;

import net.caltario.R;

import org.greenrobot.eventbus.ThreadMode;

import app.chat.RoomsListEvent;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

import app.chat.adapters.MultiListAdapter;

public final class SearchRoomsActivity extends AppCompatActivity {

    public static final int DEFAULT_ZERO = 0;
    
    public RecyclerView recyclerView;
    public MultiListAdapter roomsAdapter;
    public EditText searchText;
    public ImageView searchImage;
    public ProgressBar loadProgress;
    
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_rooms);
        
        searchText = findViewById(R.id.searchText);
        
        searchImage = findViewById(R.id.searchImage);
        
        loadProgress = findViewById(R.id.loadProgress);
        
        recyclerView = findViewById(R.id.recyclerView);
        
        // Vertical and not reversed, so results stack top to bottom in list order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        
        roomsAdapter = new MultiListAdapter("search");
        
        recyclerView.setAdapter(roomsAdapter);
        
        // Case 7 of the shared click listener, bound to this activity
        searchImage.setOnClickListener(new ClickListener(7, this));
        
        searchText.requestFocus();
        
        // Without this registration roomsListEvent never receives posts. It is balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the bus from keeping a reference to this destroyed activity and delivering events
        // to it.
        EventBus.getDefault().unregister(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void roomsListEvent(final RoomsListEvent event) {
        // Events with any other name are ignored, so lists meant for other screens do not show up
        // here.
        if ("search_rooms".equals(event.name)) {
            loadProgress.setVisibility(View.GONE);
            // Clearing first makes each matching event replace the shown results rather than add
            // to them.
            roomsAdapter.clearItems();
            roomsAdapter.addItems(event.list);
        }
    }
}
