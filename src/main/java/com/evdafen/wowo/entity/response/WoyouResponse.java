/*
 * Extends Response with a list of Woyou items under the field name data; the list is null until
 * set and is passed by reference.
 */
package com.evdafen.wowo.entity.response;

import com.evdafen.wowo.entity.Woyou;

import java.util.List;

public class WoyouResponse extends Response {

    private List<Woyou> data;

    public List<Woyou> getData() {
        return data;
    }

    public void setData(List<Woyou> data) {
        this.data = data;
    }
}
