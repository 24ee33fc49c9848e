// Stand-in for material's SideSheetBehavior.StateSettlingTracker as R8 shrank it into the app
// (only SideSheetBehavior posts app.player.DeferredTask kind 7 for it; the served material jar
// keeps its own): e = the behavior, b = the target state, c = settle runnable posted.
package f5;

public class e_2 {
    public Object e;
    public int b;
    public boolean c;
}
