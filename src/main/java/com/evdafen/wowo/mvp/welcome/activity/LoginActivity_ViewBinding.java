/*
 * Looks up the views of LoginActivity's layout, stores them in the activity's fields and routes
 * clicks on 13 of them to target.otherViewClick, using ButterKnife helpers. The constructor does
 * all the binding at once. unbind reverses it by nulling the activity's fields, then detaching
 * each stored click listener. unbind may run only once per binding: the target field is the sole
 * state, and once it is null a second call throws. Clicks are delivered through
 * DebouncingOnClickListener, which drops a click that comes too soon after another click it has
 * already passed on.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. Each listener's
   * closure captures target, so a view left with its listener would keep the activity reachable.
   */
  private View outView;
  private View lTopView;
  private View llCountryView;
  private View tvCodeView;
  private View urlOkView;
  private View btnToRegistView;
  private View tvVerifyView;
  private View btnSinaLoginView;
  private View btnQqLoginView;
  private View btnWeixinLoginView;
  private View oneLoginView;
  private View testBtnView;
  private View findRecordView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window. The
    // content view must already be set, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. Plain fields skip it and go through findRequiredViewAsType.
    View view;
    // Clickable fields follow four steps: find the view (throws if absent), cast it to the field
    // type (throws on mismatch), remember it for unbind, then attach the listener.
    view = Utils.findRequiredView(source, R.id.out, "field 'out' and method 'otherViewClick'");
    target.out = Utils.castView(view, R.id.out, "field 'out'", ImageView.class);
    outView = view;
    // Passes the clicked view itself, so otherViewClick has to tell sources apart, for example by
    // the view's id. All 13 listeners call that same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_top, "field 'lTop' and method 'otherViewClick'");
    target.lTop = Utils.castView(view, R.id.l_top, "field 'lTop'", TextView.class);
    lTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    // Plain fields are found and cast in one call. They get no listener and no stored reference,
    // so unbind only nulls them.
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tvCountry, "field 'tvCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llCountry, "field 'llCountry' and method 'otherViewClick'");
    target.llCountry = Utils.castView(view, R.id.llCountry, "field 'llCountry'", RelativeLayout.class);
    llCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    // The layout must declare these inputs as EditTextWithDelete or a subclass of it. Otherwise
    // the cast check throws here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditTextWithDelete.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditTextWithDelete.class);
    view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'otherViewClick'");
    // Declared as a Button, unlike the other clickable text views, which are TextViews. A layout
    // widget that is not a Button makes this cast fail.
    target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", Button.class);
    tvCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    target.activityLoginPhone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activityLoginPhone'", LinearLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditTextWithDelete.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditTextWithDelete.class);
    target.activityLoginName = Utils.findRequiredViewAsType(source, R.id.activity_login_name, "field 'activityLoginName'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.url_ok, "field 'urlOk' and method 'otherViewClick'");
    target.urlOk = Utils.castView(view, R.id.url_ok, "field 'urlOk'", TextView.class);
    urlOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    target.etUrl = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditTextWithDelete.class);
    target.testUrl = Utils.findRequiredViewAsType(source, R.id.test_url, "field 'testUrl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_to_regist, "field 'btnToRegist' and method 'otherViewClick'");
    target.btnToRegist = Utils.castView(view, R.id.btn_to_regist, "field 'btnToRegist'", TextView.class);
    btnToRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    target.icWowoUserIc = Utils.findRequiredViewAsType(source, R.id.ic_wowo_user_ic, "field 'icWowoUserIc'", ImageView.class);
    target.icWowoUserName = Utils.findRequiredViewAsType(source, R.id.ic_wowo_user_name, "field 'icWowoUserName'", TextView.class);
    target.snsLl = Utils.findRequiredViewAsType(source, R.id.sns_ll, "field 'snsLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvVerify, "field 'tvVerify' and method 'otherViewClick'");
    target.tvVerify = Utils.castView(view, R.id.tvVerify, "field 'tvVerify'", TextView.class);
    tvVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sina_login, "field 'btnSinaLogin' and method 'otherViewClick'");
    // The three share buttons below are ImageButtons. They are wired exactly like the other
    // clickable views, with nothing per button beyond its id.
    target.btnSinaLogin = Utils.castView(view, R.id.btn_sina_login, "field 'btnSinaLogin'", ImageButton.class);
    btnSinaLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_qq_login, "field 'btnQqLogin' and method 'otherViewClick'");
    target.btnQqLogin = Utils.castView(view, R.id.btn_qq_login, "field 'btnQqLogin'", ImageButton.class);
    btnQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_weixin_login, "field 'btnWeixinLogin' and method 'otherViewClick'");
    target.btnWeixinLogin = Utils.castView(view, R.id.btn_weixin_login, "field 'btnWeixinLogin'", ImageButton.class);
    btnWeixinLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.oneLogin, "field 'oneLogin' and method 'otherViewClick'");
    target.oneLogin = Utils.castView(view, R.id.oneLogin, "field 'oneLogin'", TextView.class);
    oneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_btn, "field 'testBtn' and method 'otherViewClick'");
    target.testBtn = Utils.castView(view, R.id.test_btn, "field 'testBtn'", TextView.class);
    testBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    target.userRule = Utils.findRequiredViewAsType(source, R.id.user_rule, "field 'userRule'", TextView.class);
    // The loading overlay views are found one by one, each child before its container. Only the
    // order of lookups changes, since each lookup searches from source.
    target.aLoadingAllLl0Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0_tv, "field 'aLoadingAllLl0Tv'", TextView.class);
    target.aLoadingAllLl0 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll0, "field 'aLoadingAllLl0'", LinearLayout.class);
    target.aLoadingAllLl1Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_pb, "field 'aLoadingAllLl1Pb'", ProgressBar.class);
    target.aLoadingAllLl1Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1_tv, "field 'aLoadingAllLl1Tv'", TextView.class);
    target.aLoadingAllLl1 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll1, "field 'aLoadingAllLl1'", LinearLayout.class);
    target.aLoadingAllLl2Pb = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_pb, "field 'aLoadingAllLl2Pb'", ProgressBar.class);
    target.aLoadingAllLl2Tv = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2_tv, "field 'aLoadingAllLl2Tv'", TextView.class);
    target.aLoadingAllLl2 = Utils.findRequiredViewAsType(source, R.id.a_loading_all_ll2, "field 'aLoadingAllLl2'", LinearLayout.class);
    target.aLoadingAll = Utils.findRequiredViewAsType(source, R.id.a_loading_all, "field 'aLoadingAll'", RelativeLayout.class);
    target.activityLogin = Utils.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", RelativeLayout.class);
    // Bound late in the sequence. A throw in any earlier lookup means this listener is never
    // attached, and unbind would then fail on the null stored view.
    view = Utils.findRequiredView(source, R.id.findRecord, "field 'findRecord' and method 'otherViewClick'");
    target.findRecord = Utils.castView(view, R.id.findRecord, "field 'findRecord'", TextView.class);
    findRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.otherViewClick(v);
      }
    });
    target.findRecord2 = Utils.findRequiredViewAsType(source, R.id.findRecord2, "field 'findRecord2'", TextView.class);
    // Read as a CheckBox, so the activity can query its checked state. No listener is attached
    // here.
    target.isPrivacyPolicyOk = Utils.findRequiredViewAsType(source, R.id.is_privacy_policy_ok, "field 'isPrivacyPolicyOk'", CheckBox.class);
  }

  /**
   * Subclasses that override this must call super, which the CallSuper annotation enforces, or the
   * fields and listeners stay bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fields are still reached
    // through the local.
    LoginActivity target = this.target;
    // A second call, or a call after the target was already cleared, fails fast instead of
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor, plain and clickable alike, so the activity stops
    // referencing its views.
    target.out = null;
    target.lTop = null;
    target.tvCountry = null;
    target.llCountry = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvCode = null;
    target.activityLoginPhone = null;
    target.tvUsername = null;
    target.etUsername = null;
    target.tvPassword = null;
    target.etPassword = null;
    target.activityLoginName = null;
    target.urlOk = null;
    target.etUrl = null;
    target.testUrl = null;
    target.btnToRegist = null;
    target.icWowoUserIc = null;
    target.icWowoUserName = null;
    target.snsLl = null;
    target.tvVerify = null;
    target.btnSinaLogin = null;
    target.btnQqLogin = null;
    target.btnWeixinLogin = null;
    target.oneLogin = null;
    target.testBtn = null;
    target.userRule = null;
    target.aLoadingAllLl0Tv = null;
    target.aLoadingAllLl0 = null;
    target.aLoadingAllLl1Pb = null;
    target.aLoadingAllLl1Tv = null;
    target.aLoadingAllLl1 = null;
    target.aLoadingAllLl2Pb = null;
    target.aLoadingAllLl2Tv = null;
    target.aLoadingAllLl2 = null;
    target.aLoadingAll = null;
    target.activityLogin = null;
    target.findRecord = null;
    target.findRecord2 = null;
    target.isPrivacyPolicyOk = null;

    // Setting a null listener releases the anonymous listener and its captured target. Each stored
    // view is then nulled so this binding drops it too.
    outView.setOnClickListener(null);
    outView = null;
    lTopView.setOnClickListener(null);
    lTopView = null;
    llCountryView.setOnClickListener(null);
    llCountryView = null;
    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    urlOkView.setOnClickListener(null);
    urlOkView = null;
    btnToRegistView.setOnClickListener(null);
    btnToRegistView = null;
    tvVerifyView.setOnClickListener(null);
    tvVerifyView = null;
    btnSinaLoginView.setOnClickListener(null);
    btnSinaLoginView = null;
    btnQqLoginView.setOnClickListener(null);
    btnQqLoginView = null;
    btnWeixinLoginView.setOnClickListener(null);
    btnWeixinLoginView = null;
    oneLoginView.setOnClickListener(null);
    oneLoginView = null;
    testBtnView.setOnClickListener(null);
    testBtnView = null;
    findRecordView.setOnClickListener(null);
    findRecordView = null;
  }
}
