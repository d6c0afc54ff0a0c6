/*
 * Groups the data for one repair order: the OrderDetailsBean in orderRepair, a list of
 * PartsListBean parts, a VOSite, an AttestationBean identity, and three VOUserInfo values for
 * enterpriseUser, owner and repairManager. The outer class and PartsListBean are Serializable and
 * none of the fields are transient. Default serialization of the whole object therefore succeeds
 * only if OrderDetailsBean, VOUserInfo, VOSite and AttestationBean are serializable too. Apart
 * from that, the class only stores and returns values.
 */
package com.evdafen.wowo.mvp.MyF.bean.indent;

import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOUserInfo;

import java.io.Serializable;
import java.util.List;

public class indentMaintainDetailsBean implements Serializable {

    /**
     * The same VOUserInfo type serves three roles in this class, so only the field that holds a
     * value tells which party it is.
     */
    private VOUserInfo enterpriseUser;
    /**
     * The same AttestationBean type that authSetBean keeps in its list.
     */
    private AttestationBean enterpriseUserIdentity;
    private OrderDetailsBean orderRepair;
    private VOUserInfo owner;
    /**
     * Stays null until setPartsList is called, since no empty default is given, unlike the list in
     * authSetBean.
     */
    private List<PartsListBean> partsList;
    private VOUserInfo repairManager;
    private VOSite voSite;

    public VOUserInfo getEnterpriseUser() {
        return enterpriseUser;
    }

    public AttestationBean getEnterpriseUserIdentity() {
        return enterpriseUserIdentity;
    }

    public OrderDetailsBean getOrderRepair() {
        return orderRepair;
    }

    public VOUserInfo getOwner() {
        return owner;
    }

    public List<PartsListBean> getPartsList() {
        return partsList;
    }

    public VOUserInfo getRepairManager() {
        return repairManager;
    }

    public VOSite getVoSite() {
        return voSite;
    }

    public void setEnterpriseUser(VOUserInfo enterpriseUser) {
        this.enterpriseUser = enterpriseUser;
    }

    public void setEnterpriseUserIdentity(AttestationBean enterpriseUserIdentity) {
        this.enterpriseUserIdentity = enterpriseUserIdentity;
    }

    public void setOrderRepair(OrderDetailsBean orderRepair) {
        this.orderRepair = orderRepair;
    }

    public void setOwner(VOUserInfo owner) {
        this.owner = owner;
    }

    public void setPartsList(List<PartsListBean> partsList) {
        this.partsList = partsList;
    }

    public void setRepairManager(VOUserInfo repairManager) {
        this.repairManager = repairManager;
    }

    public void setVoSite(VOSite voSite) {
        this.voSite = voSite;
    }

    /**
     * Must be Serializable, since the outer class holds a list of these and is itself
     * Serializable.
     */
    public static class PartsListBean implements Serializable{
        /**
         * createTime : 2019-09-16 16:13:16
         * id : 5
         * isDeleted : false
         * isEnterpriseProvide : true
         * maintenancePrice : 7498
         * orderRepairId : 53
         * partsImage : 3755230c_e6ee_4c42_82cf_2ac965fc8a9b.png
         * partsName : 是多事当是多少事
         * partsNum : 2
         * partsPrice : 5995
         * updateTime : 2019-09-16 16:13:16
         */

        private String createTime;
        /**
         * A boxed Integer, so an unset id is null rather than 0; orderRepairId below is a plain
         * int and reads 0 when unset.
         */
        private Integer id;
        private boolean isDeleted;
        private boolean isEnterpriseProvide;
        /**
         * Not derived from the other numbers here: the sample has partsNum 2 and partsPrice 5995,
         * which multiply to 11990, while maintenancePrice is 7498.
         */
        private int maintenancePrice;
        private int orderRepairId;
        private String partsImage;
        private String partsName;
        private int partsNum;
        private int partsPrice;
        /**
         * Both times are kept as the strings received, in the sample's format, and are never
         * parsed in this class.
         */
        private String updateTime;

        public String getCreateTime() {
            return createTime;
        }

        public Integer getId() {
            return id;
        }

        /**
         * Named getIsDeleted, with a matching setIsDeleted, so bean tooling sees a property called
         * isDeleted rather than deleted; the same holds for isEnterpriseProvide.
         */
        public boolean getIsDeleted() {
            return isDeleted;
        }

        public boolean getIsEnterpriseProvide() {
            return isEnterpriseProvide;
        }

        public int getMaintenancePrice() {
            return maintenancePrice;
        }

        public int getOrderRepairId() {
            return orderRepairId;
        }

        public String getPartsImage() {
            return partsImage;
        }

        public String getPartsName() {
            return partsName;
        }

        public int getPartsNum() {
            return partsNum;
        }

        public int getPartsPrice() {
            return partsPrice;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIsDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        public void setIsEnterpriseProvide(boolean isEnterpriseProvide) {
            this.isEnterpriseProvide = isEnterpriseProvide;
        }

        public void setMaintenancePrice(int maintenancePrice) {
            this.maintenancePrice = maintenancePrice;
        }

        public void setOrderRepairId(int orderRepairId) {
            this.orderRepairId = orderRepairId;
        }

        public void setPartsImage(String partsImage) {
            this.partsImage = partsImage;
        }

        public void setPartsName(String partsName) {
            this.partsName = partsName;
        }

        public void setPartsNum(int partsNum) {
            this.partsNum = partsNum;
        }

        public void setPartsPrice(int partsPrice) {
            this.partsPrice = partsPrice;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
