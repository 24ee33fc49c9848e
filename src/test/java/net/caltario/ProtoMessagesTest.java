package net.caltario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;

import net.caltario.data.ResultMessage;
import net.caltario.data.RoomEvent;

import org.junit.Test;

/**
 * The protobuf-lite messages of net.caltario.data read through the real library: a ResultMessage
 * carrying a RoomEvent with a user list is parsed from its wire form, read back, and written out
 * again unchanged (each message's field table has to name its own fields for this to work).
 */
public class ProtoMessagesTest {

    private static byte[] message(Object... fields) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        for (int i = 0; i < fields.length; i += 2) {
            int number = (Integer) fields[i];
            Object value = fields[i + 1];
            if (value instanceof String) {
                out.writeString(number, (String) value);
            } else if (value instanceof byte[]) {
                out.writeByteArray(number, (byte[]) value);
            } else {
                out.writeInt32(number, (Integer) value);
            }
        }
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void resultWithRoomEventRoundTrips() throws Exception {
        byte[] user = message(1, "alice", 5, 1);
        byte[] event = message(1, "join", 6, "hello", 40, user, 40, message(1, "bob"));
        byte[] wire = message(1, 7, 2, "room_event", 10, event);

        ResultMessage result = ResultMessage.parseFrom(wire);
        assertEquals(7, result.getHandlerId());
        assertEquals("room_event", result.getType());
        assertTrue(result.hasRoomEvent());
        RoomEvent roomEvent = result.getRoomEvent();
        assertEquals("join", roomEvent.getType());
        assertEquals("hello", roomEvent.getBody());
        assertEquals(2, roomEvent.getUsersCount());
        assertEquals("alice", roomEvent.getUsers(0).getUsername());
        assertEquals(1, roomEvent.getUsers(0).getOnline());
        assertEquals("bob", roomEvent.getUsers(1).getUsername());

        ResultMessage again = ResultMessage.parseFrom(result.toByteArray());
        assertEquals(result, again);
    }
}
