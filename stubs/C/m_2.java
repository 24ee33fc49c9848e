package C;

/** Stand-in for androidx.compose.animation.core.AnimationSpec (nothing is animated frame by frame here: animations land on their target). */
public interface m_2 {
}
