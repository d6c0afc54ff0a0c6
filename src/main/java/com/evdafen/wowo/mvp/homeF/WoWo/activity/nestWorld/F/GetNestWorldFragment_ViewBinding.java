/*
 * ButterKnife binding for GetNestWorldFragment: the constructor looks up ten views in the given
 * root and stores them in the fragment's fields, and unbind later clears them.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.MyViewPager;

public class GetNestWorldFragment_ViewBinding implements Unbinder {
  private GetNestWorldFragment target;

  @UiThread
  public GetNestWorldFragment_ViewBinding(GetNestWorldFragment target, View source) {
    this.target = target;

    target.nestImOut = Utils.findRequiredViewAsType(source, R.id.nest_im_out, "field 'nestImOut'", ImageView.class);
    target.nestRbMap = Utils.findRequiredViewAsType(source, R.id.nest_rb_map, "field 'nestRbMap'", RadioButton.class);
    target.nestRbList = Utils.findRequiredViewAsType(source, R.id.nest_rb_list, "field 'nestRbList'", RadioButton.class);
    target.nestRg = Utils.findRequiredViewAsType(source, R.id.nest_rg, "field 'nestRg'", RadioGroup.class);
    target.nestTvCity = Utils.findRequiredViewAsType(source, R.id.nest_tv_city, "field 'nestTvCity'", TextView.class);
    target.nestLlCity = Utils.findRequiredViewAsType(source, R.id.nest_ll_city, "field 'nestLlCity'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.m_ViewPager, "field 'mViewPager'", MyViewPager.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", LinearLayout.class);
    target.fragmentGetNestWorldCt = Utils.findRequiredViewAsType(source, R.id.fragment_get_nest_world_ct, "field 'fragmentGetNestWorldCt'", LinearLayout.class);
    target.nestImAdd = Utils.findRequiredViewAsType(source, R.id.nest_im_add, "field 'nestImAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind throw at the null check.
    GetNestWorldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to these views; no listeners were
    // attached here, so only fields need clearing.
    target.nestImOut = null;
    target.nestRbMap = null;
    target.nestRbList = null;
    target.nestRg = null;
    target.nestTvCity = null;
    target.nestLlCity = null;
    target.mViewPager = null;
    target.main = null;
    target.fragmentGetNestWorldCt = null;
    target.nestImAdd = null;
  }
}
