/*
 * Empty class in the bean package, declaring no fields or methods.
 */
package com.evdafen.wowo.mvp.DynamicF.bean;

public class u6a21u677f {
}
