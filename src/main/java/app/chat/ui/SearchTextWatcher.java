/*
 * Watches an emoji search field and runs each query on the fragment's scheduler as a TaskRunnable,
 * storing the future so the next edit can cancel it.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/** Debounces emoji search input: a new query cancels the pending search and runs 300 ms later. */
public final class SearchTextWatcher implements TextWatcher {

    public final EmojiFragment fragment;
    public final ContactAdapter host;

    public SearchTextWatcher(
            EmojiFragment fragment,
            ContactAdapter host) {

        this.fragment = fragment;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");

        String query = s.toString();

        EmojiFragment fragment0 = fragment;
        Future<?> pending = fragment0.searchFuture;

        if (pending != null) {

            // cancel(true) also interrupts a search that is already running.
            pending.cancel(true);
        }

        // Drops anything earlier searches posted to the fragment's handler, so their stale results
        // are not delivered after newer text.
        fragment0.handler.removeCallbacksAndMessages(null);
        TaskRunnable searchTask = new TaskRunnable(fragment0, query, host, 0);

        ScheduledExecutorService scheduler = fragment0.scheduler;
        ScheduledFuture<?> searchFuture = scheduler.schedule(searchTask, 300L, TimeUnit.MILLISECONDS);
        // Kept on the fragment so the next afterTextChanged can cancel this run; when edits come
        // less than 300 ms apart, only the last query's search starts.
        fragment0.searchFuture = searchFuture;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
