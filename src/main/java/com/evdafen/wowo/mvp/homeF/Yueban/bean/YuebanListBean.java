/*
 * Serializable holders only: YuebanBean nests ListimageBeanX, whose one shown field, imageurl, is
 * read through getImageurl and has no setter here.
 */
package com.evdafen.wowo.mvp.homeF.Yueban.bean;

import java.io.Serializable;

/**
 * 约伴列表（v2）：其约伴与图片条目类型由约伴搜索、约伴详情的返回共用
 */
public class YuebanListBean implements Serializable {

    public static class YuebanBean implements Serializable {

        public static class ListimageBeanX implements Serializable {
            private String imageurl;

            public String getImageurl() {
                return imageurl;
            }
        }
    }
}
