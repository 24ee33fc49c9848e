/*
 * Seven request cases, in declaration order, followed by MESSAGE_NOT_SET.
 */
package worker.protocol;

public enum WorkerRequestCase {
  REGISTER,
  AVAILABILITY,
  UPDATE_WORKER,
  UPDATE_JOB,
  PING,
  SIMULATE_JOB,
  MIGRATE_JOB,
  MESSAGE_NOT_SET;
}
