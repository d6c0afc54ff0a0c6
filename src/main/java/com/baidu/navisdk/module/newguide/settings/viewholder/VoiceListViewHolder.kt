/*
 * Sets up a settings row with a horizontal list of voices, a "more" link and a name-setting entry.
 * Tapping a voice goes to the voice interface, which either switches to it, starts a download or
 * shows a network toast. When AsrFeatureSwitch is enabled, the row observes the page view model.
 * Voice lists are diffed into VoiceItemAdapter, and the selected voice decides whether the name
 * group shows. The name label is read from KeyValueStore at setup and again each time the name
 * dialog is dismissed.
 */
package com.baidu.navisdk.module.newguide.settings.viewholder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.baidu.navisdk.AsrFeatureSwitch
import com.baidu.navisdk.comapi.tts.TTSPlayerControl
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.framework.interfaces.InterfaceManager
import com.baidu.navisdk.module.newguide.settings.NewGuideSettingsAdapter
import com.baidu.navisdk.module.newguide.settings.SettingsContract.SettingsCallback
import com.baidu.navisdk.module.newguide.settings.voice.NavVoiceDataBean
import com.baidu.navisdk.module.newguide.settings.voice.VoiceItemAdapter
import com.baidu.navisdk.module.newguide.settings.voice.VoiceItemDiffCallback
import com.baidu.navisdk.module.vehiclemanager.widgets.BNSettingNewTextRadioGroup
import com.baidu.navisdk.pronavi.jmode.ui.SetNameDialog
import com.baidu.navisdk.ui.util.TipTool
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.recyclerview.RecycleViewDivider
import com.baidu.navisdk.util.common.KeyValueStore
import com.baidu.navisdk.util.common.NetworkUtils
import com.baidu.navisdk.util.statistic.userop.UserOpStatistics

class VoiceListViewHolder(
    val mContext: Context,
    itemView: View?,
    item: NewGuideSettingsAdapter.SettingItemBean?,
    clickListener: View.OnClickListener,
    mCheckListener: BNSettingNewTextRadioGroup.OnRadioCheckedChangeListener,
    val mCallback: SettingsCallback
) : NewGuideSettingsAdapter.SettingViewHolder(7, itemView, item) {
    private val moreText: TextView = itemView!!.findViewById(R.id.more)
    private val recyclerView: RecyclerView = itemView!!.findViewById(R.id.recyclerview)
    private val contentView: View = itemView!!.findViewById(R.id.contentView)
    private val setNameGroup: Group = itemView!!.findViewById(R.id.set_name_group);
    private val toSetText: TextView = itemView!!.findViewById(R.id.to_set);
    /**
     * Does nothing if no voice interface exists. A click on the current voice only records the
     * statistic. An AI voice that is not fully downloaded starts the extended download. The
     * default voice or any finished download stops TTS output and then switches. Any other voice
     * checks the network before downloading.
     */
    private val voiceClickListener = object : VoiceItemAdapter.OnItemClickListener {
        override fun onItemClick(bean: NavVoiceDataBean) {
            InterfaceManager.getInstance().getVoiceInterface()?.let {
                if (!it.getCurrentVoice().equals(bean.id)) {
                    if (bean.isAiVoice() && !it.isTaskDownloadFinish(bean.id)) {
                        it.downloadVoice(
                            bean.id,
                            8,
                            "BNRouteGuideFragment"
                        );
                    } else {
                        //默认语音、已经下载好的语音直接切换，
                        if ("putonghua99".equals(bean.id)) {
                            TTSPlayerControl.stopVoiceTTSOutput()
                            it.switchVoice(bean.id);
                        } else if (it.isTaskDownloadFinish(bean.id)) {
                            TTSPlayerControl.stopVoiceTTSOutput()
                            it.switchVoice(bean.id);
                        } else {
                            // When offline, the early return also skips the statistic below, so
                            // failed taps are not recorded.
                            if (!NetworkUtils.isNetworkAvailable(mContext)) {
                                TipTool.onCreateToastDialog(mContext, "当前网络异常 ");
                                return
                            }
                            it.downloadVoice(
                                bean.id
                            );
                        }
                    }
                }
                // Recorded for every tap that reaches here, including taps on the voice that is
                // already current.
                UserOpStatistics.getInstance().add("31.0.1.1606", "2", bean.id);
            }
        }
    }
    /**
     * Property initializers run in declaration order, so voiceClickListener must be declared above
     * this adapter to be non-null when passed in.
     */
    private val voiceAdapter = VoiceItemAdapter(mContext, voiceClickListener)

    /**
     * Runs after all property initializers. The adapter is attached in setupViews before observers
     * can deliver the first list.
     */
    init {
        setupViews()
        observeViewModel()
    }

    private fun setupViews() {
        // Stays hidden until submitVoices receives a non-null list.
        contentView.visibility = View.GONE
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Must be set before the adapter is attached; RecyclerView rejects a stable-id change once
        // the adapter has observers.
        voiceAdapter.setHasStableIds(true)
        recyclerView.adapter = voiceAdapter
        val linearLayoutManager = LinearLayoutManager(mContext)
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL)
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.addItemDecoration(
            RecycleViewDivider(
                mContext,
                RecyclerView.HORIZONTAL,
                ViewUtils.getDimensionPixelSize(R.dimen.navi_dimens_6dp),
                ViewUtils.getColor(R.color.nsdk_rg_navi_frame_transparent)
            )
        )
        // Fills the label from storage once here; later refreshes happen only on dialog dismiss.
        updateModeName();
        moreText.setOnClickListener {
            mCallback.pageViewModel.showMoreVoices()
            UserOpStatistics.getInstance().add("31.0.1.1604", "2", "2", "1");
        }
        setNameGroup.bindClickListeners { showNameDialog(it) }
    }

    private fun updateModeName() {
        // A missing key yields the empty default, which shows the prompt; both branches end with "
        // >".
        var mode_name = KeyValueStore.getInstance(mContext).getString("j_mode_name", "");
        if (mode_name.length > 0) {
            toSetText.text = "${mode_name} >"
        } else {
            toSetText.text = "去设置 >"
        }
    }

    /**
     * Each call adds another pair of observers. With the switch off nothing is observed, and the
     * content view stays hidden.
     */
    fun observeViewModel() {
        val pageVm = mCallback.pageViewModel
        val owner = mCallback.lifecycleOwner
        if (AsrFeatureSwitch.isEnabled()) {
            pageVm.getVoiceList().observe(owner) { voices ->
                submitVoices(voices)
            }
            pageVm.getSelectedVoice().observe(owner) {
                // A null selection hides the name group, the same as a non-AI voice.
                if (it != null && it.isAiVoice()) {
                    setNameGroup.visibility = View.VISIBLE
                } else {
                    setNameGroup.visibility = View.GONE
                }
            }
        }
    }

    private fun showNameDialog(view: View) {
        UserOpStatistics.getInstance().add("31.0.1.1604", "2", "2", "2");
        // On dismiss the label re-reads j_mode_name, whether or not the dialog changed it. One
        // statistic is added before showing the dialog and another after.
        var setNameDialog = SetNameDialog(mContext);
        setNameDialog.setTitleText("希望叶悠悠如何称呼我");
        setNameDialog.setOnDismissListener {
            updateModeName()
        }
        setNameDialog.show()
        UserOpStatistics.getInstance().add("31.0.1.1605", "1");
    }

    // Group 本身不接收点击，给它引用的每个子 View 设置监听
    private fun Group.bindClickListeners(listener: View.OnClickListener) {
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id).setOnClickListener(listener)
        }
    }

    /**
     * The incoming list is copied so the adapter keeps its own instance. Old items are read for
     * the diff before setItems replaces them, and updates are dispatched only after the new items
     * are in place. The diff detects moves, so reordering the same voices produces move events
     * rather than a remove and insert. A null list hides the content.
     */
    private fun submitVoices(voices: ArrayList<NavVoiceDataBean>?) {
        if (voices != null) {
            val voices_arr = ArrayList(voices)
            contentView.visibility = View.VISIBLE
            val diff = DiffUtil.calculateDiff(VoiceItemDiffCallback(voiceAdapter.getItems(), voices_arr), true)
            voiceAdapter.setItems(voices_arr)
            diff.dispatchUpdatesTo(voiceAdapter)
        } else {
            contentView.visibility = View.GONE
        }
    }
}
