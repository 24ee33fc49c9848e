/*
 * Builds thirty more shared PaletteContent instances at class load, one per kind, all with arity
 * 3; their labels come from PaletteContent's switch.
 */
package app.ui;

/**
 * Holder of palette bodies 4 to 9 and 34 to 57 (see PaletteContent), read by ThemeKeys.
 */
public abstract class PaletteExtraContent {
    /**
     * Kinds 4 to 9 give kick, role to none again, bounce, ban ip, invite and kick in that order,
     * so bodies 4 and 9 show the same text.
     */
    public static final PaletteContent paletteBody4 = new PaletteContent(3, 4);
    public static final PaletteContent paletteBody5 = new PaletteContent(3, 5);
    public static final PaletteContent paletteBody6 = new PaletteContent(3, 6);
    public static final PaletteContent paletteBody7 = new PaletteContent(3, 7);
    public static final PaletteContent paletteBody8 = new PaletteContent(3, 8);
    public static final PaletteContent paletteBody9 = new PaletteContent(3, 9);
    /**
     * Kinds 34 and 35 give role to none again; 36 to 41 give kick, role to none, make admin,
     * bounce, ban ip and invite.
     */
    public static final PaletteContent paletteBody34 = new PaletteContent(3, 34);
    public static final PaletteContent paletteBody35 = new PaletteContent(3, 35);
    public static final PaletteContent paletteBody36 = new PaletteContent(3, 36);
    public static final PaletteContent paletteBody37 = new PaletteContent(3, 37);
    public static final PaletteContent paletteBody38 = new PaletteContent(3, 38);
    public static final PaletteContent paletteBody39 = new PaletteContent(3, 39);
    public static final PaletteContent paletteBody40 = new PaletteContent(3, 40);
    public static final PaletteContent paletteBody41 = new PaletteContent(3, 41);
    /**
     * Kinds 42 to 47 give kick, make member, make admin, bounce, ban ip and invite.
     */
    public static final PaletteContent paletteBody42 = new PaletteContent(3, 42);
    public static final PaletteContent paletteBody43 = new PaletteContent(3, 43);
    public static final PaletteContent paletteBody44 = new PaletteContent(3, 44);
    public static final PaletteContent paletteBody45 = new PaletteContent(3, 45);
    public static final PaletteContent paletteBody46 = new PaletteContent(3, 46);
    public static final PaletteContent paletteBody47 = new PaletteContent(3, 47);
    /**
     * Kinds 48 to 53 give kick, role to none, bounce, kick, make member and bounce.
     */
    public static final PaletteContent paletteBody48 = new PaletteContent(3, 48);
    public static final PaletteContent paletteBody49 = new PaletteContent(3, 49);
    public static final PaletteContent paletteBody50 = new PaletteContent(3, 50);
    public static final PaletteContent paletteBody51 = new PaletteContent(3, 51);
    public static final PaletteContent paletteBody52 = new PaletteContent(3, 52);
    public static final PaletteContent paletteBody53 = new PaletteContent(3, 53);
    /**
     * Body 54 is one of only two copy id kinds; the other is body 27.
     */
    public static final PaletteContent paletteBody54 = new PaletteContent(3, 54);
    public static final PaletteContent paletteBody55 = new PaletteContent(3, 55);
    public static final PaletteContent paletteBody56 = new PaletteContent(3, 56);
    /**
     * Body 57 shows make admin, the highest kind the switch labels.
     */
    public static final PaletteContent paletteBody57 = new PaletteContent(3, 57);
}
