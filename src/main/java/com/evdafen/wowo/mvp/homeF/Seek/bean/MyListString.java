/*
 * Holds the search-history strings in a list that starts empty and is exposed only through its
 * getter.
 */
package com.evdafen.wowo.mvp.homeF.Seek.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史（以 JSON 存在 SpUtils "history"）
 */
public class MyListString {
    private List<String> history = new ArrayList<>();

    public List<String> getHistory() {
        return history;
    }
}
