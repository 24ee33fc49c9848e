// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): AnimPlayer (k = running, b = decoder, c = audio player, d = fps, f = play loop).
package v6;

public final class c_2 {
    public boolean k;
    public h_2 b;
    public g_2 c;
    public int d;
    public int f;
}
