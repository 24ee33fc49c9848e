/*
 * Composable lambda that shows text with default styling. When the flags masked with 11 report no
 * change and the composer can skip, it skips instead.
 */
package app.ui;

import Z.j2_2;

public final class TextContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    /**
     * Both kinds run identical code, so kind does not change what is drawn.
     */
    public final int kind;
    public final String text;

    public TextContent(String str, int i) {
        super(2);
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                c0.q_2 composer = (c0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) != 2 || !composer.z()) {
                    j2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.N();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                c0.q_2 composer2 = (c0.q_2) composerObject;
                if ((((Number) changedObject).intValue() & 11) != 2 || !composer2.z()) {
                    j2_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.N();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
