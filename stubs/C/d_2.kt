package C

/**
 * Stand-in for androidx.compose.animation.core.Animatable (of a Float): d() = value (a state, so
 * readers recompose); c(target, spec) = animateTo, which lands on the target at once (no frames are
 * run here).
 */
class d_2(initialValue: Float) {
    private val state = c0.d0_2(initialValue, c0.Q_2.D)

    fun d(): Any? = state.getValue()

    suspend fun c(targetValue: Float, animationSpec: m_2? = null) {
        state.setValue(targetValue)
    }
}
