/*
 * Two shapes share this type. It holds the reply data, and its nested UserBean is both a parsed
 * user and a row of the `UserBean` table, where each @Column field maps to the named column.
 */
package com.evdafen.wowo.mvp.welcome.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * v2 login answer; its user is also kept as a row of the local xUtils database.
 */
public class LoginBean {

    @Table(name = "UserBean")
    public static class UserBean {
        /**
         * autoGen is false, so the database does not assign ids. The row takes whatever id the
         * user object carries, and saving two users with the same id targets the same row.
         */
        @Column(name = "id", isId = true, autoGen = false)
        private int id;
        @Column(name = "name")
        private String name;
        @Column(name = "phone")
        private String phone;
        @Column(name = "phoneNumber")
        private String phoneNumber;
        @Column(name = "phoneStatus")
        private int phoneStatus;
        @Column(name = "wechat")
        private String wechat;
        @Column(name = "wechatStatus")
        private int wechatStatus;
        @Column(name = "qq")
        private String qq;
        @Column(name = "qqStatus")
        private int qqStatus;
        /**
         * This column is stored but has no getter.
         */
        @Column(name = "enterainmentCount")
        private int enterainmentCount;
        /** Session of a user just registered (v2 register): the login token and the user's unique token. */
        private String token;
        private String uniqueToken;

        public int getId() { return id; }
        public String getName() { return name; }
        public String getPhone() { return phone; }
        public String getPhoneNumber() { return phoneNumber; }
        public int getPhoneStatus() { return phoneStatus; }
        public String getWechat() { return wechat; }
        public int getWechatStatus() { return wechatStatus; }
        public String getQq() { return qq; }
        public int getQqStatus() { return qqStatus; }
        public String getToken() { return token; }
        public String getUniqueToken() { return uniqueToken; }
    }
}
