/*
 * Binds a popSearch object to the views of an inflated layout and undoes that binding later. The
 * constructor looks up every listed id in the source view with ButterKnife's Utils, casts each
 * view to its field type and stores it on popSearch. Eighteen of those views also get a click
 * listener that forwards to popSearch.onViewClicked. Those eighteen are kept in this class's own
 * fields, because unbind nulls popSearch's fields first and still needs the views to detach their
 * listeners. The constructor must finish on the UI thread before popSearch reads any bound field,
 * and unbind may succeed only once per instance.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jaygoo.widget.RangeSeekBar;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.utils.XRadioGroup.XRadioGroup;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the link between one popSearch and one view hierarchy from construction until unbind; each
 * construction is a separate binding with its own listeners.
 */
public class popSearch_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; unbind sets it to null, which is how a
     * second unbind call is detected and rejected.
     */
    private popSearch target;

    /**
     * Each of these eighteen fields keeps the untyped View that received a click listener, so
     * unbind can detach it without going through popSearch's fields, which by then are already
     * null.
     */
    private View siteRlAllViewRef;
    private View siteRlWwViewRef;
    private View siteRlYdViewRef;
    private View siteRlMsViewRef;
    private View siteRlJdViewRef;
    private View siteRlXqViewRef;
    private View outViewRef;
    private View wTvSearchGoViewRef;
    private View sdwCheckbox01ViewRef;
    private View sdwCheckbox02ViewRef;
    private View sdwCheckbox03ViewRef;
    private View jdTvStartViewRef;
    private View jdTvCloseViewRef;
    private View ybTvStartViewRef;
    private View ybTvCloseViewRef;
    private View resetViewRef;
    private View determineViewRef;
    private View layoutPopSearchViewRef;

    /**
     * Precondition: source must contain a view for every id below, each of a compatible type; a
     * missing id or a wrong type makes Utils throw an IllegalStateException whose message includes
     * the quoted description, e.g. "field 'topLl'", so the failing binding can be found.
     */
    @UiThread
    public popSearch_ViewBinding(popSearch target, View source) {
        // Stored so that unbind can reach the same object later; the listeners below capture the
        // parameter target directly rather than this field, so they keep working, and keep calling
        // popSearch, even after unbind nulls this field.
        this.target = target;

        // Views without a click handler are fetched in one step, which does both the lookup and
        // the cast to the field's declared type.
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
        // Reused for each clickable view, because the untyped View is needed three times: for the
        // cast, for the stored reference and for attaching the listener.
        View view;
        // Clickable views use a two-step lookup; the description names both the field and
        // onViewClicked, so an error message shows that the click binding failed as well as the
        // field.
        view = Utils.findRequiredView(source, R.id.site_rl_all, "field 'siteRlAll' and method 'onViewClicked'");
        target.siteRlAll = Utils.castView(view, R.id.site_rl_all, "field 'siteRlAll'", BottomTextMenuSite.class);
        // Kept here for unbind; this is the same object that is cast and assigned to
        // target.siteRlAll, only typed as View.
        siteRlAllViewRef = view;
        // ButterKnife's debouncing listener shares one enabled flag across all such listeners and
        // resets it by a post to the main thread, so a second click on any debounced view that
        // arrives before that post runs is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked View passed through is the bound view itself, so onViewClicked can
                // tell the eighteen sources apart by their id, for example R.id.site_rl_ww versus
                // R.id.reset.
                target.onViewClicked(clicked);
            }
        });
        // The six site views, siteRlAll through siteRlXq, are all BottomTextMenuSite and are bound
        // identically; only the id and the field differ.
        view = Utils.findRequiredView(source, R.id.site_rl_ww, "field 'siteRlWw' and method 'onViewClicked'");
        target.siteRlWw = Utils.castView(view, R.id.site_rl_ww, "field 'siteRlWw'", BottomTextMenuSite.class);
        siteRlWwViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_yd, "field 'siteRlYd' and method 'onViewClicked'");
        target.siteRlYd = Utils.castView(view, R.id.site_rl_yd, "field 'siteRlYd'", BottomTextMenuSite.class);
        siteRlYdViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_ms, "field 'siteRlMs' and method 'onViewClicked'");
        target.siteRlMs = Utils.castView(view, R.id.site_rl_ms, "field 'siteRlMs'", BottomTextMenuSite.class);
        siteRlMsViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_jd, "field 'siteRlJd' and method 'onViewClicked'");
        target.siteRlJd = Utils.castView(view, R.id.site_rl_jd, "field 'siteRlJd'", BottomTextMenuSite.class);
        siteRlJdViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.site_rl_xq, "field 'siteRlXq' and method 'onViewClicked'");
        target.siteRlXq = Utils.castView(view, R.id.site_rl_xq, "field 'siteRlXq'", BottomTextMenuSite.class);
        siteRlXqViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain lookups with no listener; these views are only reachable through popSearch's
        // fields, and clicks on them are not routed by this class.
        target.siteSsLl = Utils.findRequiredViewAsType(source, R.id.site_ss_ll, "field 'siteSsLl'", LinearLayout.class);
        // The search EditText gets no click binding; only the button wTvSearchGo below forwards
        // clicks.
        target.wTvSearch = Utils.findRequiredViewAsType(source, R.id.w_tv_search, "field 'wTvSearch'", EditText.class);
        // An ImageView made clickable through setOnClickListener; a View becomes clickable when a
        // listener is set, even if the layout does not declare it so.
        view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onViewClicked'");
        target.out = Utils.castView(view, R.id.out, "field 'out'", ImageView.class);
        outViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Bound like the others; its clicks arrive at the same onViewClicked as every other
        // clickable view in this binding.
        view = Utils.findRequiredView(source, R.id.w_tv_search_go, "field 'wTvSearchGo' and method 'onViewClicked'");
        target.wTvSearchGo = Utils.castView(view, R.id.w_tv_search_go, "field 'wTvSearchGo'", TextView.class);
        wTvSearchGoViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.wLlSearch = Utils.findRequiredViewAsType(source, R.id.w_ll_search, "field 'wLlSearch'", RelativeLayout.class);
        // RangeSeekBar is bound as a plain field; no range-change listener is attached here, so
        // any reaction to dragging has to be set up by popSearch itself.
        target.wTvRange = Utils.findRequiredViewAsType(source, R.id.w_tv_range, "field 'wTvRange'", RangeSeekBar.class);
        target.wLlScore = Utils.findRequiredViewAsType(source, R.id.w_ll_score, "field 'wLlScore'", LinearLayout.class);
        // XLHRatingBar is bound by id and cast only; no rating callback is registered in this
        // class.
        target.rbGiveScore = Utils.findRequiredViewAsType(source, R.id.rb_give_score, "field 'rbGiveScore'", XLHRatingBar.class);
        target.wLlSdw = Utils.findRequiredViewAsType(source, R.id.w_ll_sdw, "field 'wLlSdw'", LinearLayout.class);
        // For these CheckBoxes, CompoundButton.performClick toggles the checked state before the
        // click listener runs, so isChecked already reports the new state when onViewClicked is
        // called.
        view = Utils.findRequiredView(source, R.id.sdw_checkbox_01, "field 'sdwCheckbox01' and method 'onViewClicked'");
        target.sdwCheckbox01 = Utils.castView(view, R.id.sdw_checkbox_01, "field 'sdwCheckbox01'", CheckBox.class);
        sdwCheckbox01ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sdw_checkbox_02, "field 'sdwCheckbox02' and method 'onViewClicked'");
        target.sdwCheckbox02 = Utils.castView(view, R.id.sdw_checkbox_02, "field 'sdwCheckbox02'", CheckBox.class);
        sdwCheckbox02ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.sdw_checkbox_03, "field 'sdwCheckbox03' and method 'onViewClicked'");
        target.sdwCheckbox03 = Utils.castView(view, R.id.sdw_checkbox_03, "field 'sdwCheckbox03'", CheckBox.class);
        sdwCheckbox03ViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The ms CheckBoxes from here on get no listener, unlike the sdw ones above; their checked
        // state changes on tap but nothing in this class is notified.
        target.wLlRange = Utils.findRequiredViewAsType(source, R.id.w_ll_range, "field 'wLlRange'", LinearLayout.class);
        target.msRmb = Utils.findRequiredViewAsType(source, R.id.ms_rmb, "field 'msRmb'", RangeSeekBar.class);
        target.msCheckbox01 = Utils.findRequiredViewAsType(source, R.id.ms_checkbox_01, "field 'msCheckbox01'", CheckBox.class);
        target.msCheckbox02 = Utils.findRequiredViewAsType(source, R.id.ms_checkbox_02, "field 'msCheckbox02'", CheckBox.class);
        target.msCheckbox03 = Utils.findRequiredViewAsType(source, R.id.ms_checkbox_03, "field 'msCheckbox03'", CheckBox.class);
        target.msCheckbox04 = Utils.findRequiredViewAsType(source, R.id.ms_checkbox_04, "field 'msCheckbox04'", CheckBox.class);
        target.msCheckbox11 = Utils.findRequiredViewAsType(source, R.id.ms_checkbox_11, "field 'msCheckbox11'", CheckBox.class);
        target.msCheckbox12 = Utils.findRequiredViewAsType(source, R.id.ms_checkbox_12, "field 'msCheckbox12'", CheckBox.class);
        target.msCheckbox13 = Utils.findRequiredViewAsType(source, R.id.ms_checkbox_13, "field 'msCheckbox13'", CheckBox.class);
        target.msCheckbox14 = Utils.findRequiredViewAsType(source, R.id.ms_checkbox_14, "field 'msCheckbox14'", CheckBox.class);
        target.popMs = Utils.findRequiredViewAsType(source, R.id.pop_ms, "field 'popMs'", LinearLayout.class);
        // jdTvStart and jdTvClose are clickable TextViews forwarded to onViewClicked, while the
        // surrounding jd containers and checkboxes are bound only as fields.
        view = Utils.findRequiredView(source, R.id.jd_tv_start, "field 'jdTvStart' and method 'onViewClicked'");
        target.jdTvStart = Utils.castView(view, R.id.jd_tv_start, "field 'jdTvStart'", TextView.class);
        jdTvStartViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.jd_tv_close, "field 'jdTvClose' and method 'onViewClicked'");
        target.jdTvClose = Utils.castView(view, R.id.jd_tv_close, "field 'jdTvClose'", TextView.class);
        jdTvCloseViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.popJdSj = Utils.findRequiredViewAsType(source, R.id.pop_jd_sj, "field 'popJdSj'", LinearLayout.class);
        // A second RangeSeekBar bound without a listener, distinct from wTvRange and msRmb
        // although all three share a type.
        target.jdRmb = Utils.findRequiredViewAsType(source, R.id.jd_rmb, "field 'jdRmb'", RangeSeekBar.class);
        target.popJdMp = Utils.findRequiredViewAsType(source, R.id.pop_jd_mp, "field 'popJdMp'", LinearLayout.class);
        target.jdCheckbox01 = Utils.findRequiredViewAsType(source, R.id.jd_checkbox_01, "field 'jdCheckbox01'", CheckBox.class);
        target.jdCheckbox02 = Utils.findRequiredViewAsType(source, R.id.jd_checkbox_02, "field 'jdCheckbox02'", CheckBox.class);
        target.jdCheckbox03 = Utils.findRequiredViewAsType(source, R.id.jd_checkbox_03, "field 'jdCheckbox03'", CheckBox.class);
        target.jdCheckbox04 = Utils.findRequiredViewAsType(source, R.id.jd_checkbox_04, "field 'jdCheckbox04'", CheckBox.class);
        target.popJdZjywsj = Utils.findRequiredViewAsType(source, R.id.pop_jd_zjywsj, "field 'popJdZjywsj'", LinearLayout.class);
        target.popJd = Utils.findRequiredViewAsType(source, R.id.pop_jd, "field 'popJd'", LinearLayout.class);
        // Nine RadioButtons are bound one by one in addition to their group xqCheckboxRg04, so
        // popSearch can reach each button directly as well as the group.
        target.xqCheckbox01 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_01, "field 'xqCheckbox01'", RadioButton.class);
        target.xqCheckbox02 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_02, "field 'xqCheckbox02'", RadioButton.class);
        target.xqCheckbox03 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_03, "field 'xqCheckbox03'", RadioButton.class);
        target.xqCheckbox04 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_04, "field 'xqCheckbox04'", RadioButton.class);
        target.xqCheckbox05 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_05, "field 'xqCheckbox05'", RadioButton.class);
        target.xqCheckbox06 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_06, "field 'xqCheckbox06'", RadioButton.class);
        target.xqCheckbox07 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_07, "field 'xqCheckbox07'", RadioButton.class);
        target.xqCheckbox08 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_08, "field 'xqCheckbox08'", RadioButton.class);
        target.xqCheckbox09 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_09, "field 'xqCheckbox09'", RadioButton.class);
        // XRadioGroup is bound only as a typed field; no check-change listener is registered on it
        // here.
        target.xqCheckboxRg04 = Utils.findRequiredViewAsType(source, R.id.xq_checkbox_rg_04, "field 'xqCheckboxRg04'", XRadioGroup.class);
        target.popXq = Utils.findRequiredViewAsType(source, R.id.pop_xq, "field 'popXq'", LinearLayout.class);
        // Ten style RadioButtons numbered 01 to 05 and 11 to 15, followed by their XRadioGroup;
        // the gap in numbering comes from the ids as they stand and is kept in the field names.
        target.styleCheckbox01 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_01, "field 'styleCheckbox01'", RadioButton.class);
        target.styleCheckbox02 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_02, "field 'styleCheckbox02'", RadioButton.class);
        target.styleCheckbox03 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_03, "field 'styleCheckbox03'", RadioButton.class);
        target.styleCheckbox04 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_04, "field 'styleCheckbox04'", RadioButton.class);
        target.styleCheckbox05 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_05, "field 'styleCheckbox05'", RadioButton.class);
        target.styleCheckbox11 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_11, "field 'styleCheckbox11'", RadioButton.class);
        target.styleCheckbox12 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_12, "field 'styleCheckbox12'", RadioButton.class);
        target.styleCheckbox13 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_13, "field 'styleCheckbox13'", RadioButton.class);
        target.styleCheckbox14 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_14, "field 'styleCheckbox14'", RadioButton.class);
        target.styleCheckbox15 = Utils.findRequiredViewAsType(source, R.id.style_checkbox_15, "field 'styleCheckbox15'", RadioButton.class);
        target.styleCheckboxRg = Utils.findRequiredViewAsType(source, R.id.style_checkbox_rg, "field 'styleCheckboxRg'", XRadioGroup.class);
        target.popYd = Utils.findRequiredViewAsType(source, R.id.pop_yd, "field 'popYd'", LinearLayout.class);
        // Five yb RadioButtons and their XRadioGroup, bound the same way as the xq and style
        // groups.
        target.ybCheckbox01 = Utils.findRequiredViewAsType(source, R.id.yb_checkbox_01, "field 'ybCheckbox01'", RadioButton.class);
        target.ybCheckbox02 = Utils.findRequiredViewAsType(source, R.id.yb_checkbox_02, "field 'ybCheckbox02'", RadioButton.class);
        target.ybCheckbox03 = Utils.findRequiredViewAsType(source, R.id.yb_checkbox_03, "field 'ybCheckbox03'", RadioButton.class);
        target.ybCheckbox04 = Utils.findRequiredViewAsType(source, R.id.yb_checkbox_04, "field 'ybCheckbox04'", RadioButton.class);
        target.ybCheckbox05 = Utils.findRequiredViewAsType(source, R.id.yb_checkbox_05, "field 'ybCheckbox05'", RadioButton.class);
        target.ybCheckboxRg = Utils.findRequiredViewAsType(source, R.id.yb_checkbox_rg, "field 'ybCheckboxRg'", XRadioGroup.class);
        target.popYb = Utils.findRequiredViewAsType(source, R.id.pop_yb, "field 'popYb'", LinearLayout.class);
        // Fourth RangeSeekBar in this binding; like the others it is only looked up and cast.
        target.popJgqjRmb = Utils.findRequiredViewAsType(source, R.id.pop_jgqj_rmb, "field 'popJgqjRmb'", RangeSeekBar.class);
        target.popJgqj = Utils.findRequiredViewAsType(source, R.id.pop_jgqj, "field 'popJgqj'", LinearLayout.class);
        // ybTvStart and ybTvClose are the last TextView pair made clickable, matching jdTvStart
        // and jdTvClose above.
        view = Utils.findRequiredView(source, R.id.yb_tv_start, "field 'ybTvStart' and method 'onViewClicked'");
        target.ybTvStart = Utils.castView(view, R.id.yb_tv_start, "field 'ybTvStart'", TextView.class);
        ybTvStartViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.yb_tv_close, "field 'ybTvClose' and method 'onViewClicked'");
        target.ybTvClose = Utils.castView(view, R.id.yb_tv_close, "field 'ybTvClose'", TextView.class);
        ybTvCloseViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.popSjxz = Utils.findRequiredViewAsType(source, R.id.pop_sjxz, "field 'popSjxz'", LinearLayout.class);
        // The SwipeRecyclerView is only located and cast; its adapter and layout manager are not
        // set here, so it shows nothing until popSearch configures it.
        target.gvBasicIcon = Utils.findRequiredViewAsType(source, R.id.gv_basic_icon, "field 'gvBasicIcon'", SwipeRecyclerView.class);
        target.w00 = Utils.findRequiredViewAsType(source, R.id.w_00, "field 'w00'", LinearLayout.class);
        target.popCarNoRvRent = Utils.findRequiredViewAsType(source, R.id.pop_car_no_rv_rent, "field 'popCarNoRvRent'", LinearLayout.class);
        // From here, several RadioButton sets are each followed by their XRadioGroup: rvModel,
        // transmissionType, licenceType, fuelType and emissionStandard; none of them gets a
        // listener.
        target.rvModelCheckbox01 = Utils.findRequiredViewAsType(source, R.id.rv_model_checkbox_01, "field 'rvModelCheckbox01'", RadioButton.class);
        target.rvModelCheckbox02 = Utils.findRequiredViewAsType(source, R.id.rv_model_checkbox_02, "field 'rvModelCheckbox02'", RadioButton.class);
        target.rvModelCheckbox03 = Utils.findRequiredViewAsType(source, R.id.rv_model_checkbox_03, "field 'rvModelCheckbox03'", RadioButton.class);
        target.rvModelCheckboxRg = Utils.findRequiredViewAsType(source, R.id.rv_model_checkbox_rg, "field 'rvModelCheckboxRg'", XRadioGroup.class);
        target.transmissionTypeCheckbox01 = Utils.findRequiredViewAsType(source, R.id.transmission_type_checkbox_01, "field 'transmissionTypeCheckbox01'", RadioButton.class);
        target.transmissionTypeCheckbox02 = Utils.findRequiredViewAsType(source, R.id.transmission_type_checkbox_02, "field 'transmissionTypeCheckbox02'", RadioButton.class);
        target.transmissionTypeCheckbox03 = Utils.findRequiredViewAsType(source, R.id.transmission_type_checkbox_03, "field 'transmissionTypeCheckbox03'", RadioButton.class);
        target.transmissionTypeCheckboxRg = Utils.findRequiredViewAsType(source, R.id.transmission_type_checkbox_rg, "field 'transmissionTypeCheckboxRg'", XRadioGroup.class);
        target.licenceTypeCheckbox01 = Utils.findRequiredViewAsType(source, R.id.licence_type_checkbox_01, "field 'licenceTypeCheckbox01'", RadioButton.class);
        target.licenceTypeCheckbox02 = Utils.findRequiredViewAsType(source, R.id.licence_type_checkbox_02, "field 'licenceTypeCheckbox02'", RadioButton.class);
        target.licenceTypeCheckbox03 = Utils.findRequiredViewAsType(source, R.id.licence_type_checkbox_03, "field 'licenceTypeCheckbox03'", RadioButton.class);
        target.licenceTypeCheckboxRg = Utils.findRequiredViewAsType(source, R.id.licence_type_checkbox_rg, "field 'licenceTypeCheckboxRg'", XRadioGroup.class);
        target.fuelTypeCheckbox01 = Utils.findRequiredViewAsType(source, R.id.fuel_type_checkbox_01, "field 'fuelTypeCheckbox01'", RadioButton.class);
        target.fuelTypeCheckbox02 = Utils.findRequiredViewAsType(source, R.id.fuel_type_checkbox_02, "field 'fuelTypeCheckbox02'", RadioButton.class);
        target.fuelTypeCheckbox03 = Utils.findRequiredViewAsType(source, R.id.fuel_type_checkbox_03, "field 'fuelTypeCheckbox03'", RadioButton.class);
        target.fuelTypeCheckboxRg = Utils.findRequiredViewAsType(source, R.id.fuel_type_checkbox_rg, "field 'fuelTypeCheckboxRg'", XRadioGroup.class);
        // xradiogroup3 is declared a LinearLayout, not an XRadioGroup, so a cast failure here
        // would point to a layout whose view under this id has a different type.
        target.xradiogroup3 = Utils.findRequiredViewAsType(source, R.id.xradiogroup_3, "field 'xradiogroup3'", LinearLayout.class);
        target.emissionStandardCheckbox01 = Utils.findRequiredViewAsType(source, R.id.emission_standard_checkbox_01, "field 'emissionStandardCheckbox01'", RadioButton.class);
        target.emissionStandardCheckbox02 = Utils.findRequiredViewAsType(source, R.id.emission_standard_checkbox_02, "field 'emissionStandardCheckbox02'", RadioButton.class);
        target.emissionStandardCheckbox03 = Utils.findRequiredViewAsType(source, R.id.emission_standard_checkbox_03, "field 'emissionStandardCheckbox03'", RadioButton.class);
        target.emissionStandardCheckbox04 = Utils.findRequiredViewAsType(source, R.id.emission_standard_checkbox_04, "field 'emissionStandardCheckbox04'", RadioButton.class);
        target.emissionStandardCheckboxRg = Utils.findRequiredViewAsType(source, R.id.emission_standard_checkbox_rg, "field 'emissionStandardCheckboxRg'", XRadioGroup.class);
        target.xradiogroup4 = Utils.findRequiredViewAsType(source, R.id.xradiogroup_4, "field 'xradiogroup4'", LinearLayout.class);
        target.popCarLl = Utils.findRequiredViewAsType(source, R.id.pop_car_ll, "field 'popCarLl'", LinearLayout.class);
        // reset and determine are clickable TextViews and, like all others, are told apart only by
        // id inside onViewClicked.
        view = Utils.findRequiredView(source, R.id.reset, "field 'reset' and method 'onViewClicked'");
        target.reset = Utils.castView(view, R.id.reset, "field 'reset'", TextView.class);
        resetViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.determine, "field 'determine' and method 'onViewClicked'");
        target.determine = Utils.castView(view, R.id.determine, "field 'determine'", TextView.class);
        determineViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.btnLl = Utils.findRequiredViewAsType(source, R.id.btn_ll, "field 'btnLl'", LinearLayout.class);
        // The root RelativeLayout is also clickable; a touch reaches its listener only where no
        // clickable child consumes it, so taps on the other seventeen clickable views do not also
        // fire this one.
        view = Utils.findRequiredView(source, R.id.layout_pop_search, "field 'layoutPopSearch' and method 'onViewClicked'");
        target.layoutPopSearch = Utils.castView(view, R.id.layout_pop_search, "field 'layoutPopSearch'", RelativeLayout.class);
        layoutPopSearchViewRef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The sorting RadioButtons and their group are bound last; order among these lookups does
        // not matter, since each one searches source independently.
        target.sortingCheckbox01 = Utils.findRequiredViewAsType(source, R.id.sorting_checkbox_01, "field 'sortingCheckbox01'", RadioButton.class);
        target.sortingCheckbox02 = Utils.findRequiredViewAsType(source, R.id.sorting_checkbox_02, "field 'sortingCheckbox02'", RadioButton.class);
        target.sortingCheckboxRg = Utils.findRequiredViewAsType(source, R.id.sorting_checkbox_rg, "field 'sortingCheckboxRg'", XRadioGroup.class);
        target.xradiogroup5 = Utils.findRequiredViewAsType(source, R.id.xradiogroup_5, "field 'xradiogroup5'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy keeps the object reachable for clearing its fields after the field
        // this.target has been set to null.
        popSearch target = this.target;
        // A second call finds this.target already null and throws, so double unbinding fails
        // loudly rather than touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so the binding counts as released even if a later step throws.
        this.target = null;

        // Every field set in the constructor is reset to null here; code in popSearch that reads
        // one of them after unbind gets a NullPointerException.
        target.topLl = null;
        target.siteRlAll = null;
        target.siteRlWw = null;
        target.siteRlYd = null;
        target.siteRlMs = null;
        target.siteRlJd = null;
        target.siteRlXq = null;
        target.siteSsLl = null;
        target.wTvSearch = null;
        target.out = null;
        target.wTvSearchGo = null;
        target.wLlSearch = null;
        target.wTvRange = null;
        target.wLlScore = null;
        target.rbGiveScore = null;
        target.wLlSdw = null;
        target.sdwCheckbox01 = null;
        target.sdwCheckbox02 = null;
        target.sdwCheckbox03 = null;
        target.wLlRange = null;
        target.msRmb = null;
        target.msCheckbox01 = null;
        target.msCheckbox02 = null;
        target.msCheckbox03 = null;
        target.msCheckbox04 = null;
        target.msCheckbox11 = null;
        target.msCheckbox12 = null;
        target.msCheckbox13 = null;
        target.msCheckbox14 = null;
        target.popMs = null;
        target.jdTvStart = null;
        target.jdTvClose = null;
        target.popJdSj = null;
        target.jdRmb = null;
        target.popJdMp = null;
        target.jdCheckbox01 = null;
        target.jdCheckbox02 = null;
        target.jdCheckbox03 = null;
        target.jdCheckbox04 = null;
        target.popJdZjywsj = null;
        target.popJd = null;
        target.xqCheckbox01 = null;
        target.xqCheckbox02 = null;
        target.xqCheckbox03 = null;
        target.xqCheckbox04 = null;
        target.xqCheckbox05 = null;
        target.xqCheckbox06 = null;
        target.xqCheckbox07 = null;
        target.xqCheckbox08 = null;
        target.xqCheckbox09 = null;
        target.xqCheckboxRg04 = null;
        target.popXq = null;
        target.styleCheckbox01 = null;
        target.styleCheckbox02 = null;
        target.styleCheckbox03 = null;
        target.styleCheckbox04 = null;
        target.styleCheckbox05 = null;
        target.styleCheckbox11 = null;
        target.styleCheckbox12 = null;
        target.styleCheckbox13 = null;
        target.styleCheckbox14 = null;
        target.styleCheckbox15 = null;
        target.styleCheckboxRg = null;
        target.popYd = null;
        target.ybCheckbox01 = null;
        target.ybCheckbox02 = null;
        target.ybCheckbox03 = null;
        target.ybCheckbox04 = null;
        target.ybCheckbox05 = null;
        target.ybCheckboxRg = null;
        target.popYb = null;
        target.popJgqjRmb = null;
        target.popJgqj = null;
        target.ybTvStart = null;
        target.ybTvClose = null;
        target.popSjxz = null;
        target.gvBasicIcon = null;
        target.w00 = null;
        target.popCarNoRvRent = null;
        target.rvModelCheckbox01 = null;
        target.rvModelCheckbox02 = null;
        target.rvModelCheckbox03 = null;
        target.rvModelCheckboxRg = null;
        target.transmissionTypeCheckbox01 = null;
        target.transmissionTypeCheckbox02 = null;
        target.transmissionTypeCheckbox03 = null;
        target.transmissionTypeCheckboxRg = null;
        target.licenceTypeCheckbox01 = null;
        target.licenceTypeCheckbox02 = null;
        target.licenceTypeCheckbox03 = null;
        target.licenceTypeCheckboxRg = null;
        target.fuelTypeCheckbox01 = null;
        target.fuelTypeCheckbox02 = null;
        target.fuelTypeCheckbox03 = null;
        target.fuelTypeCheckboxRg = null;
        target.xradiogroup3 = null;
        target.emissionStandardCheckbox01 = null;
        target.emissionStandardCheckbox02 = null;
        target.emissionStandardCheckbox03 = null;
        target.emissionStandardCheckbox04 = null;
        target.emissionStandardCheckboxRg = null;
        target.xradiogroup4 = null;
        target.popCarLl = null;
        target.reset = null;
        target.determine = null;
        target.btnLl = null;
        target.layoutPopSearch = null;
        target.sortingCheckbox01 = null;
        target.sortingCheckbox02 = null;
        target.sortingCheckboxRg = null;
        target.xradiogroup5 = null;

        // Listeners are removed because each one captured the target object; without this, a click
        // after unbind would still call onViewClicked on an object whose view fields are null.
        siteRlAllViewRef.setOnClickListener(null);
        // Dropping the stored View releases this binding's last reference into the view hierarchy
        // for this id.
        siteRlAllViewRef = null;
        siteRlWwViewRef.setOnClickListener(null);
        siteRlWwViewRef = null;
        siteRlYdViewRef.setOnClickListener(null);
        siteRlYdViewRef = null;
        siteRlMsViewRef.setOnClickListener(null);
        siteRlMsViewRef = null;
        siteRlJdViewRef.setOnClickListener(null);
        siteRlJdViewRef = null;
        siteRlXqViewRef.setOnClickListener(null);
        siteRlXqViewRef = null;
        outViewRef.setOnClickListener(null);
        outViewRef = null;
        // Each stored reference is still non-null at this point, since only the constructor sets
        // these fields and nothing clears them before this block.
        wTvSearchGoViewRef.setOnClickListener(null);
        wTvSearchGoViewRef = null;
        sdwCheckbox01ViewRef.setOnClickListener(null);
        sdwCheckbox01ViewRef = null;
        sdwCheckbox02ViewRef.setOnClickListener(null);
        sdwCheckbox02ViewRef = null;
        sdwCheckbox03ViewRef.setOnClickListener(null);
        sdwCheckbox03ViewRef = null;
        jdTvStartViewRef.setOnClickListener(null);
        jdTvStartViewRef = null;
        jdTvCloseViewRef.setOnClickListener(null);
        jdTvCloseViewRef = null;
        ybTvStartViewRef.setOnClickListener(null);
        ybTvStartViewRef = null;
        ybTvCloseViewRef.setOnClickListener(null);
        ybTvCloseViewRef = null;
        resetViewRef.setOnClickListener(null);
        resetViewRef = null;
        determineViewRef.setOnClickListener(null);
        determineViewRef = null;
        // The root layout's listener is detached last; after this, none of the eighteen views
        // still forwards clicks to popSearch.
        layoutPopSearchViewRef.setOnClickListener(null);
        layoutPopSearchViewRef = null;
    }
}
