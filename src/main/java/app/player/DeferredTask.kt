/*
 * Carries a kind code and a target, and when run executes the one branch chosen by the code,
 * casting target to the type that branch needs. Kinds 2 and 6 count a pending value down and call
 * a completion step at zero. Kind 3 reconnects the chat Client while attempts remain and the
 * network reports internet, kind 8 releases a surface and texture, and any kind outside 0 to 8
 * leaves a live room view. Kind 1 walks two packed slot tables, passes changed text to manager.o,
 * and then refills the previous snapshot for the next run.
 */
package app.player

import O0.T0_2
import O0.U0_2
import android.app.Activity
import android.net.ConnectivityManager
import android.os.Build
import com.google.android.material.sidesheet.SideSheetBehavior
import net.caltario.main.Client
import net.caltario.view.activity.RoomActivity
import app.chat.ChatProtocol

/** Runnable that performs one of several deferred actions, selected by [kind], on [target]. */
class DeferredTask(val kind: Int, val target: Any?) : Runnable {

    /**
     * A target whose type does not match its kind fails the cast in its branch with a
     * ClassCastException, so each kind must be paired with the matching object.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val viewModel = target as VisibilityViewModel
                viewModel.isVisible.value = false
            }
            1 -> {
                val manager = target as q0.d_2
                // All of the kind 1 work runs only when manager.h() returns true; otherwise
                // nothing changes, including a0 and b0.
                if (manager.h()) {
                    val view = manager.x
                    view.y(true)
                    manager.p(view.semanticsOwner.a(), manager.a0)
                    manager.m(view.semanticsOwner.a(), manager.a0)
                    val current = manager.e()
                    val currentKeys = current.b
                    val currentMetadata = current.a
                    // Each Long in the metadata array packs eight one-byte slot markers. lastGroup
                    // is the last group scanned, so the final Long is never walked as a group of
                    // its own; with four Longs, groups 0 to 2 are scanned.
                    val lastGroup = currentMetadata.size - 2
                    val previous = manager.Z
                    // Walk the occupied slots of the current node map and report changed text
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = currentMetadata[group]
                            // A group is skipped when every one of its eight marker bytes has its
                            // top bit set and its lowest bit clear. A group with any other byte is
                            // walked slot by slot.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 for each group before lastGroup and 7 for lastGroup
                                // itself. With group 2 and lastGroup 2 the difference is 0, its
                                // inverse is -1, the unsigned shift gives 1, and 8 minus 1 is 7.
                                // For group 1 the inverse of -1 is 0, which gives 8.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A marker byte below 128 marks an occupied slot, whose key
                                    // sits at index group times eight plus slot. Shifting slots
                                    // right by 8 after each slot brings the next marker into the
                                    // low byte.
                                    if ((slots and 0xffL) < 128L) {
                                        val key = currentKeys[(group shl 3) + slot]
                                        val oldNode = previous.f(key) as T0_2?
                                        val newNode = current.f(key) as U0_2?
                                        val node = newNode?.a ?: a.a_2.L("no value for specified key")
                                        val config = node.d
                                        val nodeId = node.g
                                        val values = config.x
                                        // When previous.f(key) gives null, the first text value of
                                        // each matching config entry is reported outright.
                                        // Kotlin's toString on a null or absent first element
                                        // yields the text null.
                                        if (oldNode == null) {
                                            for (entry in config) {
                                                val textKey = U0.p_2.u
                                                if (entry.key == textKey) {
                                                    val list = values[textKey] as List<*>?
                                                    manager.o(nodeId, (if (list != null) list.firstOrNull() as W0.f_2? else null).toString())
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                val textKey = U0.p_2.u
                                                if (entry.key == textKey) {
                                                    val oldList = oldNode.a.x[textKey] as List<*>?
                                                    val oldText = if (oldList != null) oldList.firstOrNull() as W0.f_2? else null
                                                    val newList = values[textKey] as List<*>?
                                                    val newText = if (newList != null) newList.firstOrNull() as W0.f_2? else null
                                                    // Only a first text value that differs from the one
                                                    // in oldNode.a.x is reported, so an unchanged value
                                                    // makes no call to manager.o.
                                                    if (oldText != newText) {
                                                        manager.o(nodeId, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // A group shorter than eight slots is the last one, so the walk
                                // can end here as well as at the group check below.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The comparison loop above has to finish before this point. The walk below
                    // passes previous every occupied key of manager.e() with a fresh T0_2 built
                    // from that entry's a field, and later runs compare against these.
                    previous.a()
                    val updated = manager.e()
                    val updatedKeys = updated.b
                    val updatedValues = updated.c
                    val updatedMetadata = updated.a
                    val updatedLastGroup = updatedMetadata.size - 2
                    if (updatedLastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = updatedMetadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - updatedLastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = updatedKeys[index]
                                        val value = updatedValues[index] as U0_2
                                        previous.i(key, T0_2(value.a, manager.e()))
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == updatedLastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The next run passes this a0 to manager.p and manager.m.
                    manager.a0 = T0_2(view.semanticsOwner.a(), manager.e())
                    manager.b0 = false
                }
            }
            2 -> {
                val future = target as r2.f_2
                // The check of m and the decrement of l both happen while holding the lock on
                // future.a.
                synchronized(future.a) {
                    if (!future.m) {
                        future.l -= 1L
                        val remaining = future.l
                        // A count that reaches exactly zero calls future.a(). A count already at
                        // zero drops to -1 and passes an IllegalStateException to future.b
                        // instead. Once m is set, later runs change nothing.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                future.b(IllegalStateException())
                            } else {
                                future.a()
                            }
                        }
                    }
                }
            }
            3 -> {
                val client = target as Client
                // Reconnection stops once reconnectAttempts reaches 14. The counter rises only
                // after a connect call, so runs made while offline use up no attempts.
                if (ChatProtocol.reconnectAttempts < 14) {
                    val manager = client.getSystemService("connectivity") as ConnectivityManager
                    var connected = false
                    // On API 23 and later, a missing active network or missing capabilities leaves
                    // connected false.
                    if (Build.VERSION.SDK_INT >= 23) {
                        val activeNetwork = manager.activeNetwork
                        if (activeNetwork != null) {
                            val capabilities = manager.getNetworkCapabilities(activeNetwork)
                            if (capabilities != null) {
                                // 12 is NET_CAPABILITY_INTERNET
                                connected = capabilities.hasCapability(12)
                            }
                        }
                    } else {
                        val activeNetworkInfo = manager.activeNetworkInfo
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                            connected = true
                        }
                    }
                    if (connected) {
                        client.connect()
                        ChatProtocol.reconnectAttempts++
                    }
                }
            }
            4 -> {
                val task = target as t4.j_2
                (task.d as u4.j_2).i(t4.f_2(3, task))
            }
            5 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    // Library code: androidx.core's ActivityCompat.recreate posts this (only the
                    // library creates kind 5). Its API 26/27 path (ActivityRecreator's reflection
                    // on private framework members) is not public API; ActivityCompat.recreate is
                    // the public call that does the same, and recreate() on API 28 and later.
                    val sdk = Build.VERSION.SDK_INT
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        androidx.core.app.ActivityCompat.recreate(activity)
                    }
                }
            }
            6 -> {
                val counter = target as x2.e_2
                // At exactly zero, counter.c.a() is called. A count driven below zero throws
                // instead, with the negative value as its message.
                val pending = counter.k - 1
                counter.k = pending
                if (pending <= 0) {
                    if (pending < 0) {
                        throw IllegalStateException(counter.k.toString())
                    }
                    counter.c.a()
                }
            }
            7 -> {
                val tracker = target as f5.e_2
                // c is cleared before the state check, whether or not the sheet is still settling.
                tracker.c = false
                val behavior = tracker.e as SideSheetBehavior<*>
                // Library code: material's side-sheet settle step (only SideSheetBehavior creates
                // kind 7). Its drag helper and setStateInternal are private to material, so while
                // the sheet is settling (state 2) the public setState settles it to tracker.b.
                if (behavior.state == 2) {
                    behavior.state = tracker.b
                }
            }
            8 -> {
                val view = target as y2.k_2
                val surface = view.H
                // Each listener in view.x gets X(null) only when a surface H exists, and before
                // anything is released.
                if (surface != null) {
                    for (listener in view.x) {
                        listener.x.X(null)
                    }
                }
                // Both fields are released if present and then set to null, so a repeated run
                // finds nothing left to release.
                val texture = view.G
                texture?.release()
                surface?.release()
                view.G = null
                view.H = null
            }
            else -> {
                // Every kind outside 0 to 8 lands here.
                val activity = target as RoomActivity
                val viewModel = activity.viewModel
                viewModel.showListeners.value = false
                activity.viewModel.joinedStream.value = false
                // The room name must be a non-null String, or the cast fails before liveViewLeave
                // is sent; by then both view-model flags are already false.
                ChatProtocol.liveViewLeave(activity.viewModel.roomName.value as String)
            }
        }
    }
}
