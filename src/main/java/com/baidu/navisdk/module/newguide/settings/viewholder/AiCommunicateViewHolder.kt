/*
 * Sets up one settings-list row with a name label, a toggle image, a style radio group and three
 * image cards. Construction looks up every view. The init block then hides the style section when
 * JarvisConfigManager reports no duplex support, attaches the listeners passed in, starts the card
 * image loads and subscribes to three page view model LiveData values. Data flows one way, from
 * the view model into the views. User input leaves only through the supplied click and radio
 * listeners.
 */
package com.baidu.navisdk.module.newguide.settings.viewholder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.module.cloudconfig.config.jarvis.JarvisConfigManager
import com.baidu.navisdk.module.newguide.settings.NewGuideSettingsAdapter
import com.baidu.navisdk.module.newguide.settings.SettingsContract.SettingsCallback
import com.baidu.navisdk.module.vehiclemanager.widgets.BNSettingCardImageView
import com.baidu.navisdk.module.vehiclemanager.widgets.BNSettingNewTextRadioGroup

class AiCommunicateViewHolder(
    mContext: Context,
    view: View?,
    item: NewGuideSettingsAdapter.SettingItemBean?,
    clickListener: View.OnClickListener,
    private val mCheckListener: BNSettingNewTextRadioGroup.OnRadioCheckedChangeListener,
    private val mCallback: SettingsCallback
) : NewGuideSettingsAdapter.SettingViewHolder(6, view, item) {
    /**
     * Every lookup runs at construction, so the inflated layout must contain each of these ids; a
     * missing one fails here rather than at bind time.
     */
    private val nameText: TextView = itemView!!.findViewById(R.id.default_name)
    private val aiSettingView: ViewGroup = itemView!!.findViewById(R.id.ai_human_setting_view)
    private val styleChooseGroup: BNSettingNewTextRadioGroup =
        itemView!!.findViewById(R.id.style_choose_view)
    private val continuousImage: ImageView =
        itemView!!.findViewById(R.id.ai_continuous_communicate)

    private val communicateStyleView: View =
        itemView!!.findViewById(R.id.communicate_style_setting_view)
    private val card1View: BNSettingCardImageView = itemView!!.findViewById(R.id.card_1)
    private val card2View: BNSettingCardImageView = itemView!!.findViewById(R.id.card_2)
    private val card3View: BNSettingCardImageView = itemView!!.findViewById(R.id.card_3)

    init {
        // With duplex unsupported, both the style section and its divider are hidden; findView's
        // result is forced non-null, so the layout must still include divide_line_2.
        if (!JarvisConfigManager.getInstance().isDuplexSettingSupport()) {
            communicateStyleView.visibility = View.GONE
            val divideLine2 = findView(R.id.divide_line_2)
            divideLine2!!.visibility = View.GONE
        }
        // The row and the toggle image share one listener, which receives the clicked view to tell
        // them apart.
        aiSettingView.setOnClickListener(clickListener)
        continuousImage.setOnClickListener(clickListener)
        styleChooseGroup.setOnRadioCheckedChangeListener(mCheckListener)
        loadCardImages()
        observeViewModel()
    }

    private fun observeViewModel() {
        val pageVm = mCallback.pageViewModel
        val owner = mCallback.lifecycleOwner
        // Observers are bound to the callback's lifecycle owner, so they deliver only while it is
        // active and are removed when it is destroyed.
        pageVm.getIntLiveData(30).observe(owner) {
            selectStyle(it)
        }
        pageVm.getStringLiveData(31).observe(owner) {
            updateNameText(it)
        }
        pageVm.getBooleanLiveData(29).observe(owner) {
            updateContinuousState(it)
        }
    }

    private fun loadCardImages() {
        card1View.loadBackground("https://static.example/base/online/20220614173917/bnavi_setting_cont_bg_1.png")
        card1View.loadIcon("https://static.example/base/online/20220614204547/bnavi_setting_cont_icon_1.png")
        card2View.loadBackground("https://static.example/base/online/20220614173928/bnavi_setting_cont_bg_2.png")
        card2View.loadIcon("https://static.example/base/online/20220614204601/bnavi_setting_cont_icon_2.png")
        card3View.loadBackground("https://static.example/base/online/20220614173937/bnavi_setting_cont_bg_3.png")
        card3View.loadIcon("https://static.example/base/online/20220614204613/bnavi_setting_cont_icon_3.png")
    }

    /**
     * A null value leaves the radio group's current selection unchanged.
     */
    private fun selectStyle(integer: Int?) {
        integer?.let {
            styleChooseGroup.check(it)
        }
    }

    private fun updateNameText(s: String?) {
        // A null or empty name falls back to the fixed prompt text.
        if (TextUtils.isEmpty(s)) {
            nameText.text = "去设置"
        } else {
            nameText.text = s
        }
    }

    /**
     * Clicking the image does not flip this flag; it changes only when the observed boolean
     * arrives.
     */
    private fun updateContinuousState(b: Boolean) {
        continuousImage.isSelected = b
    }
}
