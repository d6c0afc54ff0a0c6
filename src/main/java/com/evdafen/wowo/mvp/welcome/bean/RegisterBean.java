/*
 * Declares a bean class that has no fields or methods of its own.
 */
package com.evdafen.wowo.mvp.welcome.bean;

public class RegisterBean {
}
