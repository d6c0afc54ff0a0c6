package com.evdafen.wowo.mvp.MyF.model

/**
 * 认证状态枚举
 */
enum class CertificationStatus {
    /**  审核中  */
    PROCESSING,

    /**  审核完成  */
    FINISH,

    /**  审核未通过  */
    REJECTED,

    /**
     * Unlike the other states, this value carries no description comment.
     */
    CANCELLED
}
