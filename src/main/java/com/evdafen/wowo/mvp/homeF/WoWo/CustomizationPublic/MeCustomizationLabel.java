/*
 * Static helpers that turn place types into icons and tags. Some set an image resource on a list
 * ImageView, and some map a type and subtype to a drawable id, then scale it into a Bitmap or a
 * Baidu map BitmapDescriptor. setWoWoLabelSubtype fills four tag TextViews from an
 * AdapterData.CollectBean. The map helpers share one path: a get...IcId method chooses the
 * resource id, BitmapFactory decodes it, and a Matrix shrinks it to 60% for the Bitmap variants
 * and 40% for the descriptor variants. No state is kept between calls.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.AdapterData;

public class MeCustomizationLabel {

    /**
     * Sets the list icon for subtypes 0, 1, 3 and 4; subtype 2 and any other value leave the
     * ImageView's current image in place.
     */
    public static void setWoWoLabel(int type, ImageView iv) {
        switch (type) {
            case 0:
                iv.setImageResource(R.mipmap.iv_wowo);
                break;
            case 1:
                iv.setImageResource(R.mipmap.iv_attraction);
                break;
            case 2:
                break;
            case 3:
                iv.setImageResource(R.mipmap.iv_food);
                break;
            case 4:
                iv.setImageResource(R.mipmap.iv_enterainment);
                break;
        }
    }

    /**
     * Decodes the marker from getChangjiaLabelMapIcId and returns a filtered copy scaled by 0.6 on
     * both axes, e.g. a 100x150 bitmap becomes 60x90.
     */
    public static Bitmap setChangjiaLabelMap1(Context context, int type) {
        int ic;
        ic = getChangjiaLabelMapIcId(type);
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ic);
        // 设置图片缩放比例
        Matrix matrix = new Matrix();
        matrix.postScale(0.6f, 0.6f);
        //生成新的图片
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    /**
     * Same steps as setChangjiaLabelMap1, but scaled by 0.4 (100x150 gives 40x60) and wrapped as a
     * BitmapDescriptor for a map overlay.
     */
    public static BitmapDescriptor setChangjiaLabelMap(Context context, int type) {
        int ic;
        ic = getChangjiaLabelMapIcId(type);

        //图标
        //根据指定的drawable目录下的资源id获得一个bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ic);
        // 设置图片缩放比例
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f);
        //生成新的图片
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        //标点点
        return BitmapDescriptorFactory.fromBitmap(resizeBmp);
    }

    /**
     * Every branch, default included, yields marker_buy, so type has no effect on the result.
     */
    public static int getChangjiaLabelMapIcId(int type) {
        int ic;
        switch (type) {
            case 0:
                ic = R.drawable.marker_buy;
                break;
            case 1:
                ic = R.drawable.marker_buy;
                break;
            case 2:
                ic = R.drawable.marker_buy;
                break;
            default:
                ic = R.drawable.marker_buy;
                break;
        }
        return ic;
    }

    /**
     * Types 0, 1, 3 and 4 are looked up in category 1 with the type itself as subtype, so type 3
     * gives marker_food. Type 20 is looked up in category 2 with Subtype and no style. The chosen
     * image is scaled to 0.6.
     */
    public static Bitmap setWoWoLabelMap1(Context context, int type, int Subtype, String style) {
        // ic keeps the default marker for type 2 and any type not listed.
        int ic = R.drawable.marker_wowo;
        switch (type) {
            case 0:
            case 1:
            case 3:
            case 4:
                ic = getWoWoLabelMapIcId(1, type, style);
                break;
            case 2:
                break;
            case 20:
                ic = getWoWoLabelMapIcId(2, Subtype, "");
                break;
        }

        //根据指定的drawable目录下的资源id获得一个bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ic);
        // 设置图片缩放比例
        Matrix matrix = new Matrix();
        matrix.postScale(0.6f, 0.6f);
        //生成新的图片
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    /**
     * Same type dispatch as setWoWoLabelMap1, then scaled to 0.4 and wrapped as a
     * BitmapDescriptor; e.g. type 20 with Subtype 2 yields marker_subtype_farm.
     */
    public static BitmapDescriptor setWoWoLabelMap(Context context, int type, int Subtype, String style) {
        int ic = R.drawable.marker_wowo;
        switch (type) {
            case 0:
            case 1:
            case 3:
            case 4:
                ic = getWoWoLabelMapIcId(1, type, style);
                break;
            case 2:
                break;
            case 20:
                ic = getWoWoLabelMapIcId(2, Subtype, "");
                break;
        }

        //图标
        //根据指定的drawable目录下的资源id获得一个bitmap
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), ic);
        // 设置图片缩放比例
        Matrix matrix = new Matrix();
        matrix.postScale(0.4f, 0.4f);
        //生成新的图片
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        //标点点
        return BitmapDescriptorFactory.fromBitmap(resizeBmp);
    }

    /**
     * Resolves a drawable id in two categories. Type 2 maps Subtype 0 to 2 to its own markers,
     * with normal as the fallback. Type 1 maps Subtype 0, 1, 3 and 4 and falls back to
     * marker_wowo. Any other type returns marker_wowo.
     */
    public static int getWoWoLabelMapIcId(int type, int Subtype, String style) {
        int ic = R.drawable.marker_wowo;
        if (type == 2)
        {
            switch (Subtype) {
                case 0:
                    ic = R.drawable.marker_subtype_normal;
                    break;
                case 1:
                    ic = R.drawable.marker_subtype_node;
                    break;
                case 2:
                    ic = R.drawable.marker_subtype_farm;
                    break;
                default:
                    ic = R.drawable.marker_subtype_normal;
                    break;
            }
        } else if (type == 1) {
            switch (Subtype) {
                case 0:
                    ic = R.drawable.marker_wowo;
                    break;
                case 1:
                    ic = R.drawable.marker_attraction;
                    break;
                case 2:
                    // Subtype 2 keeps the marker_wowo initial value.
                    break;
                case 3:
                    ic = R.drawable.marker_food;
                    break;
                case 4:
                    ic = R.drawable.marker_enterainment;
                    // The style checks run in this order and the first matching substring wins, so
                    // a style containing both "充电桩" and "其他" gets marker_enterainment_1. An empty
                    // or null style keeps marker_enterainment.
                    if (!TextUtils.isEmpty(style)) {
                        if (style.contains("本地特产")) {
                            ic = R.drawable.marker_enterainment_6;
                        } else if (style.contains("煤气站")) {
                            ic = R.drawable.marker_enterainment_2;
                        } else if (style.contains("爱心公益")) {
                            ic = R.drawable.marker_enterainment_3;
                        } else if (style.contains("菜市场")) {
                            ic = R.drawable.marker_enterainment_5;
                        } else if (style.contains("充电桩")) {
                            ic = R.drawable.marker_enterainment_1;
                        } else if (style.contains("其他")) {
                            ic = R.drawable.marker_enterainment_4;
                        }
                    }
                    break;
                default:
                    ic = R.drawable.marker_wowo;
                    break;
            }
        }
        return ic;
    }

    /**
     * Only flag 1 shows the view; any other value, including 0 or negatives, hides it with GONE so
     * it takes no layout space.
     */
    public static void setWoWoLabelTv(int flag, TextView tv) {
        if (flag == 1) tv.setVisibility(View.VISIBLE);
        else tv.setVisibility(View.GONE);
    }

    /**
     * Fills one row's icon and up to four tags from the bean. Type 1 picks the icon by subtype
     * through setWoWoLabel and picks tags by subtype. Type 2 uses the fixed iv_stay icon and the
     * four amenity flags. Other types leave the icon unchanged and all tags hidden.
     */
    public static void setWoWoLabelSubtype(AdapterData.CollectBean bean, ImageView tv00, TextView tv01, TextView tv02, TextView tv03, TextView tv04) {
        // All tags are hidden first so that a view that showed tags for an earlier bean does not
        // keep them; each branch below only turns on the ones that apply.
        tv01.setVisibility(View.GONE);
        tv02.setVisibility(View.GONE);
        tv03.setVisibility(View.GONE);
        tv04.setVisibility(View.GONE);
        if (bean.getType() == 1) {
            setWoWoLabel(bean.getSubtype(), tv00);
            switch (bean.getSubtype()) {
                case 0:
                    // Each amenity flag counts only when it equals exactly 1.
                    if (bean.getIsHasWater() == 1) {
                        tv01.setText("水");
                        tv01.setVisibility(View.VISIBLE);
                    }
                    if (bean.getIsHasElectric() == 1) {
                        tv02.setText("电");
                        tv02.setVisibility(View.VISIBLE);
                    }
                    if (bean.getIsHasToilet() == 1) {
                        tv03.setText("卫");
                        tv03.setVisibility(View.VISIBLE);
                    }
                    if (bean.getIsCanSwimming() == 1) {
                        tv04.setText("浴");
                        tv04.setVisibility(View.VISIBLE);
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(bean.getTicketPrice())) {
                        tv01.setVisibility(View.VISIBLE);
                        tv01.setText(bean.getTicketPrice());
                    }
                    String withDevice = bean.getWithDevice();
                    if (!TextUtils.isEmpty(withDevice)) {
                        if (withDevice.contains("酒店")) {
                            tv02.setVisibility(View.VISIBLE);
                            tv02.setText("酒店");
                        }
                        if (withDevice.contains("停车场")) {
                            tv03.setVisibility(View.VISIBLE);
                            tv03.setText("P");
                        }
                    }
                    String romanticTime = bean.getRomanticTime();
                    if (!TextUtils.isEmpty(romanticTime)) {
                        // Only the part before the first "-" is shown, e.g. "8:00-18:00" shows
                        // "8:00", and a value with no dash is shown whole. A value of just "-"
                        // splits to an empty array, which the length check covers. A value
                        // starting with "-" leaves rs[0] empty, so the tag stays hidden.
                        String[] rs = romanticTime.split("-");
                        if (rs.length > 0 && !TextUtils.isEmpty(rs[0])) {
                            tv04.setVisibility(View.VISIBLE);
                            tv04.setText(rs[0]);
                        }
                    }

                    break;
                case 2:
                    break;
                case 3:
                    if (!TextUtils.isEmpty(bean.getConsume())) {
                        tv01.setVisibility(View.VISIBLE);
                        tv01.setText(bean.getConsume());
                    }
                    String impression = bean.getImpression();
                    if (!TextUtils.isEmpty(impression)) {
                        if (impression.contains("特色")) {
                            tv02.setVisibility(View.VISIBLE);
                            tv02.setText("特色");
                        }
                        if (impression.contains("新鲜")) {
                            tv03.setVisibility(View.VISIBLE);
                            tv03.setText("新鲜");
                        }
                        if (impression.contains("卫生")) {
                            tv04.setVisibility(View.VISIBLE);
                            tv04.setText("卫生");
                        }
                    }
                    break;
                case 4:
                    // All six checks write the same tv02, so when several substrings match, the
                    // last one wins; e.g. a style with both "公益" and "其他" shows "其他". tv01, tv03
                    // and tv04 stay hidden for this subtype.
                    String Style = bean.getStyle();
                    if (!TextUtils.isEmpty(Style)) {
                        if (Style.contains("公益")) {
                            tv02.setVisibility(View.VISIBLE);
                            tv02.setText("公益");
                        }
                        if (Style.contains("电桩")) {
                            tv02.setVisibility(View.VISIBLE);
                            tv02.setText("电桩");
                        }
                        if (Style.contains("特产")) {
                            tv02.setVisibility(View.VISIBLE);
                            tv02.setText("特产");
                        }
                        if (Style.contains("气站")) {
                            tv02.setVisibility(View.VISIBLE);
                            tv02.setText("气站");
                        }
                        if (Style.contains("菜")) {
                            tv02.setVisibility(View.VISIBLE);
                            tv02.setText("菜场");
                        }
                        if (Style.contains("其他")) {
                            tv02.setVisibility(View.VISIBLE);
                            tv02.setText("其他");
                        }
                    }
                    break;
            }
        } else if (bean.getType() == 2) {
            if (bean.getIsHasWater() == 1) {
                tv01.setText("水");
                tv01.setVisibility(View.VISIBLE);
            }
            if (bean.getIsHasElectric() == 1) {
                tv02.setText("电");
                tv02.setVisibility(View.VISIBLE);
            }
            if (bean.getIsHasToilet() == 1) {
                tv03.setText("卫");
                tv03.setVisibility(View.VISIBLE);
            }
            // Type 2 reads getIsCanBathe for the fourth tag, where type 1 subtype 0 reads
            // getIsCanSwimming.
            if (bean.getIsCanBathe() == 1) {
                tv04.setText("浴");
                tv04.setVisibility(View.VISIBLE);
            }
            tv00.setImageResource(R.mipmap.iv_stay);
        }

    }
}
