package app.chat

import app.call.CallEventHandler

import net.caltario.main.VoiceCallService

internal suspend fun VoiceCallService.setupVoiceCall() {
    // Suspends while the event flow runs, and one handler receives every event (kind 5: the
    // handler's VoiceCallService branch).
    roomClient.connection.eventBus.events.collect(CallEventHandler(5, this))
}
