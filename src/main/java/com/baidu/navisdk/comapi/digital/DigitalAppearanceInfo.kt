/*
 * Immutable holder of seven appearance values, with each string defaulting to empty and size to
 * zero, plus hand-written equality, hashing and text form.
 */
package com.baidu.navisdk.comapi.digital

/**
 * 数字人形象信息
 */
class DigitalAppearanceInfo(
    val appearanceId: String? = "",

    val voiceId: String? = "",

    private val size: Int = 0,

    private val gender: String? = "",

    private val imageUrl: String? = "",

    val name: String? = "",

    val type: String? = "",
) {
    /**
     * Equal only when all seven fields match, the private size, gender and imageUrl included; two
     * nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DigitalAppearanceInfo) return false
        if (appearanceId != other.appearanceId) return false
        if (voiceId != other.voiceId) return false
        if (size != other.size) return false
        if (gender != other.gender) return false
        if (imageUrl != other.imageUrl) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the same seven fields in order with the multiply-by-31 scheme, with null counting
        // as 0, so equal objects hash alike; e.g. all strings null and size 2 gives 2 * 31^4 =
        // 1847042.
        var result = appearanceId?.hashCode() ?: 0
        result = 31 * result + (voiceId?.hashCode() ?: 0)
        result = 31 * result + size
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BNDigitalAppearanceInfo(mAppearanceID=$appearanceId, mVoiceId=$voiceId, mSize=$size, mGender=$gender, mImageUrl=$imageUrl, mName=$name, mType=$type)"
    }
}
