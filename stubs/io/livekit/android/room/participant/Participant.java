// Stands in for Participant of LiveKit (io.livekit, not served; its WebRTC native code runs on no JVM): the app's R8-shrunk copy: its observable properties (s and i hold values keyed by the
// entries of t: t[3] isSpeaking, t[12] audio track publications), d = its event bus (u = post)
// with scope c, d() = metadata, e() = track publications by sid.
package io.livekit.android.room.participant;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Participant {
    public static final Object[] t = new Object[16];

    static {
        for (int n = 0; n < t.length; n++) {
            t[n] = "property" + n;
        }
    }

    public final String identity;
    /** The participant's id (its identity here). */
    public final String id;
    public final Store s = new Store();
    public final Store i = this.s;
    public final EventBus d = new EventBus();
    public final Object c = new Object();
    public String metadata;
    private final Map<String, f7.I_2> publications = new LinkedHashMap<>();

    public Participant(String identity) {
        this.identity = identity;
        this.id = identity;
    }

    public String d() {
        return this.metadata;
    }

    public String getMetadata() {
        return this.metadata;
    }

    public Map<String, f7.I_2> e() {
        return this.publications;
    }

    /** Values of the participant's observable properties. */
    public static final class Store {
        private final Map<Object, Object> values = new ConcurrentHashMap<>();

        public Object b(Object property) {
            Object value = this.values.get(property);
            if (value != null) {
                return value;
            }
            if (property == t[3]) {
                return Boolean.FALSE;
            }
            return java.util.Collections.emptyList();
        }

        public void put(Object property, Object value) {
            this.values.put(property, value);
        }
    }

    /** The participant's event bus (u = post an event in a scope). */
    public static final class EventBus {
        public final List<Object> posted = new CopyOnWriteArrayList<>();

        public void u(Object event, Object scope) {
            this.posted.add(event);
        }
    }
}
