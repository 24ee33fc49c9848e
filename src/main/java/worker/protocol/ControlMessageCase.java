/*
 * Five message cases, in declaration order, followed by MESSAGE_NOT_SET.
 */
package worker.protocol;

public enum ControlMessageCase {
  REGISTER,
  AVAILABILITY,
  ASSIGNMENT,
  TERMINATION,
  PONG,
  MESSAGE_NOT_SET;
}
