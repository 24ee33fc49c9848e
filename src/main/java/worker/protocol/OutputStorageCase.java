/*
 * Four storage cases, S3 through ALIOSS, followed by OUTPUT_NOT_SET.
 */
package worker.protocol;

public enum OutputStorageCase {
  S3,
  GCP,
  AZURE,
  ALIOSS,
  OUTPUT_NOT_SET;
}
