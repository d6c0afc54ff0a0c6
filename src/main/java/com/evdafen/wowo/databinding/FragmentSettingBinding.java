/*
 * Binds the settings screen layout to typed view references, so callers can reach each row, label
 * and button without calling findViewById themselves. Either inflate overload inflates the layout,
 * optionally adds it to a parent, and then hands the root to bind. bind looks up every required
 * child by id and builds the immutable holder. A lookup that returns null stops bind at once, and
 * it throws with the resource name of that id, so a layout missing any listed view fails at bind
 * time rather than on first use.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;

/**
 * Instances come only from bind, so every field is non-null once construction succeeds.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Same object as fragmentSetting; kept separately so getRoot can return it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentSetting;

  @NonNull
  public final LinearLayout settingBaiduMap;

  @NonNull
  public final TextView settingBtnDownloadBaidu;

  @NonNull
  public final Button settingBtnLogout;

  @NonNull
  public final LinearLayout settingEliminateImg;

  @NonNull
  public final TextView settingEliminateImgTv;

  @NonNull
  public final LinearLayout settingGrxx;

  @NonNull
  public final LinearLayout settingHmd;

  @NonNull
  public final LinearLayout settingInformSet;

  @NonNull
  public final LinearLayout settingPwdSet;

  @NonNull
  public final LinearLayout settingQxgl;

  @NonNull
  public final RelativeLayout settingRlBindEmail;

  @NonNull
  public final LinearLayout settingRlEditProfile;

  @NonNull
  public final LinearLayout settingSdk;

  @NonNull
  public final LinearLayout settingSetFeedback;

  @NonNull
  public final LinearLayout settingSetManufacturersBindOpen;

  @NonNull
  public final LinearLayout settingSetManufacturersSet;

  @NonNull
  public final TextView settingSetManufacturersSetTv;

  @NonNull
  public final LinearLayout settingSetMyUpApp;

  @NonNull
  public final LinearLayout settingSetMyWowo;

  @NonNull
  public final LinearLayout settingSetOut;

  @NonNull
  public final LinearLayout settingSetPhoneSet;

  @NonNull
  public final TextView settingSetPhoneSetTv;

  @NonNull
  public final TextView settingSetPhoneSetTvName;

  @NonNull
  public final TextView settingState;

  /**
   * Private so the checks in bind cannot be skipped; arguments arrive in the same order bind
   * looked them up, each already checked for null.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fragmentSetting,
      @NonNull LinearLayout settingBaiduMap, @NonNull TextView settingBtnDownloadBaidu,
      @NonNull Button settingBtnLogout, @NonNull LinearLayout settingEliminateImg,
      @NonNull TextView settingEliminateImgTv, @NonNull LinearLayout settingGrxx,
      @NonNull LinearLayout settingHmd, @NonNull LinearLayout settingInformSet,
      @NonNull LinearLayout settingPwdSet, @NonNull LinearLayout settingQxgl,
      @NonNull RelativeLayout settingRlBindEmail, @NonNull LinearLayout settingRlEditProfile,
      @NonNull LinearLayout settingSdk, @NonNull LinearLayout settingSetFeedback,
      @NonNull LinearLayout settingSetManufacturersBindOpen,
      @NonNull LinearLayout settingSetManufacturersSet,
      @NonNull TextView settingSetManufacturersSetTv, @NonNull LinearLayout settingSetMyUpApp,
      @NonNull LinearLayout settingSetMyWowo, @NonNull LinearLayout settingSetOut,
      @NonNull LinearLayout settingSetPhoneSet, @NonNull TextView settingSetPhoneSetTv,
      @NonNull TextView settingSetPhoneSetTvName, @NonNull TextView settingState) {
    this.rootView = rootView;
    this.fragmentSetting = fragmentSetting;
    this.settingBaiduMap = settingBaiduMap;
    this.settingBtnDownloadBaidu = settingBtnDownloadBaidu;
    this.settingBtnLogout = settingBtnLogout;
    this.settingEliminateImg = settingEliminateImg;
    this.settingEliminateImgTv = settingEliminateImgTv;
    this.settingGrxx = settingGrxx;
    this.settingHmd = settingHmd;
    this.settingInformSet = settingInformSet;
    this.settingPwdSet = settingPwdSet;
    this.settingQxgl = settingQxgl;
    this.settingRlBindEmail = settingRlBindEmail;
    this.settingRlEditProfile = settingRlEditProfile;
    this.settingSdk = settingSdk;
    this.settingSetFeedback = settingSetFeedback;
    this.settingSetManufacturersBindOpen = settingSetManufacturersBindOpen;
    this.settingSetManufacturersSet = settingSetManufacturersSet;
    this.settingSetManufacturersSetTv = settingSetManufacturersSetTv;
    this.settingSetMyUpApp = settingSetMyUpApp;
    this.settingSetMyWowo = settingSetMyWowo;
    this.settingSetOut = settingSetOut;
    this.settingSetPhoneSet = settingSetPhoneSet;
    this.settingSetPhoneSetTv = settingSetPhoneSetTv;
    this.settingSetPhoneSetTvName = settingSetPhoneSetTvName;
    this.settingState = settingState;
  }

  /**
   * Returns the inflated root, which is also exposed as fragmentSetting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters are not built from
   * any container; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the parent is dereferenced
   * directly.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the inflater returns the layout root rather than
    // the parent; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching by hand keeps root pointing at the layout's own view, which bind needs as its
    // starting point.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes this throw, even after the view has already been added to parent
    // above.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy came from fragment_setting; the root must be a LinearLayout
   * or the cast below throws ClassCastException.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Records the id of each lookup so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id it searched
    // for, so the code after the block knows which view was absent; only a complete set reaches
    // the return inside.
    missingId: {
      // The root view is used directly as fragmentSetting, so there is no lookup for it and it can
      // never be the reported missing view.
      LinearLayout fragmentSetting = (LinearLayout) rootView;

      id = R.id.setting_baidu_map;
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when nothing has the id.
      LinearLayout settingBaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (settingBaiduMap == null) {
        break missingId;
      }

      id = R.id.setting_btn_download_baidu;
      TextView settingBtnDownloadBaidu = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnDownloadBaidu == null) {
        break missingId;
      }

      id = R.id.setting_btn_logout;
      Button settingBtnLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingBtnLogout == null) {
        break missingId;
      }

      id = R.id.setting_eliminate_img;
      LinearLayout settingEliminateImg = ViewBindings.findChildViewById(rootView, id);
      if (settingEliminateImg == null) {
        break missingId;
      }

      id = R.id.setting_eliminate_img_tv;
      TextView settingEliminateImgTv = ViewBindings.findChildViewById(rootView, id);
      if (settingEliminateImgTv == null) {
        break missingId;
      }

      id = R.id.setting_grxx;
      LinearLayout settingGrxx = ViewBindings.findChildViewById(rootView, id);
      if (settingGrxx == null) {
        break missingId;
      }

      // Example: if the layout lacks setting_hmd, the first six lookups succeed, id is set to
      // R.id.setting_hmd here, the check below breaks out, and the exception names that resource.
      id = R.id.setting_hmd;
      LinearLayout settingHmd = ViewBindings.findChildViewById(rootView, id);
      if (settingHmd == null) {
        break missingId;
      }

      id = R.id.setting_inform_set;
      LinearLayout settingInformSet = ViewBindings.findChildViewById(rootView, id);
      if (settingInformSet == null) {
        break missingId;
      }

      id = R.id.setting_pwd_set;
      LinearLayout settingPwdSet = ViewBindings.findChildViewById(rootView, id);
      if (settingPwdSet == null) {
        break missingId;
      }

      id = R.id.setting_qxgl;
      LinearLayout settingQxgl = ViewBindings.findChildViewById(rootView, id);
      if (settingQxgl == null) {
        break missingId;
      }

      id = R.id.setting_rl_bind_email;
      // The only RelativeLayout lookup; if the layout changes this view to another type, the
      // assignment fails with ClassCastException rather than reaching the null check.
      RelativeLayout settingRlBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingRlBindEmail == null) {
        break missingId;
      }

      id = R.id.setting_rl_edit_profile;
      LinearLayout settingRlEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingRlEditProfile == null) {
        break missingId;
      }

      id = R.id.setting_sdk;
      LinearLayout settingSdk = ViewBindings.findChildViewById(rootView, id);
      if (settingSdk == null) {
        break missingId;
      }

      id = R.id.setting_set_feedback;
      LinearLayout settingSetFeedback = ViewBindings.findChildViewById(rootView, id);
      if (settingSetFeedback == null) {
        break missingId;
      }

      id = R.id.setting_set_manufacturers_bind_open;
      LinearLayout settingSetManufacturersBindOpen = ViewBindings.findChildViewById(rootView, id);
      if (settingSetManufacturersBindOpen == null) {
        break missingId;
      }

      id = R.id.setting_set_manufacturers_set;
      LinearLayout settingSetManufacturersSet = ViewBindings.findChildViewById(rootView, id);
      if (settingSetManufacturersSet == null) {
        break missingId;
      }

      id = R.id.setting_set_manufacturers_set_tv;
      TextView settingSetManufacturersSetTv = ViewBindings.findChildViewById(rootView, id);
      if (settingSetManufacturersSetTv == null) {
        break missingId;
      }

      id = R.id.setting_set_my_up_app;
      LinearLayout settingSetMyUpApp = ViewBindings.findChildViewById(rootView, id);
      if (settingSetMyUpApp == null) {
        break missingId;
      }

      id = R.id.setting_set_my_wowo;
      LinearLayout settingSetMyWowo = ViewBindings.findChildViewById(rootView, id);
      if (settingSetMyWowo == null) {
        break missingId;
      }

      id = R.id.setting_set_out;
      LinearLayout settingSetOut = ViewBindings.findChildViewById(rootView, id);
      if (settingSetOut == null) {
        break missingId;
      }

      id = R.id.setting_set_phone_set;
      LinearLayout settingSetPhoneSet = ViewBindings.findChildViewById(rootView, id);
      if (settingSetPhoneSet == null) {
        break missingId;
      }

      id = R.id.setting_set_phone_set_tv;
      TextView settingSetPhoneSetTv = ViewBindings.findChildViewById(rootView, id);
      if (settingSetPhoneSetTv == null) {
        break missingId;
      }

      id = R.id.setting_set_phone_set_tv_name;
      TextView settingSetPhoneSetTvName = ViewBindings.findChildViewById(rootView, id);
      if (settingSetPhoneSetTvName == null) {
        break missingId;
      }

      // Last lookup; only when this one is found does control reach the constructor call.
      id = R.id.setting_state;
      TextView settingState = ViewBindings.findChildViewById(rootView, id);
      if (settingState == null) {
        break missingId;
      }

      // Passes rootView twice, once as the private root and once as fragmentSetting.
      return new FragmentSettingBinding((LinearLayout) rootView, fragmentSetting, settingBaiduMap,
          settingBtnDownloadBaidu, settingBtnLogout, settingEliminateImg, settingEliminateImgTv,
          settingGrxx, settingHmd, settingInformSet, settingPwdSet, settingQxgl,
          settingRlBindEmail, settingRlEditProfile, settingSdk, settingSetFeedback,
          settingSetManufacturersBindOpen, settingSetManufacturersSet, settingSetManufacturersSetTv,
          settingSetMyUpApp, settingSetMyWowo, settingSetOut, settingSetPhoneSet,
          settingSetPhoneSetTv, settingSetPhoneSetTvName, settingState);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and itself throws Resources.NotFoundException if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
