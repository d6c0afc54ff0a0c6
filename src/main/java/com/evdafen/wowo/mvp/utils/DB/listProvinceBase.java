/*
 * Holds a list of m_provinceBase rows that starts empty rather than null; setMyData replaces the
 * list reference itself.
 */
package com.evdafen.wowo.mvp.utils.DB;

import java.util.ArrayList;
import java.util.List;

public class listProvinceBase {

    private List<m_provinceBase> MyData= new ArrayList<m_provinceBase>();

    public List<m_provinceBase> getMyData() {
        return MyData;
    }

    public void setMyData(List<m_provinceBase> myData) {
        MyData = myData;
    }

}
