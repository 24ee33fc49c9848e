/*
 * Holds eight static final entries, each built once at class initialisation from a fixed int, the
 * matching KeyContent typeBody field and false; every key number equals its body number.
 */
package app.ui;

import k0.a_2;

// Type lambda bodies, each wrapped with its group key.
public abstract class TypeKeys {
    /**
     * The first read of any field initialises KeyContent if it has not been already.
     */
    public static final a_2 typeKey1 = new a_2(-456197451, KeyContent.typeBody1, false);
    public static final a_2 typeKey2 = new a_2(277734106, KeyContent.typeBody2, false);
    public static final a_2 typeKey3 = new a_2(-960349551, KeyContent.typeBody3, false);
    public static final a_2 typeKey4 = new a_2(1791921019, KeyContent.typeBody4, false);
    public static final a_2 typeKey5 = new a_2(-763435049, KeyContent.typeBody5, false);
    public static final a_2 typeKey6 = new a_2(-705595814, KeyContent.typeBody6, false);
    public static final a_2 typeKey7 = new a_2(1091854649, KeyContent.typeBody7, false);
    public static final a_2 typeKey8 = new a_2(-1405662184, KeyContent.typeBody8, false);
}
