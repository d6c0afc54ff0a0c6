/*
 * Integer codes for place types, with two static lookup tables that give five of them a Chinese
 * label and a drawable resource id.
 */
package com.evdafen.wowo.data;

import com.evdafen.wowo.R;

import java.util.HashMap;
import java.util.Map;

public class Constant {

    public static final int TYPE_WOWO = 0;

    public static final int TYPE_ATTRACTION = 1;
    /**
     * The codes are not consecutive: this one is 20, and no type uses 2 or 5, so don't treat them
     * as array indices.
     */
    public static final int TYPE_STAY = 20;
    public static final int TYPE_FOOD = 3;
    public static final int TYPE_ENTERAINMENT = 4;

    /**
     * These four codes have no entry in either map, so a lookup for them returns null.
     */
    public static final int TYPE_HELP = 6;
    public static final int TYPE_ACTION = 7;
    public static final int TYPE_BUSINESS = 8;
    public static final int TYPE_REPAIRE = 9;

    /**
     * Public and non-final, so any caller can replace or change them; both are filled once by the
     * static blocks when the class loads.
     */
    public static Map<Integer, String> typeMap;
    public static Map<Integer, Integer> typeBitmapMap;

    static {
        typeMap = new HashMap<>();
        typeMap.put(TYPE_WOWO, "窝窝");
        typeMap.put(TYPE_ATTRACTION, "景点");
        typeMap.put(TYPE_STAY, "住宿");
        typeMap.put(TYPE_FOOD, "美食");
        typeMap.put(TYPE_ENTERAINMENT, "兴趣");
    }

    static {
        typeBitmapMap = new HashMap<>();

        typeBitmapMap.put(TYPE_WOWO, R.drawable.iv_wowo);
        typeBitmapMap.put(TYPE_ATTRACTION, R.drawable.iv_attraction);
        typeBitmapMap.put(TYPE_STAY, R.drawable.iv_stay);
        typeBitmapMap.put(TYPE_FOOD, R.drawable.iv_food);
        typeBitmapMap.put(TYPE_ENTERAINMENT, R.drawable.iv_enterainment);
    }

}
