// Stands in for the VAP animation player (com.tencent.qgame.animplayer, not served): its file container (IFileContainer, moved here by R8).
package p3;

import java.io.File;

public final class u_2 {
    public final File file;

    public u_2(File file) {
        this.file = file;
    }
}
