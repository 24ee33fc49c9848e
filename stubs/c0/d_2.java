package c0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the R8-merged statics of the Compose runtime: SnapshotStateKt (L = mutableStateOf,
 * C = derivedStateOf), EffectsKt (f/g = LaunchedEffect with one/two keys, y = the scope of
 * rememberCoroutineScope, DisposableEffect), CompositionLocalKt (a = CompositionLocalProvider),
 * Updater (S = Updater.set) and RecomposeScopeImplKt (W = updateChangedFlags).
 * Effects run on Dispatchers.Main, started after the composition pass that remembered them and
 * cancelled when their slot is dropped or a key changes.
 */
public final class d_2 {

    /** mutableStateOf(value, policy) */
    public static final <T> d0_2<T> L(T obj, Q_2 q_2) {
        return new d0_2<T>(obj, q_2);
    }

    public static final <T> d0_2<T> mutableStateOf(T obj, Q_2 q_2) {
        return new d0_2<T>(obj, q_2);
    }

    public static final a0_2 mutableIntStateOf(int i) {
        return new a0_2(i);
    }

    public static final b0_2 mutableLongStateOf(long j) {
        return new b0_2(j);
    }

    /** derivedStateOf(calculation): computed on each read, so its reads are recorded as well. */
    public static final J0_2 C(final Function0 function0) {
        return new J0_2() {
            @Override
            public Object getValue() {
                return function0.invoke();
            }
        };
    }

    /** LaunchedEffect(key1, block) */
    public static final void f(Function2 block, q_2 composer, Object key1) {
        composer.S(1179185413);
        boolean changed = composer.f(key1);
        Object v = composer.I();
        if (changed || v == l.a) {
            composer.c0(new LaunchedEffectImpl(block));
        }
        composer.q(false);
    }

    /** LaunchedEffect(key1, key2, block) */
    public static final void g(Object key1, Object key2, Function2 block, q_2 composer) {
        composer.S(590241125);
        boolean changed = composer.f(key1) | composer.f(key2);
        Object v = composer.I();
        if (changed || v == l.a) {
            composer.c0(new LaunchedEffectImpl(block));
        }
        composer.q(false);
    }

    /** DisposableEffect(key1, effect): effect gets a c0.G and returns a DisposableEffectResult. */
    public static final void DisposableEffect(Object key1, Function1 effect, q_2 composer) {
        composer.S(-1371986847);
        boolean changed = composer.f(key1);
        Object v = composer.I();
        if (changed || v == l.a) {
            composer.c0(new DisposableEffectImpl(effect));
        }
        composer.q(false);
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): a scope on the main dispatcher. */
    public static final CoroutineScope y(q_2 composer) {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(JobKt.Job((Job) null)));
    }

    /** CompositionLocalProvider(value, content) */
    public static final void a(ProvidedValue value, Function2 content, q_2 composer, int changed) {
        composer.U(-1350970552);
        composer.provide(value, content, (changed >> 3) & 14);
        composer.s();
    }

    /** updateChangedFlags: the stand-in never skips, so the flags go back as they are. */
    public static final int W(int i) {
        return i;
    }

    /** Updater.set(setter, composer, value): there are no nodes, so nothing is set. */
    public static final void S(Object setter, q_2 composer, Object value) {
    }

    public static final void set(Object setter, q_2 composer, Object value) {
        S(setter, composer, value);
    }

    static final class LaunchedEffectImpl implements RememberObserver {
        final Function2 block;
        Job job;

        LaunchedEffectImpl(Function2 function2) {
            this.block = function2;
        }

        @Override
        public void onRemembered() {
            if (this.job != null) {
                this.job.cancel(null);
            }
            this.job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.block);
        }

        @Override
        public void onForgotten() {
            if (this.job != null) {
                this.job.cancel(null);
                this.job = null;
            }
        }
    }

    static final class DisposableEffectImpl implements RememberObserver {
        final Function1 effect;
        DisposableEffectResult result;

        DisposableEffectImpl(Function1 function1) {
            this.effect = function1;
        }

        @Override
        public void onRemembered() {
            this.result = (DisposableEffectResult) this.effect.invoke(G.INSTANCE);
        }

        @Override
        public void onForgotten() {
            if (this.result != null) {
                this.result.dispose();
                this.result = null;
            }
        }
    }
}
