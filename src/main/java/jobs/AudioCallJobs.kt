package jobs

import app.chat.AudioCallEvent
import events.UiEvent
import io.livekit.android.room.participant.Participant
import net.caltario.rtc.call.AudioCallService
import org.greenrobot.eventbus.EventBus

/** Joins the room; an exception from join reaches the caller. */
internal suspend fun AudioCallService.connectRoom(url: String, token: String) {
    roomClient.join(url, token)
}

/**
 * Call mode: on connecting the microphone is published, and the call counts as started when the
 * peer is in the room already or comes (stopDialing starts the timer); the peer leaving ends the
 * call, and a disconnect the app did not ask for is reported as reconnecting.
 */
internal suspend fun AudioCallService.collectCallEvents() {
    roomClient.connection.eventBus.events.collect { event ->
        when (event) {
            is Z6.n_2 -> {
                roomClient.u.z(f7.B_2.MICROPHONE, true, null)
                roomClient.u.u(roomClient.u.o("audio"))
                if (event.i.e().isNotEmpty()) AudioCallService.stopDialing(this)
            }
            is Z6.s_2 -> AudioCallService.stopDialing(this)
            is Z6.t_2 -> {
                EventBus.getDefault().post(AudioCallEvent("finish_call_activity", null, null, null, null, 126))
                stopSelf()
            }
            is Z6.p_2 -> if (event.j != Z6.b_2.CLIENT_INITIATED) {
                EventBus.getDefault().post(AudioCallEvent("call_reconnecting", null, null, null, null, 126))
            }
        }
    }
}

/**
 * Stream mode: each participant who publishes audio gets a layout in the room screen
 * (enable_user_layout), and loses it when its track goes (hide_user_layout).
 */
internal suspend fun AudioCallService.collectStreamEvents() {
    roomClient.connection.eventBus.events.collect { event ->
        when (event) {
            is Z6.n_2 -> for (participant in event.i.e().values) {
                if ((participant.s.b(Participant.t[12]) as List<*>).isNotEmpty()) layout("enable_user_layout", participant)
            }
            is Z6.v_2 -> layout("enable_user_layout", event.j)
            is Z6.w_2 -> layout("hide_user_layout", event.j)
        }
    }
}

private fun layout(action: String, participant: Participant) {
    EventBus.getDefault().post(UiEvent(action, AudioCallService.roomName, null, null, null, null, null, 0, participant, null, 764))
}
