/*
 * One page of answers: a total count plus the answer items, reusing the nested answer type from
 * CommentWenDaBean.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 某个问题的回答分页
 */
@Data
public class AnswerDataBean implements Serializable {
    private int total;
    private List<CommentWenDaBean.ItemsBean.AnswerListBean> items;
}
