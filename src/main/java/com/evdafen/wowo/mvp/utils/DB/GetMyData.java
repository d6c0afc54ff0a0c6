/*
 * Reads every stored LoginBean.UserBean and returns the one whose id equals the "id" saved in
 * SpUtils, which defaults to 0. It returns null when no row matches, when findAll returns null, or
 * when the database read throws DbException.
 */
package com.evdafen.wowo.mvp.utils.DB;

import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;


public class GetMyData {
    public static LoginBean.UserBean getMyUser(DbManager db) {
        try {
            List<LoginBean.UserBean> userBean = db.findAll(LoginBean.UserBean.class);
            if (userBean != null) {
                for (int i = 0; i < userBean.size(); i++) {
                    // The saved value goes through toString and Integer.valueOf, so only numeric
                    // strings compare. The preference is read again for each row.
                    if (userBean.get(i).getId() == Integer.valueOf(SpUtils.get("id", 0).toString()).intValue()) {
                        return userBean.get(i);
                    }
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }
}
