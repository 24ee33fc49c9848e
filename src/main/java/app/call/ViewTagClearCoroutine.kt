package app.call

import android.view.View
import kotlinx.coroutines.flow.first
import net.caltario.R

class ViewTagClearCoroutine(val owner: c0.r0_2, val view: View) {
    suspend operator fun invoke() {
        try {
            // Suspends until owner.r yields a matching value; the finally block also runs on
            // cancellation.
            owner.r.first(c0.m0_2(2, null))
        } finally {
            // drop the tag only while it still points at this owner
            if (O0.u1_2.b(view) === owner) {
                view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
            }
        }
    }
}
