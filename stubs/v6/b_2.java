// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): the runnable that starts decoding a file on the decoder's thread (nothing is
// decoded here).
package v6;

public final class b_2 implements Runnable {
    public final c_2 player;
    public final Object fileContainer;
    public final int kind;

    public b_2(c_2 player, Object fileContainer, int kind) {
        this.player = player;
        this.fileContainer = fileContainer;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.player.k = false;
    }
}
