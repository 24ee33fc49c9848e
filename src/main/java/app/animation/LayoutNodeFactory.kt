/*
 * Zero-argument function that, each time it is invoked, builds an AndroidViewHolder from its
 * captured arguments and returns that holder's layoutNode.
 */
package app.animation

import android.content.Context
import android.view.View

import androidx.compose.ui.node.Owner

import host.ParentContext
import state.StateStore

import kotlin.jvm.internal.Lambda

class LayoutNodeFactory(
    val context: Context,
    val factory: (Any?) -> Any?,
    val parent: ParentContext,
    val store: StateStore,
    val index: Int,
    val view: View
) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any {
        // This cast throws ClassCastException when view is not an Owner.
        val ownerView = view as Owner
        return AndroidViewHolder(context, factory, parent, store, index, ownerView).layoutNode
    }
}
