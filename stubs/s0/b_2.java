package s0;

/** Stand-in for androidx.compose.ui.draw.CacheDrawModifierNodeImpl: b0 = the onBuildDrawCache block, b0.a(scope) runs it. */
public class b_2 extends o0.q_2 {
    /** The block type R8 gave a one-method form: a(scope) = invoke. */
    public interface Block {
        Object a(c_2 scope);
    }

    public final Block b0;

    public b_2(Block block) {
        this.b0 = block;
    }
}
