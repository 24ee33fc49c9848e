// Part of the stand-in chat server (see StandInServer): users' public profiles, which the public
// screens read with public_profile (value: a user name) and the owner sets with
// public_profile_update (type: public_enabled, display_name, status, avatar_url, birthdate,
// country or gender; value: the new value). A profile that is off shows only to its owner.
package server;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import server.StandInServer.User;

final class PublicProfiles {
    private static final List<String> FIELDS = List.of("public_enabled", "display_name", "status", "avatar_url", "birthdate", "country", "gender");

    private final StandInServer server;
    /** Public profile fields by lower-case user name. */
    private final Map<String, Map<String, String>> profiles = new HashMap<>();

    PublicProfiles(StandInServer server) {
        this.server = server;
    }

    /** The reply to a public_profile or public_profile_update request from me. */
    Map<String, Object> handle(User me, Map<String, Object> in) {
        String handler = Json.str(in, "handler");
        String type = Json.str(in, "type");
        String value = Json.str(in, "value");
        Map<String, Object> reply = Json.of("handler", handler, "id", Json.str(in, "id"), "type", type);
        if (handler.equals("public_profile_update")) {
            boolean known = FIELDS.contains(type);
            if (known) profile(me.name).put(type, value.trim());
            reply.put("value", value);
            reply.put("result", known ? "ok" : "error");
            return reply;
        }
        User user = server.user(value);
        reply.put("value", user == null ? value : user.name);
        Map<String, String> profile = user == null ? Map.of() : profile(user.name);
        boolean shown = user != null && (user == me || "1".equals(profile.get("public_enabled")));
        for (String field : FIELDS) reply.put(field, shown ? profile.getOrDefault(field, field.equals("public_enabled") ? "0" : "") : "");
        if (!shown) reply.put("public_enabled", "0");
        return reply;
    }

    private Map<String, String> profile(String name) {
        return profiles.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> new HashMap<>());
    }
}
