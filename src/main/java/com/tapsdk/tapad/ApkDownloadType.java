package com.tapsdk.tapad;

/**
 * Protobuf-style enum. UNRECOGNIZED stands for wire values this code does not know.
 */
public enum ApkDownloadType
    implements com.tapsdk.tapad.protobuf.Internal.EnumLite {
  /**
   * <code>ApkDownloadType_default = 0;</code>
   */
  ApkDownloadType_default(0),
  /**
   * <code>ApkDownloadType_not_parallel = 1;</code>
   */
  ApkDownloadType_not_parallel(1),
  UNRECOGNIZED(-1),
  ;

  @Override
  public final int getNumber() {
    // UNRECOGNIZED has no wire number, so asking for one throws.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ApkDownloadType forNumber(int value) {
    switch (value) {
      case 0: return ApkDownloadType_default;
      case 1: return ApkDownloadType_not_parallel;
      // Unknown numbers give null here, not UNRECOGNIZED.
      default: return null;
    }
  }

  public final int value;

  private ApkDownloadType(int value) {
    this.value = value;
  }
}
