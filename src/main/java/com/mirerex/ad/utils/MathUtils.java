/*
 * Two static helpers. One maps a numeric type id to a fixed label. The other finds, in a single
 * pass, the keys holding the largest and second-largest values of a String-to-Integer map.
 */
package com.mirerex.ad.utils;

import java.util.HashMap;
import java.util.Map;

public class MathUtils {
    public static String firstvalue = "first";
    public static String secondvalue = "second";

    /**
     * Ids 1 to 6 each map to their own label; 0, negatives and anything above 6 give "OTHER".
     */
    public static String getOctupusById(int typeId) {
        switch (typeId) {
            case 2:
                return "CSJ";
            case 1:
                return "GDT";
            case 3:
                return "KUAISHOU";
            case 4:
                return "BAIDU";
            case 5:
                return "SIGMOB";
            case 6:
                return "OCTOPUS";
            default:
                return "OTHER"; // 对于无效的ID返回OTHER
        }
    }

    /**
     * 获取Map中值最大和第二大的键
     *
     * @param map 输入的Map，键为String，值为Integer
     * @return 包含两个键的HashMap，first对应最大值的键，second对应第二大值的键
     */
    public static HashMap<Object, Object> getTopTwoKeys(Map<String, Integer> map) {
        HashMap<Object, Object> result = new HashMap<>();

        if (map == null || map.isEmpty()) {
            return result; // 返回空结果
        }

        String maxKey = null;
        Integer maxValue = Integer.MIN_VALUE;
        String secondMaxKey = null;
        Integer secondMaxValue = Integer.MIN_VALUE;

        // Example {a=5, b=9, c=7}: with distinct values the iteration order does not matter, and
        // the result is first=b, second=c. A value equal to the current maximum falls to the
        // second branch, so ties fill second. A null value throws on unboxing.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            if (entry.getValue() > maxValue) {
                // 更新第二大值
                secondMaxKey = maxKey;
                secondMaxValue = maxValue;
                // 更新最大值
                maxKey = entry.getKey();
                maxValue = entry.getValue();
            } else if (entry.getValue() > secondMaxValue) {
                // 更新第二大值
                secondMaxKey = entry.getKey();
                secondMaxValue = entry.getValue();
            }
        }

        // A one-entry map yields only the first key. The result keys are whatever the public
        // static firstvalue and secondvalue hold at call time.
        if (maxKey != null) {
            result.put(firstvalue, maxKey);
        }
        if (secondMaxKey != null) {
            result.put(secondvalue, secondMaxKey);
        }

        return result;
    }


}
