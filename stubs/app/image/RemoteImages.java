package app.image;

import c0.q_2;

/**
 * Stand-in for the code's calls of coil-compose's AsyncImage under an invented name: avatar with a
 * placeholder painter, image with a content scale. Both are t8.a_2.a (AsyncImage): nothing is
 * loaded or drawn.
 */
public final class RemoteImages {

    public static final void avatar(Object model, String contentDescription, Object modifier, A0.b_2 placeholder, q_2 composer) {
        t8.a_2.a(model, contentDescription, modifier, null, composer, 0, 0);
    }

    public static final void image(Object model, String contentDescription, Object modifier, Object contentScale, q_2 composer, int changed, int defaults) {
        t8.a_2.a(model, contentDescription, modifier, contentScale, composer, changed, defaults);
    }
}
