/*
 * Checks a piece of text against a remote service and reports the outcome through a listener.
 * checkText posts a CheckTextRequest to the TaskScheduler, which encodes the text as a "words"
 * parameter and starts an HTTP request. CheckTextCallback reads "errno" from the JSON reply: 0
 * means pass, any other number means reject, and a transport failure means network error. Each
 * result reaches the listener through a small LiteTask posted on LiteWorker, not directly from the
 * HTTP callback.
 */
package com.baidu.navisdk.network

import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.http.center.HttpClient
import com.baidu.navisdk.util.http.center.HttpParam
import com.baidu.navisdk.util.http.center.HttpParamEncoder
import com.baidu.navisdk.util.http.center.HttpParamItem
import com.baidu.navisdk.util.http.center.HttpResponseCallback
import com.baidu.navisdk.util.worker.NamedWorkTask
import com.baidu.navisdk.util.worker.TaskOptions
import com.baidu.navisdk.util.worker.TaskScheduler
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker
import org.json.JSONObject

object LegalCheckUtils {
    /**
     * At most one method is called per check; none if the response body is null or errno is not a
     * number.
     */
    interface LegalCheckListener {
        fun onPass()
        fun onReject()
        fun onNetworkError()
    }

    fun checkText(name: String, listener: LegalCheckListener) {

        TaskScheduler.getInstance().post(
            CheckTextRequest(name, listener),
            TaskOptions(203, 0)
        )
    }

    class CheckTextRequest(private val name: String,private val listener: LegalCheckListener):NamedWorkTask<String, String>("setNameRequest",null){
        /**
         * The result goes to the listener through the callback; the returned string is not the
         * outcome.
         */
        override fun execute(): String {

            val params: MutableList<HttpParamItem> = ArrayList<HttpParamItem>()
            params.add(
                HttpParam(
                    "words", name
                )
            )
            var datas = HttpParamEncoder.encode(params)
            HttpClient.getInstance().request(
                "https://client.map.example/opn/pvn/baseline/checktext?words=小华",
                datas,CheckTextCallback(listener),null
            )
            return ""
        }

        class CheckTextCallback(private val listener: LegalCheckListener):HttpResponseCallback(){
            /**
             * The HTTP status code is ignored; only errno decides. For example, {"errno":"0"}
             * passes and {"errno":"1"} is rejected.
             */
            override fun onSuccess(statusCode: Int, responseString: String?) {
                if (NavLogger.PRO_NAV.isLoggable()){
                    NavLogger.PRO_NAV.e("BNLegalCheckUtils",responseString)
                }
                responseString?.let {
                    val jsonObject = JSONObject(it)
                    val errno = jsonObject.optString("errno")
                    // A missing or non-numeric errno makes parseInt throw before any task is
                    // posted.
                    val resultCode = Integer.parseInt(errno)
                    if (resultCode == 0) {
                        LiteWorker.post(PassTask(listener))
                    } else {
                        LiteWorker.post(RejectTask(listener))
                    }
                }
            }

            /**
             * Every failure maps to onNetworkError, whatever the status code.
             */
            override fun onFailure(statusCode: Int, responseString: String?, throwable: Throwable?) {
                LiteWorker.post(NetworkErrorTask(listener))
            }

            /**
             * Each task holds the listener so that the call is made by LiteWorker.
             */
            class PassTask(private val listener: LegalCheckListener):LiteTask("BNLegalCheckUtils"){
                override fun run() {
                    listener.onPass()
                }

            }

            class RejectTask(private val listener: LegalCheckListener):LiteTask("BNLegalCheckUtils"){
                override fun run() {
                    listener.onReject()
                }

            }

            class NetworkErrorTask(private val listener: LegalCheckListener):LiteTask("BNLegalCheckUtils"){
                override fun run() {
                    listener.onNetworkError()
                }

            }
        }
    }
}
