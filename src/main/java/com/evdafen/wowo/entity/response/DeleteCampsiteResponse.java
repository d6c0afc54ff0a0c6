/*
 * Extends Response with five per-type counts, all held as Strings, matching the five types that
 * have labels in Constant's maps.
 */
package com.evdafen.wowo.entity.response;

public class DeleteCampsiteResponse extends Response {

    /**
     * wowo_count : 0
     * attraction_count : 0
     * stay_count : 0
     * food_count : 0
     * enterainment_count : 0
     */

    private String wowo_count;
    private String attraction_count;
    private String stay_count;
    private String food_count;
    private String enterainment_count;

    /**
     * Counts arrive as Strings, so arithmetic needs Integer.parseInt first; a count never set
     * stays null rather than 0, and parseInt throws on null.
     */
    public String getWowo_count() {
        return wowo_count;
    }

    /**
     * Being Strings, these values can go straight into SystemSetting, whose KEY_WOWO_COUNT and
     * sibling keys share these field names.
     */
    public void setWowo_count(String wowo_count) {
        this.wowo_count = wowo_count;
    }

    public String getAttraction_count() {
        return attraction_count;
    }

    public void setAttraction_count(String attraction_count) {
        this.attraction_count = attraction_count;
    }

    public String getStay_count() {
        return stay_count;
    }

    public void setStay_count(String stay_count) {
        this.stay_count = stay_count;
    }

    public String getFood_count() {
        return food_count;
    }

    public void setFood_count(String food_count) {
        this.food_count = food_count;
    }

    public String getEnterainment_count() {
        return enterainment_count;
    }

    public void setEnterainment_count(String enterainment_count) {
        this.enterainment_count = enterainment_count;
    }
}
