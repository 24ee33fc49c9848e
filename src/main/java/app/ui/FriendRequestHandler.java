/*
 * Runs one of three deferred actions picked by mode. Modes 0 and 1 remove entry index from a
 * ChatViewModel's eventChannel and build a profile_update JSON request for the user's name, typed
 * accept_friend or reject_friend. Mode 2 tests a Spannable for a regex match starting at index and
 * returns the match or null.
 */
package app.ui;

import app.chat.ChatProtocol;
import app.util.JsonMessages;

import android.text.Spannable;

import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.caltario.main.User;

import org.json.JSONObject;

public final class FriendRequestHandler extends Lambda implements Function0 {
    /**
     * Fixed at 2 by the regex constructor. The user constructor takes it from its caller, where 0
     * and 1 pick the friend cases.
     */
    public final int mode;
    /**
     * Holds a ChatViewModel or a Regex depending on the constructor, and is cast back to that type
     * in invoke.
     */
    public final Object target;
    public final Object argument;
    /**
     * An eventChannel index for modes 0 and 1, and a start offset for the regex search otherwise.
     */
    public final int index;

    public FriendRequestHandler(kotlin.text.Regex regex, Spannable spannable, int i) {
        super(0);
        this.mode = 2;
        this.target = regex;
        this.argument = spannable;
        this.index = i;
    }

    /**
     * i is the eventChannel index and i2 the mode: 0 accepts, 1 rejects.
     */
    public FriendRequestHandler(ChatViewModel chatViewModel, int i, User user, int i2) {
        super(0);
        this.mode = i2;
        this.target = chatViewModel;
        this.index = i;
        this.argument = user;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        Object obj3 = this.target;
        Object obj4 = this.argument;
        switch (this.mode) {
            case 0: {
                ChatViewModel chatViewModel = (ChatViewModel) obj3;
                // The entry is removed before the request is built, using the index fixed at
                // construction rather than one looked up at call time.
                chatViewModel.eventChannel.remove(i);
                String str = ((User) obj4).getUsername();
                // The request carries handler profile_update, the type accept_friend and the
                // username as its value, with the key layout left to JsonMessages.
                JSONObject request = JsonMessages.create(str, "username", "handler", "profile_update");
                JsonMessages.addType(request, "id", "type", "accept_friend");
                JsonMessages.addValue(request, "value", str, "toString(...)");
                return unit;
            }
            case 1: {
                ChatViewModel chatViewModel2 = (ChatViewModel) obj3;
                chatViewModel2.eventChannel.remove(i);
                String str2 = ((User) obj4).getUsername();
                JSONObject request2 = JsonMessages.create(str2, "username", "handler", "profile_update");
                JsonMessages.addType(request2, "id", "type", "reject_friend");
                JsonMessages.addValue(request2, "value", str2, "toString(...)");
                return unit;
            }
            default: {
                Spannable spannable = (Spannable) obj4;
                kotlin.text.Regex regex = (kotlin.text.Regex) obj3;
                // getClass() throws NullPointerException if regex is null, so a null target fails
                // here before any matching.
                regex.getClass();
                Matcher matcher = regex.toPattern().matcher(spannable);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // With text "ab" and index 2, find(2) starts at the end, finds nothing, and null
                // comes back without regex.find being called.
                if (!matcher.find(i)) {
                    return null;
                }
                // The stdlib match result class is private to it; find(spannable, i) returns that same result.
                return regex.find(spannable, i);
            }
        }
    }
}
