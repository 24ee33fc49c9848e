package t8;

import c0.q_2;

/**
 * Stand-in for an R8-merged class: coil-compose's SingletonAsyncImageKt (a = AsyncImage(model,
 * contentDescription, modifier, contentScale, composer, changed, defaults), trimmed by R8) and the
 * material icon caches f (Icons.Filled.Notifications) and g (Filled.Visibility / VisibilityOff).
 * The image is neither loaded nor drawn; a clickable one leaves an "Image" record (its model as
 * text, the modifier's click) in the composer's semantics.
 */
public final class a_2 {
    public static B0.f_2 f;
    public static B0.f_2 g;

    public static final void a(Object model, String contentDescription, Object modifier, Object contentScale, q_2 composer, int changed, int defaults) {
        composer.U(-2030202961);
        kotlin.jvm.functions.Function0 onClick = androidx.compose.foundation.a_2.ClickableElement.onClickOf(modifier);
        if (onClick != null) {
            standin.SemanticsRecord.add(composer, "Image", String.valueOf(model), onClick, null);
        }
        composer.s();
    }
}
