package app.chat

import app.call.CallEventHandler

internal suspend fun RoomSession.setupRoom() {
    // Suspends while the event flow runs, handing every event to one handler for this session.
    roomClient.connection.eventBus.events.collect(CallEventHandler(this))
}
