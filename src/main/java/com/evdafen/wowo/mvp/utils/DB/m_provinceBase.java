/*
 * xUtils maps each annotated field to the named column and uses the no-argument constructor to
 * create rows read from the table. The two-argument constructor builds rows in memory for the
 * filter lists.
 */
package com.evdafen.wowo.mvp.utils.DB;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * Maps a row of the m_province table of the bundled wxtx database; the filter lists also use it as
 * a plain (id, name) pair.
 */
@Table(name = "m_province")
public class m_provinceBase {

    /**
     * autoGen is false, so the ids come from the bundled data rather than from inserts.
     */
    @Column(name = "province_id", isId = true, autoGen = false, property = "NOT NULL")
    private int province_id;

    @Column(name = "province_name")
    private String province_name;

    @Column(name = "city_name")
    private String city_name;

    public m_provinceBase() {
    }

    public m_provinceBase(int province_id, String province_name) {
        this.province_id = province_id;
        this.province_name = province_name;
    }

    public int getProvince_id() {
        return province_id;
    }

    public String getProvince_name() {
        return province_name;
    }
}
