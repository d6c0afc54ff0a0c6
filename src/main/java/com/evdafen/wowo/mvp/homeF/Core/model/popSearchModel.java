package com.evdafen.wowo.mvp.homeF.Core.model;

import com.evdafen.wowo.mvp.mvp.base.BaseModel;

/**
 * 场地筛选弹窗的数据层（筛选在本地完成，无网络请求）
 */
public class popSearchModel extends BaseModel {
}
