/*
 * Two constants: VP8_MUNGER and a CODECMUNGER_NOT_SET fallback.
 */
package worker.protocol;

public enum CodecMungerCase {
  VP8_MUNGER,
  CODECMUNGER_NOT_SET;
}
