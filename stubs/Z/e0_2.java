package Z;

/** Stand-in for androidx.compose.material3.DrawerValue. */
public enum e0_2 {
    Closed,
    Open
}
