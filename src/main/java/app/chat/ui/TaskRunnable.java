/*
 * Runs one of several unrelated tasks, picked by kind, casting target, payload and extra to the
 * types that task needs. Kind 0 runs an emoji keyword search and posts the results back through
 * the fragment's handler. Kind 1 starts EmojiCompat font loading and reports failure to a
 * callback, kind 2 finishes a view transition, and kind 3 handles an intent and then signals
 * completion. Kinds 4 and 5 forward to video renderers, and the remaining kinds update media
 * period and track state. Mismatched types surface as ClassCastException when the task runs, not
 * at construction.
 */
package app.chat.ui;

import android.content.Intent;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.I1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.Intrinsics;

import livekit.org.webrtc.EglRenderer;
import livekit.org.webrtc.VideoFileRenderer;
import livekit.org.webrtc.VideoFrame;

import app.animation.transition.TransitionImpl;
import app.animation.transition.TransitionOperation;
import app.chat.emoji.EmojiCategory;
import app.chat.emoji.EmojiComparator;
import app.chat.emoji.EmojiData;
import app.chat.emoji.EmojiSortKeyFunction;
import app.chat.emoji.adapter.EmojiSearchAdapter;
import app.chat.emoji.compat.EmojiCompatLoader;
import app.chat.emoji.compat.FontProvider;
import app.chat.emoji.compat.FontProviderImpl;
import app.chat.emoji.compat.FontRequestResult;
import app.chat.emoji.compat.LoaderCallback;
import app.chat.emoji.model.EmojiEntry;
import app.chat.emoji.search.EmojiSearchHit;
import app.chatp.ui.SearchResultsTask;
import app.compose.ComposeMathUtils;
import app.intents.IntentHandler;
import app.media.MediaSourceController;
import app.media.MediaSourceHolder;
import app.media.MediaSourceImpl;
import app.media.events.TrackEvent;
import app.media.renderers.Representation;
import app.media.renderers.TrackRenderer;
import app.media.sink.PeriodBuilder;
import app.media.source.MediaSource;
import app.media.source.MediaSourceListener;
import app.media.state.PeriodState;
import app.media.tracks.TrackGroupArray;
import app.media.tracks.TrackGroupList;
import app.media.tracks.TrackGroupSet;
import app.media.util.MediaCallback;
import app.tasks.CompletionCallback;
import app.util.EmojiCompatCallback;

/**
 * Runnable shared by several callers; {@code kind} selects the task.
 */
public final class TaskRunnable implements Runnable {

    /**
     * Selects the task. Kinds 0 through 7 each have their own case, and any other value is handled
     * as a track update from a TrackEvent.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * The arguments arrive as target, payload, extra, kind; SearchTextWatcher passes them in this
     * order for a kind 0 search.
     */
    public TaskRunnable(
            Object target,
            Object payload,
            Object extra,
            int kind) {

        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void run() {
        Object target = this.target;
        Object payload = this.payload;
        Object extra = this.extra;

        switch (kind) {
            case 0:

                EmojiFragment fragment0 = (EmojiFragment) target;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");

                String query0 = (String) payload;
                Intrinsics.checkNotNullParameter(query0, "$query");

                // The host in extra is not used in the search itself; it is handed to
                // SearchResultsTask together with the results.
                ContactAdapter host0 = (ContactAdapter) extra;

                EmojiSearchAdapter emojiSearchAdapter0 = fragment0.searchAdapter;

                List emptyResults = v7.t_2.x;

                List results0;
                // If the fragment has no searchAdapter, results0 stays null, and the fallback
                // below turns that into emptyResults as well.
                if (emojiSearchAdapter0 != null) {

                    LinkedHashMap categoryMap = EmojiData.categoryMap;

                    EmojiData.load();

                    EmojiCategory[] categories0 = EmojiData.categories;

                    Intrinsics.checkNotNull(categories0);

                    // Queries of zero or one character skip the scan and give emptyResults; for
                    // example, "a" yields nothing while "sm" is searched.
                    if (query0.length() > 1) {

                        // entries collects the emojis of every category, in category order, before
                        // any keyword is tested.
                        ArrayList entries = new ArrayList<>();

                        for (EmojiCategory category : categories0) {
                            v7.r_2.P((Iterable) v7.l.h0((Iterable) category.getEmojis()), entries);
                        }

                        // Each emoji yields at most one hit: its first keyword containing the query.
                        ArrayList hits = new ArrayList<>();

                        for (EmojiEntry entry : (ArrayList<EmojiEntry>) entries) {

                            Iterator iterator = ((Iterable) entry.keywords).iterator();

                            // continue moves to the next keyword after a miss, and break leaves
                            // after the first hit or when the keywords run out, so hits keeps the
                            // order of entries.
                            while (true) {
                                EmojiSearchHit hit;
                                if (iterator.hasNext()) {
                                    String keyword = (String) iterator.next();

                                    int match = Q7.i_2.H0(keyword, query0, 0, true, 2);

                                    if (match >= 0) {
                                        // The span covers the matched part of the keyword: a match
                                        // at 3 with a query of length 2 gives span(3, 5).
                                        hit = new EmojiSearchHit(entry, keyword, EmojiCompatCallback.span(match, query0.length() + match));
                                    } else {
                                        hit = null;
                                    }

                                    if (hit == null) {
                                        continue;
                                    }
                                } else {
                                    hit = null;
                                }

                                if (hit != null) {
                                    hits.add(hit);
                                }
                                break;
                            }
                        }

                        H7.c_2[] sortKeys = {new EmojiSortKeyFunction(2), new EmojiSortKeyFunction(3)};

                        // results0 is produced from hits together with an EmojiComparator built
                        // over two EmojiSortKeyFunction keys.
                        results0 = v7.l.e0(hits, new EmojiComparator(2, sortKeys));
                    } else {
                        results0 = emptyResults;
                    }
                } else {

                    results0 = null;
                }

                List destination = results0 != null ? results0 : emptyResults;

                Handler handler0 = fragment0.handler;
                // Results go back through the same fragment handler that SearchTextWatcher clears,
                // so a result still queued when newer text arrives is dropped.
                handler0.post(new SearchResultsTask(host0, 3, destination));
                return;

            case 1:

                EmojiCompatLoader loader0 = (EmojiCompatLoader) target;

                EmojiCompatCallback loadedCallback = (EmojiCompatCallback) payload;

                ThreadPoolExecutor executor = (ThreadPoolExecutor) extra;

                try {

                    // Case 1: every failure in this block is reported through onFailed and
                    // followed by shutting down the executor. That includes a missing provider, a
                    // provider that is not a FontProviderImpl, and an error from load.
                    FontRequestResult providerInfo = ComposeMathUtils.findProvider(loader0.context);
                    if (providerInfo == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontProvider fontProvider0 = (FontProvider) providerInfo.provider;
                    FontProviderImpl providerModel = (FontProviderImpl) fontProvider0;

                    Object gate = providerModel.lock;

                    // The executor is stored under the provider's lock before load is called, so
                    // it is already in place when loading starts.
                    synchronized (gate) {
                        providerModel.executor = executor;
                    }

                    ((FontProvider) providerInfo.provider).load(new LoaderCallback(loadedCallback, executor));
                } catch (Throwable throwable) {

                    loadedCallback.onFailed(throwable);
                    // On success, the executor is handed to LoaderCallback and is not shut down
                    // here.
                    executor.shutdown();
                }

                return;

            case 2:

                ViewGroup container = (ViewGroup) target;
                Intrinsics.checkNotNullParameter(container, "$container");

                TransitionOperation operation = (TransitionOperation) extra;
                Intrinsics.checkNotNullParameter(operation, "this$0");

                View view = (View) payload;

                // Case 2 ends the container's transition on the view before the operation's impl
                // is told that the operation is complete.
                container.endViewTransition(view);

                TransitionImpl invocation = (TransitionImpl) operation.state.impl;
                invocation.complete(operation);

                return;

            case 3:

                Intent intent0 = (Intent) payload;
                CompletionCallback callback = (CompletionCallback) extra;

                IntentHandler handler = (IntentHandler) target;

                try {

                    // The finally block guarantees onComplete(null) even when handle throws; the
                    // exception still propagates afterward.
                    handler.handle(intent0);
                } finally {

                    callback.onComplete(null);
                }

                return;

            case 4:

                CountDownLatch latch = (CountDownLatch) payload;
                EglRenderer.FrameListener frameListener = (EglRenderer.FrameListener) extra;

                // Cases 4 and 5 only cast their fields and pass them to the renderer classes
                // unchanged.
                EglRenderer.c((EglRenderer) target, latch, frameListener);
                return;

            case 5:

                VideoFrame.I420Buffer buffer = (VideoFrame.I420Buffer) payload;
                VideoFrame frame = (VideoFrame) extra;

                VideoFileRenderer.c((VideoFileRenderer) target, buffer, frame);
                return;

            case 6:

                MediaSourceController controller = (MediaSourceController) target;
                // The getClass calls on controller, source and builder act as null checks,
                // throwing NullPointerException before trackGroups is touched.
                controller.getClass();

                TrackGroupSet set0 = (TrackGroupSet) payload;

                TrackGroupList trackGroups = set0.getTrackGroups();

                PeriodState state = controller.state;
                MediaSource source0 = state.source;

                source0.getClass();
                PeriodBuilder mediaPeriod0 = state.builder;

                mediaPeriod0.getClass();

                mediaPeriod0.trackGroups = TrackGroupArray.of(trackGroups);
                // firstRepresentation and selectedRepresentation change only when there is at
                // least one track group. With none, both keep their earlier values while
                // trackGroups is still replaced.
                if (!trackGroups.isEmpty()) {

                    Representation first = (Representation) trackGroups.get(0);
                    mediaPeriod0.firstRepresentation = first;

                    // extra must be a non-null Representation whenever trackGroups is non-empty; a
                    // null throws after trackGroups and firstRepresentation have already been set.
                    Representation rep = (Representation) extra;
                    rep.getClass();
                    mediaPeriod0.selectedRepresentation = rep;
                }

                // The media period is created only while it is still null, from the source,
                // groups, first representation and listener; later runs skip creation.
                if ((Representation) mediaPeriod0.mediaPeriod == null) {

                    TrackGroupArray groups = (TrackGroupArray) mediaPeriod0.trackGroups;

                    Representation firstRep = (Representation) mediaPeriod0.firstRepresentation;

                    MediaSourceListener listener = (MediaSourceListener) mediaPeriod0.listener;
                    mediaPeriod0.mediaPeriod = PeriodBuilder.create(source0, groups, firstRep, listener);
                }

                // Every run prepares again with the timeline, which requires the source to be a
                // MediaSourceImpl.
                mediaPeriod0.prepare(((MediaSourceImpl) source0).getTimeline());
                return;

            case 7:

                PeriodState periodState = (PeriodState) ((MediaSourceHolder) ((I1_2) target).z).state;

                // Case 7 needs payload to be a Pair of an Integer track index and a
                // Representation; it passes both, with the callback, to selectTrack.
                Pair selection = (Pair) payload;

                Integer trackIndex = (Integer) selection.first;

                Representation rep0 = (Representation) selection.second;

                MediaCallback callback0 = (MediaCallback) extra;
                periodState.selectTrack(trackIndex, rep0, callback0);
                return;

            default:

                // Any kind other than 0 through 7 lands here: target must be a TrackEvent, whose
                // index and representation go to the renderer in payload.
                TrackEvent event = (TrackEvent) target;

                int representationIndex = event.index;

                TrackRenderer renderer = (TrackRenderer) payload;

                MediaCallback callback1 = (MediaCallback) extra;

                renderer.onTrackUpdate(representationIndex, event.representation, callback1);
                return;
        }
    }
}
