// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): its Decoder (y/z = render and decode threads, G = running, c = onFailed,
// a = release; W = the thread helper R8 merged into androidx.lifecycle.L_2).
package v6;

public class h_2 {
    public static androidx.lifecycle.L_2 W;
    public final c_2 player;
    public i_2 y = new i_2();
    public i_2 z = new i_2();
    public boolean G;

    public h_2(c_2 player) {
        this.player = player;
    }

    public void c(int errorType, String errorMsg) {
        this.G = false;
    }

    public void a() {
        this.G = false;
    }
}
