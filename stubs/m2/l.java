// Stands in for DecoderCounters of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow).
package m2;

public final class l {
}
