// Stands in for CueGroup of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow).
package h2;

public final class c_2 {
}
