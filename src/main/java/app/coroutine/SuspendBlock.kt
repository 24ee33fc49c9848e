package app.coroutine

import A7.h_2
import coroutines.d_2

/**
 * Continuation that runs [block] with [receiver] on its first resumption and
 * hands back the value of the second resumption unchanged.
 */
class SuspendBlock(
    @JvmField val block: Function2<*, *, *>,
    completion: d_2,
    @JvmField val receiver: d_2,
) : h_2(completion) {
    @JvmField
    var label = 0

    /**
     * label moves 0 -> 1 -> 2, one step per resumption. Any further resumption throws, so this
     * continuation runs at most twice.
     */
    override fun r(result: Any?): Any? {
        return when (label) {
            0 -> {
                // label is set before the block runs, so the resumption that delivers the block's
                // result takes the second branch.
                label = 1
                u7.a_2.e(result)
                @Suppress("UNCHECKED_CAST")
                val function = block as Function2<d_2, SuspendBlock, Any?>
                function.invoke(receiver, this)
            }
            1 -> {
                label = 2
                u7.a_2.e(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
