package c1;

/**
 * Stand-in for androidx.compose.ui.text.input.TextInputSession: a(oldValue, newValue) = updateState
 * (there is no platform input connection: the latest value is kept).
 */
public class G {
    public A_2 value;

    public final void a(A_2 oldValue, A_2 newValue) {
        this.value = newValue;
    }
}
