/*
 * Adds no members, so instances carry only BaseError's state and are Serializable.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent.OriginatorActivity;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;

public class OriginatorActivityAddCouponBean extends BaseError implements Serializable {
}
