/*
 * Wraps HttpService3_x calls for submitting a payment applyment, querying its status and uploading
 * image files, returning Rx Observables. Each method builds its request, subscribes on the IO
 * scheduler and delivers results on the Android main thread, so subscribers run their callbacks on
 * the UI thread. Three methods pass responses through CommonTransformer, while
 * uploadMediaEcommerce maps the raw result itself. Calls share no state beyond the injected
 * service.
 */
package com.evdafen.wowo.mvp.MyF.repository

import com.evdafen.wowo.mvp.MyF.model.UnifiedApplymentsRequest
import com.evdafen.wowo.mvp.http.HttpService3_x
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class WeChatPaymentRepository(private val httpService3_x: HttpService3_x) {

    /**
     * 提交进件，可选字段为空时以空字符串提交
     */
    fun unifiedApplyments(request: UnifiedApplymentsRequest): Observable<Any> {
        // Fields are passed by position, so their order must match the parameter order of
        // submitWeChatPaymentApplyment.
        return httpService3_x.submitWeChatPaymentApplyment(
            request.organizationType,
            request.contactName,
            request.contactIdNumber,
            request.mobilePhone,
            request.merchantShortname,
            request.businessLicenseCopy ?: "",
            request.businessLicenseNumber ?: "",
            request.merchantName ?: "",
            request.legalPerson ?: "",
            request.companyAddress ?: "",
            request.businessTime ?: "",
            request.idCardCopy ?: "",
            request.idCardNational ?: "",
            request.idCardName ?: "",
            request.idCardNumber ?: "",
            request.idCardAddress ?: "",
            request.idCardTime ?: ""

        ).compose(CommonTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 注销账号申请文件上传
     */
    fun uploadMediaAccountCancelApplication(imageFile: File): Observable<String> {
        val requestBody = imageFile.asRequestBody("image/*".toMediaType())
        // The form field is "file" here but "imageFile" in uploadMediaEcommerce, and each name
        // must match what its endpoint reads.
        val multipart = MultipartBody.Part.createFormData(
            "file",
            imageFile.name,
            requestBody

        )
        return httpService3_x.create(multipart)
            .compose(CommonTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    }


    fun queryApplymentsStatus(outRequestNo: String): Observable<Any> {

        return httpService3_x.queryWeChatPaymentApplymentStatus(
            outRequestNo
        )
            .compose(CommonTransformer())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * 上传资料媒体文件，取返回结果中的 mediaId，取不到时为空字符串
     */
    fun uploadMediaEcommerce(imageFile: File): Observable<String> {
        val requestBody = imageFile.asRequestBody("image/*".toMediaType())
        val multipart = MultipartBody.Part.createFormData(
            "imageFile",
            imageFile.name, // fileName
            requestBody
        )
        // This skips CommonTransformer. A null data map, a missing key or a non-String value all
        // give an empty id rather than an error. For example, data of {"mediaId": 123} fails the
        // String cast and yields "".
        return httpService3_x.uploadMediaEcommerce(multipart).map { result ->
            var mediaId = ""
            try {
                (result.data?.get("mediaId") as? String)?.let {
                    mediaId = it
                }
            } catch (e: Exception) {
                // ignore
            }
            mediaId
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }



}
