/*
 * Declares an empty subclass of BaseError that adds no members of its own.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

public class Test extends BaseError{
}
