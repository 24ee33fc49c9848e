package N0;

/**
 * Stand-in for ComposeUiNode.Constructor (kotlin Function0 making a LayoutNode): invoke() makes a
 * N0.F_2. The composer stand-in keeps no nodes, so it is handed on but seldom called.
 */
public class n_2 implements kotlin.jvm.functions.Function0 {
    public Object invoke() {
        return new F_2();
    }
}
