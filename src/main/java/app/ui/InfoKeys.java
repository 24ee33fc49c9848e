package app.ui;

import k0.a_2;

// Info lambda body wrapped with its group key.
public abstract class InfoKeys {
    /**
     * This is the only key here. Its body comes from KeyContent and it passes false.
     */
    public static final a_2 infoKey1 = new a_2(1756236889, KeyContent.infoBody1, false);
}
