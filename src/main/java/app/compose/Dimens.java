/*
 * Registers a new C.Q_2 with SpecRegistry.shared and sets defaultElevation to 2 when the class
 * loads.
 */
package app.compose;

import C.Q_2;

public abstract class Dimens {
    public static final float defaultElevation;

    static {
        Q_2 spec = new Q_2();
        SpecRegistry.shared.register(spec);
        defaultElevation = 2;
    }
}
