/*
 * Builds the inquiry event handed to the UGC layer from nullable route-guide data, and checks
 * whether a dynamic type is one of the accepted values. One shared instance is exposed and the
 * class holds no state.
 */
package com.baidu.navisdk.ui.routeguide.utils;

import com.baidu.entity.pb.UgcEventDynamicInfo;
import com.baidu.navisdk.ugc.utils.UgcInquiryEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UgcEventHelper {
    
    @NotNull
    public static final UgcEventHelper INSTANCE = new UgcEventHelper();
    
    private UgcEventHelper() {
    }

    /**
     * Only 4 and 5 return true; any other value, including 0, is rejected.
     */
    public final boolean isDynamicTypeValid(final int dynamicType) {
        switch (dynamicType) {
            case 4:
            case 5:
                return true;
            default:
                return false;
        }
    }

    @NotNull
    public final UgcInquiryEvent buildUgcParam(@Nullable final String eventId,
                                               @Nullable final Integer eventType,
                                               @Nullable final UgcEventDynamicInfo info) {
        // A missing info gives sub type 0 and a missing id is replaced by an empty string.
        // eventType gets no default, so String.valueOf turns a null Integer into the text "null";
        // for example (id, 3, null) yields (id, "3", "0").
        final int dynamicSubType;
        if (info != null) {
            dynamicSubType = info.getSubType();
        } else {
            dynamicSubType = 0;
        }
        final String eId;
        if (eventId != null) {
            eId = eventId;
        } else {
            eId = "";
        }
        return new UgcInquiryEvent(
                eId, String.valueOf(eventType), String.valueOf(dynamicSubType));
    }
}
