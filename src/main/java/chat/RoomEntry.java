package chat;

import java.util.LinkedHashMap;

import net.caltario.ws.MessageEntry;

import x1.RoomInfo;

/**
 * A room in CPService's registry: its name, whether the user is in it, its info and its messages
 * by message id, in arrival order.
 */
public class RoomEntry {
    public String roomName;
    public boolean active;
    public RoomInfo roomInfo;
    public LinkedHashMap<String, MessageEntry> messages = new LinkedHashMap<>();
}
