/*
 * Suspends while the target's scroller flings using the given amount.
 */
package app.animation

internal suspend fun scrollDecay(
    target: AndroidViewDrawer,
    amount: Long
) {
    target.scroller.fling(amount)
}
