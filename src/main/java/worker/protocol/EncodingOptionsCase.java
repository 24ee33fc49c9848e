/*
 * Three constants: PRESET, OPTIONS and ENCODINGOPTIONS_NOT_SET.
 */
package worker.protocol;

public enum EncodingOptionsCase {
  PRESET,
  OPTIONS,
  ENCODINGOPTIONS_NOT_SET;
}
