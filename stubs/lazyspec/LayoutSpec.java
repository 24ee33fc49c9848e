package lazyspec;

/**
 * Stand-in for androidx.compose.foundation.lazy.grid.GridCells, the columns of a LazyVerticalGrid,
 * as app/ui/AccountContent.java builds it (with no argument: R8 dropped the constant). Nothing is
 * laid out here, so it carries nothing.
 */
public final class LayoutSpec {
}
