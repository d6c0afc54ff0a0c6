/*
 * Declares an empty class with no fields or methods.
 */
package com.evdafen.wowo.mvp.homeF.Rich_Text.bean;

public class RichTextBean {
}
