package Z

/**
 * Stand-in for androidx.compose.material3.SheetState: a ModalBottomSheet shows it when it first
 * composes (shown()); b() and hide() (suspend) hide it at once (no frames run here); isVisible
 * tells which. onDismissRequest is the callback of the sheet last composed with it.
 */
class Z1_2 {
    private val visible = c0.d0_2(false, c0.Q_2.D)

    @JvmField
    var onDismissRequest: Function0<*>? = null

    val isVisible: Boolean
        get() = visible.getValue() as Boolean

    suspend fun b() {
        hide()
    }

    suspend fun hide() {
        visible.setValue(false)
    }

    fun shown() {
        visible.setValue(true)
    }
}
