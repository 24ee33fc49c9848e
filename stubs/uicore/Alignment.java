package uicore;

/**
 * Stand-in for androidx.compose.ui.Alignment under the name app/ui/AccountContent.java uses: a bias
 * alignment (o0.i_2) with the companion's Center and CenterHorizontally (o0.b_2 holds the rest).
 */
public class Alignment extends o0.i_2 {
    public static final Alignment Center = new Alignment(0.0f, 0.0f);
    public static final o0.g_2 CenterHorizontally = o0.b_2.Z;

    public Alignment(float f, float f2) {
        super(f, f2);
    }
}
