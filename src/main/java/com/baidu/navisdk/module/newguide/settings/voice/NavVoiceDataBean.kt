/*
 * Maps a voice-package record from JSON text into a mutable bean that carries display, download,
 * customization and sharing details. parseJson unwraps a "data" field and hands it to parseBean,
 * and parseList runs parseBean on each element of a JSON array. parseBean fills fields in a fixed
 * order, uses Audition.parse for the audition URLs and addTags for the tag list, and reads a
 * second JSON object nested as text under "share_url". Parse errors are caught and logged rather
 * than thrown, so callers receive partly filled beans or partial lists. findById searches a list
 * of beans, and equals/hashCode compare nearly every field.
 */
package com.baidu.navisdk.module.newguide.settings.voice

import android.text.TextUtils
import com.baidu.navisdk.util.common.NavLogger
import java.io.Serializable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class NavVoiceDataBean {
    // 语音ID
    var id: String? = null
    // 语音名称
    var name: String? = null
    // 语音包下载地址
    var voiceUrl: String? = null
    // 试听数据
    var audition: Audition = Audition()
    // 语音封面照
    var imageUrl: String? = null
    //详情页背景图
    var topImageUrl: String? = null
    var gifUrl: String? = null
    var isChecked: Boolean = false
    var imageTag: String? = null
    var imageType: Int = 0
    var videoUrl: String? = null
    // 下载次数
    var downloadNum: Int = 0
    // 语音包文件大小
    var size: Int = 0
    var extraTag: String? = null
    var videoMd5: String? = null
    var voiceTag: String? = null
    var symbol: String? = null
    var link: String? = null
    var heat: String? = null
    /**
     * Download progress and status for this voice, held by an inner class instance tied to this
     * bean; parseBean never sets it, and createDefault fills it with fixed values.
     */
    var download: VoiceDownloadBean = VoiceDownloadBean()
    // 是否是推荐语音
    var isRecommend: Boolean = false
    // 推荐语音图片地址
    var recommendImageUrl: String? = null
    /**
     * Filled from "listen_url" or, when that is empty, from the audition's preferred URL, so it
     * can hold a child-voice audition address.
     */
    var listenUrl: String? = null
    // 用户头像地址
    var userIcon: String? = null
    var rankFloat: String? = null
    // 用户姓名
    var userName: String? = null
    // 是否vip
    var isVip: Boolean = false
    // 定制状态
    var produceStatus: Int = 0
    // 是否发布
    var isPublished: Int = 0
    // 剩余制作时间
    var remainTime: Int = 0
    var queueNum: Int = 0
    // 标签等级
    var tagLevel: Int = 0
    // 类型名称
    var typeName: String? = null
    // 更新状态
    var updateStatus: Int = 0
    // 审核失败理由
    var checkFailReason: String? = null
    // 制作失败理由
    var makingFailReason: String? = null
    // 是否是私人订制
    var isPersonalizeVoice: Boolean = false
    var fatherId: String? = null
    /**
     * parseBean never sets timeStamp, voiceType, currentScene, tagLevel, typeName, isRecommend,
     * symbol or isChecked, so after parsing they keep their declared defaults unless assigned
     * elsewhere.
     */
    var timeStamp: Long = 0
    var voiceType: Int = 0
    var currentScene = 0
    /**
     * Defaults to true, and parseBean also treats a missing "is_can_download" as 1, so a voice
     * counts as downloadable unless the server sends another value.
     */
    var isCanDownload: Boolean = true
    /**
     * Read-only reference, but the list itself is appended to by addTags and is never cleared
     * here, so parsing into the same bean twice would add the tags twice.
     */
    val personalizeTag: ArrayList<String> = ArrayList()
    var isHighPerformance: Boolean = false
    var videoListSubHead: String? = null
    var isShow: Boolean = false
    var attribute: String? = null
    var state: String? = null
    var category: String? = null
    var shareUrl: String? = null
    var isAiVoice: Boolean = false

    companion object {

        /**
         * Returns null for blank input, for text that isn't a JSON object, or when "data" is
         * missing, since getString throws in that case. Once "data" is found, the result is never
         * null, because parseBean catches its own parse errors.
         */
        fun parseJson(json: String): NavVoiceDataBean? {
            if (json.isBlank()) {
                return null
            }

            return try {
                val jsonObject = JSONObject(json)
                parseBean(jsonObject.getString("data"))
            } catch (e: JSONException) {
                null
            }
        }

        /**
         * Each assignment runs in order inside one try block. If a JSONException occurs partway
         * through, the fields already assigned keep their parsed values and the rest keep their
         * defaults, and the bean is still returned. On Android's org.json, optString gives "" for
         * a missing key, so string fields parsed here end as "" rather than null.
         */
        fun parseBean(data: String?): NavVoiceDataBean {
            val bean = NavVoiceDataBean()
            try {
                val jsonObject = JSONObject(data)
                bean.id = jsonObject.optString("", "")
                bean.name = jsonObject.optString("name")
                bean.voiceUrl = jsonObject.optString("voice_url")
                bean.imageUrl = jsonObject.optString("image_url")
                bean.imageType = jsonObject.optInt("image_type")
                bean.imageTag = jsonObject.optString("")
                bean.videoUrl = jsonObject.optString("video_url")
                bean.downloadNum = jsonObject.optInt("download_num")
                bean.voiceTag = jsonObject.optString("description", "")
                bean.size = jsonObject.optInt("size")
                bean.extraTag = jsonObject.optString("")
                bean.videoMd5 = jsonObject.optString("video_md5")
                bean.link = jsonObject.optString("link")
                bean.heat = jsonObject.optString("heat")
                bean.recommendImageUrl = jsonObject.optString("recommend_image_url")
                bean.gifUrl = jsonObject.optString("gif_url")
                bean.shareUrl = jsonObject.optString("detail_url")
                // optString turns a nested JSON object into its text, so "child_voices" may arrive
                // as an object or as a JSON string, and Audition.parse re-parses it either way.
                bean.audition = Audition.parse(jsonObject.optString("child_voices"))
                bean.listenUrl = jsonObject.optString("listen_url")
                // Fallback order: "listen_url" first, then the audition URL chosen by getPlayUrl.
                // For example, an empty listen_url with only a wav child voice gives the wav
                // address.
                if (TextUtils.isEmpty(bean.listenUrl)) {
                    bean.listenUrl = bean.audition.getPlayUrl()
                }

                bean.userIcon = jsonObject.optString("user_icon")
                bean.rankFloat = jsonObject.optString("float")
                bean.userName = jsonObject.optString("username")
                bean.isVip = jsonObject.optInt("is_vip", 0) == 1
                // When the key is absent, produceStatus defaults to 4, not 0, unlike the other
                // integer fields.
                bean.produceStatus = jsonObject.optInt("produce_status", 4)
                bean.isPublished = jsonObject.optInt("is_published", 0)
                bean.remainTime = jsonObject.optInt("remain_time")
                bean.queueNum = jsonObject.optInt("queue_num")
                // The server's "is_can_update" flag is stored as the integer updateStatus, and
                // only a missing key defaults to 0.
                bean.updateStatus = jsonObject.optInt("is_can_update", 0)
                bean.topImageUrl = jsonObject.optString("top_image_url")
                bean.makingFailReason = jsonObject.optString("produce_reason")
                bean.checkFailReason = jsonObject.optString("check_reason")
                bean.isPersonalizeVoice = jsonObject.optInt("is_spec", 0) == 1

                bean.fatherId = jsonObject.optString("base_id")
                // The tag string is split on underscores and appended to personalizeTag; an empty
                // value adds nothing.
                addTags(bean, jsonObject.optString("spec_tag"))
                bean.isCanDownload = jsonObject.optInt("is_can_download", 1) == 1
                bean.videoListSubHead = jsonObject.optString("subhead")
                bean.isHighPerformance = jsonObject.optBoolean("is_high_performance", false)
                bean.isShow = jsonObject.optInt("show_type") == 1
                // A voice counts as AI if either flag matches: "is_aivoice" equal to 1, or
                // "voice_type" equal to 8. The voiceType field itself isn't assigned from
                // "voice_type" here.
                bean.isAiVoice = jsonObject.optInt("is_aivoice", 0) == 1 || jsonObject.optInt("voice_type") == 8

                // share_url 内嵌的 JSON 对象
                val share = jsonObject.optString("share_url")
                // "share_url" holds JSON text rather than a link. If that text isn't a valid
                // object, the JSONException lands in the outer catch; all earlier fields are
                // already set, so only attribute, category and state stay null.
                if (!TextUtils.isEmpty(share)) {
                    val shareObject = JSONObject(share)
                    bean.attribute = shareObject.optString("attributes")
                    bean.category = shareObject.optString("type")
                    bean.state = shareObject.optString("spread")
                }
            } catch (e: JSONException) {
                NavLogger.PRO_NAV.logError("NavVoiceDataBean", "jsonObject parse error")
            }
            return bean
        }

        /**
         * Elements are parsed in array order. If the array text is invalid, the list comes back
         * empty, and an error on an element ends the loop while keeping the beans already added.
         * Logging happens only when the VOICE_PAGE logger allows it.
         */
        fun parseList(data: String): ArrayList<NavVoiceDataBean> {
            val list = ArrayList<NavVoiceDataBean>()
            try {
                val jsonArray = JSONArray(data)
                val size = jsonArray.length()
                for (i in 0 until size) {
                    list.add(parseBean(jsonArray.getString(i)))
                }
            } catch (e: JSONException) {
                val logger = NavLogger.VOICE_PAGE
                if (logger.isLoggable()) {
                    logger.e("NavVoiceDataBean", "createListFromJson(), data = $data$e")
                }
            }

            return list
        }

        /**
         * Splitting keeps empty pieces, so "warm_young" adds "warm" and "young", while
         * "warm__young" also adds an empty string between them. A null bean or an empty tag string
         * is ignored.
         */
        private fun addTags(bean: NavVoiceDataBean?, tags: String) {
            if (bean == null) {
                return
            }
            if (TextUtils.isEmpty(tags)) {
                return
            }
            val tagArray = tags.split("_").toTypedArray()
            for (str in tagArray) {
                bean.personalizeTag.add(str)
            }
        }

        /**
         * Builds a bean with a fixed id and size whose download fields are set to status 4 and
         * progress 100. The other fields keep their declared defaults.
         */
        fun createDefault(): NavVoiceDataBean {
            val bean = NavVoiceDataBean()
            bean.name = ""
            bean.id = "putonghua99"
            bean.size = 22544384
            bean.category = ""
            bean.download.status = 4
            bean.download.progress = 100
            return bean
        }

        /**
         * Linear scan that returns the first bean whose id matches, or null for a null list or no
         * match. TextUtils.equals treats two nulls as equal, so a null id matches the first bean
         * whose id is null.
         */
        fun findById(list: List<NavVoiceDataBean>?, id: String?): NavVoiceDataBean? {
            if (list == null) {
                return null
            }
            val size = list.size
            for (i in 0 until size) {
                if (TextUtils.equals(list[i].id, id)) {
                    return list[i]
                }
            }
            return null
        }
    }

    /**
     * Holds the alternative audition audio URLs for one voice; equality and hashing use all three
     * URLs.
     */
    class Audition : Serializable {

        var wavUrl: String? = null
        var oggUrl: String? = null
        var defaultUrl: String? = null

        /**
         * Order of preference: defaultUrl, then wavUrl, then oggUrl. The last branch isn't
         * checked, so the result can be null or "" when none is set.
         */
        fun getPlayUrl(): String? {
            return if (!TextUtils.isEmpty(defaultUrl)) {
                defaultUrl
            } else if (!TextUtils.isEmpty(wavUrl)) {
                wavUrl
            } else {
                oggUrl
            }
        }

        /**
         * The javaClass comparison treats a subclass instance as unequal even when its URLs match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Audition

            if (wavUrl != other.wavUrl) return false
            if (oggUrl != other.oggUrl) return false
            if (defaultUrl != other.defaultUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = wavUrl?.hashCode() ?: 0
            result = 31 * result + (oggUrl?.hashCode() ?: 0)
            result = 31 * result + (defaultUrl?.hashCode() ?: 0)
            return result
        }

        companion object {
            /**
             * Empty or null input returns an Audition with every URL null. Otherwise missing keys
             * become "" through optString. Note the key case: "OGG" upper-case, "wav" lower-case.
             * A parse error is logged and returns whatever was assigned before it.
             */
            fun parse(child_voices: String?): Audition {
                val audition = Audition()
                if (TextUtils.isEmpty(child_voices)) {
                    return audition
                }
                try {
                    val jsonObject = JSONObject(child_voices)
                    audition.defaultUrl = jsonObject.optString("")
                    audition.oggUrl = jsonObject.optString("OGG")
                    audition.wavUrl = jsonObject.optString("wav")
                } catch (e: JSONException) {
                    NavLogger.PRO_NAV.logError("NavVoiceDataBean", "json parse error")
                }

                return audition
            }
        }
    }

    /**
     * Inner class, so each instance holds a reference to its enclosing NavVoiceDataBean. Equality
     * compares only progress and status.
     */
    inner class VoiceDownloadBean : Serializable {

        var progress = 0
        var status = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as VoiceDownloadBean

            if (progress != other.progress) return false
            if (status != other.status) return false

            return true
        }

        /**
         * Standard 31-multiplier combination, consistent with equals: progress 50 and status 2
         * give 31*50+2 = 1552.
         */
        override fun hashCode(): Int {
            var result = progress
            result = 31 * result + status
            return result
        }

        override fun toString(): String {
            return "DownloadBean{" +
                    "progress=" + progress +
                    ", status=" + status +
                    '}'
        }
    }

    /**
     * Includes mutable state such as isChecked, download and personalizeTag, so two beans for the
     * same voice compare unequal once their selection or download progress differs. The tag list
     * must match element by element and in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as NavVoiceDataBean
        if (id != other.id) return false
        if (name != other.name) return false
        if (voiceUrl != other.voiceUrl) return false
        if (audition != other.audition) return false
        if (imageUrl != other.imageUrl) return false
        if (topImageUrl != other.topImageUrl) return false
        if (gifUrl != other.gifUrl) return false
        if (isChecked != other.isChecked) return false
        if (imageTag != other.imageTag) return false
        if (imageType != other.imageType) return false
        if (videoUrl != other.videoUrl) return false
        if (downloadNum != other.downloadNum) return false
        if (size != other.size) return false
        if (extraTag != other.extraTag) return false
        if (videoMd5 != other.videoMd5) return false
        if (voiceTag != other.voiceTag) return false
        if (symbol != other.symbol) return false
        if (link != other.link) return false
        if (heat != other.heat) return false
        if (download != other.download) return false
        if (isRecommend != other.isRecommend) return false
        if (recommendImageUrl != other.recommendImageUrl) return false
        if (listenUrl != other.listenUrl) return false
        if (userIcon != other.userIcon) return false
        if (rankFloat != other.rankFloat) return false
        if (userName != other.userName) return false
        if (isVip != other.isVip) return false
        if (produceStatus != other.produceStatus) return false
        if (isPublished != other.isPublished) return false
        if (remainTime != other.remainTime) return false
        if (queueNum != other.queueNum) return false
        if (tagLevel != other.tagLevel) return false
        if (typeName != other.typeName) return false
        if (updateStatus != other.updateStatus) return false
        if (checkFailReason != other.checkFailReason) return false
        if (makingFailReason != other.makingFailReason) return false
        if (isPersonalizeVoice != other.isPersonalizeVoice) return false
        if (fatherId != other.fatherId) return false
        if (timeStamp != other.timeStamp) return false
        if (voiceType != other.voiceType) return false
        if (currentScene != other.currentScene) return false
        if (isCanDownload != other.isCanDownload) return false
        if (personalizeTag != other.personalizeTag) return false
        if (isHighPerformance != other.isHighPerformance) return false
        if (videoListSubHead != other.videoListSubHead) return false
        if (isShow != other.isShow) return false
        if (attribute != other.attribute) return false
        if (state != other.state) return false
        if (category != other.category) return false
        if (shareUrl != other.shareUrl) return false

        return true
    }

    /**
     * Combines the same fields as equals with the 31-multiplier pattern, so equal beans hash
     * alike. Because the inputs are mutable, changing a field after the bean goes into a
     * hash-based collection changes its hash.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (voiceUrl?.hashCode() ?: 0)
        result = 31 * result + audition.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (topImageUrl?.hashCode() ?: 0)
        result = 31 * result + (gifUrl?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + (imageTag?.hashCode() ?: 0)
        result = 31 * result + imageType
        result = 31 * result + (videoUrl?.hashCode() ?: 0)
        result = 31 * result + downloadNum
        result = 31 * result + size
        result = 31 * result + (extraTag?.hashCode() ?: 0)
        result = 31 * result + (videoMd5?.hashCode() ?: 0)
        result = 31 * result + (voiceTag?.hashCode() ?: 0)
        result = 31 * result + (symbol?.hashCode() ?: 0)
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (heat?.hashCode() ?: 0)
        result = 31 * result + download.hashCode()
        result = 31 * result + isRecommend.hashCode()
        result = 31 * result + (recommendImageUrl?.hashCode() ?: 0)
        result = 31 * result + (listenUrl?.hashCode() ?: 0)
        result = 31 * result + (userIcon?.hashCode() ?: 0)
        result = 31 * result + (rankFloat?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + isVip.hashCode()
        result = 31 * result + produceStatus
        result = 31 * result + isPublished
        result = 31 * result + remainTime
        result = 31 * result + queueNum
        result = 31 * result + tagLevel
        result = 31 * result + (typeName?.hashCode() ?: 0)
        result = 31 * result + updateStatus
        result = 31 * result + (checkFailReason?.hashCode() ?: 0)
        result = 31 * result + (makingFailReason?.hashCode() ?: 0)
        result = 31 * result + isPersonalizeVoice.hashCode()
        result = 31 * result + (fatherId?.hashCode() ?: 0)
        result = 31 * result + timeStamp.hashCode()
        result = 31 * result + voiceType
        result = 31 * result + currentScene
        result = 31 * result + isCanDownload.hashCode()
        result = 31 * result + personalizeTag.hashCode()
        result = 31 * result + isHighPerformance.hashCode()
        result = 31 * result + (videoListSubHead?.hashCode() ?: 0)
        result = 31 * result + isShow.hashCode()
        result = 31 * result + (attribute?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (shareUrl?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds a single-line dump of every field for logging, with nested beans shown through their
     * own toString.
     */
    override fun toString(): String {
        return "NavVoiceDataBean(id=$id, name=$name, voiceUrl=$voiceUrl, audition=$audition, imageUrl=$imageUrl, topImageUrl=$topImageUrl, gifUrl=$gifUrl, isChecked=$isChecked$imageTag, imageType=$imageType, videoUrl=$videoUrl, downloadNum=$downloadNum, size=$size$extraTag, videoMd5=$videoMd5, voiceTag=$voiceTag, symbol=$symbol, link=$link, heat=$heat, download=$download, isRecommend=$isRecommend, recommendImageUrl=$recommendImageUrl, listenUrl=$listenUrl, userIcon=$userIcon, rankFloat=$rankFloat, userName=$userName, isVip=$isVip, produceStatus=$produceStatus, isPublished=$isPublished, remainTime=$remainTime, queueNum=$queueNum, tagLevel=$tagLevel, typeName=$typeName, updateStatus=$updateStatus, checkFailReason=$checkFailReason, makingFailReason=$makingFailReason, isPersonalizeVoice=$isPersonalizeVoice, fatherId=$fatherId, timeStamp=$timeStamp, voiceType=$voiceType, currentScene=$currentScene, isCanDownload=$isCanDownload, personalizeTag=$personalizeTag, isHighPerformance=$isHighPerformance, videoListSubHead=$videoListSubHead, isShow=$isShow, attribute=$attribute, state=$state, category=$category, shareUrl=$shareUrl$isAiVoice)"
    }
}
