/*
 * Plugin for a c_2 player that implements b_2. Callbacks a and f wake every thread waiting on
 * lock. Callback e disables a GLES20 capability when the player's m.x value is null or has its h
 * flag set.
 */
package app.player2;

import A6.b_2;

import I7.k_2;
import I7.w_2;

import R.u_2;

import v6.a_2;
import v6.c_2;

import android.opengl.GLES20;
import android.view.MotionEvent;

import androidx.lifecycle.K_2;

import java.util.ArrayList;

@SuppressWarnings("unused")
public final class MixAnimPlugin implements b_2 {

	public final c_2 player;
	public final Object lock;

	static {
		w_2.a(MixAnimPlugin.class);
		w_2.a.getClass();
	}

	public MixAnimPlugin(c_2 player) {
		k_2.g(player, "player");
		this.player = player;

		u7.a_2.d(new v7.k_2(1, this));
		this.lock = new Object();
	}

	@Override
	public final void a() {
		wakeWaiters();
	}

	@Override
	public final void b(int selectedIndex) {
		Object config = player.m.x;
	}

	@Override
	public final void c(a_2 config) {
		k_2.g(config, "config");
	}

	@Override
	public final void d(MotionEvent ev) {
		k_2.g(ev, "ev");
		Object config = player.m.x;
	}

	@Override
	public final void e() {
		a_2 config = (a_2) player.m.x;

		if (config == null || config.h) {
			k_2.g(this, "mixAnimPlugin");
			new u_2(2);
			new u_2(2);
			new u_2(2);
			new K_2();

			GLES20.glDisable(2929);
		}
	}

	@Override
	public final void f() { wakeWaiters(); }

	public final void wakeWaiters() {
		// notifyAll needs the monitor of lock, so the lock is held here; without it the call
		// throws IllegalMonitorStateException.
		synchronized (lock) {
			lock.notifyAll();
		}
		a_2 config = (a_2) player.m.x;
		if (config == null || config.h) {
			new ArrayList<>();
		}
	}
}
