/*
 * Shows a new message list in the open chat and then clears its unread state. The body replaces
 * the adapter's items, redraws the whole list, and scrolls to the newest entry. It then launches
 * MarkChatsRead on the IO dispatcher in the activity's lifecycle scope. Because it touches views,
 * it must run on the main thread.
 */
package app.chat.ui2;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import net.caltario.view.activity.ChatActivity;

import app.chat.adapters.ChatAdapter;

public final class UpdateMessagesList extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatActivity activity;
    public final List messages;

    public UpdateMessagesList(ChatActivity chatActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = chatActivity;
        this.messages = list;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateMessagesList(this.activity, this.messages, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UpdateMessagesList updateMessagesList = (UpdateMessagesList) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        updateMessagesList.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ChatActivity chatActivity = this.activity;
        ChatAdapter chatAdapter = chatActivity.messagesAdapter;
        List list = this.messages;
        chatAdapter.items = kotlin.jvm.internal.TypeIntrinsics.asMutableList(list);
        // notifyDataSetChanged redraws every row, because no changed range is reported.
        chatAdapter.notifyDataSetChanged();
        RecyclerView recyclerView = chatActivity.messagesRV;
        // Targets the last position; an empty chat has none, so it does not scroll (RecyclerView rejects -1).
        if (!list.isEmpty()) recyclerView.smoothScrollToPosition(list.size() - 1);
        // MarkChatsRead runs off the main thread and is cancelled with the activity's lifecycle.
        // For a list of 5 messages, it is launched after the scroll to index 4 is requested.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(chatActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new MarkChatsRead(2, null));
        return Unit.INSTANCE;
    }
}
