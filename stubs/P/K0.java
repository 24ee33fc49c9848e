package P;

/** Stand-in for androidx.compose.foundation.text.TextLinkScope (internal); nothing of it is read. */
public final class K0 {
}
