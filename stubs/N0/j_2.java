package N0;

/** Stand-in for androidx.compose.ui.node.ComposeUiNode: a_3 = its Companion (N0.i_2). */
public interface j_2 {
    i_2 a_3 = new i_2();
}
