/*
 * Lists the ad event kinds as a protobuf lite enum with wire numbers 0 to 14. UNRECOGNIZED (-1)
 * stands for any value outside this set.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.protobuf.Internal;

public enum EventType implements Internal.EnumLite {
    EventType_unknown(0),
    EventType_fill(1),
    EventType_win(2),
    EventType_view(3),
    EventType_click(4),
    EventType_video_start(5),
    EventType_video_end(6),
    EventType_video_pause(7),
    EventType_close(8),
    EventType_download(9),
    EventType_downloaded(10),
    EventType_installed(11),
    EventType_skipped(12),
    EventType_media_win(13),
    EventType_media_loss(14),
    UNRECOGNIZED(-1);
    
    public final int number;

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no wire number of its own, so asking for it throws instead of returning
        // -1.
        if (this != UNRECOGNIZED) {
            return this.number;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    EventType(int i) {
        this.number = i;
    }
}
