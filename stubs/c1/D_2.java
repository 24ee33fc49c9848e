package c1;

/**
 * Stand-in for androidx.compose.ui.text.input.TextInputServiceAndroid: b = its input method manager
 * holder, m = the queue of pending TextInputCommands (c1.C_2), n = the posted runnable that drains it.
 */
public class D_2 {
    public final A4.f_2 b;
    public final e0.d_2 m;
    public Object n;

    public D_2(A4.f_2 f_2, e0.d_2 d_2) {
        this.b = f_2;
        this.m = d_2;
    }
}
