// Stand-in for Baidu Map SDK's SearchResult: the error code every search result carries.
package com.baidu.mapapi.search.core;

public class SearchResult {
    /**
     * Only some of the SDK's codes.
     */
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, AMBIGUOUS_ROURE_ADDR, NOT_SUPPORT_BUS, NETWORK_ERROR, KEY_ERROR }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
