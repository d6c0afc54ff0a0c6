/*
 * Holds a response listing one Mfrs entry's info together with its Rv products. The top level has
 * a status string and an AllMfrsRvProductBean, which pairs a single MfrsInfoBean with a list of
 * MfrsRvProductBean items. Each class only stores and returns values through getters and setters
 * with no checks, so unset fields stay null, 0 or 0.0. None of these classes implements
 * Serializable, unlike the nested types of ChangjiaCarDetailsBean.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.bean;

import com.evdafen.wowo.mvp.mvp.base.BaseError;

import java.util.List;

/**
 * getAllMfrsRvProduct() returns null until set, so callers must check it before reaching mfrsInfo
 * or the product list.
 */
public class ChangjiaPinpaiListBean extends BaseError {

    private AllMfrsRvProductBean allMfrsRvProduct;
    private String status;

    public AllMfrsRvProductBean getAllMfrsRvProduct() {
        return allMfrsRvProduct;
    }

    public void setAllMfrsRvProduct(AllMfrsRvProductBean allMfrsRvProduct) {
        this.allMfrsRvProduct = allMfrsRvProduct;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Only one MfrsInfoBean sits beside the whole product list. Nothing here checks that each
     * product's mfrsId or mfrsName matches that info object.
     */
    public static class AllMfrsRvProductBean {
        private MfrsInfoBean mfrsInfo;
        private List<MfrsRvProductBean> mfrsRvProduct;

        public MfrsInfoBean getMfrsInfo() {
            return mfrsInfo;
        }

        public void setMfrsInfo(MfrsInfoBean mfrsInfo) {
            this.mfrsInfo = mfrsInfo;
        }

        public List<MfrsRvProductBean> getMfrsRvProduct() {
            return mfrsRvProduct;
        }

        /**
         * Keeps the caller's list reference rather than a copy. A null list and an empty list are
         * stored as given and stay distinct, so a loop over getMfrsRvProduct() must handle null
         * separately.
         */
        public void setMfrsRvProduct(List<MfrsRvProductBean> mfrsRvProduct) {
            this.mfrsRvProduct = mfrsRvProduct;
        }

        /**
         * All eight fields are strings kept exactly as set, including contactPhone and
         * mfrsWebsite, so no phone number or web address format is checked here.
         */
        public static class MfrsInfoBean {

            private String brandLogo;
            private String contact;
            private String contactAddress;
            private String contactPhone;
            private String contactRemark;
            private String majorDes;
            private String mfrsName;
            private String mfrsWebsite;

            public String getBrandLogo() {
                return brandLogo;
            }

            public void setBrandLogo(String brandLogo) {
                this.brandLogo = brandLogo;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getContactAddress() {
                return contactAddress;
            }

            public void setContactAddress(String contactAddress) {
                this.contactAddress = contactAddress;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getContactRemark() {
                return contactRemark;
            }

            public void setContactRemark(String contactRemark) {
                this.contactRemark = contactRemark;
            }

            public String getMajorDes() {
                return majorDes;
            }

            public void setMajorDes(String majorDes) {
                this.majorDes = majorDes;
            }

            public String getMfrsName() {
                return mfrsName;
            }

            public void setMfrsName(String mfrsName) {
                this.mfrsName = mfrsName;
            }

            public String getMfrsWebsite() {
                return mfrsWebsite;
            }

            public void setMfrsWebsite(String mfrsWebsite) {
                this.mfrsWebsite = mfrsWebsite;
            }
        }

        /**
         * Has the same fields as ChangjiaCarDetailsBean's RecommendationBean minus remark plus
         * promotionPrice, yet it is an unrelated class. It does not implement Serializable, so
         * passing an instance through an ObjectOutputStream throws NotSerializableException.
         */
        public static class MfrsRvProductBean {

            private int bedspace;
            private String driveType;
            private int mfrsId;
            private String mfrsName;
            /**
             * Reads as 0.0 when never set, so an unset value cannot be told apart from a real
             * zero. Nothing here relates it to sellingPrice or checks that it is lower.
             */
            private double promotionPrice;
            private int rvId;
            private String rvImage;
            private String rvName;
            private double sellingPrice;
            private int transmission;

            public int getBedspace() {
                return bedspace;
            }

            public void setBedspace(int bedspace) {
                this.bedspace = bedspace;
            }

            public String getDriveType() {
                return driveType;
            }

            public void setDriveType(String driveType) {
                this.driveType = driveType;
            }

            public int getMfrsId() {
                return mfrsId;
            }

            public void setMfrsId(int mfrsId) {
                this.mfrsId = mfrsId;
            }

            public String getMfrsName() {
                return mfrsName;
            }

            public void setMfrsName(String mfrsName) {
                this.mfrsName = mfrsName;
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

            public String getRvName() {
                return rvName;
            }

            public void setRvName(String rvName) {
                this.rvName = rvName;
            }

            public double getSellingPrice() {
                return sellingPrice;
            }

            public void setSellingPrice(double sellingPrice) {
                this.sellingPrice = sellingPrice;
            }

            public int getTransmission() {
                return transmission;
            }

            public void setTransmission(int transmission) {
                this.transmission = transmission;
            }

            public double getPromotionPrice() {
                return promotionPrice;
            }

            public void setPromotionPrice(double promotionPrice) {
                this.promotionPrice = promotionPrice;
            }
        }
    }
}
