package s0;

/** Stand-in for androidx.compose.ui.draw.CacheDrawScope (what onBuildDrawCache receives). */
public class c_2 {
}
