/*
 * Binds views from the activity's layout to the activity's fields and connects eight of them to
 * its onClick method, using ButterKnife's Unbinder contract and helper utilities. The constructor
 * finds each id under a root view, casts it to the field's widget type and assigns it. It fails at
 * once if any id is absent or has the wrong type. The clickable views are also kept in this
 * binder's own fields. Later, unbind can be called once: it nulls every bound field on the
 * activity and then detaches those listeners.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.utils.XRadioGroup.XRadioGroup;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Holds the activity until unbind, so a live binder keeps the activity reachable; callers should
 * drop or unbind it when the activity's views are destroyed.
 */
public class UpdataWoWoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses its null state to detect
   * a second call.
   */
  private UpdataWoWoActivity target;

  /**
   * Keeps its own references to the eight clickable views, because unbind nulls the activity's
   * fields first and would otherwise lose the views that still carry listeners.
   */
  private View outClick;
  private View addClick;
  private View wClickAddressClick;
  private View wLlStyleClick;
  private View wTvStartClick;
  private View wTvCloseClick;
  private View cdzTvStartClick;
  private View cdzTvCloseClick;

  /**
   * The lookups need the content view to be set already, because every required id is searched
   * under the window's decor view.
   */
  @UiThread
  public UpdataWoWoActivity_ViewBinding(UpdataWoWoActivity target) {
    // Uses the whole window's view tree as the search root, so ids anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of steps is fixed for each clickable view: find it, cast it into the activity's
   * field, save it here, then attach the listener.
   */
  @UiThread
  public UpdataWoWoActivity_ViewBinding(UpdataWoWoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is missing, naming
    // both the field and the handler that needed it.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'onClick'");
    // castView checks the found view against ImageButton and throws with the field name if the
    // layout uses another widget type for this id.
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageButton.class);
    outClick = view;
    // ButterKnife's debouncing listener drops a repeated click that arrives before the main thread
    // resets it, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight clickable views route to this one onClick, which receives the clicked view and
        // must tell the sources apart from it.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the find and the cast in one call; views bound this way get no
    // listener and need no saved reference.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add, "field 'add' and method 'onClick'");
    target.add = Utils.castView(view, R.id.add, "field 'add'", TextView.class);
    addClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The nine radio buttons are bound one by one even though they sit under the custom group
    // bound just after them, so the activity can read or set each button directly.
    target.wRb0401 = Utils.findRequiredViewAsType(source, R.id.w_rb04_01, "field 'wRb0401'", RadioButton.class);
    target.wRb0402 = Utils.findRequiredViewAsType(source, R.id.w_rb04_02, "field 'wRb0402'", RadioButton.class);
    target.wRb0403 = Utils.findRequiredViewAsType(source, R.id.w_rb04_03, "field 'wRb0403'", RadioButton.class);
    target.wRb0404 = Utils.findRequiredViewAsType(source, R.id.w_rb04_04, "field 'wRb0404'", RadioButton.class);
    target.wRb0405 = Utils.findRequiredViewAsType(source, R.id.w_rb04_05, "field 'wRb0405'", RadioButton.class);
    target.wRb0406 = Utils.findRequiredViewAsType(source, R.id.w_rb04_06, "field 'wRb0406'", RadioButton.class);
    target.wRb0407 = Utils.findRequiredViewAsType(source, R.id.w_rb04_07, "field 'wRb0407'", RadioButton.class);
    target.wRb0408 = Utils.findRequiredViewAsType(source, R.id.w_rb04_08, "field 'wRb0408'", RadioButton.class);
    // This field is bound to id w_rb04_9, which is not w_rb04_09, so renaming ids in the layout
    // must keep this exact name.
    target.wRb0409 = Utils.findRequiredViewAsType(source, R.id.w_rb04_9, "field 'wRb0409'", RadioButton.class);
    // XRadioGroup is the app's own group class, and the cast requires the layout to declare
    // exactly that type, or a subclass of it, for w_rg_04.
    target.wRg04 = Utils.findRequiredViewAsType(source, R.id.w_rg_04, "field 'wRg04'", XRadioGroup.class);
    target.w04 = Utils.findRequiredViewAsType(source, R.id.w_04, "field 'w04'", LinearLayout.class);
    target.wEtDescription = Utils.findRequiredViewAsType(source, R.id.w_et_description, "field 'wEtDescription'", EditText.class);
    // Both icon lists are cast to the SwipeRecyclerView library widget, not the platform
    // RecyclerView, so the layout must use that class for these ids.
    target.gvTypeIcon = Utils.findRequiredViewAsType(source, R.id.gv_type_icon, "field 'gvTypeIcon'", SwipeRecyclerView.class);
    target.tvDeleteText = Utils.findRequiredViewAsType(source, R.id.tv_delete_text, "field 'tvDeleteText'", TextView.class);
    target.ivLocationIcon = Utils.findRequiredViewAsType(source, R.id.iv_location_icon, "field 'ivLocationIcon'", ImageView.class);
    target.wTvAddress = Utils.findRequiredViewAsType(source, R.id.w_tv_address, "field 'wTvAddress'", TextView.class);
    target.wTvAddressNameHint = Utils.findRequiredViewAsType(source, R.id.w_tv_address_name_hint, "field 'wTvAddressNameHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_click_address, "field 'wClickAddress' and method 'onClick'");
    target.wClickAddress = Utils.castView(view, R.id.w_click_address, "field 'wClickAddress'", LinearLayout.class);
    wClickAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wTvName = Utils.findRequiredViewAsType(source, R.id.w_tv_name, "field 'wTvName'", EditText.class);
    target.wTvKCode = Utils.findRequiredViewAsType(source, R.id.w_tv_k_code, "field 'wTvKCode'", TextView.class);
    target.wEtKCode = Utils.findRequiredViewAsType(source, R.id.w_et_k_code, "field 'wEtKCode'", EditText.class);
    target.wTvKCodeLl = Utils.findRequiredViewAsType(source, R.id.w_tv_k_code_ll, "field 'wTvKCodeLl'", LinearLayout.class);
    target.wTvStyle = Utils.findRequiredViewAsType(source, R.id.w_tv_style, "field 'wTvStyle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.w_ll_style, "field 'wLlStyle' and method 'onClick'");
    target.wLlStyle = Utils.castView(view, R.id.w_ll_style, "field 'wLlStyle'", LinearLayout.class);
    wLlStyleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.gvBasicIcon = Utils.findRequiredViewAsType(source, R.id.gv_basic_icon, "field 'gvBasicIcon'", SwipeRecyclerView.class);
    target.w00 = Utils.findRequiredViewAsType(source, R.id.w_00, "field 'w00'", RelativeLayout.class);
    // Four separate checkbox groups follow (the 03_00, 03, plain 0x and plain 1x ids); each box is
    // its own field, so adding a box means adding a line here and in unbind.
    target.wCheckbox030001 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_00_01, "field 'wCheckbox030001'", CheckBox.class);
    target.wCheckbox030002 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_00_02, "field 'wCheckbox030002'", CheckBox.class);
    target.wCheckbox030003 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_00_03, "field 'wCheckbox030003'", CheckBox.class);
    target.wCheckbox030004 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_00_04, "field 'wCheckbox030004'", CheckBox.class);
    target.wEtLong = Utils.findRequiredViewAsType(source, R.id.w_et_long, "field 'wEtLong'", EditText.class);
    target.wTvDevice = Utils.findRequiredViewAsType(source, R.id.w_tv_device, "field 'wTvDevice'", TextView.class);
    target.wLlDevice = Utils.findRequiredViewAsType(source, R.id.w_ll_device, "field 'wLlDevice'", LinearLayout.class);
    target.wCheckbox0301 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_01, "field 'wCheckbox0301'", CheckBox.class);
    target.wCheckbox0302 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_02, "field 'wCheckbox0302'", CheckBox.class);
    target.wCheckbox0303 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_03, "field 'wCheckbox0303'", CheckBox.class);
    target.wCheckbox0304 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_04, "field 'wCheckbox0304'", CheckBox.class);
    target.wCheckbox0305 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_05, "field 'wCheckbox0305'", CheckBox.class);
    target.wCheckbox0306 = Utils.findRequiredViewAsType(source, R.id.w_checkbox03_06, "field 'wCheckbox0306'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.w_tv_start, "field 'wTvStart' and method 'onClick'");
    target.wTvStart = Utils.castView(view, R.id.w_tv_start, "field 'wTvStart'", TextView.class);
    wTvStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.w_tv_close, "field 'wTvClose' and method 'onClick'");
    target.wTvClose = Utils.castView(view, R.id.w_tv_close, "field 'wTvClose'", TextView.class);
    wTvCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wEtRmb03 = Utils.findRequiredViewAsType(source, R.id.w_et_rmb03, "field 'wEtRmb03'", EditText.class);
    target.w01 = Utils.findRequiredViewAsType(source, R.id.w_01, "field 'w01'", LinearLayout.class);
    target.wEtFeature = Utils.findRequiredViewAsType(source, R.id.w_et_feature, "field 'wEtFeature'", EditText.class);
    target.wEtRmb = Utils.findRequiredViewAsType(source, R.id.w_et_rmb, "field 'wEtRmb'", EditText.class);
    target.wTvImpress = Utils.findRequiredViewAsType(source, R.id.w_tv_impress, "field 'wTvImpress'", TextView.class);
    target.wCheckbox01 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_01, "field 'wCheckbox01'", CheckBox.class);
    target.wCheckbox02 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_02, "field 'wCheckbox02'", CheckBox.class);
    target.wCheckbox03 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_03, "field 'wCheckbox03'", CheckBox.class);
    target.wCheckbox04 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_04, "field 'wCheckbox04'", CheckBox.class);
    target.wCheckbox11 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_11, "field 'wCheckbox11'", CheckBox.class);
    target.wCheckbox12 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_12, "field 'wCheckbox12'", CheckBox.class);
    target.wCheckbox13 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_13, "field 'wCheckbox13'", CheckBox.class);
    target.wCheckbox14 = Utils.findRequiredViewAsType(source, R.id.w_checkbox_14, "field 'wCheckbox14'", CheckBox.class);
    target.w03 = Utils.findRequiredViewAsType(source, R.id.w_03, "field 'w03'", LinearLayout.class);
    target.cdzEv01 = Utils.findRequiredViewAsType(source, R.id.cdz_ev_01, "field 'cdzEv01'", EditText.class);
    target.cdzEv02 = Utils.findRequiredViewAsType(source, R.id.cdz_ev_02, "field 'cdzEv02'", EditText.class);
    target.cdzEv03 = Utils.findRequiredViewAsType(source, R.id.cdz_ev_03, "field 'cdzEv03'", EditText.class);
    target.cdzEv04 = Utils.findRequiredViewAsType(source, R.id.cdz_ev_04, "field 'cdzEv04'", EditText.class);
    // The two cdz start and close buttons repeat the same find, cast, save and listen steps as the
    // wTvStart and wTvClose pair above.
    view = Utils.findRequiredView(source, R.id.cdz_tv_start, "field 'cdzTvStart' and method 'onClick'");
    target.cdzTvStart = Utils.castView(view, R.id.cdz_tv_start, "field 'cdzTvStart'", TextView.class);
    cdzTvStartClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cdz_tv_close, "field 'cdzTvClose' and method 'onClick'");
    target.cdzTvClose = Utils.castView(view, R.id.cdz_tv_close, "field 'cdzTvClose'", TextView.class);
    cdzTvCloseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cdzEv05 = Utils.findRequiredViewAsType(source, R.id.cdz_ev_05, "field 'cdzEv05'", EditText.class);
    target.w04Cdz = Utils.findRequiredViewAsType(source, R.id.w_04_cdz, "field 'w04Cdz'", LinearLayout.class);
    // These three views form the in-layout loading indicator (progress bar, text and container),
    // bound like any other required view.
    target.aLoadingLoadDialogTvPb = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv_pb, "field 'aLoadingLoadDialogTvPb'", ProgressBar.class);
    target.aLoadingLoadDialogTvTv = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv_tv, "field 'aLoadingLoadDialogTvTv'", TextView.class);
    target.aLoadingLoadDialogTv = Utils.findRequiredViewAsType(source, R.id.a_loading_load_dialog_tv, "field 'aLoadingLoadDialogTv'", LinearLayout.class);
    target.upCb = Utils.findRequiredViewAsType(source, R.id.up_cb, "field 'upCb'", CheckBox.class);
    target.wLlMy = Utils.findRequiredViewAsType(source, R.id.w_ll_my, "field 'wLlMy'", LinearLayout.class);
  }

  /**
   * CallSuper requires any override to call this method so that the fields and listeners still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the bindings can still be cleared after the field itself is
    // set to null just below.
    UpdataWoWoActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding views after unbind; any later access to
    // them in the activity throws NullPointerException.
    target.out = null;
    target.title = null;
    target.add = null;
    target.wRb0401 = null;
    target.wRb0402 = null;
    target.wRb0403 = null;
    target.wRb0404 = null;
    target.wRb0405 = null;
    target.wRb0406 = null;
    target.wRb0407 = null;
    target.wRb0408 = null;
    target.wRb0409 = null;
    target.wRg04 = null;
    target.w04 = null;
    target.wEtDescription = null;
    target.gvTypeIcon = null;
    target.tvDeleteText = null;
    target.ivLocationIcon = null;
    target.wTvAddress = null;
    target.wTvAddressNameHint = null;
    target.wClickAddress = null;
    target.wTvName = null;
    target.wTvKCode = null;
    target.wEtKCode = null;
    target.wTvKCodeLl = null;
    target.wTvStyle = null;
    target.wLlStyle = null;
    target.gvBasicIcon = null;
    target.w00 = null;
    target.wCheckbox030001 = null;
    target.wCheckbox030002 = null;
    target.wCheckbox030003 = null;
    target.wCheckbox030004 = null;
    target.wEtLong = null;
    target.wTvDevice = null;
    target.wLlDevice = null;
    target.wCheckbox0301 = null;
    target.wCheckbox0302 = null;
    target.wCheckbox0303 = null;
    target.wCheckbox0304 = null;
    target.wCheckbox0305 = null;
    target.wCheckbox0306 = null;
    target.wTvStart = null;
    target.wTvClose = null;
    target.wEtRmb03 = null;
    target.w01 = null;
    target.wEtFeature = null;
    target.wEtRmb = null;
    target.wTvImpress = null;
    target.wCheckbox01 = null;
    target.wCheckbox02 = null;
    target.wCheckbox03 = null;
    target.wCheckbox04 = null;
    target.wCheckbox11 = null;
    target.wCheckbox12 = null;
    target.wCheckbox13 = null;
    target.wCheckbox14 = null;
    target.w03 = null;
    target.cdzEv01 = null;
    target.cdzEv02 = null;
    target.cdzEv03 = null;
    target.cdzEv04 = null;
    target.cdzTvStart = null;
    target.cdzTvClose = null;
    target.cdzEv05 = null;
    target.w04Cdz = null;
    target.aLoadingLoadDialogTvPb = null;
    target.aLoadingLoadDialogTvTv = null;
    target.aLoadingLoadDialogTv = null;
    target.upCb = null;
    target.wLlMy = null;

    // Each anonymous listener captured the activity through the constructor's target parameter, so
    // removing it from the saved view drops that last link from the view tree back to the
    // activity.
    outClick.setOnClickListener(null);
    outClick = null;
    addClick.setOnClickListener(null);
    addClick = null;
    wClickAddressClick.setOnClickListener(null);
    wClickAddressClick = null;
    wLlStyleClick.setOnClickListener(null);
    wLlStyleClick = null;
    wTvStartClick.setOnClickListener(null);
    wTvStartClick = null;
    wTvCloseClick.setOnClickListener(null);
    wTvCloseClick = null;
    cdzTvStartClick.setOnClickListener(null);
    cdzTvStartClick = null;
    cdzTvCloseClick.setOnClickListener(null);
    cdzTvCloseClick = null;
  }
}
