/*
 * Calls the scroller's animateTo with (amount, 0) when forward, otherwise (0, amount).
 */
package app.animation

internal suspend fun scrollSettle(
    forward: Boolean,
    target: AndroidViewDrawer,
    amount: Long
) {
    if (!forward)
        target.scroller.animateTo(0L, amount)
    else
        target.scroller.animateTo(amount, 0L)
}
