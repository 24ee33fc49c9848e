package events;

/**
 * The running call's status for NewCallActivity: action "update_call_status" with the time the
 * call has lasted ("01:05"), posted each second by AudioCallService's timer.
 */
public final class CallStatusEvent {
    public final String action;
    public final String status;

    public CallStatusEvent(String action, String status) {
        this.action = action;
        this.status = status;
    }
}
