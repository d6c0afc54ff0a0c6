/*
 * Butter Knife binding for ProfileEditActivity: the constructor looks up the profile form, its
 * loading views and the top bar into the activity's fields, and routes taps on four views to
 * onClick. Every lookup throws if the id is missing or has the wrong type, so the layout and field
 * types must match. unbind clears all the fields and listeners and can run only once.
 */
package com.evdafen.wowo.mvp.MyF.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;

/** Wires ProfileEditActivity's bound views and its click methods, and clears them again in unbind. */
public class ProfileEditActivity_ViewBinding implements Unbinder {
  private ProfileEditActivity target;
  private View[] clickViews;

  public ProfileEditActivity_ViewBinding(ProfileEditActivity target) {
    // When no root is given, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditActivity_ViewBinding(final ProfileEditActivity target, View source) {
    this.target = target;
    target.profileEditIvUserHead = Utils.findRequiredViewAsType(source, R.id.profile_edit_iv_user_head, "field 'profileEditIvUserHead'", ImageView.class);
    target.profileLlLoginname = Utils.findRequiredViewAsType(source, R.id.profile_ll_loginname, "field 'profileLlLoginname'", LinearLayout.class);
    target.profileEditTvLoginname = Utils.findRequiredViewAsType(source, R.id.profile_edit_tv_loginname, "field 'profileEditTvLoginname'", TextView.class);
    target.profileEditEtName = Utils.findRequiredViewAsType(source, R.id.profile_edit_et_name, "field 'profileEditEtName'", EditText.class);
    // Sex and phone are bound as TextView, while name, email, wx and qq are EditText; each type
    // must match its view in the layout.
    target.profileEditEtSex = Utils.findRequiredViewAsType(source, R.id.profile_edit_et_sex, "field 'profileEditEtSex'", TextView.class);
    target.profileEditEtPhone = Utils.findRequiredViewAsType(source, R.id.profile_edit_et_phone, "field 'profileEditEtPhone'", TextView.class);
    target.profileEditEtEmail = Utils.findRequiredViewAsType(source, R.id.profile_edit_et_email, "field 'profileEditEtEmail'", EditText.class);
    target.profileEditEtWx = Utils.findRequiredViewAsType(source, R.id.profile_edit_et_wx, "field 'profileEditEtWx'", EditText.class);
    target.profileEditEtQq = Utils.findRequiredViewAsType(source, R.id.profile_edit_et_qq, "field 'profileEditEtQq'", EditText.class);
    // The phone, wx and qq checkboxes get no listener here; only the four click views below report
    // taps.
    target.profileEditCbPhone = Utils.findRequiredViewAsType(source, R.id.profile_edit_cb_phone, "field 'profileEditCbPhone'", CheckBox.class);
    target.profileEditCbWx = Utils.findRequiredViewAsType(source, R.id.profile_edit_cb_wx, "field 'profileEditCbWx'", CheckBox.class);
    target.profileEditCbQq = Utils.findRequiredViewAsType(source, R.id.profile_edit_cb_qq, "field 'profileEditCbQq'", CheckBox.class);
    // The aLoadingAll views form three groups by name: ll1 and ll2 each have a progress bar and a
    // text, and ll0 has a text only, followed by aLoadingAll itself.
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    // The screen root comes next, then the top bar's title and add, then the sex row, which is
    // also a click view.
    target.activityProfileEdit = Utils.findRequiredViewAsType(source, R.id.activity_profile_edit, "field 'activityProfileEdit'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.add = Utils.findRequiredViewAsType(source, R.id.add, "field 'add'", TextView.class);
    target.profileEditLlSex = Utils.findRequiredViewAsType(source, R.id.profile_edit_ll_sex, "field 'profileEditLlSex'", LinearLayout.class);
    // out is found by id twice, once as a field and once as a click view, and both lookups yield
    // the same view.
    target.out = Utils.findRequiredViewAsType(source, R.id.out, "field 'out'", ImageButton.class);
    // Taps on the sex row, the head image, out and add all reach onClick, which receives the
    // tapped view so it can tell them apart.
    clickViews = new View[]{Utils.findRequiredView(source, R.id.profile_edit_ll_sex, "method 'onClick'"), Utils.findRequiredView(source, R.id.profile_edit_iv_user_head, "method 'onClick'"), Utils.findRequiredView(source, R.id.out, "method 'onClick'"), Utils.findRequiredView(source, R.id.add, "method 'onClick'")};
    // Each view gets its own debouncing listener, which drops repeat taps that follow too quickly.
    for (View view : clickViews) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ProfileEditActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field set in the constructor is nulled, so the activity holds no view references after
    // unbind.
    target.profileEditIvUserHead = null;
    target.profileLlLoginname = null;
    target.profileEditTvLoginname = null;
    target.profileEditEtName = null;
    target.profileEditEtSex = null;
    target.profileEditEtPhone = null;
    target.profileEditEtEmail = null;
    target.profileEditEtWx = null;
    target.profileEditEtQq = null;
    target.profileEditCbPhone = null;
    target.profileEditCbWx = null;
    target.profileEditCbQq = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAll = null;
    target.activityProfileEdit = null;
    target.title = null;
    target.add = null;
    target.profileEditLlSex = null;
    target.out = null;
    // The listeners are removed so the views no longer reference the activity, and then clickViews
    // is dropped.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
