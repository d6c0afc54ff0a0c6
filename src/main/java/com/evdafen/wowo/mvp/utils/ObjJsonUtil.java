package com.evdafen.wowo.mvp.utils;

import com.evdafen.wowo.WoxingApplication;

import java.lang.reflect.Type;

public class ObjJsonUtil {
    /**
     * 泛型对象转json数据
     * @param object 需要传递比如是list类型字符串
     * @return 返回json
     */
    public static String setObjectJson(Object object) {

        // Gson serializes null as the text "null".
        return WoxingApplication.getgson().toJson(object);
    }

    /**
     * json转泛型对象
     * @param str 如果是list的json字符串
     * @param clazz 返回list集合类型
     * @param <T> 返回的list集合数据
     */
    public static <T> T getObjectJson(String str, Class<T> clazz) {
        // A null str throws here; an empty string yields null without calling Gson.
        if (!str.isEmpty()) {
            return WoxingApplication.getgson().fromJson(str, (Type) clazz);
        } else {
            return null;
        }

    }

}
