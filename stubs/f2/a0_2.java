// Stands in for VideoSize of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow).
package f2;

public final class a0_2 {
}
