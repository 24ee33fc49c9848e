package L0;

/** Stand-in for androidx.compose.ui.layout.Measurable: c(constraints) = measure (a Placeable). */
public interface G {
    P_2 c(long j);
}
