/*
 * Protocol buffer enum of ad material kinds with their wire numbers; the numbering skips 4, and
 * UNRECOGNIZED (-1) marks a value that is not listed.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.protobuf.Internal;

public enum MaterialType implements Internal.EnumLite {
    MaterialType_unknown(0),
    MaterialType_image(1),
    MaterialType_video(2),
    MaterialType_icon(3),
    MaterialType_multiImage(5),
    MaterialType_html(6),
    UNRECOGNIZED(-1);

    public final int value;

    private MaterialType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED throws here instead of returning -1.
        if (this != UNRECOGNIZED) {
            return this.value;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
