/*
 * Holds the home ad response as five lists of ADBean, one per slot. Each ADBean carries an id, a
 * title and subtitle, an image, and a jump type and target. Only customList has a setter; the
 * other lists have getters only.
 */
package com.evdafen.wowo.mvp.homePage.bean;

import java.io.Serializable;
import java.util.List;

public class AdIndexNewerBean {
    private List<ADBean> imageList;
    public List<ADBean> getImageList() { return imageList; }
    private List<ADBean> textList2;
    public List<ADBean> getTextList2() { return textList2; }
    private List<ADBean> wideList;
    public List<ADBean> getWideList() { return wideList; }
    private List<ADBean> middleNarrowList;
    public List<ADBean> getMiddleNarrowList() { return middleNarrowList; }
    private List<ADBean> customList;
    public List<ADBean> getCustomList() { return customList; }
    public void setCustomList(List<ADBean> customList) { this.customList = customList; }

    /**
     * Serializable, so an item can be passed as an Intent or Bundle extra.
     */
    public static class ADBean implements Serializable {
        private int id;
        public int getId() { return id; }
        public void setId(int id) { this.id = id; }
        private String title;
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        private String subTitle;
        public String getSubTitle() { return subTitle; }
        public void setSubTitle(String subTitle) { this.subTitle = subTitle; }
        /**
         * HomeAdapter shows the image, title and subTitle of each item.
         */
        private String image;
        public String getImage() { return image; }
        public void setImage(String image) { this.image = image; }
        private int jumpType;
        public int getJumpType() { return jumpType; }
        public void setJumpType(int jumpType) { this.jumpType = jumpType; }
        private String jumpTarget;
        public String getJumpTarget() { return jumpTarget; }
        public void setJumpTarget(String jumpTarget) { this.jumpTarget = jumpTarget; }
    }
}
