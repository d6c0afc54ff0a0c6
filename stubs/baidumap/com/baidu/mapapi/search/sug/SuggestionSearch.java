// Stand-in for Baidu Map SDK's SuggestionSearch: with no place data it suggests the typed keyword itself (no point), or "not found" for an empty one.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() { return new SuggestionSearch(); }
    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener l) { listener = l; }
    public void destroy() { listener = null; }

    public boolean requestSuggestion(SuggestionSearchOption o) {
        if (o == null) return false;
        SuggestionResult r = new SuggestionResult();
        if (TextUtils.isEmpty(o.keyword)) r.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        else {
            // Echoes the keyword with a null point, unlike the SDK, which returns real places.
            SuggestionResult.SuggestionInfo i = new SuggestionResult.SuggestionInfo();
            i.key = i.address = o.keyword; i.city = o.city;
            r.list.add(i);
        }
        new Handler(Looper.getMainLooper()).post(() -> { if (listener != null) listener.onGetSuggestionResult(r); });
        return true;
    }
}
