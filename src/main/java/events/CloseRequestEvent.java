package events;

/**
 * Asks the friend requests screen to close.
 */
public class CloseRequestEvent {
}
