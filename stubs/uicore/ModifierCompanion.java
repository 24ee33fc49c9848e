package uicore;

/** Stand-in for androidx.compose.ui.Modifier.Companion (INSTANCE); the same empty modifier as o0.o.a. */
public final class ModifierCompanion extends o0.o {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
