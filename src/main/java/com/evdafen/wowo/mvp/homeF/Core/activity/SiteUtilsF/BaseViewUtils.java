/*
 * Helpers for site detail screens, in two parts. The first is a set of InputFilters that reject
 * inserted text containing characters outside an allowed set, or a lone space or newline. The
 * second is a pair of scroll listeners that fade a top bar in over the first 45dp of scroll. The
 * filters go through filterInput, which runs the shared pattern and shows a toast on a hit. The
 * fade uses the precomputed pixel distance that getDp also exposes, and setSiteDataImgh positions
 * an image frame from a width stored in SpUtils under "width".
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.util.DensityUtil;

public class BaseViewUtils {
    private static Pattern emoji = Pattern.compile(
            "[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
            Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

    private static Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_,.?!:;\u2026~_\\-\"\"/@*+'()<>{}/[/]()<>{}\\[\\]=%&$|\\/\u2640\u2642#\u00a5\u00a3\u00a2\u20ac\"^` \uff0c\u3002\uff1f\uff01\uff1a\uff1b\u2026\u2026\uff5e\u201c\u201d\u3001\u201c\uff08\uff09\u201d\u3001\uff08\u2014\u2014\uff09\u2018\u2019\uff20\u2018\u00b7\u2019\uff06\uff0a\uff03\u300a\u300b\uffe5\u300a\u3008\u3009\u300b\u3008\uff04\u3009\uff3b\uff3d\uffe1\uff3b\uff3d\uff5b\uff5d\uff5b\uff5d\uffe0\u3010\u3011\u3010\u3011\uff05\u3016\u3017\u3016\u3017\uff0f\u3014\u3015\u3014\u3015\uff3c\u300e\u300f\u300e\u300f\uff3e\u300c\u300d\u300c\u300d\uff5c\ufe41\ufe42\uff40\uff0e]");

    /**
     * 过滤特殊字符串
     *
     * @return 含有特殊字符时返回空串，否则返回 null
     */
    public static CharSequence filterInput(CharSequence s, Context context) {
        // The result is meant as an InputFilter return value: "" drops the inserted text, and null
        // keeps it unchanged.
        CharSequence filtering = getCharSequence(s, context);
        return filtering;
    }

    @Nullable
    private static CharSequence getCharSequence(CharSequence s, Context context) {
        /**
         * 通过 find() 方法判断字符中是否含有特殊字符
         * 如果包含，提示并返回空串
         */
        Matcher matcher = pattern.matcher(s);
        // find() scans the whole source, so one disallowed character anywhere rejects the entire
        // inserted chunk. Pasting ten characters with one bad one inserts none of them and shows
        // the toast once.
        boolean find = matcher.find();
        if (find) {
            ToastUtil.setToastContextShort("不支持输入特殊符号", context);
            return "";
        }
        return null;
    }

    /**
     * 限制输入特殊符号
     */
    public static void setEditTextInputEmojiMatcher(EditText editText, Context context) {
        // setFilters replaces the EditText's whole filter array, so any earlier filter, such as a
        // length limit, is dropped.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                CharSequence filtering = filterInput(source, context);
                return filtering;
            }
        }});
    }

    /**
     * 限制输入框不能有特殊符号（isEmoji 为 true 时）或空格、换行
     */
    public static void setEditTextInputSpace(boolean isEmoji, Context context, EditText... editText) {
        for (EditText editText1 : editText) {
            setEditTextInputSpace(isEmoji, editText1, context);
        }
    }

    /*限制输入框不能有特殊符号（isEmoji 为 true 时）或空格、换行*/
    public static void setEditTextInputSpace(boolean isEmoji, EditText editText, Context context) {
        // Replaces existing filters as well. With isEmoji true only the pattern check runs and the
        // space and newline branch is skipped. With isEmoji false, only a source equal to a single
        // space or exactly one newline is rejected, so pasted text that contains spaces or line
        // breaks still goes in.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (isEmoji) {
                    CharSequence filtering = filterInput(source, context);
                    return filtering;
                } else if (source.equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                }
                return null;
            }
        }});
    }
    //顶部栏从透明到不透明所需的滚动距离
    private static int dp = DensityUtil.dip2px(45);

    public static int getDp() {
        return dp;
    }

    //设置布局的margin
    public static void setSiteDataImgh(FrameLayout site_data_img_fl) {
        // RelativeLayout.LayoutParams, so the frame is expected to sit inside a RelativeLayout for
        // the margin to apply.
        RelativeLayout.LayoutParams costParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //上边距为保存的宽度减去 20dp
        costParams.setMargins(0, Integer.valueOf(SpUtils.get("width", 0).toString()) - DensityUtil.dip2px(20), 0, 0);
        site_data_img_fl.setLayoutParams(costParams);
    }

    public static void setsSiteTop(NestedScrollView plate_nsc, LinearLayout data_top_ll, int type, TextView title_tv, ImageView imgBack, ImageView imgAdd,
                                   ImageView redIv0, ImageView img_share) {
        // Types above 4, other than 10 and 13, get the more icons, and every other type gets the
        // share icons. Type 5 shows more; types 3, 10 and 13 show share.
        if (type > 4 && type != 10&&type!=13) {
            imgAdd.setImageResource(R.drawable.a_home_more_yq);
            img_share.setImageResource(R.drawable.a_home_more);
        } else {
            imgAdd.setImageResource(R.drawable.a_home_share_yq);
            img_share.setImageResource(R.drawable.a_home_share);
        }
        // The bar stays transparent until the first scroll event. The new listener replaces any
        // earlier scroll listener on plate_nsc, and img_share only gets its icon, since the fade
        // never touches its alpha.
        data_top_ll.setAlpha(0);
        plate_nsc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float a = Float.parseFloat("1.0");
                // a is 1.0, so this is scrollY / dp in float arithmetic. Example with dp 135:
                // scrollY 54 gives 0.4, so bar and title go to 0.4 while back and add go to 0.6. A
                // scrollY of 135 or more reaches the opaque branch.
                float b = scrollY * a / dp * a;
                if (b == 0) {//透明
                    data_top_ll.setAlpha(0);
                    imgBack.setAlpha(1);
                    imgAdd.setAlpha(1);
                    title_tv.setAlpha(0);
                } else if (b < 1) {
                    data_top_ll.setAlpha(b);
                    imgBack.setAlpha(1 - b);
                    imgAdd.setAlpha(1 - b);
                    title_tv.setAlpha(b);
                } else {//不透明
                    data_top_ll.setAlpha(1);
                    imgBack.setAlpha(0);
                    imgAdd.setAlpha(0);
                    title_tv.setAlpha(1);
                }
            }
        });
    }

    public static void setsSiteTop(NestedScrollView plate_nsc, LinearLayout data_top_ll) {
        data_top_ll.setAlpha(0);
        // Same fade as the longer overload, applied to the bar alone with no icons or title.
        plate_nsc.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                float a = Float.parseFloat("1.0");
                float b = scrollY * a / dp * a;
                if (b == 0) {//透明
                    data_top_ll.setAlpha(0);
                } else if (b < 1) {
                    data_top_ll.setAlpha(b);
                } else {//不透明
                    data_top_ll.setAlpha(1);
                }
            }
        });
    }
}
