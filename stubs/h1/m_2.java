package h1;

/** Stand-in for androidx.compose.ui.text.style.TextForegroundStyle: d() = brush, a() = alpha, b() = colour (packed). */
public interface m_2 {
    v0.o d();

    float a();

    long b();
}
