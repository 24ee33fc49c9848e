// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): how the animation is fitted to the view.
package com.tencent.qgame.animplayer.util;

public enum ScaleType {
    FIT_XY,
    FIT_CENTER,
    CENTER_CROP
}
