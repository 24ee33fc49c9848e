package R;

import java.util.List;

/**
 * Stand-in for the text-input session state R8 merged into R.u_2 (EditProcessor and its input
 * connection's owner): m(editCommands) = EditProcessor.apply (there is no IME here, so no command
 * arrives from one; the current value is returned, with the commands kept), o() = the input method
 * manager, y = the view the input is for.
 */
public class u_2 {
    public c1.A_2 value = new c1.A_2("", 0L);
    public final java.util.ArrayList applied = new java.util.ArrayList();
    public Object inputMethodManager;
    public Object y;

    public final c1.A_2 m(List list) {
        this.applied.addAll(list);
        return this.value;
    }

    public final Object o() {
        return this.inputMethodManager;
    }
}
