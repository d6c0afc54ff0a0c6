package com.evdafen.wowo.mvp.MyF.model

/**
 * 统一的商户申请请求
 * 企业/小微商户：business_license_copy、business_license_number
 * 个体户：id_card_copy
 */
data class UnifiedApplymentsRequest(
    val organizationType: String,  // 主体类型
    //联系人信息
    val contactName: String//联系人姓名已实名认证的法定代表人/经营者/负责人姓名
    , val contactIdNumber: String,//联系人身份证号
    val mobilePhone: String,//联系人手机号码
    ////店铺信息
    val merchantShortname: String,//店铺名称

    //企业/小微商户：营业执照信息  个体户：身份证信息
    // 企业/小微商户：营业执照影印本 个体户：身份证头像面
    val businessLicenseCopy: String? = null,
    // 企业/小微商户：注册号/统一社会信用代码
    val businessLicenseNumber: String? = null,
    /**
     * 商户名称
     * （需要与营业执照上主体名称一致 例如:XXXX有限公司，XXXX商行，XXXX商户
     */
    val merchantName: String? = null,
    /**
     * 法定代表人
     * 必须与营业执照上法定代表人一致
     */
    val legalPerson: String? = null,
    /**
     * 经营场所地址
     * 营业执照上的办公地址
     */
    val companyAddress: String? = null,
    /**
     * 营业时间
     * 营业期限格式:yyyymmdd-yyyymmdd或封装好的json对象
     */
    val businessTime: String? = null,
    
    // 个体户适用
    /**
     * 身份信息
     * 身份证头像面复印件
     */
    val idCardCopy: String? = null,
    /**
     * 身份证国徽复印件
     */
    val idCardNational: String? = null,
    /**
     * 身份证姓名
     * （必须与身份证上姓名一致）
     */
    val idCardName: String? = null,
    /**
     * 身份证号码
     * （必须与身份证上号码一致)
     */
    val idCardNumber: String? = null,
    /**
     * 身份证地址
     * （必须与身份证上地址一致)
     */
    val idCardAddress: String? = null,
    /**
     * 身份证有效期
     * 身份证有效期格式:yyyymmdd-yyyymmdd或封装好的json对象
     */
    val idCardTime: String? = null
)
