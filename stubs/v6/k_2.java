// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): its hardware decoder (D = play loop, g = speed control).
package v6;

public final class k_2 extends h_2 {
    public int D;
    private final C6.i_2 speedControl = new C6.i_2();

    public k_2(c_2 player) {
        super(player);
    }

    public C6.i_2 g() {
        return this.speedControl;
    }
}
