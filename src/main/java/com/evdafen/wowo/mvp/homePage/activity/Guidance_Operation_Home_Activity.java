/*
 * Shows one of four step-by-step guide overlays, chosen by the intent's int extra "type". It moves
 * one step forward on each tap, and when the chosen guide ends it stores the value 1 under that
 * guide's cache name and closes with a custom animation. initView reads the type once and calls
 * next_step. Each tap, routed by the binding class to onViewClicked, raises operation by one and
 * calls next_step again, which uses type to pick the matching initViewN.
 */
package com.evdafen.wowo.mvp.homePage.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;

import org.xutils.common.util.DensityUtil;

public class Guidance_Operation_Home_Activity extends BaseActivityNo {

    /**
     * Keys under which DbDatafromJson stores 1 when guide 1, 2, 3 or 4 is completed.
     */
    public static String GUIDANCE_OPERATION_CACHE_NAME_01 = "Guidance_Operation_1";
    public static String GUIDANCE_OPERATION_CACHE_NAME_02 = "Guidance_Operation_2";
    public static String GUIDANCE_OPERATION_CACHE_NAME_03 = "Guidance_Operation_3";
    ImageView activityGuidanceOperationHomeIc;
    ImageView ic101;
    ImageView ic102;
    ImageView ic103;
    ImageView ic104;
    ImageView ic105;
    RelativeLayout ic01;
    ImageView ic201;
    RelativeLayout ic02;
    ImageView ic301;
    RelativeLayout ic03;
    RelativeLayout activityGuidanceOperationHome;
    ImageView ic106;
    public static String GUIDANCE_OPERATION_CACHE_NAME_04 = "Guidance_Operation_4";
    ImageView ic401;
    RelativeLayout ic04;

    /**
     * Count of taps so far; it starts at 0 and only grows.
     */
    private int operation = 0;

    private int type = 0;
    /**
     * Guards initView so the type is read and the first step shown only once, even if initView
     * runs again.
     */
    private boolean isOneinitView = true;
    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            type = getIntent().getIntExtra("type",0);
            next_step();

        }
    }

    private void next_step() {
        // type 0, which is also the value when the extra is missing, closes the screen at once.
        // Values above 4 or below 0 leave it open with no guide container shown.
        switch (type) {
            case 0:
                finish();
                break;
            case 1:
                ic01.setVisibility(View.VISIBLE);
                initView1();
                break;
            case 2:
                ic02.setVisibility(View.VISIBLE);
                initView2();
                break;
            case 3:
                ic03.setVisibility(View.VISIBLE);
                initView3();
                break;
            case 4:
                ic04.setVisibility(View.VISIBLE);
                initView4();
                break;
            default:
                break;
        }
    }


    /**
     * Guides 2 to 4 show a single frame: the first tap makes operation 1, which saves the flag and
     * finishes.
     */
    private void initView4() {
        if (operation == 1) {
            // The db handle passed here is not declared in this class; it comes from
            // BaseActivityNo.
            DbDatafromJson.setDataString(GUIDANCE_OPERATION_CACHE_NAME_04, 1, db);
            finish();
            // Called right after finish to replace the default exit transition, using a_out_to for
            // both the entering and the leaving animation.
            overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);
        }
    }

    private void initView3() {
        if (operation == 1) {
            DbDatafromJson.setDataString(GUIDANCE_OPERATION_CACHE_NAME_03, 1, db);
            finish();
            overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);
        }
    }

    private LinearLayout.LayoutParams layoutParams;

    private void initView2() {
        DensityUtil.dip2px(40.0f);
        if (operation == 1) {
            DbDatafromJson.setDataString(GUIDANCE_OPERATION_CACHE_NAME_02, 1, db);
            finish();
            overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);
        }
    }


    /**
     * Guide 1 steps through five frames, each tap hiding the current image and showing the next.
     * Taps 1 to 4 move from ic101 to ic105, the fifth tap (operation 5) saves the flag and closes,
     * and operation 6 takes the same path.
     */
    private void initView1() {
        switch (operation) {
            case 0:
                ic101.setVisibility(View.VISIBLE);
                break;
            case 1:
                ic101.setVisibility(View.GONE);
                ic102.setVisibility(View.VISIBLE);
                break;
            case 2:
                ic102.setVisibility(View.GONE);
                ic103.setVisibility(View.VISIBLE);
                break;
            case 3:
                ic103.setVisibility(View.GONE);
                ic104.setVisibility(View.VISIBLE);
                break;
            case 4:
                ic104.setVisibility(View.GONE);
                ic105.setVisibility(View.VISIBLE);
                break;
            case 5:
            case 6:
                DbDatafromJson.setDataString(GUIDANCE_OPERATION_CACHE_NAME_01, 1, db);
                finish();
                overridePendingTransition(R.anim.a_out_to, R.anim.a_out_to);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding searches the window's decor view, so the layout must already be in place
        // when this runs, or bind throws on the first missing required view.
        ButterKnife.bind(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_guidance_operation_home;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void showLoading() {

    }

    @Override
    protected void hideLoading() {

    }

    /**
     * Called for each debounced tap on the guide image. For example, with type 1 and operation 2,
     * a tap makes it 3, which hides ic103 and shows ic104.
     */
    public void onViewClicked() {
        operation++;
        next_step();
    }
}
