/*
 * Shows short text messages on request from other modules and ties them to TTS playback. API id 1
 * builds a text message view inside the component's container and shows it. API id 2, and the
 * start of any TTS playback, dismiss messages by tag. Each spoken TTS text is passed on to the
 * virtual human service. The TTS listener is set on the shared listener instance in onStart and
 * replaced with null in onStop, which also clears every message.
 */
package com.baidu.navisdk.pronavi.jmode.ui.bottom

import android.os.Bundle
import com.baidu.navisdk.apicenter.ApiRequest
import com.baidu.navisdk.apicenter.ApiResult
import com.baidu.navisdk.comapi.tts.TtsManager
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.MsgViewManager
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.bean.TextMessageBean
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.RecommendMessageView
import com.baidu.navisdk.module.routeresultbase.view.support.module.msg.view.TextMessageView
import com.baidu.navisdk.pronavi.ui.base.RGUiComponent
import com.baidu.navisdk.pronavi.ui.base.UiContext
import com.baidu.navisdk.ui.routeguide.RouteGuideManager
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

open class RGJMessageComponent(context: UiContext) : RGUiComponent<UiContext>(context), TtsManager.TtsListener {
    /**
     * Holds the messages this component has shown, so they can be dismissed by tag and cleared
     * together in onStop.
     */
    private val messageManager = MsgViewManager()
    init {
        RecommendMessageView()
    }


    private fun speakTtsText() {
        messageManager.dismissByTag("tts_text")
    }


    /**
     * The dismissal of "tts_text" messages is posted as a LiteWorker task instead of running
     * directly inside the TTS callback.
     */
    override fun onTtsStart(model: TtsManager.TtsSpeakModel) {
        LiteWorker.execute(object : LiteTask<Unit>("JMessage") {
            override fun run() {
                speakTtsText()
            }
        })
    }



    override fun onEvent(event: String?, clientId: String?, param: Bundle?) {
        super.onEvent(event, clientId, param)
    }

    override fun onStart() {
        super.onStart()
        TtsManager.TtsListener.getInstance().setTtsListener(this)
    }

    override fun onStop() {
        super.onStop()
        messageManager.clear()
        TtsManager.TtsListener.getInstance().setTtsListener(null)
    }

    override fun getComponentName(): String? {
        return "RGJMessageComponent"
    }

    override fun getViewId(): Int {
        return -1
    }

    /**
     * Removes the messages that carry messageTag from the manager; nothing is added here, and API
     * id 2 routes to it.
     */
    private fun addMessage(messageTag: String) {
        messageManager.dismissByTag(messageTag)
    }

    /**
     * Returns without showing anything on blank content or a missing activity; a missing container
     * is logged as an error first. Otherwise the content and tag are wrapped in a TextMessageBean,
     * built into a view attached to the container, and shown by the manager.
     */
    private fun showOneShotMessage(content: String, messageTag: String) {
        if (content.isNullOrBlank()) {
            return
        }
        val container = container
        if (container == null) {
            if (NavLogger.JARVIS.isErrorEnabled()) {
                NavLogger.JARVIS.error("showOneShotMsg container is null")
            }
            return
        }
        val activity = mContext.activity ?: return
        val messageBean = TextMessageBean(1000, messageTag, content)
        val messageView = TextMessageView()
        val messageViewParams = messageView.build(activity, container, messageBean)
        messageManager.show(messageViewParams)
    }

    /**
     * Blank or null text is dropped. Otherwise the text goes to RGVirtualHumanService through the
     * route guide logic context, and nothing happens when that context is null.
     */
    private fun logVirtualHuman(content: String?) {
        if (content.isNullOrBlank()) {
            return
        }
        val context = RouteGuideManager.getInstance().getLogicContext()
        context?.callService("RGVirtualHumanService", 1, content)
    }
    /**
     * 处理模块间接口请求
     */
    override fun handleApi(api: ApiRequest): ApiResult? {
        // Id 1 reads the tag from paramA and the text from paramB, while id 2 reads only the tag.
        // Both return null, and any other id goes to the superclass.
        when(api.getApiId()) {
            // 显示一次性消息
            1 -> {
                val tag = api.getString("paramA")
                val text = api.getString("paramB")
                showOneShotMessage(text, tag)
                return null
            }

            // 按标签处理消息
            2 -> {
                val tag = api.getString("paramA")
                addMessage(tag)
                return null
            }
        }
        return super.handleApi(api)
    }

    /**
     * Each spoken text is forwarded to the virtual human service on a LiteWorker task.
     */
    override fun onTtsSpeak(model: TtsManager.TtsSpeakModel) {
        LiteWorker.execute(object : LiteTask<Unit>("JMessage") {
            override fun run() {
                logVirtualHuman(model.getText())
            }
        })
    }

}
