/*
 * Search event pairing a text with a target list name; the action is always "clear".
 */
package app.chat;

import app.flow.HashCombiner;
import app.util.StringBuilderUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEvent {
    public final String action;
    public final String text;
    public final String targetList;

    /**
     * Only text is null-checked; targetList is stored as given, and hashCode calls
     * targetList.hashCode(), so a null there makes hashing throw.
     */
    public SearchEvent(final String text, final String targetList) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        this.action = "clear";
        this.text = text;
        this.targetList = targetList;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SearchEvent)) {
            return false;
        }
        SearchEvent other = (SearchEvent) o;
        if (!Intrinsics.areEqual(action, other.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetList, other.targetList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Since action is always "clear", it adds the same seed to every hash; text is combined
        // through HashCombiner.combine and targetList is added last.
        int hash = HashCombiner.combine(action.hashCode() * 31, 31, text);
        return targetList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SearchEvent(action=").append(action).append(", text=").append(text)
                .append(", targetList=");
        // targetList and ")" are passed to StringBuilderUtil.finish with the builder.
        return StringBuilderUtil.finish(targetList, ")", builder);
    }
}
