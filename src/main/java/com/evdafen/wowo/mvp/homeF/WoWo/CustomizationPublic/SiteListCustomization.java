/*
 * Turns site data into list-row display: distance strings between a site and a user position, a
 * type icon, and short tag labels. Distances come from Distance.GetDistance, treated as metres,
 * and are shown in metres or nearby text below 1 km and as one-decimal kilometres above. Overloads
 * without a user position read it from the SpUtils keys Longitude and Latitude, defaulting to
 * 116.4 and 39.9. setWoWoLabelSubtype puts tags into four fixed slots and then calls setTvSize,
 * while setWoWoSubtype collects deduplicated tags and packs them into views in order. All methods
 * are static and the class keeps no state.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.utils.Distance;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.text.DecimalFormat;
import java.util.HashSet;
import java.util.Set;

/**
 * 精简列表
 */
public class SiteListCustomization {


    /**
     * 距离位置以及状态
     */
    public static void getLocation(Double SLoLN, Double SLoLA, Double UpLN, Double UpLA, TextView tv) {

        // A null longitude on either side blanks the text; only the longitudes are null-checked,
        // and the latitudes are used as passed.
        if (SLoLN == null||UpLN==null) {
            tv.setText("");
        }
        DecimalFormat df = new DecimalFormat("#.0");
        try {
            // A non-positive longitude on either side is treated as no position and shows the
            // 9999+km placeholder instead of a distance.
            if (SLoLN >0&&UpLN>0) {
                double s = Distance.GetDistance(SLoLN, SLoLA, UpLN, UpLA);
                double num = s / 1000.0;
                // Below 1 km the raw double is shown, so 850 m prints as 距你850.0米; from 1 km up,
                // e.g. 12345 m, num is 12.345 and the #.0 pattern prints 距你12.3KM.
                if ((int) num == 0) {
                    tv.setText("距你" + s + "米");
                } else {
                    tv.setText("距你" + df.format(num) + "KM");
                }
            } else {
                tv.setText("距你9999+km");
            }
            // Reached only when a text was set without an exception, so a failed calculation
            // leaves the visibility unchanged.
            tv.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Distance from the stored position to the given point: 附近 below 1 km, 距你x.xkm with a trailing
     * space otherwise, and 未知 for a non-positive longitude or any exception; the result is empty
     * only when the given longitude is null.
     */
    public static String getLocationYb(Double longitude, Double latitude) {
        double s = 0;
        Double SLoLN = null;
        Double SLoLA = null;
        Double UpLN = 0.0;
        Double UpLA = 0.0;
        DecimalFormat df = new DecimalFormat("#.0");
        SLoLN = Double.valueOf(SpUtils.get("Longitude", "116.4").toString());
        SLoLA = Double.valueOf(SpUtils.get("Latitude", "39.9").toString());
        UpLN = longitude;
        UpLA = latitude;

        if (SLoLN == null||UpLN==null) {
            return "";
        }
        try {
            if (SLoLN > 0&&UpLN>0) {
                s = Distance.GetDistance(UpLN, UpLA, SLoLN, SLoLA);
                double num = s / 1000.0;
                // Anything under 1000 m, e.g. 640 m giving num 0.64, reads 附近 with no figure.
                if ((int) num == 0) {
                    return "附近";
                } else {
                    return "距你" + df.format(num) + "km ";
                }
            } else {
                return "未知";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "未知";
    }

    /**
     * 距离位置以及状态
     */
    public static String getLocation(Double SLoLN, Double SLoLA, Double UpLN, Double UpLA) {
        // Returns the text instead of setting it: whole metres below 1 km (850.7 m gives 距你850米)
        // and one decimal with lower-case km above; the result is empty for a null or non-positive
        // longitude or after an exception.
        DecimalFormat df = new DecimalFormat("#.0");
        try {
            if (SLoLN == null||UpLN==null) {
                return "";
            }
            if (SLoLN >0 && UpLN > 0) {
                double s = Distance.GetDistance(SLoLN, SLoLA, UpLN, UpLA);

                double num = s / 1000.0;
                if ((int) num == 0) {

                    return "距你" + (int) s + "米";
                } else {

                    return "距你" + df.format(num) + "km";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return "";
    }


    /**
     * Takes a distance already in km: null gives 未知, anything below 1 gives 附近, and e.g. 3.26
     * gives 距你3.3km.
     */
    public static String getLocationYb(Double num) {
        DecimalFormat df = new DecimalFormat("#.0");
            if (num == null) {
                return "未知";
            }
            if (num < 1) {
                return "附近";
            } else {
                return "距你" + df.format(num) + "km";
            }
    }


    /**
     * The site point goes first and the stored position second; the result is whole metres below 1
     * km or upper-case KM above, and is empty when either longitude is null or non-positive or the
     * calculation throws.
     */
    public static String getLocation(Double longitude, Double latitude) {
        Double SLoLN = Double.valueOf(SpUtils.get("Longitude", "116.4").toString());
        Double SLoLA = Double.valueOf(SpUtils.get("Latitude", "39.9").toString());
        DecimalFormat df = new DecimalFormat("#.0");
        try {
            if (SLoLN == null||longitude==null ) {
                return "";
            }
            if (longitude > 0 && SLoLN > 0) {
                double s = Distance.GetDistance(longitude, latitude, SLoLN, SLoLA);


                double num = s / 1000.0;
                if ((int) num == 0) {

                    return "距你" + (int) s + "米";
                } else {

                    return "距你" + df.format(num) + "KM";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";

    }

    /**
     * 距离位置以及状态
     */
    public static String getLocation(Double num) {
        // Takes a distance in km: null gives an empty string, below 1 it converts to whole metres
        // (0.4 gives 距你400米), and otherwise it keeps one decimal with KM (3.26 gives 距你3.3KM).
        DecimalFormat df = new DecimalFormat("#.0");
        if (num == null) {
            return "";
        }


        if (num < 1) {

            return "距你" + (int) (num * 1000) + "米";
        } else {

            return "距你" + df.format(num) + "KM";
        }

    }


    /**
     * Maps a site type code to its icon; only codes 1, 2, 3, 4 and 10 have one, and any other code
     * leaves the image as it was.
     */
    public static void setWoWoLabel(int showisite, ImageView imageView) {
        switch (showisite) {
            case 1:
                imageView.setImageResource(R.drawable.ic_site_wowo);
                break;
            case 2:
                imageView.setImageResource(R.drawable.ic_site_food);
                break;
            case 3:
                imageView.setImageResource(R.drawable.ic_site_scenery);
                break;
            case 4:
                imageView.setImageResource(R.drawable.ic_site_interest);
                break;
            case 10:
                imageView.setImageResource(R.drawable.ic_site_campsite);
                break;
        }
    }

    /**
     * 详情标签
     *
     * @param imageView
     * @param tv1
     * @param tv2
     * @param tv3
     * @param tv4
     */
    public static void setWoWoLabelSubtype(VOSite model, ImageView imageView, TextView tv1, TextView tv2, TextView tv3,
            TextView tv4) {
        // Each tag kind owns a fixed slot, so all four slots are hidden first and only slots with
        // a matching tag reappear; a reused row therefore never shows an earlier site's tags.
        TextView[] textViews = {tv1, tv2, tv3, tv4};
        textViews[0].setVisibility(View.GONE);
        textViews[1].setVisibility(View.GONE);
        textViews[2].setVisibility(View.GONE);
        textViews[3].setVisibility(View.GONE);
        // The branches for types 1, 2, 3, 4 and 10 all dereference getSubSite(), so it must be
        // non-null for those types; other types just get the icon step and sizing.
        setWoWoLabel(model.getSiteType(), imageView);

        switch (model.getSiteType()) {
            case 1:
                // Type 1 icon codes map to slots: 27 to slot 0, 8 to slot 1, 25 to slot 2 and 21
                // to slot 3; unknown codes are ignored and a repeated code rewrites the same slot.
                if (model.getSubSite().getIconList() != null) {
                    for (int i = 0; i < model.getSubSite().getIconList().length; i++) {
                        switch (model.getSubSite().getIconList()[i]) {
                            case 25:
                                textViews[2].setText("卫");
                                textViews[2].setVisibility(View.VISIBLE);
                                break;
                            case 21:
                                textViews[3].setText("泳");
                                textViews[3].setVisibility(View.VISIBLE);
                                break;
                            case 8:
                                textViews[1].setText("电");
                                textViews[1].setVisibility(View.VISIBLE);
                                break;
                            case 27:
                                textViews[0].setText("水");
                                textViews[0].setVisibility(View.VISIBLE);
                                break;
                        }
                    }
                }
                break;
            case 2:
                // Only a consume value above 99 shows, as ¥ plus PayUtils.getAmountInt of it, in
                // slot 0; at 99 or less slot 0 stays hidden.
                if (model.getSubSite().getConsume() != null && model.getSubSite().getConsume() > 99) {
                    textViews[0].setVisibility(View.VISIBLE);
                    final String price1 = "\u00A5" + PayUtils.getAmountInt(model.getSubSite().getConsume());

                    // Strings longer than two characters get size 8, so ¥5 gets 10; setTvSize runs
                    // after the switch and replaces either size.
                    if (price1.length() > 2) {
                        textViews[0].setTextSize(8);
                    } else {
                        textViews[0].setTextSize(10);
                    }
                    textViews[0].setText(price1);

                }
                // Impressions are matched by substring, so one entry can show several of slots 1
                // to 3, and each slot shows a fixed label rather than the entry text.
                String[] impressionList = model.getSubSite().getImpressionList();
                if (impressionList != null) {
                    for (String str : impressionList) {
                        if (str.contains("特色")) {
                            textViews[1].setVisibility(View.VISIBLE);
                            textViews[1].setText("特色");
                        }
                        if (str.contains("新鲜")) {
                            textViews[2].setVisibility(View.VISIBLE);
                            textViews[2].setText("新鲜");
                        }
                        if (str.contains("卫生")) {
                            textViews[3].setVisibility(View.VISIBLE);
                            textViews[3].setText("卫生");
                        }
                    }
                }
                break;
            case 3:
                String[] recommendSeasonList = model.getSubSite().getRecommendSeasonList();
                // Only the first recommended season is shown, as given, in slot 0.
                if (recommendSeasonList != null && recommendSeasonList.length > 0 && !TextUtils.isEmpty(recommendSeasonList[0])) {
                    textViews[0].setVisibility(View.VISIBLE);
                    textViews[0].setText(recommendSeasonList[0]);
                }

                if (model.getSubSite().getTicketPrice() != null && model.getSubSite().getTicketPrice() > 99) {
                    textViews[1].setVisibility(View.VISIBLE);
                    final String price2 = "\u00A5" + PayUtils.getAmountInt(model.getSubSite().getTicketPrice());
                    textViews[1].setText(price2);
                }
                String[] strings = model.getSubSite().getFacilitiesList();
                if (strings != null) {
                    // Facilities containing 酒店 fill slot 2, and those containing 停车场 show P in
                    // slot 3.
                    for (String facilities : strings) {
                        if (facilities.contains("酒店")) {
                            textViews[2].setVisibility(View.VISIBLE);
                            textViews[2].setText("酒店");
                        }
                        if (facilities.contains("停车场")) {
                            textViews[3].setVisibility(View.VISIBLE);
                            textViews[3].setText("P");
                        }
                    }
                }
                break;
            case 4:
                String style = model.getSubSite().getStyle();
                // The style checks run in this order and the first match wins, so a style
                // containing both 公益 and 电桩 shows 公益; a non-empty style that matches none leaves
                // slot 0 hidden, while an empty or null style shows 其他.
                if (!TextUtils.isEmpty(style)) {
                    if (style.contains("公益")) {
                        textViews[0].setVisibility(View.VISIBLE);
                        textViews[0].setText("公益");
                    } else if (style.contains("电桩")) {
                        textViews[0].setVisibility(View.VISIBLE);
                        textViews[0].setText("电桩");
                    } else if (style.contains("特产")) {
                        textViews[0].setVisibility(View.VISIBLE);
                        textViews[0].setText("特产");
                    } else if (style.contains("气站")) {
                        textViews[0].setVisibility(View.VISIBLE);
                        textViews[0].setText("气站");
                    } else if (style.contains("菜市")) {
                        textViews[0].setVisibility(View.VISIBLE);
                        textViews[0].setText("菜场");
                    } else if (style.contains("其他")) {
                        textViews[0].setVisibility(View.VISIBLE);
                        textViews[0].setText("其他");
                    }
                } else {
                    textViews[0].setVisibility(View.VISIBLE);
                    textViews[0].setText("其他");
                }
                break;
            case 10:
                // Type 10 uses other icon codes for the same slots: 59 to slot 0, 62 to slot 1, 61
                // to slot 2 and 60 to slot 3, with 浴 where type 1 shows 泳.
                if(model.getSubSite().getIconList()!=null){
                    for (int i = 0; i < model.getSubSite().getIconList().length; i++) {
                        switch (model.getSubSite().getIconList()[i]) {
                            case 61:
                                // 卫
                                textViews[2].setText("卫");
                                textViews[2].setVisibility(View.VISIBLE);
                                break;
                            case 60:
                                //浴
                                textViews[3].setText("浴");
                                textViews[3].setVisibility(View.VISIBLE);
                                break;
                            case 62:
                                // 电
                                textViews[1].setText("电");
                                textViews[1].setVisibility(View.VISIBLE);
                                break;
                            case 59:
                                //水
                                textViews[0].setText("水");
                                textViews[0].setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
        }

        // Runs after every branch and also sizes hidden slots by whatever text they still hold.
        setTvSize(textViews);
    }

    /**
     * Sizes each view in sp by text length: one character 14, two 12, three 11, and anything else,
     * including empty text, 9.
     */
    public static void setTvSize(TextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            if (textViews[i].getText().toString().length() == 1) {
                textViews[i].setTextSize(14);
            } else if (textViews[i].getText().toString().length() == 2) {
                textViews[i].setTextSize(12);
            } else if (textViews[i].getText().toString().length() == 3) {
                textViews[i].setTextSize(11);
            } else {
                textViews[i].setTextSize(9);
            }
        }
    }


    /**
     * 我有列表tab
     *
     * @param model
     * @param textViews
     */
    public static void setWoWoSubtype(VOSite model, TextView... textViews) {
        // Unlike the slot version, tags here are packed into the first views in order; callers
        // must pass at least as many views as tags, and at least seven whenever one to four tags
        // are found, because index 6 is touched.
        if (textViews == null) {
            return;
        }
        // The HashSet drops repeated tags, so two 停车场 facilities add a single 停, but its iteration
        // order is not insertion order, so which view gets which tag is not fixed.
        final Set<String> tabsList = new HashSet<>();//索引需要去重
        switch (model.getSiteType()) {
            case 1:
                // This uses the same icon codes as the slot version, but the labels can differ,
                // e.g. 21 gives 游泳 here, and parking and 公益 styles give 停 and 爱心公益.
                if (model.getSubSite().getIconList() != null) {
                    for (int i = 0; i < model.getSubSite().getIconList().length; i++) {
                        switch (model.getSubSite().getIconList()[i]) {
                            case 25:
                                tabsList.add("卫");
                                break;
                            case 21:
                                tabsList.add("游泳");
                                break;
                            case 8:
                                tabsList.add("电");
                                break;
                            case 27:
                                tabsList.add("水");
                                break;
                        }
                    }
                }
                break;
            case 2:
                if (model.getSubSite().getConsume() != null && model.getSubSite().getConsume() > 99) {
                    final String price1 = "\u00A5" + PayUtils.getAmountInt(model.getSubSite().getConsume());
                    tabsList.add(price1);
                }
                String[] impressionList = model.getSubSite().getImpressionList();
                if (impressionList != null) {
                    for (String str : impressionList) {
                        if (str.contains("特色")) {
                            tabsList.add("特色");
                        }
                        if (str.contains("新鲜")) {
                            tabsList.add("新鲜");
                        }
                        if (str.contains("卫生")) {
                            tabsList.add("卫生");
                        }
                    }
                }
                break;
            case 3:
                String[] recommendSeasonList = model.getSubSite().getRecommendSeasonList();
                if (recommendSeasonList != null && recommendSeasonList.length > 0 && !TextUtils.isEmpty(recommendSeasonList[0])) {
                    tabsList.add(recommendSeasonList[0]);
                }
                if (model.getSubSite().getTicketPrice() != null && model.getSubSite().getTicketPrice() > 99) {
                    final String price2 = "\u00A5" + PayUtils.getAmountInt(model.getSubSite().getTicketPrice());
                    tabsList.add(price2);
                }
                String[] strings = model.getSubSite().getFacilitiesList();
                if (strings != null) {
                    for (String facilities : strings) {
                        if (facilities.contains("酒店")) {
                            tabsList.add("酒店");
                        }
                        if (facilities.contains("停车场")) {
                            tabsList.add("停");
                        }
                    }
                }
                break;
            case 4:
                String style = model.getSubSite().getStyle();
                if (!TextUtils.isEmpty(style)) {
                    if (style.contains("公益")) {
                        tabsList.add("爱心公益");
                    } else if (style.contains("电桩")) {
                        tabsList.add("电桩");
                    } else if (style.contains("特产")) {
                        tabsList.add("特产");
                    } else if (style.contains("气站")) {
                        tabsList.add("气站");
                    } else if (style.contains("菜市")) {
                        tabsList.add("菜场");
                    } else if (style.contains("其他")) {
                        tabsList.add("其他");
                    }
                } else {
                    tabsList.add("其他");
                }
                break;
            case 10:
                if(model.getSubSite().getIconList()!=null){
                    for (int i = 0; i < model.getSubSite().getIconList().length; i++) {
                        switch (model.getSubSite().getIconList()[i]) {
                            case 61:
                                // 卫
                                tabsList.add("卫");
                                break;
                            case 60:
                                //浴
                                tabsList.add("浴");
                                break;
                            case 62:
                                // 电
                                tabsList.add("电");
                                break;
                            case 59:
                                //水
                                tabsList.add("水");
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
        }

        // Fills views 0 to n-1 with the n tags in the set's iteration order; toArray is rebuilt on
        // each pass.
        for (int i = 0; i < tabsList.size(); i++) {
            String db = (String) tabsList.toArray()[i];
            textViews[i].setText(db);
            textViews[i].setVisibility(View.VISIBLE);
        }
        // Every view from index n upward is set GONE, and the size checks below then override some
        // of these.
        for (int i = 0; i < textViews.length; i++) {
            if(i>=tabsList.size()){
                textViews[i].setVisibility(View.GONE);
            }
        }
        // With one or two tags, views 1 or 2 and 6 become INVISIBLE rather than GONE, so they keep
        // their space; e.g. one tag leaves views 1, 2 and 6 holding space while 3 to 5 are gone.
        if (tabsList.size() == 1) {
            textViews[1].setVisibility(View.INVISIBLE);
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[6].setVisibility(View.INVISIBLE);
        }
        if (tabsList.size() == 2) {
            textViews[2].setVisibility(View.INVISIBLE);
            textViews[6].setVisibility(View.INVISIBLE);
        }
        // With three tags, view 2 already holds the third tag and view 6 only keeps its space.
        if (tabsList.size() == 3) {
            textViews[2].setVisibility(View.VISIBLE);
            textViews[6].setVisibility(View.INVISIBLE);
        }
        // With four tags, the tag at set index 3 is copied to view 6 and view 3, which held it, is
        // removed, so the fourth tag moves from index 3 to index 6; five or more tags match none
        // of these checks.
        if (tabsList.size() == 4) {
            String db = (String) tabsList.toArray()[3];
            textViews[6].setText(db);
            textViews[6].setVisibility(View.VISIBLE);
            textViews[3].setVisibility(View.GONE);
        }
    }



}
