package app.chat

/**
 * Returns normally whether or not the join succeeds, so callers get no failure signal.
 */
internal suspend fun RoomSession.joinRoom() {
    try {
        roomClient.join(serverUrl, accessToken)
    } catch (e: Exception) {
        // a failed join is ignored
    }
}
