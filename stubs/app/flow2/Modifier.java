package app.flow2;

/**
 * Stand-in for androidx.compose.ui.Modifier under the name app/ui/AccountContent.java uses; the same
 * type as o0.r_2 (Modifier under its obfuscated name), which it extends, so a modifier passes
 * between both namings.
 */
public interface Modifier extends o0.r_2 {
}
