/*
 * Read-only model of a campsite list response. It holds a status, a list of CampsiteBean entries
 * that each join a user, a campsite record and its images, and a separate list of ShowBoardBean
 * score summaries. Nothing in these classes assigns a field, so each holds only what is set from
 * outside by reflection and otherwise stays null or zero. Renaming a field changes the name any
 * such reader must match.
 */
package com.evdafen.wowo.mvp.homeF.Hot.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean;
import java.util.List;

public class HotWowoBean extends BaseError {
    private String status;
    public String getStatus() { return status; }
    /**
     * The two lists are separate; the class itself does not tie an entry in one to an entry in the
     * other.
     */
    private List<CampsiteBean> campsite;
    public List<CampsiteBean> getCampsite() { return campsite; }
    private List<ShowBoardBean> campsiteShowBoard;
    public List<ShowBoardBean> getCampsiteShowBoard() { return campsiteShowBoard; }

    public static class CampsiteBean {
        /**
         * Reuses LoginBean's user type, so a campsite's user has the same shape as the logged-in
         * user.
         */
        private LoginBean.UserBean TUser;
        public LoginBean.UserBean getTUser() { return TUser; }
        private TCampsiteBean TCampsite;
        public TCampsiteBean getTCampsite() { return TCampsite; }
        private List<ImageBean> TCampsiteImageList;
        public List<ImageBean> getTCampsiteImageList() { return TCampsiteImageList; }
    }

    /**
     * Coordinates and distance are doubles, so an absent value reads as 0, which callers cannot
     * tell apart from a real 0.
     */
    public static class TCampsiteBean {
        private int id;
        public int getId() { return id; }
        private int type;
        public int getType() { return type; }
        private String name;
        public String getName() { return name; }
        private String description;
        public String getDescription() { return description; }
        private double longitude;
        public double getLongitude() { return longitude; }
        private double latitude;
        public double getLatitude() { return latitude; }
        private double distance;
        public double getDistance() { return distance; }
        /**
         * The facility flags are ints rather than booleans, so callers compare the codes
         * themselves.
         */
        private int isHasWater;
        public int getIsHasWater() { return isHasWater; }
        private int isHasElectric;
        public int getIsHasElectric() { return isHasElectric; }
        private int isHasToilet;
        public int getIsHasToilet() { return isHasToilet; }
        private int isCanSwimming;
        public int getIsCanSwimming() { return isCanSwimming; }
        /**
         * Price and the descriptive fields after it are kept as strings, with no parsing.
         */
        private String ticketprice;
        public String getTicketprice() { return ticketprice; }
        private String withdevice;
        public String getWithdevice() { return withdevice; }
        private String romantictime;
        public String getRomantictime() { return romantictime; }
        private String consume;
        public String getConsume() { return consume; }
        private String impression;
        public String getImpression() { return impression; }
        private String style;
        public String getStyle() { return style; }
    }

    /**
     * Also used by HotYdBean for resort images.
     */
    public static class ImageBean {
        private String imageUrl;
        public String getImageUrl() { return imageUrl; }
    }

    /**
     * Every score and count is a String, null when absent, so callers must parse it before doing
     * arithmetic; HotYdBean reuses this type.
     */
    public static class ShowBoardBean {
        private String score;
        public String getScore() { return score; }
        private String commentCount;
        public String getCommentCount() { return commentCount; }
        private String scoreCount;
        public String getScoreCount() { return scoreCount; }
        private String tiplistsize;
        public String getTiplistsize() { return tiplistsize; }
    }
}
