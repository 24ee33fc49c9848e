/*
 * A single FlowCollector whose kind, fixed at construction, picks one of several unrelated
 * handlers, with target cast to the type that handler needs. A mismatched kind and target fails
 * with ClassCastException on the first emission. Kinds 0 and 1 forward a number or refresh a view,
 * and kind 2 stores one value and aborts. Kind 3 reacts to one event type. Kind 4 turns room
 * events for a RoomSession into EventBus posts, microphone calls and disconnects. Any other kind
 * drives a VoiceCallService through call start, end and reconnection.
 */
package app.call

import android.os.Build
import android.view.View
import app.chat.AppEvent
import app.chat.AudioCallEvent
import app.chat.RoomSession
import app.chat.StreamEvent
import kotlinx.coroutines.flow.FlowCollector
import net.caltario.main.VoiceCallService
import org.json.JSONObject

// Shared collector; kind selects how an emitted value is applied to target
class CallEventHandler(val kind: Int, val target: Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The value must be a Number; it is converted to Float before being passed on.
            0 -> {
                (target as O0.E0_2).x.k((value as Number).toFloat())
            }
            1 -> {
                val owner = target as R.u_2
                // On API levels below 34 each emission in this kind is a no-op.
                if (Build.VERSION.SDK_INT >= 34) {
                    R.i_2.a.a(owner.o(), owner.y as View)
                }
            }
            2 -> {
                (target as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = value
                // Stores the value, then throws, so collection stops after the first emission.
                // Library code: kotlinx.coroutines' first() collector (only the library creates
                // kind 2). Its AbortFlowException is internal; the public CancellationException it
                // extends stops the collection the same way.
                throw kotlinx.coroutines.CancellationException("Flow was aborted, no more elements needed")
            }
            3 -> {
                // Values of any other type are ignored silently.
                if (value is Z6.z_2) {
                    // If get() yields null, the emission does nothing.
                    val participant = (target as f7.v_2).i.get() as io.livekit.android.room.participant.Participant?
                    if (participant != null) {
                        // The publication is looked up by key in the participant's map; a missing
                        // key ends handling for this value.
                        val publication = participant.e().get(value.i.e) as f7.I_2?
                        if (publication != null) {
                            participant.d.u(Z6.i_2(participant, publication, value.j), participant.c)
                        }
                    }
                }
            }
            4 -> {
                val event = value as Z6.x_2
                val session = target as RoomSession
                when (event) {
                    is Z6.q_2 -> {}
                    is Z6.n_2 -> {
                        // Keeps only entries whose list from Participant.t[12] is non-empty; a map
                        // value that is not a RemoteParticipant throws on the cast.
                        val activeParticipants = event.i.e().values.filter { participant ->
                            ((participant as io.livekit.android.room.participant.RemoteParticipant).s.b(io.livekit.android.room.participant.Participant.t[12]) as List<*>).isNotEmpty()
                        }
                        for (participant in activeParticipants) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(StreamEvent(
                                "enable_user_layout",
                                session.localName, null, null, null, null, null, 0, false,
                                participant as io.livekit.android.room.participant.RemoteParticipant, null, 1532))
                        }
                        // Same three-call microphone and audio-track sequence as in the u_2 branch
                        // and the service branch below.
                        if (session.voiceOnly) {
                            session.roomClient.u.z(f7.B_2.MICROPHONE, true, null)
                            val audioTrack = session.roomClient.u.o("audio")
                            session.roomClient.u.u(audioTrack)
                        }
                        // The posted count is the map size plus one, so three entries post 4.
                        org.greenrobot.eventbus.EventBus.getDefault().post(AppEvent("update_listeners_count", event.i.e().size + 1, session.localName, 4, null))
                    }
                    is Z6.s_2 -> {
                        org.greenrobot.eventbus.EventBus.getDefault().post(AppEvent("update_listeners_count", event.i.e().size + 1, session.localName, 4, null))
                    }
                    is Z6.t_2 -> {
                        org.greenrobot.eventbus.EventBus.getDefault().post(AppEvent("update_listeners_count", event.i.e().size + 1, session.localName, 4, null))
                        val room = event.i
                        // Disconnects only when both the room's map and the list read through
                        // room.u are empty; either one being non-empty keeps the session.
                        if (room.e().isEmpty() && (room.u.s.b(io.livekit.android.room.participant.Participant.t[12]) as List<*>).isEmpty()) {
                            session.disconnect()
                        }
                    }
                    is Z6.p_2 -> {}
                    is Z6.v_2 -> {
                        org.greenrobot.eventbus.EventBus.getDefault().post(StreamEvent(
                            "enable_user_layout",
                            session.localName, null, null, null, null, null, 0, false,
                            event.j, null, 1532))
                    }
                    is Z6.w_2 -> {
                        org.greenrobot.eventbus.EventBus.getDefault().post(StreamEvent(
                            "hide_user_layout",
                            session.localName, null, null, null, null, null, 0, false,
                            event.j, null, 1532))
                        if (event.i.e().isEmpty() && (event.i.u.s.b(io.livekit.android.room.participant.Participant.t[12]) as List<*>).isEmpty()) {
                            session.disconnect()
                        }
                    }
                    is Z6.u_2 -> {
                        event.j.d()
                        val participant = event.j
                        val room = session.roomClient
                        // Local versus remote is decided by equality with room.u.
                        val isLocal = participant == room.u
                        val current = event.k
                        val previous = event.l
                        if (isLocal) {
                            // Hides the layout only on a true-to-false change of a; for example
                            // previous.a true and current.a false posts hide_user_layout, while a
                            // null on either side posts nothing.
                            if (previous != null && previous.a && current != null && !current.a) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(StreamEvent(
                                    "hide_user_layout",
                                    session.localName, null, null, null, null, null, 0, false,
                                    participant, null, 1532))
                            } else if (current != null && current.a) {
                                // For the local participant, any current state with a true reruns
                                // the microphone sequence, even if previous was already true.
                                session.roomClient.u.z(f7.B_2.MICROPHONE, true, null)
                                val audioTrack = session.roomClient.u.o("audio")
                                session.roomClient.u.u(audioTrack)
                            }
                        } else if (previous != null && previous.a && current != null && !current.a) {
                            org.greenrobot.eventbus.EventBus.getDefault().post(StreamEvent(
                                "hide_user_layout",
                                session.localName, null, null, null, null, null, 0, false,
                                participant, null, 1532))
                        }
                    }
                    is Z6.m_2 -> {
                        for (participant in event.j as List<io.livekit.android.room.participant.Participant>) {
                            // Participants need a true flag at Participant.t[3] and a non-null
                            // d(); d() is parsed as JSON, and a missing "position" throws
                            // JSONException, which leaves emit and ends collection.
                            if ((participant.i.b(io.livekit.android.room.participant.Participant.t[3]) as Boolean) && participant.d() != null) {
                                val positionJson = JSONObject(participant.d().toString())
                                val position = positionJson.getInt("position")
                                org.greenrobot.eventbus.EventBus.getDefault().post(StreamEvent(
                                    "user_speaking",
                                    session.localName, null, null, null, null, null,
                                    position, false, null,
                                    positionJson, 892))
                            }
                        }
                    }
                    else -> {}
                }
            }
            else -> {
                val event = value as Z6.x_2
                val service = target as VoiceCallService
                // Order matters: every event except n_2 is handled here and returns, so the
                // microphone sequence below runs only for n_2.
                if (event !is Z6.n_2) {
                    if (event is Z6.s_2) {
                        VoiceCallService.notifyCallStarted(service)
                        return
                    }
                    if (event is Z6.t_2) {
                        // The finish event is posted before stopSelf, so listeners hear of it even
                        // as the service stops.
                        org.greenrobot.eventbus.EventBus.getDefault().post(AudioCallEvent("finish_call_activity", null, null, null, null, 126))
                        service.stopSelf()
                        return
                    }
                    // p_2 events whose reason is CLIENT_INITIATED post nothing.
                    if (event is Z6.p_2 && event.j != Z6.b_2.CLIENT_INITIATED) {
                        org.greenrobot.eventbus.EventBus.getDefault().post(AudioCallEvent("call_reconnecting", null, null, null, null, 126))
                    }
                    return
                }
                service.roomClient.u.z(f7.B_2.MICROPHONE, true, null)
                val audioTrack = service.roomClient.u.o("audio")
                service.roomClient.u.u(audioTrack)
                // After the microphone sequence, the call-started notice goes out only if the
                // room's map already has entries.
                if (!event.i.e().isEmpty()) {
                    VoiceCallService.notifyCallStarted(service)
                }
            }
        }
    }
}
