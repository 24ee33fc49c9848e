package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Holder of the bodies ShapeKeys and the last ThemeKeys key read. shapeBody1 and shapeBody2 are the
 * icon contents of two IconButtons of ChatUtilsKt (the listeners panel's trailing action, the
 * message section's action while the mic is on); which icon they showed is not known from their
 * callers, so they emit nothing (an Icon draws nothing in this build either). paletteBody58 is the
 * palette body of a key no screen composes (see PaletteContent).
 */
public final class KeyContent extends Lambda implements Function2 {
    public static final KeyContent shapeBody1 = new KeyContent(2, 0);
    public static final KeyContent shapeBody2 = new KeyContent(2, 1);
    public static final PaletteContent paletteBody58 = new PaletteContent(3, 58);
    public final int kind;

    public KeyContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        c0.q_2 composer = (c0.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.z()) {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}
