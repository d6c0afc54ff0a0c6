/*
 * Models the combined search response as a status plus a pageinfo holding, for each of four result
 * kinds, a total count and a list of items. Each kind's item class adds nothing to its parent, so
 * an item here carries exactly the fields of the matching single-kind search item. Lombok @Data
 * writes the accessors for the wrapper beans.
 */
package com.evdafen.wowo.mvp.homeF.Seek.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

import lombok.Data;

/**
 * 搜索全部（v2）：每类结果（约伴、Wo、营地、用户）的前几条和总数；条目与各类单独搜索的条目相同
 */
@Data
public class SeekAllBean extends BaseError {
    private String status;
    private PageinfoBean pageinfo;

    @Data
    public static class PageinfoBean {
        private YuebanBean yueban;
        private WowoBean wowo;
        private ResortBean resort;
        private UserBean user;

        @Data
        public static class YuebanBean {
            private int total;
            private List<ListBean> list;

            /**
             * An empty subclass gives each list its own nested item type while reusing the
             * parent's fields. The resort list's type is named ListBeanX, not ListBean.
             */
            public static class ListBean extends YuebanShowBean.YuebanBean {
            }
        }

        @Data
        public static class WowoBean {
            private int total;
            private List<ListBean> list;

            public static class ListBean extends WoShowBean.WowoBean {
            }
        }

        @Data
        public static class ResortBean {
            private int total;
            private List<ListBeanX> list;

            public static class ListBeanX extends WoShowBean.ResortBean {
            }
        }

        @Data
        public static class UserBean {
            private int total;
            private List<ListBean> list;

            public static class ListBean extends UserShowBean.UserBean {
            }
        }
    }
}
