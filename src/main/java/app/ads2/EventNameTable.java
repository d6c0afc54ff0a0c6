/*
 * Maps event ids 1 to 77 to two parallel values: getEventHash returns an eight-character code
 * string and getEventName returns the matching upper-case event name, both chosen by the same
 * integer id. Both methods are static and stateless. Each tests the id against each constant in
 * turn and returns at the first match, so a given id always yields the same pair; for example, 2
 * gives "4fa8c893" and "DIRICHLET_SDK_INIT". Any id outside that range ends in a thrown
 * NullPointerException rather than a default value.
 */
package app.ads2;

/**
 * 事件名称表
 * 按事件编号返回对应的事件标识和事件名称
 */
public final class EventNameTable {

    /**
     * Returns the code string for an id. Its id set matches getEventName exactly, so a caller can
     * report both values for one event by passing the same id to each method. Keep the two chains
     * in step when adding an id, because an id present in only one method makes the other throw.
     */
    public static String getEventHash(int eventId) {
        // Ids are checked one by one from 1 upward, so the cost grows with the id: 1 is found
        // after one comparison, 77 after seventy-seven, and an unknown id only after all of them
        // fail.
        if (eventId == 1) {
            return "9dd0424d";
        }
        if (eventId == 2) {
            return "4fa8c893";
        }
        if (eventId == 3) {
            return "508d212f";
        }
        if (eventId == 4) {
            return "4939542c";
        }
        if (eventId == 5) {
            return "8171b71b";
        }
        if (eventId == 6) {
            return "90d2aa31";
        }
        if (eventId == 7) {
            return "3abf5e7a";
        }
        if (eventId == 8) {
            return "efe6bc7a";
        }
        if (eventId == 9) {
            return "32c64d7e";
        }
        if (eventId == 10) {
            return "d463833e";
        }
        if (eventId == 11) {
            return "11c51401";
        }
        if (eventId == 12) {
            return "ac4bc2aa";
        }
        if (eventId == 13) {
            return "2a6f7ac8";
        }
        if (eventId == 14) {
            return "8bd291fd";
        }
        if (eventId == 15) {
            return "0fea808e";
        }
        if (eventId == 16) {
            return "b364606d";
        }
        if (eventId == 17) {
            return "504ac353";
        }
        if (eventId == 18) {
            return "62db7d04";
        }
        if (eventId == 19) {
            return "d15ea786";
        }
        if (eventId == 20) {
            return "49d721c0";
        }
        if (eventId == 21) {
            return "3faad2a5";
        }
        if (eventId == 22) {
            return "fbaa11d5";
        }
        if (eventId == 23) {
            return "6fc3885f";
        }
        if (eventId == 24) {
            return "b1dc687d";
        }
        if (eventId == 25) {
            return "9dd1cffd";
        }
        if (eventId == 26) {
            return "38ac8aa6";
        }
        if (eventId == 27) {
            return "ba043f6c";
        }
        if (eventId == 28) {
            return "333c6a8b";
        }
        if (eventId == 29) {
            return "4fcf0ad9";
        }
        if (eventId == 30) {
            return "d12c38ab";
        }
        if (eventId == 31) {
            return "0847c16a";
        }
        if (eventId == 32) {
            return "cd9135c0";
        }
        if (eventId == 33) {
            return "9072c26d";
        }
        if (eventId == 34) {
            return "c1d12435";
        }
        if (eventId == 35) {
            return "bf750bf5";
        }
        if (eventId == 36) {
            return "000257fc";
        }
        if (eventId == 37) {
            return "faae7ad0";
        }
        if (eventId == 38) {
            return "4ac8cb78";
        }
        if (eventId == 39) {
            return "5c8494df";
        }
        if (eventId == 40) {
            return "87ae28d4";
        }
        if (eventId == 41) {
            return "3240ee1a";
        }
        if (eventId == 42) {
            return "a7e5946e";
        }
        if (eventId == 43) {
            return "93526305";
        }
        if (eventId == 44) {
            return "f068c3cb";
        }
        if (eventId == 45) {
            return "3446a301";
        }
        if (eventId == 46) {
            return "eb3de979";
        }
        if (eventId == 47) {
            return "a36b627f";
        }
        if (eventId == 48) {
            return "c1028c32";
        }
        if (eventId == 49) {
            return "914e3657";
        }
        if (eventId == 50) {
            return "ecddb8eb";
        }
        if (eventId == 51) {
            return "0da132c5";
        }
        if (eventId == 52) {
            return "0ff86b4a";
        }
        if (eventId == 53) {
            return "c351ef75";
        }
        if (eventId == 54) {
            return "166946cd";
        }
        if (eventId == 55) {
            return "5aec015f";
        }
        if (eventId == 56) {
            return "a412b656";
        }
        if (eventId == 57) {
            return "71d50844";
        }
        if (eventId == 58) {
            return "c8871b38";
        }
        if (eventId == 59) {
            return "50daa0cd";
        }
        if (eventId == 60) {
            return "cacd84a0";
        }
        if (eventId == 61) {
            return "fdebfe4b";
        }
        if (eventId == 62) {
            return "90e6332d";
        }
        if (eventId == 63) {
            return "1f2bc2fe";
        }
        if (eventId == 64) {
            return "a0d0d0f8";
        }
        if (eventId == 65) {
            return "299ee7e4";
        }
        if (eventId == 66) {
            return "30aa070c";
        }
        if (eventId == 67) {
            return "6e99d52e";
        }
        if (eventId == 68) {
            return "7cfadd65";
        }
        if (eventId == 69) {
            return "a5fb7d98";
        }
        if (eventId == 70) {
            return "30e059b3";
        }
        if (eventId == 71) {
            return "7be49609";
        }
        if (eventId == 72) {
            return "67aec2ce";
        }
        if (eventId == 73) {
            return "811e561e";
        }
        if (eventId == 74) {
            return "fc944aa2";
        }
        if (eventId == 75) {
            return "98ab39c1";
        }
        if (eventId == 76) {
            return "2ee2c990";
        }
        if (eventId == 77) {
            return "787559da";
        }
        // Every id other than 1 to 77, such as 0, 78 or a negative number, reaches this line;
        // throw null raises a NullPointerException, so callers must stay within the range or catch
        // that exception.
        throw null;
    }

    /**
     * Returns the readable event name for an id, pairing one-to-one with getEventHash: the name at
     * an id belongs with the code string at the same id, for example 77 gives
     * "DIRICHLET_ADS_LOAD_REJECT" here and "787559da" there. The id is used as given, so
     * renumbering any entry changes both outputs for callers.
     */
    public static String getEventName(int eventId) {
        if (eventId == 1) {
            return "DIRICHLET_SDK_STATUS_UNKNOWN";
        }
        if (eventId == 2) {
            return "DIRICHLET_SDK_INIT";
        }
        // Ids 3, 4 and 5 form a request, success and fail triple. The same layout repeats at 8 to
        // 10, 12 to 14, 17 to 19 and 60 to 62, so in each triple the success id is the request id
        // plus one and the fail id is the request id plus two.
        if (eventId == 3) {
            return "DIRICHLET_MEDIA_CONFIG_REQUEST";
        }
        if (eventId == 4) {
            return "DIRICHLET_MEDIA_CONFIG_REQUEST_SUCCESS";
        }
        if (eventId == 5) {
            return "DIRICHLET_MEDIA_CONFIG_REQUEST_FAIL";
        }
        // Ids 6 and 7 are a success and fail pair with no separate start id, as are 15 and 16.
        if (eventId == 6) {
            return "DIRICHLET_AD_MEDIA_REFLECTION_SUCCESS";
        }
        if (eventId == 7) {
            return "DIRICHLET_AD_MEDIA_REFLECTION_FAIL";
        }
        if (eventId == 8) {
            return "DIRICHLET_AD_NETWORK_SDK_INIT";
        }
        if (eventId == 9) {
            return "DIRICHLET_AD_NETWORK_SDK_INIT_SUCCESS";
        }
        if (eventId == 10) {
            return "DIRICHLET_AD_NETWORK_SDK_INIT_FAIL";
        }
        if (eventId == 11) {
            return "DIRICHLET_AD_LOAD";
        }
        if (eventId == 12) {
            return "DIRICHLET_SDK_SPACE_CONFIG_REQUEST";
        }
        if (eventId == 13) {
            return "DIRICHLET_SDK_SPACE_CONFIG_REQUEST_SUCCESS";
        }
        if (eventId == 14) {
            return "DIRICHLET_SDK_SPACE_CONFIG_REQUEST_FAIL";
        }
        if (eventId == 15) {
            return "DIRICHLET_AD_CODEBIT_BUILD_SUCCESS";
        }
        if (eventId == 16) {
            return "DIRICHLET_AD_CODEBIT_BUILD_FAIL";
        }
        if (eventId == 17) {
            return "DIRICHLET_AD_CODEBIT_REQUEST_START";
        }
        if (eventId == 18) {
            return "DIRICHLET_AD_CODEBIT_REQUEST_SUCCESS";
        }
        if (eventId == 19) {
            return "DIRICHLET_AD_CODEBIT_REQUEST_FAIL";
        }
        // Ids 20 and 21 hold the win and loss outcomes at the code-bit level, while 58 and 59 hold
        // the same outcome pair under the media name.
        if (eventId == 20) {
            return "DIRICHLET_AD_CODEBIT_WIN";
        }
        if (eventId == 21) {
            return "DIRICHLET_AD_CODEBIT_LOSS";
        }
        // Ids 22 to 25 cover showing, rendering and clicking; 23 and 24 are the success and error
        // results of one render.
        if (eventId == 22) {
            return "DIRICHLET_ON_SHOW";
        }
        if (eventId == 23) {
            return "DIRICHLET_ON_RENDER_SUCCESS";
        }
        if (eventId == 24) {
            return "DIRICHLET_ON_RENDER_ERROR";
        }
        if (eventId == 25) {
            return "DIRICHLET_ON_CLICK";
        }
        // Ids 26 to 35 are all video events, kept in one contiguous block from prepared through
        // page close.
        if (eventId == 26) {
            return "DIRICHLET_ON_VIDEO_PREPARED";
        }
        if (eventId == 27) {
            return "DIRICHLET_ON_VIDEO_START";
        }
        if (eventId == 28) {
            return "DIRICHLET_ON_VIDEO_PAUSE";
        }
        if (eventId == 29) {
            return "DIRICHLET_ON_VIDEO_RESUME";
        }
        if (eventId == 30) {
            return "DIRICHLET_ON_VIDEO_COMPLETE";
        }
        if (eventId == 31) {
            return "DIRICHLET_ON_VIDEO_ERROR";
        }
        if (eventId == 32) {
            return "DIRICHLET_ON_VIDEO_INIT";
        }
        if (eventId == 33) {
            return "DIRICHLET_ON_VIDEO_LOADING";
        }
        if (eventId == 34) {
            return "DIRICHLET_ON_VIDEO_PAGE_OPEN";
        }
        if (eventId == 35) {
            return "DIRICHLET_ON_VIDEO_PAGE_CLOSE";
        }
        // Ids 36 to 40 hold the download states plus the installed event at 39; the error case
        // sits at 40, after installed, not beside the other download ids.
        if (eventId == 36) {
            return "DIRICHLET_ON_DOWNLOAD_START";
        }
        if (eventId == 37) {
            return "DIRICHLET_ON_DOWNLOAD_FINISHED";
        }
        if (eventId == 38) {
            return "DIRICHLET_ON_DOWNLOAD_PAUSE";
        }
        if (eventId == 39) {
            return "DIRICHLET_ON_INSTALLED";
        }
        if (eventId == 40) {
            return "DIRICHLET_ON_DOWNLOAD_ERROR";
        }
        if (eventId == 41) {
            return "DIRICHLET_ON_SKIPPED";
        }
        if (eventId == 42) {
            return "DIRICHLET_ON_CLOSE";
        }
        if (eventId == 43) {
            return "DIRICHLET_AD_DESTROY";
        }
        // Ids 44 and 45 pair the two app state events, placed between ad teardown at 43 and the
        // load timeout at 46.
        if (eventId == 44) {
            return "DIRICHLET_APP_INTO_BACKGROUND";
        }
        if (eventId == 45) {
            return "DIRICHLET_APP_INTO_BEFORE";
        }
        if (eventId == 46) {
            return "DIRICHLET_AD_CODEBIT_LOAD_TIMEOUT";
        }
        // Ids 47 to 49 are Lua bidding outcomes: one success and two failure kinds, the last tied
        // to a single ad item.
        if (eventId == 47) {
            return "DIRICHLET_BIDDING_LUA_SUCCESS";
        }
        if (eventId == 48) {
            return "DIRICHLET_BIDDING_LUA_FAIL";
        }
        if (eventId == 49) {
            return "DIRICHLET_BIDDING_LUA_AD_ITEM_FAIL";
        }
        if (eventId == 50) {
            return "DIRICHLET_REWARD_VERIFY_SERVER_FAIL";
        }
        // Ids 50 and 51 concern reward verification: 50 is the server-side failure and 51 is the
        // client-side check.
        if (eventId == 51) {
            return "DIRICHLET_CLIENT_REWARD_VERIFY";
        }
        // Ids 52 to 55 relate to reporting. 52 and 53 are failures for fill and ad events, 54
        // covers a thread pool exception and 55 is the plain report event.
        if (eventId == 52) {
            return "DIRICHLET_FILL_EVENT_REPORT_FAIL";
        }
        if (eventId == 53) {
            return "DIRICHLET_AD_EVENT_REPORT_FAIL";
        }
        if (eventId == 54) {
            return "DIRICHLET_THREAD_POOL_EXCEPTION";
        }
        if (eventId == 55) {
            return "DIRICHLET_EVENT_REPORT";
        }
        if (eventId == 56) {
            return "DIRICHLET_AD_FILL";
        }
        if (eventId == 57) {
            return "DIRICHLET_PERMISSION_REQUEST";
        }
        if (eventId == 58) {
            return "DIRICHLET_MEDIA_WIN";
        }
        if (eventId == 59) {
            return "DIRICHLET_MEDIA_LOSS";
        }
        if (eventId == 60) {
            return "DIRICHLET_LUA_CONFIG_REQUEST_START";
        }
        if (eventId == 61) {
            return "DIRICHLET_LUA_CONFIG_REQUEST_SUCCESS";
        }
        if (eventId == 62) {
            return "DIRICHLET_LUA_CONFIG_REQUEST_FAIL";
        }
        // Ids 63 and 64 list the fail result before the success result, the reverse of the order
        // used in the request triples.
        if (eventId == 63) {
            return "DIRICHLET_ADS_ON_LOAD_FAIL";
        }
        if (eventId == 64) {
            return "DIRICHLET_ADS_ON_LOAD_SUCCESS";
        }
        // Ids 65 to 68 alternate between the ad-space and code-bit levels: odd ids name the space
        // level and even ids the code-bit level, first for show and then for get view.
        if (eventId == 65) {
            return "DIRICHLET_AD_SPACE_SHOW";
        }
        if (eventId == 66) {
            return "DIRICHLET_AD_CODEBIT_SHOW";
        }
        if (eventId == 67) {
            return "DIRICHLET_AD_SPACE_GET_VIEW";
        }
        if (eventId == 68) {
            return "DIRICHLET_AD_CODEBIT_GET_VIEW";
        }
        // Ids 69 to 76 are four start and complete pairs, for Lua bidding, waterfall, RTB and
        // reveal; each complete id is its start id plus one.
        if (eventId == 69) {
            return "DIRICHLET_LUA_BIDDING_START";
        }
        if (eventId == 70) {
            return "DIRICHLET_LUA_BIDDING_COMPLETE";
        }
        if (eventId == 71) {
            return "DIRICHLET_WATERFALL_START";
        }
        if (eventId == 72) {
            return "DIRICHLET_WATERFALL_COMPLETE";
        }
        if (eventId == 73) {
            return "DIRICHLET_RTB_START";
        }
        if (eventId == 74) {
            return "DIRICHLET_RTB_COMPLETE";
        }
        if (eventId == 75) {
            return "DIRICHLET_REVEAL_START";
        }
        if (eventId == 76) {
            return "DIRICHLET_REVEAL_COMPLETE";
        }
        // Id 77 is the highest id handled; adding an event means adding the next id to both this
        // chain and the one in getEventHash.
        if (eventId == 77) {
            return "DIRICHLET_ADS_LOAD_REJECT";
        }
        // Unmatched ids end here with a NullPointerException, exactly as in getEventHash, so both
        // methods fail on the same inputs.
        throw null;
    }
}
