/*
 * Writes and reads the app's QR code payloads. RichScanGetBitmap wraps a type and data into a JSON
 * object and renders it as a square code. open takes text decoded by the scanner and decides, in a
 * fixed order, whether it is a promotion link, another web link or one of the JSON payloads, then
 * starts the matching screen or server request. Any text it cannot place returns false so the
 * scanner can tell the user.
 */
package com.evdafen.wowo.mvp.utils.RichScan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * The app's QR codes: {"type":..,"data":..} JSON. Type "1" carries a user id (opens that user's
 * page), type "4" a supply coupon {supplyId, receiveUserId} (the organiser hands the supply out).
 * Scanned web links open in the in-app browser, promotion links in TianYaActivity.
 */
public class RichScanCreateLogic {
    /**
     * Width and height, in pixels, of the generated code.
     */
    private static final int SIZE = 400;
    private static final String PROMOTION = "promotion/verify/";

    public static Bitmap RichScanGetBitmap(String type, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        // Gson turns data into a JSON tree, so user id 42 with type 1 becomes
        // {"type":"1","data":42}, which open reads back with getAsInt.
        o.add("data", new Gson().toJsonTree(data));
        return CodeUtils.createImage(o.toString(), SIZE, SIZE, null);
    }

    /** Opens what a scanned text points to; returns false when the text is not one of ours. */
    public static boolean open(Activity activity, String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Checked before the generic web case, since promotion links are web links too. Only the
        // text after the last slash is passed on, so a link ending in verify/AB12 sends AB12.
        if (text.contains(PROMOTION)) {
            Intent intent = new Intent(activity, TianYaActivity.class);
            intent.putExtra("url", text.substring(text.lastIndexOf('/') + 1));
            activity.startActivity(intent);
            return true;
        }
        if (text.startsWith("http://") || text.startsWith("https://")) {
            MeCustomization.setSkipDetailsHtml(text, activity);
            return true;
        }
        JsonObject o;
        String type;
        try {
            // Text that is not JSON, or JSON that is not an object, throws here and counts as not
            // ours; a missing type becomes an empty string and lands in default.
            o = JsonParser.parseString(text).getAsJsonObject();
            type = o.has("type") ? o.get("type").getAsString() : "";
        } catch (RuntimeException e) {
            return false;
        }
        switch (type) {
            case "1":
                int userId;
                try {
                    userId = o.get("data").getAsInt();
                } catch (RuntimeException e) {
                    return false;
                }
                userDataActivity.startuserDataActivity(activity, userId);
                return true;
            case "4":
                int supplyId;
                int receiveUserId;
                try {
                    // A missing data object or field gives null and then a NullPointerException,
                    // which the catch turns into false like any wrong type.
                    JsonObject d = o.getAsJsonObject("data");
                    supplyId = d.get("supplyId").getAsInt();
                    receiveUserId = d.get("receiveUserId").getAsInt();
                } catch (RuntimeException e) {
                    return false;
                }
                new BaseModel();
                BaseModel.httpService3_x.SecondUrl(supplyId, receiveUserId)
                        .compose(new CommonTransformer())
                        .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);
                                ToastUtil.setToastContextShort(e.message, activity);
                            }

                            @Override
                            public void onNext(String code) {
                                ToastUtil.setToastContextShort("物资已发放：" + code, activity);
                            }
                        });
                // True is returned as soon as the request is sent; the outcome arrives later as a
                // toast.
                return true;
            default:
                return false;
        }
    }
}
