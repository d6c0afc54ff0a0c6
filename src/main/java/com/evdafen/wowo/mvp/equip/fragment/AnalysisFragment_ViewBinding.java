/*
 * Binds the views of an AnalysisFragment with ButterKnife. The constructor looks up each view by
 * resource id in the given root, checks its type and stores it in a field of the fragment. unbind
 * later nulls those same fields and the held target. It may run only once; a second call throws.
 */
package com.evdafen.wowo.mvp.equip.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.equip.PercnetagBar;
import com.evdafen.wowo.mvp.utils.FlowLayout.FlowLayout;

public class AnalysisFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It stays set until unbind, and null marks the bindings
   * as cleared.
   */
  private AnalysisFragment target;

  /**
   * Runs on the UI thread. source must contain every listed id, or the lookup throws and binding
   * stops partway.
   */
  @UiThread
  public AnalysisFragment_ViewBinding(AnalysisFragment target, View source) {
    this.target = target;

    // The quoted text only names the field in the exception thrown when the id is missing or the
    // view has another type.
    target.bargraph = Utils.findRequiredViewAsType(source, R.id.bargraph, "field 'bargraph'", PercnetagBar.class);
    // The loading group is a RelativeLayout with three LinearLayout rows. Row 0 holds only a
    // TextView, while rows 1 and 2 each pair a ProgressBar with a TextView.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // Two separate FlowLayout containers, told apart only by their ids.
    target.BatteryFlowLayout = Utils.findRequiredViewAsType(source, R.id.Battery_flowLayout, "field 'BatteryFlowLayout'", FlowLayout.class);
    target.BatteryFlowLayout2 = Utils.findRequiredViewAsType(source, R.id.Battery_flowLayout2, "field 'BatteryFlowLayout2'", FlowLayout.class);
    // Four name and data TextView pairs. Each name is bound just before its matching data view.
    target.restsTempName1 = Utils.findRequiredViewAsType(source, R.id.rests_temp_name1, "field 'restsTempName1'", TextView.class);
    target.restsTempData1 = Utils.findRequiredViewAsType(source, R.id.rests_temp_data1, "field 'restsTempData1'", TextView.class);
    target.restsTempName2 = Utils.findRequiredViewAsType(source, R.id.rests_temp_name2, "field 'restsTempName2'", TextView.class);
    target.restsTempData2 = Utils.findRequiredViewAsType(source, R.id.rests_temp_data2, "field 'restsTempData2'", TextView.class);
    target.restsTempName3 = Utils.findRequiredViewAsType(source, R.id.rests_temp_name3, "field 'restsTempName3'", TextView.class);
    target.restsTempData3 = Utils.findRequiredViewAsType(source, R.id.rests_temp_data3, "field 'restsTempData3'", TextView.class);
    target.restsTempName4 = Utils.findRequiredViewAsType(source, R.id.rests_temp_name4, "field 'restsTempName4'", TextView.class);
    target.restsTempData4 = Utils.findRequiredViewAsType(source, R.id.rests_temp_data4, "field 'restsTempData4'", TextView.class);
  }

  /**
   * Subclasses that override this must call super, or the fields stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so it can be cleared first and its fields still be reached.
    AnalysisFragment target = this.target;
    // Guards against double unbinding. A second call finds target already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field bound in the constructor drops the fragment's references to the old view
    // tree.
    target.bargraph = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.BatteryFlowLayout = null;
    target.BatteryFlowLayout2 = null;
    target.restsTempName1 = null;
    target.restsTempData1 = null;
    target.restsTempName2 = null;
    target.restsTempData2 = null;
    target.restsTempName3 = null;
    target.restsTempData3 = null;
    target.restsTempName4 = null;
    target.restsTempData4 = null;
  }
}
