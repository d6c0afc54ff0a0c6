/*
 * Maps a place name to a province id by scanning every city or province row loaded through
 * WxtxDBUtils's DAO manager and returning the id of the first row whose name overlaps the input.
 * Any other outcome, including an exception or an empty table, ends in the default id.
 */
package com.evdafen.wowo.mvp.utils.customization;

import android.text.TextUtils;

import com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils;
import com.evdafen.wowo.mvp.utils.DB.m_provinceBase;
import com.evdafen.wowo.mvp.utils.DB.t_cityBase;

import java.util.List;

import org.xutils.ex.DbException;

public class GetCity {

    /**
     * Looks up the province id for a city name; 33 when nothing matches.
     */
    public static int getProvinceIdCity(String address) {
        int provinceId = 33;
        // Null or empty input gets the default province id.
        if (TextUtils.isEmpty(address)) return provinceId;
        try {
            // Loads the whole city table on each call; a null result returns the default at once.
            List<t_cityBase> care = WxtxDBUtils.getDbWxtxDaoManager().findAll(t_cityBase.class);
            if (care == null)
                return provinceId;
            for (int i = 0; i < care.size(); i++) {
                String carename = care.get(i).getCityName();
                // The substring match works in both directions. Address "Springfield North"
                // matches a row named "Springfield", and so does "Spring". The first row in list
                // order wins, and a row with an empty name matches any address.
                if (address.contains(carename) || carename.contains(address)) {
                    provinceId = care.get(i).getProvince_id();
                    return provinceId;
                }else if(address.contains("海外")||address.contains("国外")){
                    provinceId = 33;
                    return provinceId;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 33;
    }

    /**
     * Looks up the province id for a province name; 33 when nothing matches.
     */
    public static int getProvinceIdProvince(String address) {
        int provinceId = 33;
        // Null or empty input gets the default province id.
        if (TextUtils.isEmpty(address)) return provinceId;
        try {
            List<m_provinceBase> care = WxtxDBUtils.getDbWxtxDaoManager().findAll(m_provinceBase.class);
            if (care == null)
                return provinceId;
            for (int i = 0; i < care.size(); i++) {
                String carename = care.get(i).getProvince_name();
                if (address.contains(carename) || carename.contains(address)) {
                    provinceId = care.get(i).getProvince_id();
                    return provinceId;
                }else if(address.contains("海外")||address.contains("国外")){
                    provinceId = 33;
                    return provinceId;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return 33;
    }
}
