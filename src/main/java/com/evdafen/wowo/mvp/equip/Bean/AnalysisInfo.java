/*
 * Maps one row of an xUtils database table: an int id and a nullable Integer shuiwei value, each
 * with plain accessors.
 */
package com.evdafen.wowo.mvp.equip.Bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = " AnalysisInfo")
public class AnalysisInfo {
    @Column(name = "shuiwei")
    private  Integer shuiwei;
    /**
     * isId makes id the table's primary key column.
     */
    @Column(name = "id", isId = true)
    private int id;

    public int getId() {
        return id;
    }

    public Integer getShuiwei() {
        return shuiwei;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShuiwei(Integer shuiwei) {
        this.shuiwei = shuiwei;
    }
}
