/*
 * Holds a coroutine context as a chain of nodes, each with one element and a left context, and the
 * newest element at the head. get and minusKey walk the chain from the head, while fold visits
 * elements from the innermost left outward. plus merges contexts one element at a time, replacing
 * entries with equal keys and keeping a ContinuationInterceptor at the head so that get finds it
 * first.
 */
package coroutines

import coroutines.CoroutineContext.Element
import coroutines.CoroutineContext.Key
import app.util.StringBuilderUtil
import java.io.Serializable

/**
 * No path in this class builds a node whose left is EmptyCoroutineContext, so the last left of any
 * chain is a single Element.
 */
internal class CombinedContext(
    private val element: Element,
    private val left: CoroutineContext) : CoroutineContext, Serializable {
    override operator fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // Loops instead of recursing, so long chains do not grow the stack.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)
    private fun contains(element: Element): Boolean = get(element.key) == element

    // 判断context中的所有元素是否都包含在本上下文中
    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return contains(next as Element)
            }
        }
    }

    override operator fun plus(context: CoroutineContext): CoroutineContext {
        return if (context === EmptyCoroutineContext) this else
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) element else {
                    val interceptor = removed[ContinuationInterceptor]
                    if (interceptor == null) CombinedContext(
                        element,
                        removed
                    ) else {
                        val left = removed.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) CombinedContext(
                            interceptor,
                            element
                        ) else
                            CombinedContext(
                                interceptor,
                                CombinedContext(
                                    element,
                                    left
                                )
                            )
                    }
                }
            }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing changed lets the identity checks, here and in plus,
            // detect that the key was absent.
            newLeft === left -> this
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(
                element,
                newLeft
            )
        }
    }

    private fun size(): Int {
        var cur = this
        // Starts at 2 because every node holds its own element plus at least one more at the end
        // of its left chain.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String {
        val folded =  fold("")
        { acc, element ->
                    if (acc.isEmpty()) element.toString() else "$acc, $element"
        }
        return StringBuilderUtil.appendWithSuffix(StringBuilder("["), folded, ']').toString()
    }
}
