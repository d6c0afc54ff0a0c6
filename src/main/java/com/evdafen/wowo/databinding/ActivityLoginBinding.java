/*
 * Holds typed references to the views of the activity_login layout: a RelativeLayout root and
 * thirty views found inside it, including EditTextWithDelete fields, ImageButtons, a CheckBox and
 * a Button. inflate builds the layout and passes its root to bind, and bind can also be used on a
 * tree that already exists. bind makes thirty id lookups in a fixed order and reaches the private
 * constructor only if all of them succeed, so every field of a built instance is non-null. When
 * the layout changes, the ids and view types here must stay in step with it.
 */
package com.evdafen.wowo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView; bind gets it by casting the root, so a root that is not a
   * RelativeLayout fails with ClassCastException before any lookup runs.
   */
  @NonNull
  public final RelativeLayout activityLogin;

  @NonNull
  public final LinearLayout activityLoginName;

  @NonNull
  public final LinearLayout activityLoginPhone;

  @NonNull
  public final ImageButton btnQqLogin;

  @NonNull
  public final ImageButton btnSinaLogin;

  @NonNull
  public final TextView btnToRegist;

  @NonNull
  public final ImageButton btnWeixinLogin;

  /**
   * The et fields share the EditTextWithDelete type; a view with one of these ids that is not that
   * type or a subclass makes bind throw ClassCastException, not the missing-view
   * NullPointerException.
   */
  @NonNull
  public final EditTextWithDelete etCode;

  @NonNull
  public final EditTextWithDelete etPassword;

  @NonNull
  public final EditTextWithDelete etPhone;

  @NonNull
  public final EditTextWithDelete etUrl;

  @NonNull
  public final EditTextWithDelete etUsername;

  @NonNull
  public final TextView findRecord;

  @NonNull
  public final TextView findRecord2;

  @NonNull
  public final ImageView icWowoUserIc;

  @NonNull
  public final TextView icWowoUserName;

  @NonNull
  public final CheckBox isPrivacyPolicyOk;

  @NonNull
  public final TextView lTop;

  @NonNull
  public final RelativeLayout llCountry;

  @NonNull
  public final TextView oneLogin;

  @NonNull
  public final ImageView out;

  @NonNull
  public final LinearLayout snsLl;

  @NonNull
  public final TextView testBtn;

  @NonNull
  public final RelativeLayout testUrl;

  /**
   * Typed Button, unlike the TextView fields around it, so the view with id tvCode must be a
   * Button or a subclass for bind to succeed.
   */
  @NonNull
  public final Button tvCode;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView urlOk;

  @NonNull
  public final TextView userRule;

  /**
   * Private, so bind is the only way to build an instance, and it passes only references it has
   * already checked for null.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLogin, @NonNull LinearLayout activityLoginName,
      @NonNull LinearLayout activityLoginPhone, @NonNull ImageButton btnQqLogin,
      @NonNull ImageButton btnSinaLogin, @NonNull TextView btnToRegist,
      @NonNull ImageButton btnWeixinLogin, @NonNull EditTextWithDelete etCode,
      @NonNull EditTextWithDelete etPassword, @NonNull EditTextWithDelete etPhone,
      @NonNull EditTextWithDelete etUrl, @NonNull EditTextWithDelete etUsername,
      @NonNull TextView findRecord, @NonNull TextView findRecord2, @NonNull ImageView icWowoUserIc,
      @NonNull TextView icWowoUserName, @NonNull CheckBox isPrivacyPolicyOk,
      @NonNull TextView lTop, @NonNull RelativeLayout llCountry, @NonNull TextView oneLogin,
      @NonNull ImageView out, @NonNull LinearLayout snsLl, @NonNull TextView testBtn,
      @NonNull RelativeLayout testUrl, @NonNull Button tvCode, @NonNull TextView tvCountry,
      @NonNull TextView tvPassword, @NonNull TextView tvUsername, @NonNull TextView tvVerify,
      @NonNull TextView urlOk, @NonNull TextView userRule) {
    this.rootView = rootView;
    this.activityLogin = activityLogin;
    this.activityLoginName = activityLoginName;
    this.activityLoginPhone = activityLoginPhone;
    this.btnQqLogin = btnQqLogin;
    this.btnSinaLogin = btnSinaLogin;
    this.btnToRegist = btnToRegist;
    this.btnWeixinLogin = btnWeixinLogin;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etUrl = etUrl;
    this.etUsername = etUsername;
    this.findRecord = findRecord;
    this.findRecord2 = findRecord2;
    this.icWowoUserIc = icWowoUserIc;
    this.icWowoUserName = icWowoUserName;
    this.isPrivacyPolicyOk = isPrivacyPolicyOk;
    this.lTop = lTop;
    this.llCountry = llCountry;
    this.oneLogin = oneLogin;
    this.out = out;
    this.snsLl = snsLl;
    this.testBtn = testBtn;
    this.testUrl = testUrl;
    this.tvCode = tvCode;
    this.tvCountry = tvCountry;
    this.tvPassword = tvPassword;
    this.tvUsername = tvUsername;
    this.tvVerify = tvVerify;
    this.urlOk = urlOk;
    this.userRule = userRule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view held in activityLogin.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added to parent
    // afterwards, which requires parent to be non-null, and bind then runs on the attached view.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    RelativeLayout activityLogin = (RelativeLayout) rootView;

    // Holds the id of the lookup in progress; it is declared outside the labelled block so the
    // code after the block can still read the id that failed.
    int id;
    // A failed lookup breaks out of this block with id still set to the failing id, and all later
    // lookups are skipped. For example, if every view through et_url is found but et_username is
    // missing, id is R.id.et_username, the remaining nineteen ids are never checked, and the
    // exception names et_username.
    missingId: {
      id = R.id.activity_login_name;
      LinearLayout activityLoginName = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginName == null) {
        break missingId;
      }

      id = R.id.activity_login_phone;
      LinearLayout activityLoginPhone = ViewBindings.findChildViewById(rootView, id);
      if (activityLoginPhone == null) {
        break missingId;
      }

      id = R.id.btn_qq_login;
      ImageButton btnQqLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnQqLogin == null) {
        break missingId;
      }

      id = R.id.btn_sina_login;
      ImageButton btnSinaLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnSinaLogin == null) {
        break missingId;
      }

      id = R.id.btn_to_regist;
      TextView btnToRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnToRegist == null) {
        break missingId;
      }

      id = R.id.btn_weixin_login;
      ImageButton btnWeixinLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWeixinLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditTextWithDelete etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditTextWithDelete etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditTextWithDelete etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditTextWithDelete etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditTextWithDelete etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.findRecord;
      TextView findRecord = ViewBindings.findChildViewById(rootView, id);
      if (findRecord == null) {
        break missingId;
      }

      id = R.id.findRecord2;
      TextView findRecord2 = ViewBindings.findChildViewById(rootView, id);
      if (findRecord2 == null) {
        break missingId;
      }

      id = R.id.ic_wowo_user_ic;
      ImageView icWowoUserIc = ViewBindings.findChildViewById(rootView, id);
      if (icWowoUserIc == null) {
        break missingId;
      }

      id = R.id.ic_wowo_user_name;
      TextView icWowoUserName = ViewBindings.findChildViewById(rootView, id);
      if (icWowoUserName == null) {
        break missingId;
      }

      // The CheckBox is bound like every other view; bind neither reads nor changes its checked
      // state.
      id = R.id.is_privacy_policy_ok;
      CheckBox isPrivacyPolicyOk = ViewBindings.findChildViewById(rootView, id);
      if (isPrivacyPolicyOk == null) {
        break missingId;
      }

      id = R.id.l_top;
      TextView lTop = ViewBindings.findChildViewById(rootView, id);
      if (lTop == null) {
        break missingId;
      }

      id = R.id.llCountry;
      RelativeLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.oneLogin;
      TextView oneLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneLogin == null) {
        break missingId;
      }

      // Only the first missing id in this sequence is reported, so adding one missing view to the
      // layout can expose the next missing view on the following run.
      id = R.id.out;
      ImageView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.sns_ll;
      LinearLayout snsLl = ViewBindings.findChildViewById(rootView, id);
      if (snsLl == null) {
        break missingId;
      }

      id = R.id.test_btn;
      TextView testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.test_url;
      RelativeLayout testUrl = ViewBindings.findChildViewById(rootView, id);
      if (testUrl == null) {
        break missingId;
      }

      id = R.id.tvCode;
      Button tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVerify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.url_ok;
      TextView urlOk = ViewBindings.findChildViewById(rootView, id);
      if (urlOk == null) {
        break missingId;
      }

      id = R.id.user_rule;
      TextView userRule = ViewBindings.findChildViewById(rootView, id);
      if (userRule == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed. The arguments must follow the constructor's
      // parameter order, because many neighbouring parameters share a type and a swap would still
      // compile.
      return new ActivityLoginBinding((RelativeLayout) rootView, activityLogin, activityLoginName,
          activityLoginPhone, btnQqLogin, btnSinaLogin, btnToRegist, btnWeixinLogin, etCode,
          etPassword, etPhone, etUrl, etUsername, findRecord, findRecord2, icWowoUserIc,
          icWowoUserName, isPrivacyPolicyOk, lTop, llCountry, oneLogin, out, snsLl, testBtn,
          testUrl, tvCode, tvCountry, tvPassword, tvUsername, tvVerify, urlOk, userRule);
    }
    // Reached only through a break from the block above; getResourceName turns the int id into its
    // full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
