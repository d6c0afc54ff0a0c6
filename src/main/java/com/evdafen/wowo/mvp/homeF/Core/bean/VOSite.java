/*
 * Holds one site record as plain serializable data: a top-level VOSite with counters, the current
 * user's flags, publisher and ad references, plus two nested holders. MapBean groups guide
 * paragraphs, a sponsor order, a flat vehicle parameter set, labelled parameter groups and a list
 * of coordinates. SubSiteBean carries the detail fields for every site type in one class, so each
 * type fills only the fields it needs and the rest keep their defaults. The code has no logic
 * beyond field access, so no call order is required, but every reference field reads null until a
 * setter or a deserializer assigns it.
 */
package com.evdafen.wowo.mvp.homeF.Core.bean;

import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveUpMaintenanceAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable, so writing a VOSite with Java serialization also writes every object
 * reachable through its non-transient fields: the nested beans, VOUserInfo entries,
 * CommentListBean entries and the ADBean. Writing fails with NotSerializableException if any
 * reachable object is not serializable. The class declares no constructor, so the compiler
 * supplies a public no-argument one, and a new instance starts with null references, 0 numbers and
 * false flags.
 */
public class VOSite implements Serializable {
    /**
     * Primitive int with default 0, so an object whose id was never assigned reports 0 here.
     * Callers cannot tell "id 0" apart from "no id given".
     */
    private int siteId;
    /**
     * This field and location have getters but no setters in this class. They can only be filled
     * by code that writes fields directly, such as Java deserialization or a reflection-based
     * mapper, and they stay null otherwise.
     */
    private String appointmentAddress;//预约地址
    private String location;//车位位置

    /**
     * Returns the stored reference as is, which is null unless something wrote the field directly.
     */
    public String getAppointmentAddress() {
        return appointmentAddress;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Kept as free text. This class never parses or checks the value, so any string, including
     * null, is accepted and returned unchanged.
     */
    private String objStatus;
    /**
     * Boxed, so a missing value reads as null. This differs from SubSiteBean.subtableType, which
     * is a primitive int and reads 0 when absent. Code that compares the two should unbox this one
     * only after a null check.
     */
    private Integer siteType;//场地类型
    /**
     * Several site types share one SubSiteBean. The fields that carry values depend on the type,
     * and the fields a type does not use stay null or 0.
     */
    private SubSiteBean subSite;//场地详细信息，场地类型不同，结构（subSite）会有差别
    /**
     * This counter and the six below are boxed Integer, so null means "not supplied" rather than
     * zero. Unboxing a null throws NullPointerException: with countLike unset, int n =
     * getCountLike() fails, while Integer n = getCountLike() gives null.
     */
    private Integer countLike;//点赞数
    private Integer countCollect;//收藏数
    private Integer countShare;//转发数
    private Integer countComment;//评论数
    private Integer countReward;//打赏数
    private Integer countRepair;//维修数
    private Integer countRegistration;//报名数
    /**
     * A boxed Float, so the average can be absent (null) as well as 0.0. Formatting it needs a
     * null check first.
     */
    private Float averageScore;//平均评分
    /**
     * A primitive int that is independent of MapBean.tradeNumber. Setting either one leaves the
     * other unchanged, so a screen that reads one never sees updates written to the other.
     */
    private int tradeNumber; // 交易次数
    /**
     * Holds whatever list reference the setter received. The class neither copies nor sorts it, so
     * entry order is the order the list was built in.
     */
    private List<CommentListBean> commentList;//评论信息

    /**
     * A boxed Float, so "the user has not rated" can be kept as null, separate from a rating of 0.
     */
    private Float myScore;//我的评分
    /**
     * Primitive, default false. The accessors are named getIsLike and setIsLike rather than
     * isLike, so bean introspection sees a property named "isLike", which matches the field name.
     */
    private boolean isLike;//是否点赞
    /**
     * The explicit false equals the default for a boolean field. A new object therefore reports
     * "not collected" until setIsCollect(true) is called.
     */
    private boolean isCollect =false;//是否收藏
    private Integer sponsorAmount;//赞助金额
    private List<VOUserInfo> rewardList;//打赏信息
    /**
     * Boxed, so an unpriced site keeps null. Any arithmetic on it must check for null before
     * unboxing.
     */
    private Integer price;//单价（积分）
    /**
     * Primitive int, default 0. The class puts no range on it and stores any value given.
     */
    private int focusStatus;//关注状态
    /**
     * Stored as given. Nothing here computes the value from coordinates, so it stays null until
     * setDistance assigns it.
     */
    private Double distance;//距离
    private VOUserInfo userInfo;//发布场地用户信息
    /**
     * Uses the nested ADBean type from AdIndexNewerBean. Only the reference is kept, and
     * serializing a VOSite also serializes that object.
     */
    private AdIndexNewerBean.ADBean ad;//广告界面

    /**
     * The MapBean that carries the guide paragraph list and the related data. It is null until
     * setMap is called or a deserializer fills it, so callers must check it before reading any
     * nested list.
     */
    private MapBean map;

    /**
     * Returns the boxed count unchanged, so the result may be null.
     */
    public Integer getCountRegistration() {
        return countRegistration;
    }

    public void setCountRegistration(Integer countRegistration) {
        this.countRegistration = countRegistration;
    }

    public AdIndexNewerBean.ADBean getAd() {
        return ad;
    }

    public void setAd(AdIndexNewerBean.ADBean ad) {
        this.ad = ad;
    }

    /**
     * Returns the boxed count unchanged. Unboxing null into an int throws.
     */
    public Integer getCountRepair() {
        return countRepair;
    }

    public void setCountRepair(Integer countRepair) {
        this.countRepair = countRepair;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    /**
     * May return null. Unboxing to double without a check throws NullPointerException.
     */
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    /**
     * Returns the stored Float, which is null when no average was supplied.
     */
    public Float getAverageScore() {
        return averageScore;
    }

    public void setAverageScore(Float averageScore) {
        this.averageScore = averageScore;
    }

    public VOUserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(VOUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Returns 0 for an object whose id was never set.
     */
    public int getSiteId() {
        return siteId;
    }

    public void setSiteId(int siteId) {
        this.siteId = siteId;
    }

    /**
     * Returns the live nested object. Changing it through its setters changes this site's data as
     * well.
     */
    public SubSiteBean getSubSite() {
        return subSite;
    }

    public void setSubSite(SubSiteBean subSite) {
        this.subSite = subSite;
    }

    public Integer getCountLike() {
        return countLike;
    }

    public void setCountLike(Integer countLike) {
        this.countLike = countLike;
    }

    public Integer getCountCollect() {
        return countCollect;
    }

    public void setCountCollect(Integer countCollect) {
        this.countCollect = countCollect;
    }

    public Integer getCountShare() {
        return countShare;
    }

    public void setCountShare(Integer countShare) {
        this.countShare = countShare;
    }

    public Integer getCountComment() {
        return countComment;
    }

    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
    }

    public Integer getCountReward() {
        return countReward;
    }

    public void setCountReward(Integer countReward) {
        this.countReward = countReward;
    }

    public Float getMyScore() {
        return myScore;
    }

    public void setMyScore(Float myScore) {
        this.myScore = myScore;
    }

    /**
     * Bean-style accessor for the like flag, which is false until set.
     */
    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean like) {
        isLike = like;
    }

    /**
     * Returns false for a new object because of the explicit initializer.
     */
    public boolean getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(boolean collect) {
        isCollect = collect;
    }

    public Integer getSponsorAmount() {
        return sponsorAmount;
    }

    public void setSponsorAmount(Integer sponsorAmount) {
        this.sponsorAmount = sponsorAmount;
    }

    /**
     * Returns the stored list itself rather than a copy. Adding or removing entries through the
     * result changes this object, and the result is null if no list was set.
     */
    public List<VOUserInfo> getRewardList() {
        return rewardList;
    }

    public void setRewardList(List<VOUserInfo> rewardList) {
        this.rewardList = rewardList;
    }

    /**
     * Returns the stored list reference. It may be null, and it is not copied.
     */
    public List<CommentListBean> getCommentList() {
        return commentList;
    }

    public void setCommentList(List<CommentListBean> commentList) {
        this.commentList = commentList;
    }

    /**
     * May return null when no price was supplied, so check before unboxing.
     */
    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    /**
     * Boxed, so the result may be null. It is separate from the subSite's subtableType.
     */
    public Integer getSiteType() {
        return siteType;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    public String getObjStatus() {
        return objStatus;
    }

    public void setObjStatus(String objStatus) {
        this.objStatus = objStatus;
    }

    /**
     * Null until a MapBean is assigned, so guard every chained read such as getMap().getParam().
     */
    public MapBean getMap() {
        return map;
    }

    public void setMap(MapBean map) {
        this.map = map;
    }

    /**
     * Reads only the top-level counter, never MapBean's field of the same name.
     */
    public int getTradeNumber() {
        return tradeNumber;
    }

    public void setTradeNumber(int tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    /**
     * Groups the data tied to the site's guide: paragraph entries, parameter data, a sponsor order
     * with its user, three progress counters and a coordinate list. Like the outer class it is
     * Serializable, and every nested type it holds also implements Serializable.
     */
    public static class MapBean implements Serializable {


        /**
         * Primitive, default false, so content is hidden by this flag unless it is set to true.
         * Its accessor is spelled isIsCanShow, unlike the getIs style used for most other flags in
         * this file.
         */
        private boolean isCanShow;
        /**
         * Boxed coordinates per entry, see ParagraphLocationListDTO. The list itself is null until
         * set.
         */
        private List<ParagraphLocationListDTO> paragraphLocationList;

        /**
         * Returns the brand name exactly as stored. The field is declared below its accessors,
         * which Java allows because field declaration order only matters for initializers, and
         * this field has none.
         */
        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        /**
         * Plain String with no default, so it reads null until set.
         */
        private String brandName;

        /**
         * Reads MapBean's own counter, which is independent of VOSite.tradeNumber.
         */
        public int getTradeNumber() {
            return tradeNumber;
        }

        public void setTradeNumber(int tradeNumber) {
            this.tradeNumber = tradeNumber;
        }

        /**
         * Primitive int, default 0, and separate from the outer class's tradeNumber.
         */
        private int tradeNumber;

        /**
         * Three primitive counters named in snake case, each defaulting to 0. The class never
         * checks whether they add up to anything, so each value is stored exactly as received.
         */
        private int count_unaudited;
        private int count_completed;
        private int count_unfinished;
        /**
         * Ordered list of paragraph entries. Each entry can carry its own images, icons and
         * adapter reference.
         */
        private List<GuideParagraphListBean> guideParagraphList;
        /**
         * A single order record, not a list. It is null when the guide has no order attached.
         */
        private SponsorBean sponsor;

        /**
         * Returns the VOUserInfo tied to the sponsor order. It is held separately from the order
         * itself, so either one can be null on its own.
         */
        public VOUserInfo getSponsor_user() {
            return sponsor_user;
        }

        public void setSponsor_user(VOUserInfo sponsor_user) {
            this.sponsor_user = sponsor_user;
        }

        /**
         * Declared after its accessors. Java allows this, and it makes no difference because the
         * field has no initializer.
         */
        private VOUserInfo sponsor_user;
        /**
         * Holds the flat vehicle parameters, while paramGroup below holds labelled
         * name/title/value groups. The two are separate fields, so filling one does not fill the
         * other.
         */
        private ParamBean param;
        private List<ParamGroupBean> paramGroup;

        public int getCount_unaudited() {
            return count_unaudited;
        }

        public void setCount_unaudited(int count_unaudited) {
            this.count_unaudited = count_unaudited;
        }

        public int getCount_completed() {
            return count_completed;
        }

        public void setCount_completed(int count_completed) {
            this.count_completed = count_completed;
        }

        public int getCount_unfinished() {
            return count_unfinished;
        }

        public void setCount_unfinished(int count_unfinished) {
            this.count_unfinished = count_unfinished;
        }

        /**
         * Returns the live list. Changing an entry through it, for example flipping setIsUpload,
         * changes the data held by this MapBean.
         */
        public List<GuideParagraphListBean> getGuideParagraphList() {
            return guideParagraphList;
        }

        /**
         * Returns false for a new MapBean because the field has no initializer.
         */
        public boolean isIsCanShow() {
            return isCanShow;
        }

        public void setIsCanShow(boolean isCanShow) {
            this.isCanShow = isCanShow;
        }

        public void setGuideParagraphList(List<GuideParagraphListBean> guideParagraphList) {
            this.guideParagraphList = guideParagraphList;
        }

        /**
         * May return null when no order was supplied.
         */
        public SponsorBean getSponsor() {
            return sponsor;
        }

        public void setSponsor(SponsorBean sponsor) {
            this.sponsor = sponsor;
        }

        public ParamBean getParam() {
            return param;
        }

        public void setParam(ParamBean param) {
            this.param = param;
        }

        /**
         * Returns the stored list of groups, possibly null. Group order is the list order.
         */
        public List<ParamGroupBean> getParamGroup() {
            return paramGroup;
        }

        public void setParamGroup(List<ParamGroupBean> paramGroup) {
            this.paramGroup = paramGroup;
        }

        public List<ParagraphLocationListDTO> getParagraphLocationList() {
            return paragraphLocationList;
        }

        public void setParagraphLocationList(List<ParagraphLocationListDTO> paragraphLocationList) {
            this.paragraphLocationList = paragraphLocationList;
        }

        /**
         * One paragraph of a guide. The sample above lists the fields a record carries, and this
         * class also holds createTime, style, the flags isAdd, isUpload and isOnebanner, an
         * adapter reference and icon and image lists. Those extra members can only be set through
         * the setters or by direct field writes.
         */
        public static class GuideParagraphListBean implements Serializable {

            /**
             * description : 设施描述
             * facilitiesList : []
             * guideId : 3
             * id : 1
             * latitude : 39.148560
             * longitude : 117.146956
             * name : 段落名字
             * siteId : 1
             * siteType : 1
             * uniqueToken :
             */

            private String createTime;
            /**
             * Free text with no length or format checks.
             */
            private String description;
            /**
             * Both ids are primitive ints, so a missing id reads as 0 rather than null.
             */
            private int guideId;
            private int id;
            /**
             * Both flags start false on a new object and change only through setIsAdd and
             * setIsUpload. Nothing in this class sets them from other fields.
             */
            private boolean isAdd = false;
            private boolean isUpload = false;
            /**
             * Primitive doubles, so a paragraph with no coordinates reads as 0.0 and 0.0, which
             * cannot be told apart from a real point at that position. ParagraphLocationListDTO
             * uses boxed Doubles that can be null instead.
             */
            private double latitude;
            private double longitude;
            private String name;
            /**
             * Primitive copies of the site id and type. This class does not tie them to any
             * VOSite, so they can differ from the outer record.
             */
            private int siteId;
            private int siteType;
            private String uniqueToken;

            /**
             * Free-form string, stored and returned unchanged.
             */
            private String style;

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            /**
             * The only flag in this class that starts true. A new entry reports true from
             * getIsOnebanner until setIsOnebanner(false) is called.
             */
            private boolean isOnebanner = true;
            /**
             * Starts null and is only stored and returned by setmAdapter and getmAdapter. The bean
             * never calls any method on it.
             */
            private SaveUpMaintenanceAdapter mAdapter = null;
            //设施
            private List<String> facilitiesList;
            //自定义icon
            private List<SaveUpMaintenanceBean_v3> iconList;
            //图片
            private List<String> imageList;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public int getGuideId() {
                return guideId;
            }

            public void setGuideId(int guideId) {
                this.guideId = guideId;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns false unless setIsAdd(true) was called.
             */
            public boolean getIsAdd() {
                return isAdd;
            }

            public void setIsAdd(boolean isAdd) {
                this.isAdd = isAdd;
            }

            /**
             * Returns false unless setIsUpload(true) was called.
             */
            public boolean getIsUpload() {
                return isUpload;
            }

            public void setIsUpload(boolean isUpload) {
                this.isUpload = isUpload;
            }

            public double getLatitude() {
                return latitude;
            }

            public void setLatitude(double latitude) {
                this.latitude = latitude;
            }

            public double getLongitude() {
                return longitude;
            }

            public void setLongitude(double longitude) {
                this.longitude = longitude;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getSiteId() {
                return siteId;
            }

            public void setSiteId(int siteId) {
                this.siteId = siteId;
            }

            public int getSiteType() {
                return siteType;
            }

            public void setSiteType(int siteType) {
                this.siteType = siteType;
            }

            public String getUniqueToken() {
                return uniqueToken;
            }

            public void setUniqueToken(String uniqueToken) {
                this.uniqueToken = uniqueToken;
            }

            /**
             * Returns true for a new entry because of the field initializer.
             */
            public boolean getIsOnebanner() {
                return isOnebanner;
            }

            public void setIsOnebanner(boolean isOnebanner) {
                this.isOnebanner = isOnebanner;
            }

            /**
             * Returns null until setmAdapter has stored an adapter.
             */
            public SaveUpMaintenanceAdapter getmAdapter() {
                return mAdapter;
            }

            public void setmAdapter(SaveUpMaintenanceAdapter mAdapter) {
                this.mAdapter = mAdapter;
            }

            public List<String> getFacilitiesList() {
                return facilitiesList;
            }

            public void setFacilitiesList(List<String> facilitiesList) {
                this.facilitiesList = facilitiesList;
            }

            /**
             * Returns the stored list reference without copying. It may be null.
             */
            public List<SaveUpMaintenanceBean_v3> getIconList() {
                return iconList;
            }

            public void setIconList(List<SaveUpMaintenanceBean_v3> iconList) {
                this.iconList = iconList;
            }

            /**
             * Returns the stored list of image strings, or null when none was set.
             */
            public List<String> getImageList() {
                return imageList;
            }

            public void setImageList(List<String> imageList) {
                this.imageList = imageList;
            }
        }

        /**
         * One order record. Every numeric field is a primitive int, so missing numbers read as 0
         * and there is no null state for amounts or status codes.
         */
        public static class SponsorBean implements Serializable {
            /**
             * Both ids are primitive ints, so 0 stands for "not given".
             */
            private int id;
            private int userId;

            private int activityId;
            private int activityUserId;
            /**
             * The default 0 is the first listed state, so an order whose status was never set
             * reads exactly like a freshly created one.
             */
            private int orderStatus;//订单状态 0创建 1支付（平台确认拿到打赏费了--消息通知 客户端启动倒计时）2直播进行3直播结束
            private int walletId;
            /**
             * All amount fields in this class are int, so fractional amounts cannot be stored here
             * and any fraction would be lost before it reached this object.
             */
            private int actualAmount;
            /**
             * The order serial number is kept as a String, so leading zeros or letters are
             * preserved.
             */
            private String orderSn;

            private String phone;
            private String createTime;// 创建时间,
            private String updateTime;// 更新时间,
            private String demand;// 备注,
            private String detail;// 备注,
            /**
             * Primitive boolean, default false. Its accessor is spelled isIsDeleted, whereas
             * ParamBean uses getIsDeleted for a field of the same name.
             */
            private boolean isDeleted;// 是否删除,
            /**
             * Because any value other than 1 counts as unpaid, a paid check should test payStatus
             * == 1. A test of != 0 would treat a value of 2 as paid.
             */
            private int payStatus;// 支付状态 0没支付1支付 其他状态都属于没支付
            /**
             * The default 0 is the first listed payment type, so an unset order reads as that
             * type.
             */
            private int payType;// 0微信 1支付宝 2 钱包支付'

            /**
             * The default 0 is "pending review", so an order never reviewed and an order with no
             * review data both read as pending.
             */
            private int auditStatus;//审核状态 0待审核 1已通过 2未通过
            private int localPayAmount;// 本地账户支付金额,
            /**
             * An int, so only whole ratios can be held. A value such as 1.5 cannot be represented
             * in this field.
             */
            private int ratio;// 转换比例
            private String thirdpartyTradeNo;// 第三方订单
            private int thirdpartyPayAmount;// 第三方支付金额

            /**
             * Stores any int without checking it, so values outside 0 to 2 are kept and returned
             * unchanged.
             */
            public void setAuditStatus(int auditStatus) {
                this.auditStatus = auditStatus;
            }

            public int getAuditStatus() {
                return auditStatus;
            }

            public int getActivityId() {
                return activityId;
            }

            public void setActivityId(int activityId) {
                this.activityId = activityId;
            }

            public int getActivityUserId() {
                return activityUserId;
            }

            public void setActivityUserId(int activityUserId) {
                this.activityUserId = activityUserId;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            public String getDetail() {
                return detail;
            }

            public void setDetail(String detail) {
                this.detail = detail;
            }

            public int getWalletId() {
                return walletId;
            }

            public void setWalletId(int walletId) {
                this.walletId = walletId;
            }

            public int getActualAmount() {
                return actualAmount;
            }

            public void setActualAmount(int actualAmount) {
                this.actualAmount = actualAmount;
            }

            public String getOrderSn() {
                return orderSn;
            }

            public void setOrderSn(String orderSn) {
                this.orderSn = orderSn;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getUserId() {
                return userId;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getDemand() {
                return demand;
            }

            public void setDemand(String demand) {
                this.demand = demand;
            }

            /**
             * Returns false for a new order.
             */
            public boolean isIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(boolean isDeleted) {
                this.isDeleted = isDeleted;
            }

            public int getPayStatus() {
                return payStatus;
            }

            public void setPayStatus(int payStatus) {
                this.payStatus = payStatus;
            }

            public int getPayType() {
                return payType;
            }

            public void setPayType(int payType) {
                this.payType = payType;
            }

            public int getLocalPayAmount() {
                return localPayAmount;
            }

            public void setLocalPayAmount(int localPayAmount) {
                this.localPayAmount = localPayAmount;
            }

            public int getRatio() {
                return ratio;
            }

            public void setRatio(int ratio) {
                this.ratio = ratio;
            }

            public String getThirdpartyTradeNo() {
                return thirdpartyTradeNo;
            }

            public void setThirdpartyTradeNo(String thirdpartyTradeNo) {
                this.thirdpartyTradeNo = thirdpartyTradeNo;
            }

            public int getThirdpartyPayAmount() {
                return thirdpartyPayAmount;
            }

            public void setThirdpartyPayAmount(int thirdpartyPayAmount) {
                this.thirdpartyPayAmount = thirdpartyPayAmount;
            }
        }

        /**
         * A flat set of vehicle parameters. It uses doubles for capacities and power, ints for
         * coded types and counts, and booleans for features. All of them are primitives, so a
         * missing value reads as 0, 0.0 or false, which cannot be told apart from a real "no" or
         * zero.
         */
        public static class ParamBean implements Serializable {
            /**
             * airconType : 0
             * battery : 0
             * bed : 0
             * blackTank : 0
             * coldTank : 0
             * createTime : string
             * enginePower : 0
             * externalPipe : 0
             * externalWire : 0
             * fuelType : 0
             * greyTank : 0
             * height : 0
             * hotTank : 0
             * id : 0
             * isCanBath : true
             * isCanRemote : true
             * isDeleted : true
             * isHasAwning : true
             * isHasCutlery : true
             * isHasGas : true
             * isHasHooks : true
             * isHasInductionCooker : true
             * isHasMicrowave : true
             * isHasOutsiteKitchen : true
             * isHasRefrigerator : true
             * isHasTv : true
             * isHasWasher : true
             * length : 0
             * licenceType : 0
             * maxSpeed : 0
             * minimumTemperature : 0
             * radiatorType : 0
             * seat : 0
             * solarPower : 0
             * toiletType : 0
             * transmissionType : 0
             * updateTime : string
             * width : 0
             */

            private int airconType;
            /**
             * A double, unlike the int counts below, so fractional values survive.
             */
            private double battery;
            /**
             * An int count with default 0.
             */
            private int bed;
            private double blackTank;
            private double coldTank;
            private String createTime;
            private double enginePower;
            private double externalPipe;
            private double externalWire;
            private int fuelType;
            private double greyTank;
            /**
             * The dimensions here are primitive ints, whereas SubSiteBean stores height, length
             * and width as Integer. Copying from SubSiteBean to ParamBean needs a null check
             * first, or unboxing throws.
             */
            private int height;
            private double hotTank;
            private int id;
            /**
             * Feature flags, each false by default. A missing flag reads as "not present".
             */
            private boolean isCanBath;
            private boolean isCanRemote;
            /**
             * The accessor is getIsDeleted, unlike SponsorBean's isIsDeleted for a field of the
             * same name.
             */
            private boolean isDeleted;
            private boolean isHasAwning;
            private boolean isHasCutlery;
            private boolean isHasGas;
            private boolean isHasHooks;
            private boolean isHasInductionCooker;
            private boolean isHasMicrowave;
            private boolean isHasOutsiteKitchen;
            private boolean isHasRefrigerator;
            private boolean isHasTv;
            private boolean isHasWasher;
            private int length;
            /**
             * An int code here, while SubSiteBean.licenceType is a Byte. Moving a value from this
             * class into SubSiteBean needs a narrowing cast, for example setLicenceType((byte) 2).
             */
            private int licenceType;
            /**
             * Both are doubles, so their defaults read as 0.0.
             */
            private double maxSpeed;
            private double minimumTemperature;
            private int radiatorType;
            private int seat;
            private double solarPower;
            private int toiletType;
            private int transmissionType;
            /**
             * Both time fields are strings kept as received. Nothing here parses or compares them.
             */
            private String updateTime;
            private int width;

            public int getAirconType() {
                return airconType;
            }

            public void setAirconType(int airconType) {
                this.airconType = airconType;
            }

            public double getBattery() {
                return battery;
            }

            public void setBattery(double battery) {
                this.battery = battery;
            }

            public int getBed() {
                return bed;
            }

            public void setBed(int bed) {
                this.bed = bed;
            }

            public double getBlackTank() {
                return blackTank;
            }

            public void setBlackTank(double blackTank) {
                this.blackTank = blackTank;
            }

            public double getColdTank() {
                return coldTank;
            }

            public void setColdTank(double coldTank) {
                this.coldTank = coldTank;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public double getEnginePower() {
                return enginePower;
            }

            public void setEnginePower(double enginePower) {
                this.enginePower = enginePower;
            }

            public double getExternalPipe() {
                return externalPipe;
            }

            public void setExternalPipe(double externalPipe) {
                this.externalPipe = externalPipe;
            }

            public double getExternalWire() {
                return externalWire;
            }

            public void setExternalWire(double externalWire) {
                this.externalWire = externalWire;
            }

            public int getFuelType() {
                return fuelType;
            }

            public void setFuelType(int fuelType) {
                this.fuelType = fuelType;
            }

            public double getGreyTank() {
                return greyTank;
            }

            public void setGreyTank(double greyTank) {
                this.greyTank = greyTank;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public double getHotTank() {
                return hotTank;
            }

            public void setHotTank(double hotTank) {
                this.hotTank = hotTank;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            /**
             * Returns false when the value was never set.
             */
            public boolean getIsCanBath() {
                return isCanBath;
            }

            public void setIsCanBath(boolean isCanBath) {
                this.isCanBath = isCanBath;
            }

            public boolean getIsCanRemote() {
                return isCanRemote;
            }

            public void setIsCanRemote(boolean isCanRemote) {
                this.isCanRemote = isCanRemote;
            }

            public boolean getIsDeleted() {
                return isDeleted;
            }

            public void setIsDeleted(boolean isDeleted) {
                this.isDeleted = isDeleted;
            }

            public boolean getIsHasAwning() {
                return isHasAwning;
            }

            public void setIsHasAwning(boolean isHasAwning) {
                this.isHasAwning = isHasAwning;
            }

            public boolean getIsHasCutlery() {
                return isHasCutlery;
            }

            public void setIsHasCutlery(boolean isHasCutlery) {
                this.isHasCutlery = isHasCutlery;
            }

            public boolean getIsHasGas() {
                return isHasGas;
            }

            public void setIsHasGas(boolean isHasGas) {
                this.isHasGas = isHasGas;
            }

            public boolean getIsHasHooks() {
                return isHasHooks;
            }

            public void setIsHasHooks(boolean isHasHooks) {
                this.isHasHooks = isHasHooks;
            }

            public boolean getIsHasInductionCooker() {
                return isHasInductionCooker;
            }

            public void setIsHasInductionCooker(boolean isHasInductionCooker) {
                this.isHasInductionCooker = isHasInductionCooker;
            }

            public boolean getIsHasMicrowave() {
                return isHasMicrowave;
            }

            public void setIsHasMicrowave(boolean isHasMicrowave) {
                this.isHasMicrowave = isHasMicrowave;
            }

            public boolean getIsHasOutsiteKitchen() {
                return isHasOutsiteKitchen;
            }

            public void setIsHasOutsiteKitchen(boolean isHasOutsiteKitchen) {
                this.isHasOutsiteKitchen = isHasOutsiteKitchen;
            }

            public boolean getIsHasRefrigerator() {
                return isHasRefrigerator;
            }

            public void setIsHasRefrigerator(boolean isHasRefrigerator) {
                this.isHasRefrigerator = isHasRefrigerator;
            }

            public boolean getIsHasTv() {
                return isHasTv;
            }

            public void setIsHasTv(boolean isHasTv) {
                this.isHasTv = isHasTv;
            }

            public boolean getIsHasWasher() {
                return isHasWasher;
            }

            public void setIsHasWasher(boolean isHasWasher) {
                this.isHasWasher = isHasWasher;
            }

            /**
             * Returns 0 when no length was given.
             */
            public int getLength() {
                return length;
            }

            public void setLength(int length) {
                this.length = length;
            }

            /**
             * Returns the int code as stored. The class applies no range check.
             */
            public int getLicenceType() {
                return licenceType;
            }

            public void setLicenceType(int licenceType) {
                this.licenceType = licenceType;
            }

            public double getMaxSpeed() {
                return maxSpeed;
            }

            public void setMaxSpeed(double maxSpeed) {
                this.maxSpeed = maxSpeed;
            }

            public double getMinimumTemperature() {
                return minimumTemperature;
            }

            public void setMinimumTemperature(double minimumTemperature) {
                this.minimumTemperature = minimumTemperature;
            }

            public int getRadiatorType() {
                return radiatorType;
            }

            public void setRadiatorType(int radiatorType) {
                this.radiatorType = radiatorType;
            }

            public int getSeat() {
                return seat;
            }

            public void setSeat(int seat) {
                this.seat = seat;
            }

            public double getSolarPower() {
                return solarPower;
            }

            public void setSolarPower(double solarPower) {
                this.solarPower = solarPower;
            }

            public int getToiletType() {
                return toiletType;
            }

            public void setToiletType(int toiletType) {
                this.toiletType = toiletType;
            }

            public int getTransmissionType() {
                return transmissionType;
            }

            public void setTransmissionType(int transmissionType) {
                this.transmissionType = transmissionType;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * A labelled group of parameter entries. Each entry pairs a key with a display title and a
         * display value, as the sample above shows.
         */
        public static class ParamGroupBean implements Serializable {
            /**
             * groupName : 车房参数
             * list : [{"name":"licenceType","title":"牌照类型","value":"大路牌"},{"name":"rvModel","title":"车房型号","value":"curd8-130.140.50-M"}]
             */

            private String groupName;
            /**
             * The group's entries in list order, or null when the group has none.
             */
            private List<ListBean> list;

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * One parameter entry. Name, title and value are all Strings, so even numeric
             * parameters arrive here as text and must be parsed by the caller.
             */
            public static class ListBean implements Serializable {
                /**
                 * name : licenceType
                 * title : 牌照类型
                 * value : 大路牌
                 */

                private String name;
                /**
                 * The display label, kept apart from name so the key can stay stable while the
                 * label text differs.
                 */
                private String title;
                /**
                 * Always text. In the sample, the licenceType value is a display word rather than
                 * a numeric code like the one in ParamBean.
                 */
                private String value;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }

        /**
         * One coordinate entry. All four fields are boxed, so each can be null independently, and
         * unlike the primitive fields of GuideParagraphListBean a missing latitude does not turn
         * into 0.0.
         */
        public static class ParagraphLocationListDTO implements Serializable {
            /**
             * 场地ID
             */
            private Integer siteId;
            /**
             * 场地类型
             */
            private Integer siteType;
            /**
             * 纬度
             */
            private Double latitude;
            /**
             * 经度
             */
            private Double longitude;

            /**
             * May return null, so unbox only after checking.
             */
            public Integer getSiteId() {
                return siteId;
            }

            public void setSiteId(Integer siteId) {
                this.siteId = siteId;
            }

            public Integer getSiteType() {
                return siteType;
            }

            public void setSiteType(Integer siteType) {
                this.siteType = siteType;
            }

            /**
             * Returns null when no latitude was supplied. Unboxing to double without a check
             * throws.
             */
            public Double getLatitude() {
                return latitude;
            }

            public void setLatitude(Double latitude) {
                this.latitude = latitude;
            }

            public Double getLongitude() {
                return longitude;
            }

            public void setLongitude(Double longitude) {
                this.longitude = longitude;
            }
        }
    }


    //场地详情，场地类型不同，结构（subSite）会有差别
    public static class SubSiteBean implements Serializable {

        /**
         * All site types share this one class. The primitive id defaults to 0, while most other
         * numeric fields are boxed and read null when absent.
         */
        private int id;
        /**
         * These three ids are boxed Integers, so "not given" is null rather than 0.
         */
        private Integer brandId;//品牌ID
        private Integer provinceId;//省份ID
        private Integer cityId;//城市ID
        /**
         * Primitive int, default 0. The class gives no code list for it.
         */
        private int carStatus;
        private String uniqueToken;
        private Integer userId;//账号ID
        private String contactMan;//联系人
        private String phone;//联系人手机号
        /**
         * Byte holds -128 to 127, so all listed codes fit. The setter takes a Byte, so an int code
         * needs a cast, for example setLicenceType((byte) 1), and null keeps "unknown" apart from
         * code 0.
         */
        private Byte licenceType;//牌照类型：0大路牌 1小路牌 2挂靠路牌
        private String type;
        private Byte rvType;//车房类型:0汽车 1摩托车 2自行车
        private Byte rvModel;
        private String vin;//车辆识别码
        /**
         * Boxed, so null keeps "unknown" apart from any listed standard.
         */
        private Integer emissionStandard;//排放标准：0,2,3,4
        /**
         * A Byte like licenceType. The listed code 0 differs from null, so an absent value is not
         * read as the first fuel type.
         */
        private Byte fuelType;//燃油类型：0宁革 1汽油 2柴油 3电力 4混合动力 5其他
        private Byte transmissionType;//变速箱类型：0手动 1自动 2手自一体 3无级变速
        private String engineNumber;//发动机号
        /**
         * The dimensions and counts here are boxed, so each can be null. Unbox them only after a
         * null check, for example when copying into ParamBean's int fields.
         */
        private Integer height;//高（mm）
        private Integer bed;//床位
        private Integer length;//长（mm）
        private Integer width;//宽（mm）
        private Integer seat;//座位
        private Integer weight;//重量（kg）
        /**
         * The address parts are kept as separate strings. The class does not assemble or check
         * them.
         */
        private String address;
        private String addressGoal;
        private String addressStart;
        private String district;
        private String street;
        /**
         * Boxed coordinates, null when absent, so map code must check before unboxing.
         */
        private Double longitude;// 经度,
        private Double latitude;//纬度,
        private String country;
        private String province;
        private String city;
        private String place1;
        private String place2;
        private String place3;
        private String plateNumber;
        private String createTime;//创建时间,
        /**
         * travelTimeEnd and travleTimeEnd are two separate fields with their own accessors.
         * Writing one leaves the other unchanged, so callers must read the one that was actually
         * filled.
         */
        private String travelTimeEnd;
        private String travelTimeStart;
        private String travleTimeEnd;
        private String updateTime;//更新时间,
        private String description;//场地描述,
        private String detail;//详情
        private Integer grade;//等级
        private String specialty;
        private String name;
        private String voideUrl;//视频
        /**
         * Stored as plain strings. Nothing here parses them or checks that start comes before end.
         */
        private String openingHoursEnd;
        private String openingHoursStart;
        /**
         * Primitive ints, so zero spaces and "not given" both read 0.
         */
        private int tentSpaceNum;//帐篷车位数
        private int tentSpacePrice;//帐篷编号价格
        private String startTime;
        private String streetNumber;
        private String style;
        /**
         * The arrays are stored and returned by reference. Writing into an element of a returned
         * array changes this object.
         */
        private String[] openingSeasonList;
        private String endTime;
        /**
         * Boxed, so null is separate from the listed -1, 0 and 1.
         */
        private Integer status;//是否提交审核:-1不通过,0待审核,1通过
        /**
         * The default 0 is not one of the listed codes 1 to 9, so reading 0 means no listed type
         * was assigned to this object.
         */
        private int subtableType;//场地类型：1驾考2私汽3营汽4私摩5营摩6自行车7:停车位 8:车位 9:驿站
        /**
         * Boxed Boolean with three states. Testing if (getIsDeleted()) throws when the value is
         * null, while Boolean.TRUE.equals(getIsDeleted()) treats null as false.
         */
        private Boolean isDeleted;//是否删除,
        private String parkingFee;//停车费用
        private String[] recommendSeasonList;//推荐时刻
        private int recommendDays;//建议游玩天数
        private String recommendLongtime;//建议游玩时长
        /**
         * Boxed Double, null when no price is known.
         */
        private Double referencePrice;//参考零售价
        /**
         * Primitive ints with default 0, so an unpriced trailer space reads as price 0.
         */
        private int trailerSpaceNum;//拖挂车位
        private int trailerSpacePrice;//拖挂价格

        /**
         * Returns the primitive sellPrice, which is 0 when unset. The field is declared after its
         * accessors, which Java allows.
         */
        public int getSellPrice() {
            return sellPrice;
        }

        public void setSellPrice(int sellPrice) {
            this.sellPrice = sellPrice;
        }

        private int sellPrice;
        /**
         * Primitive ints with default 0, like the trailer and tent fields above.
         */
        private int parkingSpaceNum;//停车位
        private int parkingSpacePrice;//停车位价格
        /**
         * Primitive int with default 0. It is stored as given without any check.
         */
        private int needNum;//编号存放上车信息
        /**
         * A boxed Double, while sellPrice is a primitive int, so the two prices cannot be compared
         * without unboxing and a null check.
         */
        private Double costPrice;//成本价格
        private String qq;
        private String wechat;
        /**
         * The fee and registration fields are boxed, so a missing fee is null rather than a free
         * entry of 0.
         */
        private Integer serviceFee;//服务费
        private Integer chargeFee;//充电费
        private Integer registrationFee;//报名费用
        private Integer registrationMaximum;//报名人数
        /**
         * Kept as a string. Nothing here parses it or compares it with the current time.
         */
        private String registrationDeadline;//报名截止时间
        private Integer chargePileNum;//充电桩数量
        private Integer consume;//上月消费
        private Integer ticketPrice;//门票
        /**
         * A separate contact number from phone. Each is set and read on its own.
         */
        private String localPhone;//当地联系电话
        private String remarks;//备注
        /**
         * Four string arrays stored by reference. Each is null until set.
         */
        private String[] skillList;
        private String[] impressionList;
        private String[] facilitiesList;
        private String[] resourceList;
        /**
         * 空间布局图
         */
        private String layoutImage;

        /**
         * Returns the stored string, or null when no layout image was supplied.
         */
        public String getLayoutImage() {
            return layoutImage;
        }

        public void setLayoutImage(String layoutImage) {
            this.layoutImage = layoutImage;
        }

        /**
         * Starts as an empty list, so a new object returns a non-null list until setImageList
         * replaces it, and passing null makes the getter return null. Java's own deserialization
         * restores the field from the stream and does not run this initializer.
         */
        private List<String> imageList = new ArrayList<>();
        /**
         * Integer elements, so individual entries can be null. Unboxing each element needs a
         * check.
         */
        private Integer[] iconList;
        /**
         * Free text with no format checks in this class.
         */
        private String payment;//支付方式

        /**
         * Returns the stored string unchanged. The field is declared just below its accessors.
         */
        public String getRemoteDeviceNumber() {
            return remoteDeviceNumber;
        }

        public void setRemoteDeviceNumber(String remoteDeviceNumber) {
            this.remoteDeviceNumber = remoteDeviceNumber;
        }

        private String remoteDeviceNumber; //遥控器设备编号

        /**
         * May return null. Unbox only after a check.
         */
        public Double getCostPrice() {
            return costPrice;
        }

        public void setCostPrice(Double costPrice) {
            this.costPrice = costPrice;
        }

        private int self_support;

        public String getAddressGoal() {
            return addressGoal;
        }

        public void setAddressGoal(String addressGoal) {
            this.addressGoal = addressGoal;
        }

        public String getAddressStart() {
            return addressStart;
        }

        public void setAddressStart(String addressStart) {
            this.addressStart = addressStart;
        }


        /**
         * Reads the travleTimeEnd field only, never travelTimeEnd.
         */
        public String getTravleTimeEnd() {
            return travleTimeEnd;
        }

        public void setTravleTimeEnd(String travleTimeEnd) {
            this.travleTimeEnd = travleTimeEnd;
        }

        public int getTentSpaceNum() {
            return tentSpaceNum;
        }

        public void setTentSpaceNum(int tentSpaceNum) {
            this.tentSpaceNum = tentSpaceNum;
        }

        public int getTentSpacePrice() {
            return tentSpacePrice;
        }

        public void setTentSpacePrice(int tentSpacePrice) {
            this.tentSpacePrice = tentSpacePrice;
        }

        public String getOpeningHoursEnd() {
            return openingHoursEnd;
        }

        public void setOpeningHoursEnd(String openingHoursEnd) {
            this.openingHoursEnd = openingHoursEnd;
        }

        public String getOpeningHoursStart() {
            return openingHoursStart;
        }

        public void setOpeningHoursStart(String openingHoursStart) {
            this.openingHoursStart = openingHoursStart;
        }

        /**
         * Returns the stored array reference, possibly null.
         */
        public String[] getOpeningSeasonList() {
            return openingSeasonList;
        }

        public void setOpeningSeasonList(String[] openingSeasonList) {
            this.openingSeasonList = openingSeasonList;
        }

        /**
         * Returns null until setVrImage assigns a value. The field is declared right after its
         * accessors.
         */
        public String getVrImage() {
            return vrImage;
        }

        public void setVrImage(String vrImage) {
            this.vrImage = vrImage;
        }

        private String vrImage;

        public String getVrUrl() {
            return vrUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        private String vrUrl;


        /**
         * Reads travelTimeEnd only, which is separate from travleTimeEnd.
         */
        public String getTravelTimeEnd() {
            return travelTimeEnd;
        }

        public void setTravelTimeEnd(String travelTimeEnd) {
            this.travelTimeEnd = travelTimeEnd;
        }

        public String getTravelTimeStart() {
            return travelTimeStart;
        }

        public void setTravelTimeStart(String travelTimeStart) {
            this.travelTimeStart = travelTimeStart;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns 0 when the count was never set.
         */
        public int getParkingSpaceNum() {
            return parkingSpaceNum;
        }

        public void setParkingSpaceNum(int parkingSpaceNum) {
            this.parkingSpaceNum = parkingSpaceNum;
        }

        public int getParkingSpacePrice() {
            return parkingSpacePrice;
        }

        public void setParkingSpacePrice(int parkingSpacePrice) {
            this.parkingSpacePrice = parkingSpacePrice;
        }

        /**
         * Returns the primitive value, so it is 0 when unset.
         */
        public int getNeedNum() {
            return needNum;
        }

        public void setNeedNum(int needNum) {
            this.needNum = needNum;
        }

        public int getTrailerSpaceNum() {
            return trailerSpaceNum;
        }

        public void setTrailerSpaceNum(int trailerSpaceNum) {
            this.trailerSpaceNum = trailerSpaceNum;
        }

        public int getTrailerSpacePrice() {
            return trailerSpacePrice;
        }

        public void setTrailerSpacePrice(int trailerSpacePrice) {
            this.trailerSpacePrice = trailerSpacePrice;
        }

        public String getLocalPhone() {
            return localPhone;
        }

        public void setLocalPhone(String localPhone) {
            this.localPhone = localPhone;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getRecommendLongtime() {
            return recommendLongtime;
        }

        public void setRecommendLongtime(String recommendLongtime) {
            this.recommendLongtime = recommendLongtime;
        }

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        /**
         * May return null when no reference price is known.
         */
        public Double getReferencePrice() {
            return referencePrice;
        }

        public void setReferencePrice(Double referencePrice) {
            this.referencePrice = referencePrice;
        }

        public int getRecommendDays() {
            return recommendDays;
        }

        public void setRecommendDays(int recommendDays) {
            this.recommendDays = recommendDays;
        }

        /**
         * Returns the array itself, so a caller that writes into it changes this object.
         */
        public String[] getImpressionList() {
            return impressionList;
        }

        public void setImpressionList(String[] impressionList) {
            this.impressionList = impressionList;
        }

        public String[] getFacilitiesList() {
            return facilitiesList;
        }

        public void setFacilitiesList(String[] facilitiesList) {
            this.facilitiesList = facilitiesList;
        }

        public String[] getRecommendSeasonList() {
            return recommendSeasonList;
        }

        public void setRecommendSeasonList(String[] recommendSeasonList) {
            this.recommendSeasonList = recommendSeasonList;
        }

        public String getParkingFee() {
            return parkingFee;
        }

        public void setParkingFee(String parkingFee) {
            this.parkingFee = parkingFee;
        }

        /**
         * May return null. See the note on the field for a null-safe test.
         */
        public Boolean getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(Boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Integer getBrandId() {
            return brandId;
        }

        public void setBrandId(Integer brandId) {
            this.brandId = brandId;
        }

        public Integer getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(Integer provinceId) {
            this.provinceId = provinceId;
        }

        public Integer getCityId() {
            return cityId;
        }

        public void setCityId(Integer cityId) {
            this.cityId = cityId;
        }

        public String getUniqueToken() {
            return uniqueToken;
        }

        public void setUniqueToken(String uniqueToken) {
            this.uniqueToken = uniqueToken;
        }

        public Integer getUserId() {
            return userId;
        }

        public void setUserId(Integer userId) {
            this.userId = userId;
        }

        public String getContactMan() {
            return contactMan;
        }

        public void setContactMan(String contactMan) {
            this.contactMan = contactMan;
        }

        /**
         * May return null. Assigning the result to a byte without a check throws.
         */
        public Byte getLicenceType() {
            return licenceType;
        }

        public void setLicenceType(Byte licenceType) {
            this.licenceType = licenceType;
        }

        public Byte getRvType() {
            return rvType;
        }

        public void setRvType(Byte rvType) {
            this.rvType = rvType;
        }

        public Byte getRvModel() {
            return rvModel;
        }

        public void setRvModel(Byte rvModel) {
            this.rvModel = rvModel;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public Integer getEmissionStandard() {
            return emissionStandard;
        }

        public void setEmissionStandard(Integer emissionStandard) {
            this.emissionStandard = emissionStandard;
        }

        public Byte getFuelType() {
            return fuelType;
        }

        public void setFuelType(Byte fuelType) {
            this.fuelType = fuelType;
        }

        public Byte getTransmissionType() {
            return transmissionType;
        }

        public void setTransmissionType(Byte transmissionType) {
            this.transmissionType = transmissionType;
        }

        public String getEngineNumber() {
            return engineNumber;
        }

        public void setEngineNumber(String engineNumber) {
            this.engineNumber = engineNumber;
        }

        public Integer getHeight() {
            return height;
        }

        public void setHeight(Integer height) {
            this.height = height;
        }

        public Integer getLength() {
            return length;
        }

        public void setLength(Integer length) {
            this.length = length;
        }

        public Integer getWidth() {
            return width;
        }

        public void setWidth(Integer width) {
            this.width = width;
        }

        public Integer getWeight() {
            return weight;
        }

        public void setWeight(Integer weight) {
            this.weight = weight;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        /**
         * May return null. Assigning the result to a double without a check throws.
         */
        public Double getLongitude() {
            return longitude;
        }

        public void setLongitude(Double longitude) {
            this.longitude = longitude;
        }

        public Double getLatitude() {
            return latitude;
        }

        public void setLatitude(Double latitude) {
            this.latitude = latitude;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getPlace1() {
            return place1;
        }

        public void setPlace1(String place1) {
            this.place1 = place1;
        }

        public String getPlace2() {
            return place2;
        }

        public void setPlace2(String place2) {
            this.place2 = place2;
        }

        public String getPlace3() {
            return place3;
        }

        public void setPlace3(String place3) {
            this.place3 = place3;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public Integer getGrade() {
            return grade;
        }

        public void setGrade(Integer grade) {
            this.grade = grade;
        }

        public String getSpecialty() {
            return specialty;
        }

        public void setSpecialty(String specialty) {
            this.specialty = specialty;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getVoideUrl() {
            return voideUrl;
        }

        public void setVoideUrl(String voideUrl) {
            this.voideUrl = voideUrl;
        }


        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getStreetNumber() {
            return streetNumber;
        }

        public void setStreetNumber(String streetNumber) {
            this.streetNumber = streetNumber;
        }

        public String getStyle() {
            return style;
        }

        public void setStyle(String style) {
            this.style = style;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        /**
         * May return null, which is separate from the listed review codes.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        /**
         * Returns 0 when no site type was assigned.
         */
        public int getSubtableType() {
            return subtableType;
        }

        public void setSubtableType(int subtableType) {
            this.subtableType = subtableType;
        }

        public Integer getConsume() {
            return consume;
        }

        public void setConsume(Integer consume) {
            this.consume = consume;
        }


        public Integer getRegistrationFee() {
            return registrationFee;
        }

        public void setRegistrationFee(Integer registrationFee) {
            this.registrationFee = registrationFee;
        }

        public Integer getRegistrationMaximum() {
            return registrationMaximum;
        }

        public void setRegistrationMaximum(Integer registrationMaximum) {
            this.registrationMaximum = registrationMaximum;
        }

        public String getRegistrationDeadline() {
            return registrationDeadline;
        }

        public void setRegistrationDeadline(String registrationDeadline) {
            this.registrationDeadline = registrationDeadline;
        }

        public Integer getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(Integer serviceFee) {
            this.serviceFee = serviceFee;
        }

        public Integer getChargeFee() {
            return chargeFee;
        }

        public void setChargeFee(Integer chargeFee) {
            this.chargeFee = chargeFee;
        }

        public Integer getChargePileNum() {
            return chargePileNum;
        }

        public void setChargePileNum(Integer chargePileNum) {
            this.chargePileNum = chargePileNum;
        }

        public Integer getTicketPrice() {
            return ticketPrice;
        }

        public void setTicketPrice(Integer ticketPrice) {
            this.ticketPrice = ticketPrice;
        }


        public String[] getSkillList() {
            return skillList;
        }

        public void setSkillList(String[] skillList) {
            this.skillList = skillList;
        }


        public String[] getResourceList() {
            return resourceList;
        }

        public void setResourceList(String[] resourceList) {
            this.resourceList = resourceList;
        }


        /**
         * Returns the live list. A new object gives an empty list rather than null, unless null
         * was set explicitly.
         */
        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        /**
         * Boxed, so the result can be null as well as true or false. Unboxing with if
         * (getIsHide()) throws when it is null.
         */
        public Boolean getIsHide() {
            return isHide;
        }

        public void setIsHide(Boolean isHide) {
            this.isHide = isHide;
        }

        /**
         * Declared after its accessors, which Java allows. It has no initializer, so a new object
         * holds null here.
         */
        private Boolean isHide;//是否隐藏


        /**
         * Returns the stored array, possibly null, and elements inside it may also be null.
         */
        public Integer[] getIconList() {
            return iconList;
        }

        public void setIconList(Integer[] iconList) {
            this.iconList = iconList;
        }

        public Integer getBed() {
            return bed;
        }

        public void setBed(Integer bed) {
            this.bed = bed;
        }

        public Integer getSeat() {
            return seat;
        }

        public void setSeat(Integer seat) {
            this.seat = seat;
        }

        /**
         * Returns the stored payment text unchanged, or null when none was set.
         */
        public String getPayment() {
            return payment;
        }

        public void setPayment(String payment) {
            this.payment = payment;
        }
    }
}
