// Stands in for Firebase Messaging's pending intent binding (not served: a push service):
// a = the intent, b = the completion that is set when the service finishes.
package h6;

import android.content.Intent;

public final class E_2 {
    public final Intent a;
    public final Completion b = new Completion();

    public E_2(Intent intent) {
        this.a = intent;
    }

    /** TaskCompletionSource (c = trySetResult). */
    public static final class Completion {
        public boolean done;
        public Object result;

        public boolean c(Object value) {
            if (this.done) {
                return false;
            }
            this.done = true;
            this.result = value;
            return true;
        }
    }
}
