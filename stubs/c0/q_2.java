package c0;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for androidx.compose.runtime.Composer (ComposerImpl), under the obfuscated name the
 * code casts its composer to. It draws nothing: it runs the content it is given, keeps remember
 * slots in a tree of keyed groups (a group key that no longer comes at its place drops that
 * group's slots, so conditional content forgets its state as in Compose), records which states
 * composition read, and runs the root content again (posted to the main looper) when one of them
 * is written. Skipping is never offered (z() is false), so every pass runs every body and the
 * callbacks the content hands on are always the current ones.
 *
 * Obfuscated members: U/s start/endRestartGroup, S/q(false) start/endReplaceGroup,
 * W/q(true) startReusableNode/endNode, P()/r() start/endDefaults, y() getDefaultsInvalid,
 * z() getSkipping, N() skipToGroupEnd, I()/c0(v) rememberedValue/updateRememberedValue,
 * f/h/c/g/d/e changed(Object)/changedInstance/changed(float/boolean/int/long), k(local) consume,
 * m() currentCompositionLocalMap, l(factory)/f0() createNode/useNode; fields P compoundKeyHash,
 * O inserting. The real-named aliases (getSkipping, startReplaceGroup, end, inserting, ...) are for
 * callers that use the real names.
 */
public class q_2 {

    /** The composer whose content is running now (main thread), or null. */
    public static q_2 current;

    static final ArrayList<q_2> active = new ArrayList<>();
    static Handler mainHandler;

    /** Group key hash of the current group (compoundKeyHash). */
    public int P;
    /** True while the current group is new in this pass (inserting). */
    public boolean O;
    /** Real-named copies of P and O, kept equal to them. */
    public int compoundKeyHash;
    public boolean inserting;

    /** The view that hosts this composition (a ComposeView), or null. */
    public View view;
    /** Root content: a Function2 (composer, changed) or a Function0. */
    public Object content;
    public boolean disposed;
    /**
     * What the stand-in composables of the last pass recorded (their texts, values and callbacks),
     * in composition order; emptied at the start of each pass, so tests can reach the handlers.
     */
    public final ArrayList<Object> semantics = new ArrayList<>();

    g0_2 locals = g0_2.EMPTY;
    Group root = new Group(0, null);
    Group cur;
    boolean composing;
    boolean scheduled;
    boolean again;
    final Set<Object> reads = Collections.newSetFromMap(new IdentityHashMap<>());
    final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    final ArrayList<RememberObserver> toForget = new ArrayList<>();

    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slotPos;
        int childPos;
        int hash;
        boolean fresh = true;
        k0_2 scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    public q_2() {
    }

    public q_2(View view) {
        this.view = view;
    }

    // ---- root: set content, recompose, dispose ----

    /** Sets the root content and composes it now. */
    public final void setContent(Object obj) {
        this.content = obj;
        this.disposed = false;
        compose();
    }

    /** Runs the root content once (again), keeping the remembered slots. */
    public final void compose() {
        if (this.content == null || this.disposed) {
            return;
        }
        if (this.composing) {
            this.again = true;
            return;
        }
        synchronized (active) {
            if (!active.contains(this)) {
                active.add(this);
            }
        }
        q_2 previous = current;
        current = this;
        this.composing = true;
        synchronized (this.reads) {
            this.reads.clear();
        }
        this.locals = g0_2.EMPTY;
        this.semantics.clear();
        Group r = this.root;
        r.slotPos = 0;
        r.childPos = 0;
        this.cur = r;
        setFlags(r.hash, r.fresh);
        try {
            Object c = this.content;
            if (c instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) c).invoke(this, Integer.valueOf(0));
            } else {
                ((kotlin.jvm.functions.Function0) c).invoke();
            }
            // groups left open by a throw are closed by the reset of cur below
            while (this.cur != r && this.cur != null) {
                endGroup();
            }
            trim(r);
            r.fresh = false;
        } finally {
            this.cur = null;
            this.composing = false;
            current = previous;
        }
        dispatchObservers();
        if (this.again) {
            this.again = false;
            scheduleRecompose();
        }
    }

    /** Drops every slot (effects are cancelled) and stops recomposing. */
    public final void dispose() {
        this.disposed = true;
        synchronized (active) {
            active.remove(this);
        }
        forgetGroup(this.root);
        this.root = new Group(0, null);
        dispatchObservers();
    }

    public final void scheduleRecompose() {
        if (this.disposed || this.scheduled) {
            return;
        }
        Looper looper = Looper.getMainLooper();
        if (looper == null) {
            compose();
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(looper);
        }
        this.scheduled = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                q_2.this.scheduled = false;
                q_2.this.compose();
            }
        });
    }

    /** Called by the state stand-ins when composition reads a state. */
    public static void recordRead(Object state) {
        q_2 c = current;
        if (c != null && c.composing) {
            synchronized (c.reads) {
                c.reads.add(state);
            }
        }
    }

    /** Called by the state stand-ins after a write that changed the value. */
    public static void recordWrite(Object state) {
        ArrayList<q_2> list;
        synchronized (active) {
            list = new ArrayList<>(active);
        }
        for (q_2 c : list) {
            boolean read;
            synchronized (c.reads) {
                read = c.reads.contains(state);
            }
            if (read) {
                if (c.composing && Looper.myLooper() == Looper.getMainLooper()) {
                    c.again = true;
                } else {
                    c.scheduleRecompose();
                }
            }
        }
    }

    // ---- groups ----

    private void setFlags(int hash, boolean fresh) {
        this.P = hash;
        this.compoundKeyHash = hash;
        this.O = fresh;
        this.inserting = fresh;
    }

    final Group startGroup(int key) {
        Group p = this.cur;
        if (p == null) {
            // not composing (a composable called outside a host): use a throw-away group
            p = new Group(0, null);
            this.cur = p;
        }
        Group g = null;
        int n = p.children.size();
        for (int i = p.childPos; i < n; i++) {
            Group c = p.children.get(i);
            if (c.key == key) {
                // the groups between the cursor and the match are gone from the content
                for (int j = i - 1; j >= p.childPos; j--) {
                    forgetGroup(p.children.remove(j));
                }
                g = c;
                break;
            }
        }
        if (g == null) {
            g = new Group(key, p);
            g.hash = Integer.rotateLeft(p.hash, 3) ^ key;
            p.children.add(p.childPos, g);
        }
        p.childPos++;
        g.slotPos = 0;
        g.childPos = 0;
        this.cur = g;
        setFlags(g.hash, g.fresh);
        return g;
    }

    final void endGroup() {
        Group g = this.cur;
        if (g == null) {
            return;
        }
        trim(g);
        g.fresh = false;
        Group p = g.parent;
        if (p == null) {
            return;
        }
        this.cur = p;
        setFlags(p.hash, p.fresh);
    }

    /** Forgets the slots and groups that this pass did not reach. */
    private void trim(Group g) {
        while (g.children.size() > g.childPos) {
            forgetGroup(g.children.remove(g.children.size() - 1));
        }
        while (g.slots.size() > g.slotPos) {
            forgetValue(g.slots.remove(g.slots.size() - 1));
        }
    }

    private void forgetGroup(Group g) {
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetValue(g.slots.get(i));
        }
        for (int i = g.children.size() - 1; i >= 0; i--) {
            forgetGroup(g.children.get(i));
        }
        g.slots.clear();
        g.children.clear();
    }

    private void forgetValue(Object v) {
        if (v instanceof RememberObserver) {
            this.toRemember.remove(v);
            this.toForget.add((RememberObserver) v);
        }
    }

    private void dispatchObservers() {
        while (!this.toForget.isEmpty() || !this.toRemember.isEmpty()) {
            ArrayList<RememberObserver> forget = new ArrayList<>(this.toForget);
            this.toForget.clear();
            for (RememberObserver o : forget) {
                o.onForgotten();
            }
            ArrayList<RememberObserver> remember = new ArrayList<>(this.toRemember);
            this.toRemember.clear();
            for (RememberObserver o : remember) {
                o.onRemembered();
            }
        }
    }

    /** startRestartGroup */
    public final q_2 U(int i) {
        Group g = startGroup(i);
        if (g.scope == null) {
            g.scope = new k0_2();
        }
        return this;
    }

    /** endRestartGroup: the scope whose restart block the caller sets. */
    public final k0_2 s() {
        Group g = this.cur;
        k0_2 scope = g != null ? g.scope : null;
        endGroup();
        return scope != null ? scope : new k0_2();
    }

    /** startReplaceGroup / startReplaceableGroup / startMovableGroup */
    public final void S(int i) {
        startGroup(i);
    }

    /** end(isNode): endReplaceGroup (false) or endNode (true). */
    public final void q(boolean z) {
        endGroup();
    }

    /** startReusableNode: a node group (nodes themselves are not kept). */
    public final void W() {
        startGroup(125);
    }

    /** createNode(factory): no nodes are built. */
    public final void l(Object factory) {
    }

    /** useNode */
    public final void f0() {
    }

    /** startDefaults */
    public final void P() {
        startGroup(-127);
    }

    /** endDefaults */
    public final void r() {
        endGroup();
    }

    /** getDefaultsInvalid */
    public final boolean y() {
        return false;
    }

    /** getSkipping: never, every body runs. */
    public final boolean z() {
        return false;
    }

    /** skipToGroupEnd: keeps what the group holds. */
    public final void N() {
        Group g = this.cur;
        if (g != null) {
            g.slotPos = g.slots.size();
            g.childPos = g.children.size();
        }
    }

    /** rememberedValue: the next slot of the current group, or Empty (c0.l.a) if not yet written. */
    public final Object I() {
        Group g = this.cur;
        if (g == null) {
            return l.a;
        }
        if (g.slotPos < g.slots.size()) {
            return g.slots.get(g.slotPos++);
        }
        g.slots.add(l.a);
        g.slotPos++;
        return l.a;
    }

    /** updateRememberedValue: writes the slot that I() (or a changed check) just read. */
    public final void c0(Object obj) {
        Group g = this.cur;
        if (g == null) {
            if (obj instanceof RememberObserver) {
                ((RememberObserver) obj).onRemembered();
            }
            return;
        }
        if (g.slotPos == 0) {
            g.slots.add(0, l.a);
            g.slotPos = 1;
        }
        Object old = g.slots.set(g.slotPos - 1, obj);
        if (old != obj) {
            forgetValue(old);
            if (obj instanceof RememberObserver) {
                this.toRemember.add((RememberObserver) obj);
            }
        }
    }

    /** changed(Object): compares with the value kept from the last pass and keeps the new one. */
    public final boolean f(Object obj) {
        Object prev = I();
        if (prev == obj || (prev != null && prev != l.a && prev.equals(obj))) {
            return false;
        }
        c0(obj);
        return true;
    }

    /** changedInstance(Object) */
    public final boolean h(Object obj) {
        Object prev = I();
        if (prev == obj) {
            return false;
        }
        c0(obj);
        return true;
    }

    /** changed(float) */
    public final boolean c(float f) {
        return f(Float.valueOf(f));
    }

    /** changed(boolean) */
    public final boolean g(boolean z) {
        return f(Boolean.valueOf(z));
    }

    /** changed(int) */
    public final boolean d(int i) {
        return f(Integer.valueOf(i));
    }

    /** changed(long) */
    public final boolean e(long j) {
        return f(Long.valueOf(j));
    }

    /** consume(CompositionLocal): the provided value, else the local's default. */
    public final Object k(K0 local) {
        return this.locals.getValue(local);
    }

    /** currentCompositionLocalMap */
    public final g0_2 m() {
        return this.locals;
    }

    /** Runs content with a provided CompositionLocal value (CompositionLocalProvider). */
    public final void provide(ProvidedValue value, kotlin.jvm.functions.Function2 content, int changed) {
        S(-1350970552);
        g0_2 saved = this.locals;
        this.locals = saved.plus(value);
        try {
            content.invoke(this, Integer.valueOf(changed));
        } finally {
            this.locals = saved;
        }
        q(false);
    }

    // ---- real-named aliases ----

    public final boolean getSkipping() {
        return z();
    }

    public final void skipToGroupEnd() {
        N();
    }

    public final void startReplaceGroup(int i) {
        S(i);
    }

    public final void end(boolean z) {
        q(z);
    }

    public final g0_2 currentCompositionLocalMap() {
        return m();
    }

    public final void startReusableNode() {
        W();
    }

    public final void createNode(Object factory) {
        l(factory);
    }

    public final void useNode() {
        f0();
    }

    public final Object rememberedValue() {
        return I();
    }

    public final void updateRememberedValue(Object obj) {
        c0(obj);
    }
}
