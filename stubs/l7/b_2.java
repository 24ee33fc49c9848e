// Stand-in for a library's internal suspend lambda that R8 renamed l7.b_2: the body launched by a
// relaunching helper (the previous job is cancelled, then this one runs block with the newest value).
// The real class has no public name, so it is written here with the constructor its caller uses.
package l7;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class b_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 block;
    public final Object value;
    public int label;

    public b_2(Function2 block, Object value, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new b_2(this.block, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((b_2) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                if (this.block.invoke(this.value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
