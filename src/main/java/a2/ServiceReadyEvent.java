package a2;

/**
 * Posted by CPService.startConnection once the service has signed in and is ready for requests.
 */
public class ServiceReadyEvent {
}
