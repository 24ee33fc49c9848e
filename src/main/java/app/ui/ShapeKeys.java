package app.ui;

import k0.a_2;

// Shape lambda bodies, each wrapped with its group key.
public abstract class ShapeKeys {
    /**
     * Both bodies come from KeyContent, which is loaded when either key is first read.
     */
    public static final a_2 shapeKey1 = new a_2(-1222750363, KeyContent.shapeBody1, false);
    public static final a_2 shapeKey2 = new a_2(545426185, KeyContent.shapeBody2, false);
}
