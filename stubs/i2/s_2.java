// Stands in for Util of the app's R8-shrunk copy of media3 (androidx.media3; its internals are addressed directly, which the served library does not allow) where its callers hand it the app's copies (M = shouldShowPlayButton on
// the stand-in player, z = inflate between the stand-in byte arrays).
package i2;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class s_2 {
    public static boolean M(f2.L_2 player) {
        int state = player.N();
        return !player.M() || state == 1 || state == 4 || player.suppression() != 0;
    }

    /** Inflates input's remaining bytes into output; false if they are no valid deflate data. */
    public static boolean z(m_2 input, m_2 output, Inflater inflater) {
        if (input.c - input.b <= 0) {
            return false;
        }
        if (output.a.length < input.c - input.b) {
            output.D(new byte[(input.c - input.b) * 2]);
        }
        if (inflater == null) {
            inflater = new Inflater();
        }
        inflater.setInput(input.a, input.b, input.c - input.b);
        try {
            int outputSize = 0;
            while (true) {
                outputSize += inflater.inflate(output.a, outputSize, output.a.length - outputSize);
                if (inflater.finished()) {
                    output.E(outputSize);
                    return true;
                }
                if (inflater.needsDictionary() || inflater.needsInput()) {
                    return false;
                }
                if (outputSize == output.a.length) {
                    byte[] grown = new byte[output.a.length * 2];
                    System.arraycopy(output.a, 0, grown, 0, outputSize);
                    output.a = grown;
                }
            }
        } catch (DataFormatException e) {
            return false;
        } finally {
            inflater.reset();
        }
    }
}
