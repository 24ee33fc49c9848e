package app.widget;

import c0.q_2;

/**
 * Stand-in for the code's call of coil-compose's AsyncImage under an invented name (RemoteImage):
 * it is t8.a_2.a, nothing is loaded or drawn.
 */
public final class TextComposables {

    public static final void RemoteImage(Object model, String contentDescription, Object modifier, Object contentScale, q_2 composer, int changed, int defaults) {
        t8.a_2.a(model, contentDescription, modifier, contentScale, composer, changed, defaults);
    }
}
