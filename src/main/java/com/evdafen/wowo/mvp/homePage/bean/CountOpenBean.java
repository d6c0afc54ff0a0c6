/*
 * Keeps five m-prefixed and five u-prefixed counters, with Lombok @Data accessors, and reports
 * whether each group's total is positive.
 */
package com.evdafen.wowo.mvp.homePage.bean;

import lombok.Data;

@Data
public class CountOpenBean {


    /**
     * mActivityRegistration : 0
     * mActivitySponsor : 0
     * mRvrent : 0
     * mRepair : 0
     * mCamp : 0
     * uActivityRegistration : 0
     * uActivitySponsor : 0
     * uRvrent : 0
     * uRepair : 0
     * uCamp : 15
     */

    private int mActivityRegistration;
    private int mActivitySponsor;
    private int mRvrent;
    private int mRepair;
    private int mCamp;
    private int uActivityRegistration;
    private int uActivitySponsor;
    private int uRvrent;
    private int uRepair;
    private int uCamp;

    /**
     * 商家合计
     */
    public boolean MerchantIsShow() {
       // Sums the five m counters; all zeros gives false, while mCamp = 2 alone gives true.
       return mActivityRegistration + mActivitySponsor +
               mRvrent + mRepair + mCamp   > 0;
    }
    /**
     * 用户合计
     */
    public boolean UserIsShow() {
        // The sample data above, with only uCamp = 15, returns true here.
        return uActivityRegistration + uActivitySponsor +
                uRvrent + uRepair + uCamp   > 0;
    }

}
