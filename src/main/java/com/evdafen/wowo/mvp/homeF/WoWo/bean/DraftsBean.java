/*
 * Row model for a local xUtils database table. Each field maps to a column of the same name, and
 * the getters and setters let the ORM and callers fill it.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 草稿箱（本地数据库）：data 为场地的 JSON
 */
@Table(name = "DraftsBean")
public class DraftsBean {
    /**
     * The database generates this primary key on insert; before saving, a new object holds the int
     * default 0.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "type")
    private int type;
    @Column(name = "description")
    private String description;
    @Column(name = "address")
    private String address;
    /**
     * time is stored as text, so any ordering on this column is by string.
     */
    @Column(name = "time")
    private String time;
    @Column(name = "data")
    private String data;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
