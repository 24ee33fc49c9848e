/*
 * Holds one shared IndexedLambda built with index 9.
 */
package app.chat.ui2;

import app.common.IndexedLambda;

public abstract class SharedConstants {
    public static final IndexedLambda DEFAULT = new IndexedLambda(9);
}
