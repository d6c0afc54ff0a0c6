/*
 * Adds nothing to BaseModel; the presenter puts it under key "0" of its model map.
 */
package com.evdafen.wowo.mvp.homeF.strategy.detail;

import com.evdafen.wowo.mvp.mvp.base.BaseModel;

public class StrategyDetailModel extends BaseModel {

}
