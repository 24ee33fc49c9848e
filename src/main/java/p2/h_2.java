package p2;

/**
 * Interface R8 left on app.ui.AppHelpers (a holder of static helpers that is never instantiated);
 * nothing calls a member through it.
 */
public interface h_2 {
}
