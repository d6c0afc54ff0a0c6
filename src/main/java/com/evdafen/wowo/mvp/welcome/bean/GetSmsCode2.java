/*
 * Shape of a reply carrying a status and a data block made of a string, a list of strings and a
 * user record. It has getters only.
 */
package com.evdafen.wowo.mvp.welcome.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;
import java.util.List;

public class GetSmsCode2 extends BaseError {
    private String status;
    public String getStatus() { return status; }
    private DataBean data;
    public DataBean getData() { return data; }

    public static class DataBean {
        private String string;
        public String getString() { return string; }
        private List<String> arrayList;
        public List<String> getArrayList() { return arrayList; }
        /**
         * This is the same user type that LoginBean stores in the local database.
         */
        private LoginBean.UserBean TUser;
        public LoginBean.UserBean getTUser() { return TUser; }
    }
}
