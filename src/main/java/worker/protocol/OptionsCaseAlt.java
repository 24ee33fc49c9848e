/*
 * Same three constants, in the same order, as EncodingOptionsCase.
 */
package worker.protocol;

public enum OptionsCaseAlt {
  PRESET,
  OPTIONS,
  ENCODINGOPTIONS_NOT_SET;
}
