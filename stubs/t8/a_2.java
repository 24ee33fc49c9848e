package t8;

import c0.q_2;

/**
 * Stand-in for an R8-merged class: coil-compose's SingletonAsyncImageKt (a = AsyncImage(model,
 * contentDescription, modifier, contentScale, composer, changed, defaults), trimmed by R8) and the
 * material icon caches f (Icons.Filled.Notifications) and g (Filled.Visibility / VisibilityOff).
 * The image is neither loaded nor drawn.
 */
public final class a_2 {
    public static B0.f_2 f;
    public static B0.f_2 g;

    public static final void a(Object model, String contentDescription, Object modifier, Object contentScale, q_2 composer, int changed, int defaults) {
        composer.U(-2030202961);
        composer.s();
    }
}
