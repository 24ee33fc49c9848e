/*
 * Joins the service's room client to a room by name and key.
 */
package app.chat

import net.caltario.main.VoiceCallService

internal suspend fun VoiceCallService.connectRoom(roomName: String, roomKey: String) {
    roomClient.join(roomName, roomKey)
}
