/*
 * Carries a phone value and a list of OpenAuthListBean bindings, each holding an openType code, an
 * openid, a unionid and a deleted flag. It has plain getters and setters and no logic.
 */
package com.evdafen.wowo.mvp.MyF.bean.Setingt;

import java.util.List;

public class bindOpenBean {

    /**
     * openAuthList : [{"deleted":false,"openType":40,"openid":"c/22b","unionid":"a"}]
     * phone : x
     */

    private List<OpenAuthListBean> openAuthList;
    private String phone;

    public List<OpenAuthListBean> getOpenAuthList() {
        return openAuthList;
    }

    public String getPhone() {
        return phone;
    }

    public void setOpenAuthList(List<OpenAuthListBean> openAuthList) {
        this.openAuthList = openAuthList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Static nested, so it can be built without an outer bindOpenBean instance; every field stays
     * at its Java default until its setter runs.
     */
    public static class OpenAuthListBean {
        /**
         * deleted : false     是否解绑
         * openType : 40       绑定的平台
         * openid : c/22b      id
         * unionid : a
         */

        private boolean deleted;
        private int openType;
        private String openid;
        private String unionid;

        public int getOpenType() {
            return openType;
        }

        public String getOpenid() {
            return openid;
        }

        public String getUnionid() {
            return unionid;
        }

        /**
         * The boolean getter uses the is prefix, so bean tooling sees the property as deleted.
         */
        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public void setOpenType(int openType) {
            this.openType = openType;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
