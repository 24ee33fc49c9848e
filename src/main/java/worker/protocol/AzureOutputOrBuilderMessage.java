package worker.protocol;

import com.google.protobuf.U;
import com.google.protobuf.a0_2;

/**
 * Implements AzureOutputOrBuilder, an empty extension of I0_2.
 */
public final class AzureOutputOrBuilderMessage extends U implements AzureOutputOrBuilder {
  public AzureOutputOrBuilderMessage(a0_2 message) {
    super(message);
  }
}
