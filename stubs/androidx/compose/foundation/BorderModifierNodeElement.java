package androidx.compose.foundation;

/** Stand-in for androidx.compose.foundation.BorderModifierNodeElement (Modifier.border): width in dp, brush, shape; nothing is drawn. */
public final class BorderModifierNodeElement implements app.flow2.Modifier {
    public final float a;
    public final v0.o b;
    public final app.ui.graphics.O_2 c;

    public BorderModifierNodeElement(float f, v0.o brush, app.ui.graphics.O_2 shape) {
        this.a = f;
        this.b = brush;
        this.c = shape;
    }
}
