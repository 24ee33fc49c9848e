package Z;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for ModalNavigationDrawer's dismiss lambda of androidx.compose.material3 (the back /
 * accessibility dismiss action): launches drawerState.close() (an anchored drag to Closed) in the
 * scope and answers true. Built as (scope, drawerState) or (drawerState, scope).
 */
public final class p1_2 implements Function0 {
    public final CoroutineScope a;
    public final app.lambda.StateFlowHolder b;

    public p1_2(CoroutineScope scope, app.lambda.StateFlowHolder drawerState) {
        this.a = scope;
        this.b = drawerState;
    }

    public p1_2(app.lambda.StateFlowHolder drawerState, CoroutineScope scope) {
        this(scope, drawerState);
    }

    @Override
    public final Object invoke() {
        final app.lambda.StateFlowHolder drawerState = this.b;
        BuildersKt.launch(this.a, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return drawerState.animatable.b(e0_2.Closed, D.l0_2.Default, null, continuation);
            }
        });
        return Boolean.TRUE;
    }
}
