/*
 * Central constants: integer category codes, two lookup maps filled once when the class loads
 * (code to Chinese display label, code to mipmap icon), campsite subtype codes, and string keys
 * for per-category counts. Only the wowo, attraction, stay, food and entertainment codes are put
 * into the maps, so looking up any other code, such as TYPE_HELP, yields null.
 */
package com.evdafen.wowo.aWoI.data;

import com.evdafen.wowo.R;

import java.util.HashMap;
import java.util.Map;

public class Constant {

    public static final int TYPE_WOWO = 0;
    public static final int TYPE_ATTRACTION = 1;
    /**
     * Codes are not contiguous (stay is 20), so they work as map keys but not as array indexes.
     */
    public static final int TYPE_STAY = 20;
    public static final int TYPE_FOOD = 3;
    public static final int TYPE_ENTERAINMENT =4;
    public static final int TYPE_HELP = 6;
    public static final int TYPE_ACTION = 7;
    public static final int TYPE_BUSINESS = 8;
    public static final int TYPE_REPAIRE = 9;

    /**
     * Both maps are public, mutable and shared by the whole process; the static block below fills
     * them.
     */
    public static Map<Integer, String> typeMap = new HashMap<>();
    public static Map<Integer, Integer> typeBitmapMap = new HashMap<>();
    static {
        typeMap.put(TYPE_WOWO, "窝窝");
        typeMap.put(TYPE_ATTRACTION, "景点");
        typeMap.put(TYPE_STAY, "住宿");
        typeMap.put(TYPE_FOOD, "美食");
        typeMap.put(TYPE_ENTERAINMENT, "兴趣");
        typeBitmapMap.put(TYPE_WOWO,  R.mipmap.iv_wowo);
        typeBitmapMap.put(TYPE_ATTRACTION,  R.mipmap.iv_attraction);
        typeBitmapMap.put(TYPE_STAY,  R.mipmap.iv_stay);
        typeBitmapMap.put(TYPE_FOOD,  R.mipmap.iv_food);
        typeBitmapMap.put(TYPE_ENTERAINMENT,  R.mipmap.iv_enterainment);
    }

    //营地类型
    public static final int CampsiteSubTypeNormal = 0;
    public static final int CampsiteSubTypeNode = 1;
    public static final int CampsiteSubTypeFarm = 2;

    public static final String KEY_WOWO_COUNT = "key_wowo_count";
    public static final String KEY_ATTRACTION_COUNT = "key_attraction_count";
    public static final String KEY_STAY_COUNT = "key_stay_count";
    public static final String KEY_FOOD_COUNT = "key_food_count";
    public static final String KEY_ENTERAINMENT_COUNT = "key_enterainment_count";
}
