// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): a handler thread holder (b = its handler).
package v6;

import android.os.Handler;
import android.os.HandlerThread;

public final class i_2 {
    public HandlerThread a;
    public Handler b;
}
