/*
 * Groups one notification entry in the nested static NotifyArray: icon, title, description,
 * creation time and an int flag, readable only through getters. The outer class holds no fields of
 * its own.
 */
package com.evdafen.wowo.mvp.homePage.bean;

public class NotifyDb {

    public static class NotifyArray {
        private String icon;
        public String getIcon() { return icon; }
        private String title;
        public String getTitle() { return title; }
        private String description;
        public String getDescription() { return description; }
        private String createdAt;
        public String getCreatedAt() { return createdAt; }
        private int flag;
        public int getFlag() { return flag; }
    }
}
