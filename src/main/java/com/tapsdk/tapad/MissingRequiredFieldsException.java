/*
 * Unchecked exception with a fixed message saying required message fields were missing, without
 * naming which.
 */
package com.tapsdk.tapad;

public final class MissingRequiredFieldsException extends RuntimeException {
  public MissingRequiredFieldsException() {
    super(
        "Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
  }
}
