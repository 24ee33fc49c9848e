package app.chat

import app.call.CallEventHandler

internal suspend fun RoomSession.setupRoom() {
    // Suspends while the event flow runs, handing every event to one handler for this session
    // (kind 4: the handler's RoomSession branch).
    roomClient.connection.eventBus.events.collect(CallEventHandler(4, this))
}
