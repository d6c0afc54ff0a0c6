/*
 * Holds a single string token, read and written through a plain getter and setter.
 */
package com.evdafen.wowo.mvp.welcome.bean;

public class OpenInstallBean {

    private String UniqueToken;


    public String getUniqueToken() {
        return UniqueToken;
    }

    public void setUniqueToken(String UniqueToken) {
        this.UniqueToken = UniqueToken;
    }

}
