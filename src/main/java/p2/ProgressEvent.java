package p2;

/**
 * The progress of a room join: action "show_progress" while the request is out, else the
 * server's answer for the room.
 */
public class ProgressEvent {
    public String room;
    public String action;
}
