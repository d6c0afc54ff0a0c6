/*
 * Stores an app name, version string and version code as rows of the `SqlCode` table, one column
 * per annotated field.
 */
package com.evdafen.wowo.mvp.welcome.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Local record of the installed app version, kept in the xUtils database by AdActivity.
 */
@Table(name = "SqlCode")
public class SqlCode {
    /**
     * isId marks this field as the key. autoGen is left at its default, so the database assigns
     * the id when a row is saved.
     */
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "name")
    private String name;
    @Column(name = "version")
    private String version;
    /**
     * This is an Integer rather than an int, so getVersionCode returns null when no code has been
     * set or stored.
     */
    @Column(name = "versionCode")
    private Integer versionCode;

    public void setName(String name) { this.name = name; }
    public void setVersion(String version) { this.version = version; }
    public Integer getVersionCode() { return versionCode; }
    public void setVersionCode(Integer versionCode) { this.versionCode = versionCode; }
}
