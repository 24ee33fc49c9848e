/*
 * Defines long constants, each computed once at class load by passing a fixed integer to F0.c_2.e.
 * The field names pair each value with a keyboard key or editing action.
 */
package app.compose;

public abstract class TextStyles {
    /**
     * All twenty-four integer arguments in this class are distinct from one another.
     */
    public static final long keyA = F0.c_2.e(29);
    public static final long keyC = F0.c_2.e(31);
    public static final long keyH = F0.c_2.e(36);
    public static final long keyV = F0.c_2.e(50);
    public static final long keyY = F0.c_2.e(53);
    public static final long keyX = F0.c_2.e(52);
    public static final long keyZ = F0.c_2.e(54);
    public static final long keyBackslash = F0.c_2.e(73);
    /**
     * The four direction constants take arguments 19 to 22, declared in the order 21, 22, 19, 20.
     */
    public static final long keyDirectionLeft = F0.c_2.e(21);
    public static final long keyDirectionRight = F0.c_2.e(22);
    public static final long keyDirectionUp = F0.c_2.e(19);
    public static final long keyDirectionDown = F0.c_2.e(20);
    public static final long keyPageUp = F0.c_2.e(92);
    public static final long keyPageDown = F0.c_2.e(93);
    public static final long keyMoveHome = F0.c_2.e(122);
    public static final long keyMoveEnd = F0.c_2.e(123);
    public static final long keyInsert = F0.c_2.e(124);
    public static final long keyEnter = F0.c_2.e(66);
    public static final long keyBackspace = F0.c_2.e(67);
    public static final long keyDelete = F0.c_2.e(112);
    /**
     * Paste, cut and copy take the three largest arguments, 277 to 279.
     */
    public static final long keyPaste = F0.c_2.e(279);
    public static final long keyCut = F0.c_2.e(277);
    public static final long keyCopy = F0.c_2.e(278);
    public static final long keyTab = F0.c_2.e(61);
}
