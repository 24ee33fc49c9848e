/*
 * Implements several flow operators in one FlowCollector, with the kind fixed at construction
 * choosing what emit does. Kind 0 writes a checked Boolean into a state, 1 drops repeated values,
 * 2 drops leading values while a predicate holds, 3 re-emits into a downstream under another
 * context, and 4 turns interaction events into elevation animations. Any other kind cancels the
 * previous job and runs a transform for the latest value. The three untyped fields carry each
 * kind's inputs and are cast back in emit, so a constructor must fill the slots its kind reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.elevation.ElevationAnimator
import app.latest.LatestCancelledException
import app.state.ValueHolder
import java.util.ArrayList
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch

/**
 * One collector class serving several flows; [kind] selects what [emit] does with each value.
 */
class MergedCollector : FlowCollector<Any?> {
    /**
     * Selects the emit branch; any value outside 0 to 4 falls through to the latest-value branch.
     */
    val kind: Int
    /**
     * Holds kind-specific objects, as do second and third; a wrong type for the chosen kind fails
     * with a ClassCastException on the first emit.
     */
    val target: Any?
    val second: Any?
    val third: Any?

    constructor(previousJob: Ref.ObjectRef<Any?>, scope: CoroutineScope, transform: suspend (Any?) -> Unit) {
        kind = 5
        target = previousJob
        second = scope
        third = transform
    }

    constructor(target: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.second = second
        this.third = third
    }

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        kind = 3
        target = emitContext
        // Thread context elements are computed once here and passed to every kind 3 emit.
        second = threadContextElements(emitContext)
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // A false value yields false without reading the check or the holder.
                val result = if (value as Boolean) {
                    val check = (third as State<(Any?, Any?) -> Boolean>).value
                    val holder = second as ValueHolder
                    check(holder.currentValue(), holder.valueState.value)
                } else {
                    false
                }
                (target as MutableState<Boolean>).value = result
            }
            1 -> {
                // Emits only when the value differs from the previous one.
                val previousKey = second as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // NULL marks that nothing was emitted yet, so the first value always passes; later
                // values pass only when not equal, e.g. 1, 1, 2 emits 1 and 2.
                if (previous === NULL || previous != value) {
                    previousKey.element = value
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            2 -> {
                // Drops values while the predicate holds, then passes everything through.
                val matched = target as Ref.BooleanRef
                val downstream = second as FlowCollector<Any?>
                if (matched.element) {
                    downstream.emit(value)
                } else if (!(third as suspend (Any?) -> Boolean)(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            3 -> {
                // Runs the downstream emit in the stored context without dispatching.
                withContextUndispatched(target as CoroutineContext, value, second!!, third as suspend (Any?) -> Unit)
            }
            4 -> {
                val interaction = value as Interaction
                val interactions = target as ArrayList<Interaction>
                // Start events are added and end events remove their matching start, so the list
                // keeps only interactions still active; other interaction types leave it
                // unchanged.
                when (interaction) {
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is PressInteraction.Press -> interactions.add(interaction)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
                // The most recent active interaction drives the animation; it is null when none
                // remain, e.g. after a Press then its Release.
                val targetInteraction = interactions.lastOrNull()
                val animator = third as ElevationAnimator
                (second as CoroutineScope).launch {
                    animator.animateTo(targetInteraction)
                }
            }
            else -> {
                // Cancels the previous job before starting the transform for the latest value.
                val previousJob = target as Ref.ObjectRef<Job?>
                val previous = previousJob.element
                // Joining after the cancel lets the old transform complete before the new one
                // starts.
                if (previous != null) {
                    previous.cancel(LatestCancelledException())
                    previous.join()
                }
                val transform = third as suspend (Any?) -> Unit
                val scope = second as CoroutineScope
                // UNDISPATCHED starts the transform on the current thread up to its first
                // suspension; the stored job lets the next value cancel it.
                previousJob.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    transform(value)
                }
            }
        }
    }
}
