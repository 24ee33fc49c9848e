/*
 * Two values: VISIBLE at ordinal 0 and GONE at ordinal 1.
 */
package app.ui;

public enum Visibility {
    VISIBLE,
    GONE;
}
