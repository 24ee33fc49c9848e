package p2;

import java.util.HashMap;

import chat.RoomEntry;

import net.caltario.ws.MessageEntry;

/**
 * The rooms CPService knows, by room name, each with its messages and info.
 */
public class RoomRegistry {
    public HashMap<String, RoomEntry> rooms = new HashMap<>();

    /**
     * A new message of the given user for the room, with a fresh time stamp; null for a room that
     * is not in the registry.
     */
    public MessageEntry createMessage(String room, String user) {
        RoomEntry entry = rooms.get(room);
        if (entry == null) {
            return null;
        }
        MessageEntry message = new MessageEntry();
        message.room = room;
        message.from = user;
        message.time = System.currentTimeMillis();
        return message;
    }

    public void setFavourite(String room, boolean favourite) {
        RoomEntry entry = rooms.get(room);
        if (entry != null && entry.roomInfo != null) {
            entry.roomInfo.favourite = favourite;
        }
    }
}
