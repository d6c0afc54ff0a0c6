/*
 * Empty class with no fields or methods of its own.
 */
package com.evdafen.wowo.mvp.homePage.bean;

public class HomeBean {
}
