/*
 * Fifteen constants for kinds of chat event; StreamInvite is the only one not written in upper
 * case.
 */
package app.chat;

public enum EventType {
    SUBJECT,
    TEXT,
    IMAGE,
    AUDIO,
    ENTER_ROOM,
    ENTER_ROOM_REJOIN,
    LEAVE_ROOM,
    KICK_BAN,
    ROLE_CHANGE,
    GIFT,
    GIFT_NEW,
    EVENT_GENERAL,
    BOOST,
    REJOIN,
    StreamInvite
}
