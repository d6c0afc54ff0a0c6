/*
 * Static helpers for trailer-room listings: they turn a stored price value into a PricesBean or
 * into a label with today's price, convert between millisecond timestamps and day strings, and
 * build a room's facility label. Both price methods prepare their input the same way. A bare value
 * is wrapped as {"price": ...}, escaped newlines and backslashes are stripped by htmlStrip, and
 * the result is parsed with WoxingApplication.fromJson. Today's price is found by reducing both
 * the current time and each entry's date to a yyyy-MM-dd midnight timestamp string and comparing
 * them.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.CustomizationPublic;

import android.text.TextUtils;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.PricesBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaManageBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TuoguaManageCustomizationPublic {


    /**
     * 拖挂-今日房价Obj
     * @param isprice
     * @return
     */
    public static PricesBean getTodayRatesObj(String isprice){
        PricesBean isData;
        // Null or empty input, or JSON that fromJson turns into null, falls through to a new empty
        // PricesBean, so this method never returns null.
        if (!TextUtils.isEmpty(isprice)) {

            // A bare array such as [{...}] becomes {"price":[{...}]} so that it maps onto the
            // bean's price list; input that already holds the key is left as it is.
            if(!isprice.contains("{\"price\":"))
                isprice = "{\"price\":" + isprice + "}";

            isprice = htmlStrip(isprice);

            isData = WoxingApplication.fromJson(isprice, PricesBean.class);
            if(isData != null) {
                return isData;
            }
        }

        isData = new PricesBean();

        return isData;
    }

    /**
     * 拖挂-今日房价
     * @param isprice
     * @return
     */
    public static String getTodayRatesManage(String isprice) {
        if(isprice.isEmpty())
            return "未设置";

        if(!isprice.contains("{\"price\":"))
            isprice = "{\"price\":"+ isprice + "}";

        isprice = htmlStrip(isprice);

        PricesBean isData = WoxingApplication.fromJson(isprice, PricesBean.class);
        if(isData == null)
            return "未设置";

        for (PricesBean.PriceBean ss : isData.getPrice()) {
            // Both sides go through the same yyyy-MM-dd parse, so they compare as midnight
            // timestamps in the default time zone; the first entry falling on today wins and later
            // ones are ignored.
            String aaa = stampToDateyyyyMMdd(getsjhm());
            String ccc = ss.getDate();
            String aab=dateToStampyyyy_MM_dd(aaa);
            String bbb=dateToStampyyyy_MM_dd(ccc);
            if(bbb.equals(aab)){
                // Prices are stored in hundredths: an entry of 12800 is shown as 今日房价：¥128.0.
                return "今日房价：¥"+Double.valueOf(ss.getPrice())/100;
            }
        }
        return "未设置";
    }

    /**
     * 时间转毫秒时间戳
     * @return
     */
    public static Long getsjhm_Long(){
        Date time = new Date();
        Long isTime = time.getTime();
        return isTime;
    }

    /**
     * 时间转毫秒时间戳
     * @return
     */
    public static String getsjhm(){
        Date time = new Date();

        Long isTime = time.getTime();

        String test1 = isTime.toString();

        return test1;
    }

    /**
     * 将时间转换为时间戳
     * @param s
     * @return
     */
    public static String dateToStampyyyy_MM_dd(String s) {
        String format = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String res;
        // A string that does not start with a yyyy-MM-dd day gives null instead of an exception.
        try {
            Date date = simpleDateFormat.parse(s);
            long ts = date.getTime();
            res = String.valueOf(ts);
        } catch (ParseException e) {
            e.printStackTrace();
            res = null;
        }
        return res;
    }

    /**
     * 时间戳转时间
     * @param s
     * @return
     */
    private static String stampToDateyyyyMMdd(String s){
        String res;
        String format = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        // new Long throws NumberFormatException for a non-numeric string, so s must be a decimal
        // millisecond count such as the one getsjhm returns.
        long lt = new Long(s);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 时间戳转时间-yyyy.MM.dd
     * @param s
     * @return
     */
    public static int[] stampToDateyyyy_MM_dd(String s){
        int[] res;
        String format = "yyyy.MM.dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long lt = new Long(s);
        Date date = new Date(lt);
        String isdate = simpleDateFormat.format(date);
        // The dotted day becomes three ints, year, month and day, with the month counted from 1
        // because of the MM pattern.
        res = strToArray(isdate);
        return res;
    }


    public static  int[] strToArray(String str)
    {
        int[] tun = null;
        // Null or empty input returns null rather than an empty array, and any part that is not a
        // whole number makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(str)) {
            String[] arr=str.split("\\.");
            tun=new int[arr.length];
            for(int i=0;i<arr.length;i++)
                tun[i]=Integer.valueOf(arr[i]);
        }
        return tun;
    }


    private static String htmlStrip(String html) {
        if (TextUtils.isEmpty(html)) {
            return "";
        }
        // As regexes these match a literal backslash followed by n, and any single backslash; the
        // two-character sequence is removed first so its n is not left behind, and {\"price\":1}
        // becomes {"price":1}.
        String _NEW_LINE = "\\\\n";
        String _DELETE = "\\\\";

        return html.replaceAll(_NEW_LINE, "").replaceAll(_DELETE, "");
    }



    /**
     * 场地管理-拖挂列表lable
     *
     * @return
     */
    public static String getCampsiteManagelabel(TuoguaManageBean.TrailerRoomsBean dataList) {
        // Parts are appended in a fixed order, each followed by a space except the carport text;
        // area "30", capacity 4 and network 1 give "30m² 可住4人 网络 " with a trailing space.
        String is = "";

        if(!dataList.getArea().isEmpty()){
            is += (dataList.getArea())+"m² ";
        }
        if(dataList.getCapacity() > 0){
            is += ("可住"+dataList.getCapacity()+"人 ");
        }

        // Media is compared as the string "1", while the other facility flags are compared as the
        // int 1.
        if(dataList.getMedia().equals("1")){
            is += ("电视/电脑 ");
        }

        if(dataList.getNetwork() == 1){
            is += ("网络 ");
        }

        if(dataList.getFridge() == 1){
            is += ("冰箱 ");
        }

        if(dataList.getKitchen() == 1){
            is += ("厨房 ");
        }



        if(dataList.getOven() == 1){
            is += ("专用烧烤炉 ");
        }

        if(dataList.getCarport() == 1){
            is += ("专用车位");
        }

        return  is;
    }
}
