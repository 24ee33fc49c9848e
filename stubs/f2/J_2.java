// Stands in for Player.Listener of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) under its renamed callbacks (all optional, as in the
// library): d = onEvents; the others are the library's other callbacks.
package f2;

import java.util.List;

public interface J_2 {
    default void A(boolean value) {
    }

    default void a(int value) {
    }

    default void b(int value) {
    }

    default void c(C_2 value) {
    }

    default void d(L_2 player, I_2 events) {
    }

    default void e(m2.l value) {
    }

    default void g(int reason, K_2 oldPosition, K_2 newPosition) {
    }

    default void i(boolean value) {
    }

    default void j(boolean value) {
    }

    default void k(h2.c_2 value) {
    }

    default void l(List value) {
    }

    default void m(x_2 item, int reason) {
    }

    default void n(a0_2 value) {
    }

    default void o(int value, boolean flag) {
    }

    default void p(int value, boolean flag) {
    }

    default void q(int value) {
    }

    default void r(G value) {
    }

    default void s(int first, int second) {
    }

    default void u(A_2 value) {
    }

    default void v(m2.l value) {
    }

    default void w(X value) {
    }

    default void y(H_2 value) {
    }
}
