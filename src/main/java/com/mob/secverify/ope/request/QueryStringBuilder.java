/*
 * Turns a flat JSON object into a key-sorted key=value string joined by a caller-chosen delimiter,
 * and offers a minimal escaper for three URL characters. buildQueryString re-serializes the input,
 * parseSortedMap loads it into a TreeMap for ordering, and the entries are then joined in key
 * order; any failure yields an empty string.
 */
package com.mob.secverify.ope.request;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class QueryStringBuilder {

    /**
     * 只做简单的URL字符转义，不做任何转码
     */
    public static String urlEncode(String value) {
        if (TextUtils.isEmpty(value)) return EmptyValue.emptyValue();
        // Only plus, equals and space are escaped, and other characters pass through unchanged,
        // e.g. "a b+c" becomes "a%20b%2Bc".
        value = value.replace("+", "%2B");
        value = value.replace("=", "%3D");
        value = value.replace(" ", "%20");
        return value;
    }

    //将json 转为TreeMap并且按照key进行排序
    private static TreeMap<String, String> parseSortedMap(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            TreeMap<String, String> map = new TreeMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);
                map.put(key, value);
            }
            return map;
        } catch (Throwable ignored) {
        }
        return null;
    }

    public static String buildQueryString(String json, String delimiter) {
        StringBuilder urlBuilder = new StringBuilder();
        try {
            // Parsing here first makes invalid JSON fall into the catch, so the result is an empty
            // string.
            json = new JSONObject(json).toString();
            TreeMap<String, String> map = parseSortedMap(json);
            if (map != null && !map.isEmpty()) {
                boolean first = true;
                for (Map.Entry<String, String> entry : map.entrySet()) {
                    urlBuilder.append(first ? EmptyValue.emptyValue() : delimiter);
                    // Values are appended without escaping; e.g. {"b":"2","a":"1"} with "&" gives
                    // "a=1" for the first entry, then "&b=2".
                    urlBuilder.append(entry.getKey()).append("=").append(entry.getValue() != null ? entry.getValue() : EmptyValue.emptyValue());
                    first = false;
                }
            }
        } catch (Throwable ignored) {
        }
        return urlBuilder.toString();
    }


}
