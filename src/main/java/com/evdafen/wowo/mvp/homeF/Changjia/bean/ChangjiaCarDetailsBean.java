/*
 * Holds the response for one Rv's details as a tree of plain objects. The top level carries a
 * status string and one MfrsRvInformationBean. That object in turn holds the model record, an HTML
 * text, a comment object, and three lists of option, image and recommendation entries. Every class
 * only stores and returns values through getter and setter pairs, with no checks or conversion, so
 * unset fields keep Java defaults: null for strings, lists and objects, 0 for ints and 0.0 for
 * doubles. The nested info class and all four of its nested classes implement Serializable, while
 * the outer class gets only what BaseError declares.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.io.Serializable;
import java.util.List;

/**
 * Nothing here creates the inner info object, so callers must null-check getMfrsRvInformation()
 * before reading any nested data.
 */
public class ChangjiaCarDetailsBean extends BaseError {

    private MfrsRvInformationBean mfrsRvInformation;
    /**
     * Kept as raw text, with no parsing or validation in this class.
     */
    private String status;

    public MfrsRvInformationBean getMfrsRvInformation() {
        return mfrsRvInformation;
    }

    public void setMfrsRvInformation(MfrsRvInformationBean mfrsRvInformation) {
        this.mfrsRvInformation = mfrsRvInformation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Java serialization of an instance also writes model, tCommentList and every list with its
     * elements, so each of those objects must itself be serializable or writing fails with
     * NotSerializableException. No serialVersionUID is declared, so the runtime derives one from
     * the class shape. Adding, removing or retyping a field therefore makes previously serialized
     * instances unreadable.
     */
    public static class MfrsRvInformationBean  implements Serializable {

        private ModelBean model;
        private String htmlcontext;
        /**
         * Typed by a nested class of QueryUserFangCheDetailsBean, so any change to that class
         * changes the shape of this bean as well.
         */
        private QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean tCommentList;
        /**
         * Each of the three lists keeps exactly the order and entries it was set with; nothing
         * here sorts, filters or removes duplicates.
         */
        private List<RvOptionalBean> rvOptional;
        private List<MfrsModelImagesBean> mfrsModelImages;
        private List<RecommendationBean> recommendation;

        public ModelBean getModel() {
            return model;
        }

        public void setModel(ModelBean model) {
            this.model = model;
        }

        public String getHtmlcontext() {
            return htmlcontext;
        }

        public void setHtmlcontext(String htmlcontext) {
            this.htmlcontext = htmlcontext;
        }

        public QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean getTCommentList() {
            return tCommentList;
        }

        public void setTCommentList(QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean tCommentList) {
            this.tCommentList = tCommentList;
        }

        public List<RvOptionalBean> getRvOptional() {
            return rvOptional;
        }

        /**
         * Stores the caller's list reference itself, not a copy, so later edits to that list show
         * through getRvOptional(). The other two list setters behave the same way.
         */
        public void setRvOptional(List<RvOptionalBean> rvOptional) {
            this.rvOptional = rvOptional;
        }

        public List<MfrsModelImagesBean> getMfrsModelImages() {
            return mfrsModelImages;
        }

        public void setMfrsModelImages(List<MfrsModelImagesBean> mfrsModelImages) {
            this.mfrsModelImages = mfrsModelImages;
        }

        public List<RecommendationBean> getRecommendation() {
            return recommendation;
        }

        public void setRecommendation(List<RecommendationBean> recommendation) {
            this.recommendation = recommendation;
        }

        /**
         * SaveUpChangjiafangcheBean also uses this class for its mfrsModel field, so adding,
         * renaming or retyping a field here changes both beans.
         */
        public static class ModelBean implements Serializable {

            /**
             * Int fields read as 0 when never set, so a returned 0 cannot be told apart from a
             * value that really was 0.
             */
            private int id;
            private int mfrsId;
            private String rvName;
            private int bedspace;
            private int transmission;
            /**
             * Prices are doubles with no rounding or currency handling. For example, a price set
             * as 0.1 + 0.2 reads back as 0.30000000000000004, so format it before display.
             */
            private double sellingPrice;
            private String mfrsName;
            /**
             * Held as an int rather than a boolean, so whatever number is stored comes back
             * unchanged; nothing here limits it to two values.
             */
            private int isCheck;
            private String driveType;
            private String optionalPic;
            private String lifePic;
            private String chassisPic;
            private int popularity;
            /**
             * Both timestamps stay as strings and nothing here parses them. Ordering or date
             * arithmetic needs parsing first, and plain string order matches time order only if
             * every value uses the same fixed-width format.
             */
            private String createdAt;
            private String updatedAt;
            private double promotionPrice;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getMfrsId() {
                return mfrsId;
            }

            public void setMfrsId(int mfrsId) {
                this.mfrsId = mfrsId;
            }

            public String getRvName() {
                return rvName;
            }

            public void setRvName(String rvName) {
                this.rvName = rvName;
            }

            public int getBedspace() {
                return bedspace;
            }

            public void setBedspace(int bedspace) {
                this.bedspace = bedspace;
            }

            public int getTransmission() {
                return transmission;
            }

            public void setTransmission(int transmission) {
                this.transmission = transmission;
            }

            public double getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(double sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public String getMfrsName() {
                return mfrsName;
            }

            public void setMfrsName(String mfrsName) {
                this.mfrsName = mfrsName;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public void setIsCheck(int isCheck) {
                this.isCheck = isCheck;
            }

            public String getDriveType() {
                return driveType;
            }

            public void setDriveType(String driveType) {
                this.driveType = driveType;
            }

            public String getOptionalPic() {
                return optionalPic;
            }

            public void setOptionalPic(String optionalPic) {
                this.optionalPic = optionalPic;
            }

            public String getLifePic() {
                return lifePic;
            }

            public void setLifePic(String lifePic) {
                this.lifePic = lifePic;
            }

            public String getChassisPic() {
                return chassisPic;
            }

            public void setChassisPic(String chassisPic) {
                this.chassisPic = chassisPic;
            }

            public int getPopularity() {
                return popularity;
            }

            public void setPopularity(int popularity) {
                this.popularity = popularity;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(double promotionPrice) {
                this.promotionPrice = promotionPrice;
            }
        }

        /**
         * Holds only a name, a remark and rvId, with no price or image fields. A view built from
         * these entries therefore has just those three values to show.
         */
        public static class RvOptionalBean implements Serializable {

            private String rvName;
            private String remark;
            private int rvId;

            public String getRvName() {
                return rvName;
            }

            public void setRvName(String rvName) {
                this.rvName = rvName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getRvId() {
                return rvId;
            }

            public void setRvId(int rvId) {
                this.rvId = rvId;
            }
        }

        /**
         * type and imageScore are raw ints with no range enforced. Nothing here filters the image
         * list by type or ranks it by imageScore.
         */
        public static class MfrsModelImagesBean implements Serializable {

            private int id;
            private int type;
            private int rvId;
            private String rvImage;
            private String createdAt;
            private String updatedAt;
            private int imageScore;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getRvId() {
                return rvId;
            }

            public void setRvId(int rvId) {
                this.rvId = rvId;
            }

            public String getRvImage() {
                return rvImage;
            }

            public void setRvImage(String rvImage) {
                this.rvImage = rvImage;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public void setCreatedAt(String createdAt) {
                this.createdAt = createdAt;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public void setUpdatedAt(String updatedAt) {
                this.updatedAt = updatedAt;
            }

            public int getImageScore() {
                return imageScore;
            }

            public void setImageScore(int imageScore) {
                this.imageScore = imageScore;
            }
        }

        /**
         * Repeats several ModelBean fields (rvName, bedspace, transmission, sellingPrice,
         * mfrsName, mfrsId, driveType), but it is a separate class. It has rvId in place of id,
         * adds remark and rvImage, and lacks promotionPrice, so a change to one class is not
         * reflected in the other.
         */
        public static class RecommendationBean implements Serializable {

            private int rvId;
            private String rvName;
            private String remark;
            private int bedspace;
            private int transmission;
            private double sellingPrice;
            private String mfrsName;
            private String rvImage;
            private int mfrsId;
            private String driveType;

            public int getRvId() {
                return rvId;
            }

            public void setRvId(int rvId) {
                this.rvId = rvId;
            }

            public String getRvName() {
                return rvName;
            }

            public void setRvName(String rvName) {
                this.rvName = rvName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public int getBedspace() {
                return bedspace;
            }

            public void setBedspace(int bedspace) {
                this.bedspace = bedspace;
            }

            public int getTransmission() {
                return transmission;
            }

            public void setTransmission(int transmission) {
                this.transmission = transmission;
            }

            public double getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(double sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public String getMfrsName() {
                return mfrsName;
            }

            public void setMfrsName(String mfrsName) {
                this.mfrsName = mfrsName;
            }

            public String getRvImage() {
                return rvImage;
            }

            public void setRvImage(String rvImage) {
                this.rvImage = rvImage;
            }

            public int getMfrsId() {
                return mfrsId;
            }

            public void setMfrsId(int mfrsId) {
                this.mfrsId = mfrsId;
            }

            public String getDriveType() {
                return driveType;
            }

            public void setDriveType(String driveType) {
                this.driveType = driveType;
            }
        }
    }
}
