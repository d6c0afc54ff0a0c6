/*
 * Holds a list of share entries, each made of an index, a name and an int uri.
 */
package com.evdafen.wowo.mvp.chooser.bean;

import java.util.ArrayList;
import java.util.List;

public class shareBean {
    /**
     * Starts as an empty ArrayList, so getShareBeanList returns a list rather than null until the
     * setter replaces it.
     */
    private List<share> shareBeanList = new ArrayList<>();

    public List<share> getShareBeanList() {
        return shareBeanList;
    }

    public void setShareBeanList(List<share> shareBeanList) {
        this.shareBeanList = shareBeanList;
    }

    public  static class share{
        private int index;
        private String name;
        /**
         * Kept as an int, not as a String.
         */
        private int uri;

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public int getUri() {
            return uri;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUri(int uri) {
            this.uri = uri;
        }
    }
}
