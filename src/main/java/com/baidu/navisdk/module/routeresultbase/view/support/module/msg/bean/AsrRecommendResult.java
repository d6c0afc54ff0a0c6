/*
 * Parses a JSON string into a list of AsrItem objects taken from its "items" array. It returns
 * null rather than a partial result when anything throws.
 */
package com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean;

import androidx.annotation.Nullable;

import com.baidu.navisdk.model.asr.AsrItem;
import com.baidu.navisdk.util.common.NavLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AsrRecommendResult {
    public List<AsrItem> items = new ArrayList<>();

    @Nullable
    public static AsrRecommendResult parse(String content) {
        try {
            AsrRecommendResult result = new AsrRecommendResult();
            JSONObject root = new JSONObject(content);
            root.optInt("status");
            root.optString("msg");
            root.optString("ext");
            JSONArray items = root.optJSONArray("items");
            // A missing or non-array "items" value leaves the list empty but still returns a
            // result.
            if (items != null) {
                for (int i=0; i<items.length(); i++) {
                    // Each element is read as a string and handed to AsrItem.parse, so two
                    // elements yield two items in order. An exception on either one aborts the
                    // whole parse.
                    result.items.add(AsrItem.parse(items.getString(i)));
                }
            }
            root.optString("reclogid");
            return result;
        } catch (Exception e) {
            if (NavLogger.ASR.isLogEnabled()) {
                NavLogger.ASR.log("BNASrRecommendResultModel parse err:" + content);
            }
            return null;
        }
    }
}
