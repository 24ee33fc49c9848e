package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * The chat screen's overflow menu (the holder's element is its expanded state): kind 0, the menu
 * button, opens it; kind 1, the menu's dismiss request, closes it.
 */
public final class MenuExpandedSetter extends Lambda implements Function0 {
    public final Ref.ObjectRef menuExpanded;
    public final int kind;

    public MenuExpandedSetter(Ref.ObjectRef menuExpanded, int kind) {
        super(0);
        this.menuExpanded = menuExpanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((c0.W) this.menuExpanded.element).setValue(Boolean.valueOf(this.kind == 0));
        return Unit.INSTANCE;
    }
}
