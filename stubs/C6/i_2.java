// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): its speed control (c = frame time in microseconds).
package C6;

public final class i_2 {
    public long c;
}
