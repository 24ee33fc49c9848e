package events;

/**
 * Posted by StopServiceReceiver after it stopped CPService.
 */
public class StopServiceEvent {
}
