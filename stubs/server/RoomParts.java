// Part of the stand-in chat server (see StandInServer): what the room screen asks of it besides
// joining and messages: the gift catalogue and sending gifts (gifts handler), boosting a room
// (store boost_room), each charged from the sender's coins and shown to everyone in the room.
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.java_websocket.WebSocket;
import server.StandInServer.Room;
import server.StandInServer.User;

final class RoomParts {
    /** Coins a room boost costs. */
    static final int BOOST_PRICE = 500;

    private RoomParts() {
    }

    /** A gift of the catalogue (StandInServer.addGift); its animation file is served at animation. */
    static final class Gift {
        String id, name, image, animation, resources;
        int price;

        Map<String, Object> json() {
            return Json.of("id", id, "name", name, "image", image, "price", String.valueOf(price));
        }
    }

    private static Gift gift(StandInServer server, String nameOrId) {
        for (Gift gift : server.gifts) if (gift.name.equals(nameOrId) || gift.id.equals(nameOrId)) return gift;
        return null;
    }

    /**
     * gifts: public_gifts / private_gifts / new_gifts list the catalogue; send_gift and
     * send_gift_new ({name, room, user}) charge the sender the gift's price (transaction 19) and
     * show it to the room: send_gift as a gift message and the emoji animation (a gifts frame with
     * action animate_gift: resources, animation kind, count), send_gift_new as a gift_new message
     * carrying the gift's picture (url) and animation file. A sender short of coins is answered empty_balance.
     */
    static void gifts(ChatSocket socket, StandInServer server, WebSocket conn, User me, Map<String, Object> in, String type) {
        if (type.endsWith("_gifts")) {
            List<Object> list = new ArrayList<>();
            for (Gift gift : server.gifts) list.add(gift.json());
            ChatSocket.send(conn, socket.reply(in, "gifts", list));
            return;
        }
        if (!type.equals("send_gift") && !type.equals("send_gift_new")) return;
        Gift gift = gift(server, Json.str(in, "name"));
        Room room = server.room(Json.str(in, "room"));
        User to = server.user(Json.str(in, "user"));
        String result;
        if (gift == null || room == null || to == null || !room.occupants.contains(ChatSocket.key(me.name))) {
            result = "error";
        } else if (me.coins < gift.price) {
            result = "empty_balance";
        } else {
            result = "ok";
            server.credit(me, -gift.price, "19", to.name);
            Map<String, Object> message = Json.of("type", type.equals("send_gift") ? "gift" : "gift_new", "from", me.name,
                    "to", to.name, "gift_name", gift.name, "resources", gift.resources, "user_photo", me.photo,
                    "role", ChatSocket.role(room, me.name), "time", String.valueOf(System.currentTimeMillis()));
            if (type.equals("send_gift_new")) {
                message.put("animation", gift.animation);
                message.put("url", gift.image);
            }
            socket.toRoom(room, message);
            if (type.equals("send_gift")) {
                // One emoji per resource flies across the room screen: kind 1, as many as the price's hundreds (at least one).
                Map<String, Object> animate = Json.of("handler", "gifts", "action", "animate_gift", "room", room.name, "user", to.name,
                        "resources", gift.resources, "animation", "1", "count", Math.max(1, gift.price / 100));
                for (String name : room.occupants) socket.toUser(name, animate);
            }
        }
        ChatSocket.send(conn, socket.reply(in, "room", Json.str(in, "room"), "user", Json.str(in, "user"), "result", result));
    }

    /**
     * store boost_room {room}: an occupant pays BOOST_PRICE (transaction 4) and the room hears a
     * boost message; the reply's result is "ok", or "empty_balance" when the coins don't reach.
     */
    static void boost(ChatSocket socket, StandInServer server, WebSocket conn, User me, Map<String, Object> in) {
        Room room = server.room(Json.str(in, "room"));
        String result;
        if (room == null || !room.occupants.contains(ChatSocket.key(me.name))) {
            result = "error";
        } else if (me.coins < BOOST_PRICE) {
            result = "empty_balance";
        } else {
            result = "ok";
            server.credit(me, -BOOST_PRICE, "4", room.name);
            socket.toRoom(room, Json.of("type", "boost", "from", me.name, "user_photo", me.photo,
                    "role", ChatSocket.role(room, me.name), "time", String.valueOf(System.currentTimeMillis())));
        }
        ChatSocket.send(conn, socket.reply(in, "room", Json.str(in, "room"), "result", result));
    }
}
