// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): its AudioPlayer (f = play loop).
package v6;

public final class g_2 {
    public final c_2 player;
    public int f;

    public g_2(c_2 player) {
        this.player = player;
    }
}
