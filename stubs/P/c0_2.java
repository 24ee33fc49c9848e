package P;

/** Stand-in for the link-state interaction observer of androidx.compose.foundation.text (internal): a = interaction bits (1 focused, 2 hovered, 4 pressed). */
public final class c0_2 {
    public final c0.a0_2 a = new c0.a0_2(0);
}
