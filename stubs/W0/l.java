package W0;

/** Stand-in for androidx.compose.ui.text.LinkAnnotation: a() = getStyles. */
public abstract class l {
    public abstract G a();
}
