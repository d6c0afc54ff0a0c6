/*
 * Empty type; adPopUpActivity only holds a reference of it and checks that reference for null.
 */
package com.evdafen.wowo.mvp.ad;

public class adPopUpBean {
}
