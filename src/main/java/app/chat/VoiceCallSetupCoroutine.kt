package app.chat

import app.call.CallEventHandler

import net.caltario.main.VoiceCallService

internal suspend fun VoiceCallService.setupVoiceCall() {
    // Suspends while the event flow runs, and one handler receives every event.
    roomClient.connection.eventBus.events.collect(CallEventHandler(this))
}
