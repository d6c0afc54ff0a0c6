/*
 * Builds and runs a one-key login page on the host activity. When the view is created it picks
 * page settings by screen orientation, applies them to the window and swaps the content for a
 * OneKeyLoginLayout made from operatorName and fakeNum, with this page as the layout's listener.
 * Each user action and lifecycle step is reported to SdkCore's action listener, when one is set,
 * as a numeric action code. Login and other-login close the page only if the finish flags read
 * from SdkCore at construction are true. Closing goes through terminal(), which releases
 * UiRegister and plays the exit animation chosen in the settings. setOperatorName must be called
 * before onViewCreated, and setVerifyResult before login, for their values to be used.
 */
package com.mob.secverify.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mob.secverify.SdkConfig2;
import com.mob.secverify.SdkCore;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.callback.OneKeyLoginListener;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.ui.component.CommonProgressDialog;
import com.mob.secverify.ui.component.OneKeyLoginLayout;
import com.mob.secverify.util.PageUtils;

public class FkOneKeyLoginPage extends BasePage implements OneKeyLoginListener {

    private static final String TAG = "FkOneKeyLoginPage";
    private PageSettings settings;
    private VerifyInfo verifyResult;
    private String operatorName;
    private String fakeNum;
    private ViewGroup contentView;
    /**
     * Both finish flags are overwritten in each constructor, so they hold SdkCore's values from
     * the moment the page was built, and later changes in SdkCore do not reach this page.
     */
    private boolean isFinish = true;
    private boolean otherLoginFinish = true;
    private OneKeyLoginLayout oneKeyLoginLayout;
    /**
     * Carries the checkbox state across the rebuild done in refresh().
     */
    private boolean restoreCheckboxState = false;


    public FkOneKeyLoginPage() {
        isFinish = SdkCore.getInstance().isLoginFinish();
        otherLoginFinish = SdkCore.getInstance().isOtherLoginFinish();
    }

    /**
     * The given number is passed into the layout and is also what getFakeNumber returns.
     */
    public FkOneKeyLoginPage(String fakeNum) {
        isFinish = SdkCore.getInstance().isLoginFinish();
        otherLoginFinish = SdkCore.getInstance().isOtherLoginFinish();
        this.fakeNum = fakeNum;
    }


    @Override
    public int getContentViewId() {
        // The layout id is looked up by a name built from the resource prefix, for example prefix
        // "x" gives "x_page_one_key_login".
        return SecVerifyCore.getInstance().getResourceId(SecVerifyCore.getInstance().getPackageName(), SdkConfig2.getResourcePrefix() + "_page_one_key_login");
    }

    @Override
    public void onViewCreated() {
        if (SdkCore.getInstance().getActionListener() != null) {
            SdkCore.getInstance().getActionListener().onAction(0, null);
        }
        PageUtils.prepareWindow(activity);
        if (activity != null) {
            // Settings depend on the current orientation and may be null, which is why later code
            // checks for null before using them.
            settings = PageUtils.getPageSettings(
                    activity.getResources().getConfiguration().orientation);
            PageUtils.applySettings(activity, settings);
            PageUtils.applyLayoutFlags(activity);
            PageUtils.applyLayoutSettings(activity, settings);
            // The system bar background flag is cleared unless an immersive theme is set, and it
            // is also cleared when no settings exist.
            if(settings == null || !settings.isImmersiveTheme()) {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            }
            View decorView = activity.getWindow().getDecorView();//获取界面的View
            contentView = (ViewGroup) decorView.findViewById(android.R.id.content);//找到id为content的布局
            contentView = (ViewGroup) contentView.getChildAt(0);
            if (contentView != null) {
                contentView.setOnClickListener(this);
            }
            // addView calls setContentView, which replaces the root found above, so addView looks
            // the root up again.
            addView();
        }
    }

    private void addView() {
        // operatorName is read here, so it must be set before the view is created.
        oneKeyLoginLayout = new OneKeyLoginLayout(activity, operatorName, fakeNum, this);
        activity.setContentView(oneKeyLoginLayout);
        if (!TextUtils.isEmpty(fakeNum)) {
            oneKeyLoginLayout.setFakeNum(fakeNum);
        }
        if (activity != null) {
            View decorView = activity.getWindow().getDecorView();//获取界面的View
            contentView = (ViewGroup) decorView.findViewById(android.R.id.content);//找到id为content的布局
            // After setContentView the first child of the content frame is normally the new layout
            // itself, so background clicks are measured against it.
            contentView = (ViewGroup) contentView.getChildAt(0);
            if (contentView != null) {
                contentView.setOnClickListener(this);
            }
        }
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setVerifyResult(VerifyInfo verifyResult) {
        this.verifyResult = verifyResult;
    }

    @Override
    public boolean onKeyEvent(int keyCode, KeyEvent event) {
        // Back is handled on key up only, so the down event and all other keys still go to the
        // base class.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            cancelLogin();
            return true;
        } else {
            return super.onKeyEvent(keyCode, event);
        }
    }

    @Override
    public boolean onLeftEvent() {
        cancelLogin();
        return true;
    }

    @Override
    public void getTitleStyle(TitleStyle titleStyle) {
    }

    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        int id = v.getId();
        // Only a click on the root view counts as a background click, and it closes the page only
        // when settings exist and allow it.
        if (contentView != null && id == contentView.getId()) {
            if (settings != null && settings.isDialogBackgroundClickClose()) {
                cancelLogin();
            }

        }
    }

    @Override
    public void onError(Throwable t) {
        if (SdkCore.getInstance().getActionListener() != null) {
            // Errors are reported with code 14 and the throwable, but the page stays open.
            SdkCore.getInstance().getActionListener().onAction(14, t);
        }
    }

    @Override
    public void cancelLogin() {
        if (SdkCore.getInstance().getActionListener() != null) {
            // Cancelling reports code 4 and always closes the page, whatever the finish flags say.
            SdkCore.getInstance().getActionListener().onAction(4, null);
        }
        terminal();
    }

    @Override
    public String getFakeNumber() {
        if (SdkCore.getInstance().getActionListener() != null) {
            // Reports code 1 with the number and returns it unchanged, which is null if the
            // no-argument constructor was used.
            SdkCore.getInstance().getActionListener().onAction(1, fakeNum);
        }
        return fakeNum;
    }

    @Override
    public void login() {
        if (SdkCore.getInstance().getActionListener() != null) {
            // verifyResult is null here unless setVerifyResult was called first.
            SdkCore.getInstance().getActionListener().onAction(2, verifyResult);
        }
        // When isFinish is false the page stays open after login, and closing it is left to other
        // code.
        if (isFinish) {
            terminal();
        }
    }

    @Override
    public void doOtherLogin() {
        if (SdkCore.getInstance().getActionListener() != null) {
            SdkCore.getInstance().getActionListener().onAction(3, null);
        }
        // Follows the same rule as login(), but uses the other-login flag.
        if (otherLoginFinish) {
            terminal();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放UiRegister
        UiRegister.getInstance().release();
        // The login adapter is destroyed only if both the layout and its adapter exist, for
        // example not when the view was never created.
        if (oneKeyLoginLayout != null && oneKeyLoginLayout.getLoginAdapter() != null) {
            oneKeyLoginLayout.getLoginAdapter().onDestroy();
        }
        CommonProgressDialog.dismissProgressDialog();
        // Code 5 is reported last, after the progress dialog is dismissed.
        if (SdkCore.getInstance().getActionListener() != null) {
            SdkCore.getInstance().getActionListener().onAction(5, null);
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        if (oneKeyLoginLayout != null && oneKeyLoginLayout.getLoginAdapter() != null) {
            oneKeyLoginLayout.getLoginAdapter().onResume();
        }
    }

    public void terminal() {
        //释放UiRegister
        UiRegister.getInstance().release();
        // UiRegister is released before these checks, so custom views are cleared even when the
        // activity is not finished.
        if (activity == null) {
            return;
        }
        if (settings == null) {
            return;
        }
        // overridePendingTransition takes effect when called right after finish(), so finish must
        // come first.
        activity.finish();

        // The first true flag wins, in this order: explicit finish animations, translate, right
        // translate, bottom translate, zoom, fade. If none is set, no transition is overridden.
        if (settings.hasFinishActivityAnim()) {
            activity
                    .overridePendingTransition(settings.getFinishInAnim(),
                            settings.getFinishOutAnim());
        } else if (settings.isTranslateAnim()) {
            activity.overridePendingTransition(SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_translate_in"),
                    SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_translate_out"));
        } else if (settings.isRightTranslateAnim()) {
            activity.overridePendingTransition(SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_translate_right_in"),
                    SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_translate_left_out"));
        } else if (settings.isBottomTranslateAnim()) {
            activity.overridePendingTransition(SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_translate_bottom_in"),
                    SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_translate_bottom_out"));
        } else if (settings.isZoomAnim()) {
            activity.overridePendingTransition(
                    SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_zoom_in"),
                    SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_zoom_out"));
        } else if (settings.isFadeAnim()) {
            activity
                    .overridePendingTransition(SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_fade_in"),
                            SecVerifyCore.getInstance().getAnimId(activity, SdkConfig2.getResourcePrefix() + "_fade_out"));
        }
    }

    public void refresh() {
        if (oneKeyLoginLayout != null) {
            // The current checkbox state is saved before onCreate runs again.
            restoreCheckboxState = oneKeyLoginLayout.getCheckboxState();
        }
        onCreate();
        if (oneKeyLoginLayout != null) {
            // The saved state is applied to whichever layout the field holds after onCreate.
            oneKeyLoginLayout.resetCheckboxState(restoreCheckboxState);
        }
        onResume();
    }
}
