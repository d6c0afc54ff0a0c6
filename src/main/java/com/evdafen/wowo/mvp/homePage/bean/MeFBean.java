/*
 * Models a nested reply. At the top sit a status string and a user object typed as
 * LoginBean.UserBean. Below it, a PieceInfoBean holds counters and an AuthBean, whose depositDatas
 * list holds DepositDatasBean entries. Nothing is computed at any level: each one is plain fields
 * with getters and setters, so callers walk getPieceInfo, then getAuth, then getDepositDatas. Any
 * level stays null until it is set, so each step needs a null check before the next.
 */
package com.evdafen.wowo.mvp.homePage.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;

import java.util.List;

/**
 * Extends BaseError, so an instance can be passed wherever that type is expected. The sample below
 * also lists id and msg, which this class does not declare itself.
 */
public class MeFBean extends BaseError {

    /**
     * pieceInfo : {"auth":{"authStatus":1,"authType":1,"authTypeName":"","depositDatas":[{"depositPaid":0,"depositType":1,"payStatus":0,"userid":28},{"depositPaid":0,"depositType":3,"payStatus":0,"userid":28}],"lastAuthTime":"","userid":28},"fansCount":0,"focusCount":0,"footprintCount":0,"onlineActionCount":0,"orderCount":"0|0|0|0|0","releaseRejected":0,"role":0,"roleRestDays":"","walletBalance":0,"invitenum":22}
     * TUser : {"cChatGroupId":"","cChatId":"","cChatKey":"","cMemberId":"","cMobileNo":"","cNickname":"","cRealName":"","cUserPhoto":"","id":28,"cOpenid":"","niceNum":9999}
     * id : null
     * msg : null
     * status : OK
     */

    private String status;
    /**
     * Typed as LoginBean.UserBean, so this reply shares its user shape with LoginBean, and any
     * change to UserBean changes what is read here too.
     */
    private LoginBean.UserBean TUser;
    /**
     * Null until set, and every counter below lives inside it, so getPieceInfo() must be checked
     * before any of them is read.
     */
    private PieceInfoBean pieceInfo;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public LoginBean.UserBean getTUser() {
        return TUser;
    }

    public void setTUser(LoginBean.UserBean TUser) {
        this.TUser = TUser;
    }

    public PieceInfoBean getPieceInfo() {
        return pieceInfo;
    }

    public void setPieceInfo(PieceInfoBean pieceInfo) {
        this.pieceInfo = pieceInfo;
    }

    /**
     * Declared static, so it can be created without an enclosing MeFBean instance. It only stores
     * the counters shown in the sample and derives nothing from them.
     */
    public static class PieceInfoBean {
        /**
         * auth : {"authStatus":1,"authType":1,"authTypeName":"","depositDatas":[{"depositPaid":0,"depositType":1,"payStatus":0,"userid":28},{"depositPaid":0,"depositType":3,"payStatus":0,"userid":28}],"lastAuthTime":"","userid":28}
         * fansCount : 0
         * focusCount : 0
         * footprintCount : 0
         * onlineActionCount : 0
         * orderCount : 0|0|0|0|0
         * releaseRejected : 0
         * role : 0
         * roleRestDays :
         * walletBalance : 0
         * invitenum : 22
         */
        private String orderCount;
        private AuthBean auth;
        private int fansCount;
        private int focusCount;
        private int footprintCount;
        private int onlineActionCount;
        private int releaseRejected;
        private int role;
        /**
         * Kept as a String to match the sample's empty-string value; calling Integer.parseInt on
         * it without an empty check would throw NumberFormatException for "".
         */
        private String roleRestDays;
        private int walletBalance;
        private int invitenum;

        public int getFootprintCount() {
            return footprintCount;
        }

        public void setFootprintCount(int footprintCount) {
            this.footprintCount = footprintCount;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getWalletBalance() {
            return walletBalance;
        }

        public void setWalletBalance(int walletBalance) {
            this.walletBalance = walletBalance;
        }

        public int getOnlineActionCount() {
            return onlineActionCount;
        }

        public void setOnlineActionCount(int onlineActionCount) {
            this.onlineActionCount = onlineActionCount;
        }

        /**
         * Returns the raw text unchanged. The sample value is five numbers joined by '|', so a
         * caller wanting separate counts must split it: "0|0|0|0|0" splits into five strings, each
         * "0".
         */
        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public int getReleaseRejected() {
            return releaseRejected;
        }

        public void setReleaseRejected(int releaseRejected) {
            this.releaseRejected = releaseRejected;
        }

        public int getFocusCount() {
            return focusCount;
        }

        public void setFocusCount(int focusCount) {
            this.focusCount = focusCount;
        }

        public int getFansCount() {
            return fansCount;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public AuthBean getAuth() {
            return auth;
        }

        public void setAuth(AuthBean auth) {
            this.auth = auth;
        }

        public int getInvitenum() {
            return invitenum;
        }

        public void setInvitenum(int invitenum) {
            this.invitenum = invitenum;
        }

        public String getRoleRestDays() {
            return roleRestDays;
        }

        public void setRoleRestDays(String roleRestDays) {
            this.roleRestDays = roleRestDays;
        }

        /**
         * Holds the auth block from the sample; like its parent it is static nested and only
         * stores values.
         */
        public static class AuthBean {
            /**
             * authStatus : 1
             * authType : 1
             * authTypeName :
             * depositDatas : [{"depositPaid":0,"depositType":1,"payStatus":0,"userid":28},{"depositPaid":0,"depositType":3,"payStatus":0,"userid":28}]
             * lastAuthTime :
             * userid : 28
             */

            private int authStatus;
            private int authType;
            private String authTypeName;
            /**
             * Kept as raw text, and the sample sends an empty string, so no date parsing happens
             * here.
             */
            private String lastAuthTime;
            /**
             * Repeats the user id that each DepositDatasBean also carries; nothing here checks
             * that the two agree.
             */
            private int userid;
            /**
             * Null until set. The sample carries two entries, both with userid 28 and differing
             * only in depositType (1 and 3), so one user can own several deposit records.
             */
            private List<DepositDatasBean> depositDatas;
            /**
             * isMfrsFill, isOwnerFill and isRenterFill do not appear in the sample above. They
             * stay at the int default 0 unless something assigns them, so a 0 cannot tell an
             * absent key from a sent 0.
             */
            private int isMfrsFill;
            private int isOwnerFill;
            private int isRenterFill;

            public int getAuthStatus() {
                return authStatus;
            }

            public void setAuthStatus(int authStatus) {
                this.authStatus = authStatus;
            }

            public int getAuthType() {
                return authType;
            }

            public void setAuthType(int authType) {
                this.authType = authType;
            }

            public String getAuthTypeName() {
                return authTypeName;
            }

            public void setAuthTypeName(String authTypeName) {
                this.authTypeName = authTypeName;
            }

            public String getLastAuthTime() {
                return lastAuthTime;
            }

            public void setLastAuthTime(String lastAuthTime) {
                this.lastAuthTime = lastAuthTime;
            }

            public int getUserid() {
                return userid;
            }

            public void setUserid(int userid) {
                this.userid = userid;
            }

            public List<DepositDatasBean> getDepositDatas() {
                return depositDatas;
            }

            public void setDepositDatas(List<DepositDatasBean> depositDatas) {
                this.depositDatas = depositDatas;
            }

            public int getIsMfrsFill() {
                return isMfrsFill;
            }

            public void setIsMfrsFill(int isMfrsFill) {
                this.isMfrsFill = isMfrsFill;
            }

            public int getIsOwnerFill() {
                return isOwnerFill;
            }

            public void setIsOwnerFill(int isOwnerFill) {
                this.isOwnerFill = isOwnerFill;
            }

            public int getIsRenterFill() {
                return isRenterFill;
            }

            public void setIsRenterFill(int isRenterFill) {
                this.isRenterFill = isRenterFill;
            }

            /**
             * One record per list entry. All four fields are ints stored exactly as set, with no
             * check on their ranges.
             */
            public static class DepositDatasBean {
                /**
                 * depositPaid : 0
                 * depositType : 1
                 * payStatus : 0
                 * userid : 28
                 */

                private int depositPaid;
                private int depositType;
                private int payStatus;
                private int userid;

                public int getDepositPaid() {
                    return depositPaid;
                }

                public void setDepositPaid(int depositPaid) {
                    this.depositPaid = depositPaid;
                }

                public int getDepositType() {
                    return depositType;
                }

                public void setDepositType(int depositType) {
                    this.depositType = depositType;
                }

                public int getPayStatus() {
                    return payStatus;
                }

                public void setPayStatus(int payStatus) {
                    this.payStatus = payStatus;
                }

                public int getUserid() {
                    return userid;
                }

                public void setUserid(int userid) {
                    this.userid = userid;
                }
            }
        }
    }
}
