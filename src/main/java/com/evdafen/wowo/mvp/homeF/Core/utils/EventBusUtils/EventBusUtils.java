/*
 * Enumerates fixed string keys, each constant using its own name as key; value stays null for
 * every constant because none uses the two-argument constructor.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.EventBusUtils;

public enum EventBusUtils {
    动详情_窝窝_评分("动详情_窝窝_评分"),


    搜索("搜索"),
    ;
    private String key;
    private Object value;
    EventBusUtils(String key){
        this.key=key;
    }

    public String getK() {
        return key;
    }
    public Object getV() {
        return value;
    }

    EventBusUtils(String key,Object value) {
        this.key=key;
        this.value=value;
    }
}
