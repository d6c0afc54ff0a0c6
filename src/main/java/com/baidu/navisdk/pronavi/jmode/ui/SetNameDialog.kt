/*
 * A bottom-anchored dialog where the user picks a recommended name or types one for j mode. The
 * init block inflates the layout and caches its views. It prefills the input from
 * BNSettingManager.getJCall, wires the click and editor listeners, and enables AsrManager. A
 * non-empty name submitted by the button, or any name submitted by the IME done action, goes
 * through LegalCheckUtils.checkText while the loading bar shows. When the check passes, the name
 * is stored under "j_mode_name", j mode is switched on through BNRouteGuider, and the dialog
 * dismisses. dismiss always hides the soft keyboard first.
 */
package com.baidu.navisdk.pronavi.jmode.ui

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.baidu.navisdk.asr.AsrManager
import com.baidu.navisdk.comapi.routeguide.BNRouteGuider
import com.baidu.navisdk.comapi.setting.BNSettingManager
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisConfigManager
import com.baidu.navisdk.network.LegalCheckUtils
import com.baidu.navisdk.ugc.dialog.UgcDialog
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.widget.BNSetNameListView
import com.baidu.navisdk.util.common.KeyValueStore
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class SetNameDialog
    (mContext: Context) : UgcDialog(mContext, R.style.BNDialog) {
    private val context: Context
    private val nameText: TextView
    private val nameListView: BNSetNameListView
    private val closeIcon: ImageView
    private val submitButton: Button
    private val loadingBar: ProgressBar
    private val inputMethodManager: InputMethodManager
    private val layout: View

    // This exposes the constructor context so the anonymous check listener in submitName can reach
    // it.
    val hostContext: Context
        get() = context

    fun getNameListView(): BNSetNameListView {
        return nameListView
    }

    fun getLoadingBar(): ProgressBar {
        return loadingBar
    }

    init {
        context = mContext
        // The layout is inflated with a null root, so the root's XML layout params are not
        // applied; the window width is set to match parent below instead.
        layout = LayoutInflater.from(mContext).inflate(R.layout.nsdk_layout_set_name_dialog, null)
        nameText = layout.findViewById<View>(R.id.my_name) as TextView
        nameListView = layout.findViewById<View>(R.id.set_name_list_view) as BNSetNameListView
        closeIcon = layout.findViewById<View>(R.id.set_name_close_icon) as ImageView
        submitButton = layout.findViewById<View>(R.id.submit_name) as Button
        loadingBar = layout.findViewById<View>(R.id.set_name_loading) as ProgressBar
        // getContext() is the dialog's own context, built with the R.style.BNDialog theme, not
        // necessarily mContext itself.
        inputMethodManager =
            getContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        setContentView(layout)
        getWindow()?.setGravity(Gravity.BOTTOM)
        val params = getWindow()?.attributes
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT

        setupNameInput()

        // 初始化设置默认推荐全量arrayList列表
        nameListView.setData(JarvisConfigManager.getInstance().getRecCallList(),
            object : BNSetNameListView.LabelClickCallback {
                override fun onClick() {
                    UserOpStatistics.getInstance().logEvent("20.0.1.1389", "2", getNameListView().name, "1")
                    UserOpStatistics.getInstance().logEvent("31.0.1.1605", "2")
                }
            })
        layout.setOnClickListener { hideKeyboard(layout) }
        submitButton.setOnClickListener {
            val name = nameListView.name
            UserOpStatistics.getInstance().logEvent("20.0.1.1389", "0", name, "1")
            UserOpStatistics.getInstance().logEvent("31.0.1.1605", "3")

            // With an empty name, this branch stores and applies the name directly, without the
            // legal check or the loading bar.
            if (TextUtils.isEmpty(name)) {
                KeyValueStore.getInstance(context)
                    .putString("j_mode_name", name)
                BNRouteGuider.getInstance()
                    .setJMode(true, true, BNSettingManager.getJStyle(), BNSettingManager.getJCall())
                UserOpStatistics.getInstance()
                    .logEvent("31.0.16.1614", "1", "1", BNSettingManager.getJCall())
                dismiss()
            } else {
                submitName()
            }
        }

        // dismiss runs first, which also hides the keyboard; the statistic is logged afterwards.
        closeIcon.setOnClickListener { v: View? ->
            this@SetNameDialog.dismiss()
            UserOpStatistics.getInstance().logEvent("31.0.1.1605", "4")
        }

        AsrManager.getInstance().setEnabled(true)
    }

    override fun dismiss() {
        // The keyboard is hidden through nameListView's window token while the view is still
        // attached, before super.dismiss removes the window.
        hideKeyboard(nameListView)
        super.dismiss()
    }

    fun setTitleText(title: String) {
        nameText.setText(title)
    }

    // The loading bar is shown here, and each of the three check callbacks hides it again. On
    // network error or reject, the dialog stays open so the user can retry.
    fun submitName() {
        val name = nameListView.getName()
        loadingBar.visibility = View.VISIBLE
        LegalCheckUtils.checkText(name, object : LegalCheckUtils.LegalCheckListener {
            override fun onNetworkError() {
                getLoadingBar().visibility = View.GONE
                TipTool.onCreateToastDialog(hostContext, "网络状况不佳，请稍后重试", true)
            }

            override fun onPass() {
                getLoadingBar().visibility = View.GONE
                KeyValueStore.getInstance(hostContext)
                    .putString("j_mode_name", name)
                BNRouteGuider.getInstance()
                    .setJMode(true, true, BNSettingManager.getJStyle(), BNSettingManager.getJCall())
                UserOpStatistics.getInstance()
                    .logEvent("31.0.16.1614", "1", "1", BNSettingManager.getJCall())
                dismiss()
            }

            override fun onReject() {
                getLoadingBar().visibility = View.GONE
                TipTool.onCreateToastDialog(hostContext, "昵称不合适，换一个试试吧", true)
            }
        })
    }

    private fun setupNameInput() {
        // The input is prefilled only when the stored name is non-empty; otherwise it keeps its
        // default text.
        val spKey = BNSettingManager.getJCall()
        if (!TextUtils.isEmpty(spKey)) {
            nameListView.getInputView().setText(spKey)
        }
        nameListView.getInputView()
            .setImeOptions(EditorInfo.IME_ACTION_DONE)
        // The done action submits and returns true to consume the event. Any other action returns
        // false, so default editor handling continues.
        nameListView.getInputView()
            .setOnEditorActionListener(TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    submitName()
                    return@OnEditorActionListener true
                }
                false
            })


        // View.FOCUSABLE and the int overload of setFocusable exist only from API 26, so older
        // devices rely on the touch-mode flag and requestFocus below.
        if (Build.VERSION.SDK_INT >= 26) {
            nameListView.getInputView()
                .focusable = View.FOCUSABLE
        }
        nameListView.getInputView().isFocusableInTouchMode = true
        nameListView.getInputView().requestFocus()

        // ALWAYS_VISIBLE asks the system to show the keyboard whenever this window gains focus,
        // matching the focused input.
        getWindow()?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    fun hideKeyboard(clickView: View) {
        inputMethodManager.hideSoftInputFromWindow(clickView.windowToken, 0)
    }

    companion object
}
