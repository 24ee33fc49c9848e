/*
 * Thread that starts itself and waits up to timeoutMillis on startLatch. If the latch is not
 * counted down in time, or the wait is interrupted, it calls b on the adapter, if that is still
 * reachable, and sets timedOut.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.timeout.a_2;

@SuppressWarnings("all")
public final class TimeoutThread extends Thread {
	public final WeakReference adapterRef;
	public final long timeoutMillis;
	public final CountDownLatch startLatch;
	public boolean timedOut;

	public TimeoutThread(a_2 adapter, long timeoutMillis) {
		this.adapterRef = new WeakReference(adapter);
		this.timeoutMillis = timeoutMillis;
		this.startLatch = new CountDownLatch(1);
		this.timedOut = false;
		// Started last, after every field is set, so run sees the finished state.
		this.start();
	}

	@Override
	public final void run() {
		WeakReference adapterRef = this.adapterRef;
		try {
			if (!this.startLatch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
				a_2 adapter = (a_2) adapterRef.get();
				if (adapter != null) {
					adapter.b();
					this.timedOut = true;
				}
			}
		} catch (InterruptedException ignored) {
			a_2 adapter = (a_2) adapterRef.get();
			if (adapter != null) {
				adapter.b();
				this.timedOut = true;
			}
		}
	}
}
