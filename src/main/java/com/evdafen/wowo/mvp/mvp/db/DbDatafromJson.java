/*
 * A key-value store on one xUtils table: setDataString writes a row keyed by name and
 * getDataString reads it back, both through the DbManager the caller passes in. Database errors
 * are logged and swallowed, never thrown.
 */
package com.evdafen.wowo.mvp.mvp.db;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.utils.L;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;

/**
 * Local cache row: a value stored as JSON under a key, in the signed-in user's database.
 */
@Table(name = "DbDatafromJson")
public class DbDatafromJson {
    /**
     * name is the primary key and is set by the caller, so saveOrUpdate replaces the row with the
     * same key instead of adding a new one.
     */
    @Column(name = "name", isId = true, autoGen = false)
    private String name;
    @Column(name = "data")
    private String data;

    public String getData() {
        return data;
    }

    /** Stores value as JSON under key, replacing what was there. */
    public static void setDataString(String key, Object value, DbManager db) {
        DbDatafromJson row = new DbDatafromJson();
        row.name = key;
        // Strings are stored as given, not JSON-encoded, so a caller reading a string back must
        // not parse it as JSON.
        row.data = value instanceof String ? (String) value : WoxingApplication.toJson(value);
        try {
            db.saveOrUpdate(row);
        } catch (DbException e) {
            L.e("DbDatafromJson", key + " " + e.getMessage());
        }
    }

    /** The row stored under key, or null. */
    public static DbDatafromJson getDataString(String key, DbManager db) {
        try {
            // findFirst gives null when no row has this key, so a null result means either that
            // the row is absent or that the read failed.
            return db.selector(DbDatafromJson.class).where("name", "=", key).findFirst();
        } catch (DbException e) {
            L.e("DbDatafromJson", key + " " + e.getMessage());
            return null;
        }
    }
}
