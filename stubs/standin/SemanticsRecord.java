package standin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Not a library class: what the Compose stand-ins (material3 / foundation) leave in
 * c0.q_2.semantics for each element they compose, in composition order, so that a test can find a
 * text and reach the program's own handlers (no semantics tree exists here). kind names the
 * composable ("Text", "Button", "IconButton", "Card", "FloatingActionButton", "DropdownMenuItem", "Image",
 * "OutlinedTextField", "ModalBottomSheet"); text is the shown string or the field's value;
 * onClick / onValueChange / onDismissRequest are the callbacks it was given.
 */
public final class SemanticsRecord {
    public final String kind;
    public final String text;
    public final Function0 onClick;
    public final Function1 onValueChange;

    public SemanticsRecord(String kind, String text, Function0 onClick, Function1 onValueChange) {
        this.kind = kind;
        this.text = text;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    /** Adds a record to the composer's list for this pass. */
    public static void add(c0.q_2 composer, String kind, String text, Function0 onClick, Function1 onValueChange) {
        composer.semantics.add(new SemanticsRecord(kind, text, onClick, onValueChange));
    }

    /** Runs onClick (as a tap would). */
    public void click() {
        this.onClick.invoke();
    }

    public String toString() {
        return this.kind + (this.text != null ? "(" + this.text + ")" : "");
    }
}
