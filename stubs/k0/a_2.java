package k0;

import c0.q_2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl, under its obfuscated name;
 * R8 permuted the constructor to (key, block, tracked). Invoking it runs block (a Function2 ..
 * Function6 whose last two arguments are the composer and the changed flags) inside a restart
 * group keyed by key, so the block's remember slots stay its own.
 */
public final class a_2 implements Function2, Function3, Function4, Function5, Function6 {
    public final int key;
    public final boolean tracked;
    public Object block;

    public a_2(int i, Object obj, boolean z) {
        this.key = i;
        this.block = obj;
        this.tracked = z;
    }

    /** update(block): a remembered lambda takes the block of the current pass. */
    public final void update(Object obj) {
        this.block = obj;
    }

    private Object run(Object composer, Object[] args) {
        q_2 c = composer instanceof q_2 ? (q_2) composer : null;
        if (c != null) {
            c.U(this.key);
        }
        Object result;
        Object b = this.block;
        switch (args.length) {
            case 2:
                result = ((Function2) b).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((Function3) b).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                result = ((Function4) b).invoke(args[0], args[1], args[2], args[3]);
                break;
            case 5:
                result = ((Function5) b).invoke(args[0], args[1], args[2], args[3], args[4]);
                break;
            default:
                result = ((Function6) b).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
                break;
        }
        if (c != null) {
            c.s().updateScope(null);
        }
        return result;
    }

    /** invoke(Composer, int): the typed two-argument call. */
    public final Object i(q_2 composer, int changed) {
        return run(composer, new Object[]{composer, Integer.valueOf(changed)});
    }

    /** invoke(p1, Composer, int): the typed three-argument call. */
    public final Object g(Object p1, q_2 composer, int changed) {
        return run(composer, new Object[]{p1, composer, Integer.valueOf(changed)});
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return run(composer, new Object[]{composer, changed});
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return run(composer, new Object[]{p1, composer, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(composer, new Object[]{p1, p2, composer, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run(composer, new Object[]{p1, p2, p3, composer, changed});
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run(composer, new Object[]{p1, p2, p3, p4, composer, changed});
    }
}
