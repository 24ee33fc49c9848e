/*
 * Abstract ComponentBase subtype adding only a zero DEFAULT_FLAGS constant.
 */
package ui.base;

import core.ComponentBase;

public abstract class BaseExtension extends ComponentBase {

    public static final int DEFAULT_FLAGS = 0;
}
