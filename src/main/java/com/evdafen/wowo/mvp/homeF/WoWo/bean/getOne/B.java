/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne;

public class B {
}
