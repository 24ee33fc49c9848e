/*
 * Holds 58 public static final palette entries, each built once during class initialisation from a
 * fixed int, a body field and false. The abstract class has no instance members and is read only
 * through these static fields. Initialisers run in declaration order, and the first read of any
 * field initialises the whole class, which in turn initialises PaletteContent, PaletteExtraContent
 * and KeyContent if they are not yet.
 */
package app.ui;

import k0.a_2;

// Palette lambda bodies, each wrapped with its group key.
public abstract class ThemeKeys {
    /**
     * The int is passed unchanged as the first argument and is not derived from the field name or
     * position, so renaming or reordering fields leaves it as it is.
     */
    public static final a_2 paletteKey1 = new a_2(-1964258711, PaletteContent.paletteBody1, false);
    /**
     * The third argument is false in every entry, so the 58 differ only in int and body.
     */
    public static final a_2 paletteKey2 = new a_2(790991647, PaletteContent.paletteBody2, false);
    public static final a_2 paletteKey3 = new a_2(-1236460502, PaletteContent.paletteBody3, false);
    /**
     * Keys 4 to 9 take bodies from PaletteExtraContent inside the PaletteContent run; in every
     * entry the key number equals the body number, whatever the source class.
     */
    public static final a_2 paletteKey4 = new a_2(2006662584, PaletteExtraContent.paletteBody4, false);
    public static final a_2 paletteKey5 = new a_2(1390635247, PaletteExtraContent.paletteBody5, false);
    public static final a_2 paletteKey6 = new a_2(1066626864, PaletteExtraContent.paletteBody6, false);
    public static final a_2 paletteKey7 = new a_2(742618481, PaletteExtraContent.paletteBody7, false);
    public static final a_2 paletteKey8 = new a_2(379532563, PaletteExtraContent.paletteBody8, false);
    public static final a_2 paletteKey9 = new a_2(-1281623465, PaletteExtraContent.paletteBody9, false);
    /**
     * Keys 10 to 33 come from PaletteContent again.
     */
    public static final a_2 paletteKey10 = new a_2(-1897650802, PaletteContent.paletteBody10, false);
    public static final a_2 paletteKey11 = new a_2(2073308111, PaletteContent.paletteBody11, false);
    public static final a_2 paletteKey12 = new a_2(1749299728, PaletteContent.paletteBody12, false);
    public static final a_2 paletteKey13 = new a_2(1425291345, PaletteContent.paletteBody13, false);
    public static final a_2 paletteKey14 = new a_2(1386213810, PaletteContent.paletteBody14, false);
    public static final a_2 paletteKey15 = new a_2(-274942218, PaletteContent.paletteBody15, false);
    public static final a_2 paletteKey16 = new a_2(-890969555, PaletteContent.paletteBody16, false);
    public static final a_2 paletteKey17 = new a_2(-1214977938, PaletteContent.paletteBody17, false);
    public static final a_2 paletteKey18 = new a_2(-1538986321, PaletteContent.paletteBody18, false);
    public static final a_2 paletteKey19 = new a_2(-1862994704, PaletteContent.paletteBody19, false);
    /**
     * Each entry holds whatever the body field contained when ThemeKeys was initialised; a body
     * that was still null at that point, as can happen in a cycle of class initialisers, would be
     * stored as null.
     */
    public static final a_2 paletteKey20 = new a_2(2107964209, PaletteContent.paletteBody20, false);
    public static final a_2 paletteKey21 = new a_2(-1902072239, PaletteContent.paletteBody21, false);
    public static final a_2 paletteKey22 = new a_2(-1295351592, PaletteContent.paletteBody22, false);
    public static final a_2 paletteKey23 = new a_2(-1050746993, PaletteContent.paletteBody23, false);
    public static final a_2 paletteKey24 = new a_2(-473551280, PaletteContent.paletteBody24, false);
    public static final a_2 paletteKey25 = new a_2(103644433, PaletteContent.paletteBody25, false);
    public static final a_2 paletteKey26 = new a_2(680840146, PaletteContent.paletteBody26, false);
    public static final a_2 paletteKey27 = new a_2(1258035859, PaletteContent.paletteBody27, false);
    public static final a_2 paletteKey28 = new a_2(51273139, PaletteContent.paletteBody28, false);
    public static final a_2 paletteKey29 = new a_2(2071866515, PaletteContent.paletteBody29, false);
    /**
     * As static final fields, every read returns the same instance; changing an entry means
     * changing its initialiser here.
     */
    public static final a_2 paletteKey30 = new a_2(263040828, PaletteContent.paletteBody30, false);
    public static final a_2 paletteKey31 = new a_2(1619932032, PaletteContent.paletteBody31, false);
    public static final a_2 paletteKey32 = new a_2(-1971819273, PaletteContent.paletteBody32, false);
    public static final a_2 paletteKey33 = new a_2(188737272, PaletteContent.paletteBody33, false);
    /**
     * Keys 34 to 57 all come from PaletteExtraContent.
     */
    public static final a_2 paletteKey34 = new a_2(-1945673479, PaletteExtraContent.paletteBody34, false);
    public static final a_2 paletteKey35 = new a_2(1316077595, PaletteExtraContent.paletteBody35, false);
    public static final a_2 paletteKey36 = new a_2(-1621998497, PaletteExtraContent.paletteBody36, false);
    public static final a_2 paletteKey37 = new a_2(-918782506, PaletteExtraContent.paletteBody37, false);
    public static final a_2 paletteKey38 = new a_2(1241774039, PaletteExtraContent.paletteBody38, false);
    public static final a_2 paletteKey39 = new a_2(-892636712, PaletteExtraContent.paletteBody39, false);
    public static final a_2 paletteKey40 = new a_2(1267919833, PaletteExtraContent.paletteBody40, false);
    public static final a_2 paletteKey41 = new a_2(-1925852934, PaletteExtraContent.paletteBody41, false);
    public static final a_2 paletteKey42 = new a_2(1312103873, PaletteExtraContent.paletteBody42, false);
    public static final a_2 paletteKey43 = new a_2(153922232, PaletteExtraContent.paletteBody43, false);
    public static final a_2 paletteKey44 = new a_2(788221241, PaletteExtraContent.paletteBody44, false);
    public static final a_2 paletteKey45 = new a_2(1422520250, PaletteExtraContent.paletteBody45, false);
    public static final a_2 paletteKey46 = new a_2(2056819259, PaletteExtraContent.paletteBody46, false);
    public static final a_2 paletteKey47 = new a_2(-1661653028, PaletteExtraContent.paletteBody47, false);
    public static final a_2 paletteKey48 = new a_2(2013902718, PaletteExtraContent.paletteBody48, false);
    public static final a_2 paletteKey49 = new a_2(-1577848587, PaletteExtraContent.paletteBody49, false);
    public static final a_2 paletteKey50 = new a_2(582707958, PaletteExtraContent.paletteBody50, false);
    public static final a_2 paletteKey51 = new a_2(653037792, PaletteExtraContent.paletteBody51, false);
    public static final a_2 paletteKey52 = new a_2(-505143849, PaletteExtraContent.paletteBody52, false);
    public static final a_2 paletteKey53 = new a_2(129155160, PaletteExtraContent.paletteBody53, false);
    public static final a_2 paletteKey54 = new a_2(-1946823402, PaletteExtraContent.paletteBody54, false);
    public static final a_2 paletteKey55 = new a_2(-197742660, PaletteExtraContent.paletteBody55, false);
    public static final a_2 paletteKey56 = new a_2(558323763, PaletteExtraContent.paletteBody56, false);
    public static final a_2 paletteKey57 = new a_2(790755892, PaletteExtraContent.paletteBody57, false);
    /**
     * Only this last entry takes its body from KeyContent, the class that also supplies TypeKeys,
     * InfoKeys and ShapeKeys.
     */
    public static final a_2 paletteKey58 = new a_2(-1398075541, KeyContent.paletteBody58, false);
}
