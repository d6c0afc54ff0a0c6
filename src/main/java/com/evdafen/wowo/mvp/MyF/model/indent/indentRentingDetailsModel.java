/*
 * Backs the rental-order detail screen. It loads an order's details, lists and edits its trade
 * records, records the violation outcome, requests a refund and uploads images with progress
 * reporting. Every method rejects a null callback, sends one request on the inherited
 * httpService3_x, composes it through CommonTransformer, and subscribes a CommonSubscriber that
 * forwards the body to a typed success or the ApiException message to fail. uploadImage differs in
 * two ways: it wraps the file in a ProgressRequestBody whose listener reports progress in tenths
 * through InfoHint4.operation, and on completion it calls operation again with -1 for both sizes
 * instead of success. updateTrade flattens a WalletOrderRvrentTrade into separate request fields
 * and turns its image list into an array first.
 */
package com.evdafen.wowo.mvp.MyF.model.indent;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.indent.rentCar.WalletOrderRvrentTrade;
import com.evdafen.wowo.mvp.MyF.bean.indent.VOOrderDetails;
import com.evdafen.wowo.mvp.http.okhttpFileUN.Listener;
import com.evdafen.wowo.mvp.http.okhttpFileUN.ProgressRequestBody;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;
import com.evdafen.wowo.mvp.utils.L;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class indentRentingDetailsModel extends BaseModel {


    /**
     * 租车订单详情回调
     */
    public interface InfoHint {
        void success(VOOrderDetails vOOrderDetails);

        void fail(String faile);
    }


    /**
     *查询交易单回调
     */
    public interface InfoHint2 {
        void success(List<WalletOrderRvrentTrade> list);

        void fail(String faile);
    }

    /**
     *修改交易单回调
     */
    public interface InfoHint3 {
        void success(Object travels);

        void fail(String faile);
    }

    /**
     *违章处理及退款回调
     */
    public interface InfoHint1 {
        /**
         * Shared by setViolation and tradeRefund, and success receives their reply undecoded as an
         * Object.
         */
        void success(Object o);

        void fail(String faile);
    }

    /**
     *上传图像回调
     */
    public interface InfoHint4 {
        void success(String list);
        /**
         * Receives progress ticks as bytes sent, total bytes, id and file name. From the upload's
         * onNext it also gets one final call with a and b set to -1 and the server's returned
         * string as path.
         */
        void operation(long a, long b, String id, String path);
        void fail(String faile);
    }

    /**
     * 获取租车订单详情 getById
     */
    public void getById(Integer id, InfoHint infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // The order id is the only value sent, and the reply decodes into VOOrderDetails.
        httpService3_x.getById(id)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<VOOrderDetails>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(VOOrderDetails VOOrderDetails) {
                        infoHint.success(VOOrderDetails);
                    }
                });
    }
    /**
     * 退款时上传图像（接口）
     * @param file 文件
     * @param id tradeId
     * @param operatorId 操作人id  操作人id
     * @param infoHint 结果回调
     */
    public void uploadImage(File file, String id, Integer operatorId, Integer relatable, InfoHint4 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }

        // One-element arrays let the anonymous listener below update these counters, since
        // captured locals must be effectively final. y[0] counts the progress steps already
        // reported and starts at 0.
        final int[] x = {0};
        final int[] y = {0};
        // The whole file becomes the body with a multipart/form-data media type. OkHttp reads the
        // file when the request body is written, not at this line.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("multipart/form-data"), file);//表单类型
         // The body is wrapped in ProgressRequestBody together with the id and file name, then
         // placed in a form part named file under the file's own name. The listener turns byte
         // counts into step callbacks.
         MultipartBody.Part multiPart = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestBody, id,file.getName(), new Listener.UploadProgressListener() {
            @Override
            public void onProgress(long current, long total, String id, String fileName) {
                // 进度按十分之一为一步回调
                int total2 = (int) ((current * 10) / total);
                 x[0] = total2;
                    // At most one step is reported per progress event, and y[0] grows by one each
                    // time. Example with total 1000: an event at current 350 gives total2 3, so
                    // y[0] goes from 0 to 1 and operation fires. Each later event fires again
                    // until y[0] reaches the current tenth.
                    if (total2 > y[0]) {
                        y[0]++;
                        infoHint.operation(current, total, id, fileName);
                        L.e("multipart============" + y[0]);
                    }
            }
        }));
        // operatorId, relatable and the multipart part are sent together, and the progress
        // callbacks fire while this request's body is written.
        httpService3_x.uploadFile(operatorId, relatable, multiPart)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<String>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(String file) {
                        // Completion is reported through operation with -1 for both sizes, the
                        // same id, and the server's returned string in the path position. Callers
                        // tell completion from progress by that -1 pair.
                        infoHint.operation(-1,-1,id,file);
                    }
                });
    }

    /**
     * 处理 租车订单 交易单
     * @param id    订单id
     * @param violation    否违章 true是，false否
     * @param infoHint 结果回调
     */
    public void setViolation(Integer id, boolean violation, InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Sends the order id and the violation flag, and the reply goes to InfoHint1 undecoded.
        httpService3_x.setViolation(id,violation)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Object VOOrderDetails) {
                        infoHint.success(VOOrderDetails);
                    }
                });
    }


    /**
     * 修改交易单 updateTrade
     * @param walletOrderRvrentTrade    交易单
     * @param infoHint 结果回调
     */
    public void updateTrade(WalletOrderRvrentTrade walletOrderRvrentTrade, InfoHint3 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Stays null when the trade has no image list, so the request then carries a null array
        // rather than an empty one.
        String[] imageList =null;
        if (walletOrderRvrentTrade.getImageList()!=null){
             // The array is sized from the same list it copies, so three image paths become a
             // String[3] in list order.
             imageList = walletOrderRvrentTrade.getImageList().toArray(new String[walletOrderRvrentTrade.getImageList().size()]);
        }
        // Eleven values go out in a fixed order: id, userId, orderId, orderSn, paymentName,
        // amount, returnDate, rentDays, salesmanUserId, remark, and the image array.
        httpService3_x.updateTrade(walletOrderRvrentTrade.getId(),walletOrderRvrentTrade.getUserId(), walletOrderRvrentTrade.getOrderId(), walletOrderRvrentTrade.getOrderSn(), walletOrderRvrentTrade.getPaymentName(), walletOrderRvrentTrade.getAmount(),
                walletOrderRvrentTrade.getReturnDate(), walletOrderRvrentTrade.getRentDays(), walletOrderRvrentTrade.getSalesmanUserId(), walletOrderRvrentTrade.getRemark(),  imageList)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Object VOOrderDetails) {
                        infoHint.success(VOOrderDetails);
                    }
                });
    }


    /**
     * 查询交易单   findTradeAll
     * @param pageSize    订单id
     * @param infoHint 结果回调
     */
    public void findTradeAll(Integer pageSize, InfoHint2 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // Only one value is sent, with no page bounds, and the reply decodes as a List of
        // WalletOrderRvrentTrade handed to InfoHint2.
        httpService3_x.findTradeAll(pageSize)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<List<WalletOrderRvrentTrade>>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(List<WalletOrderRvrentTrade> WalletOrderRvrentTrade) {
                        // The list is forwarded as received, so an empty reply still reaches
                        // success.
                        infoHint.success(WalletOrderRvrentTrade);
                    }
                });
    }


    /**
     * 退款 tradeRefund
     * @param tradeId    总订单id
     * @param operatorId    操作人id
     * @param reason    退款原因
     * @param infoHint 结果回调
     */
    public void tradeRefund(Integer tradeId, Integer operatorId, String reason, InfoHint1 infoHint) {
        if (infoHint == null) {
            throw new RuntimeException("InfoHint不能为空");
        }
        // tradeId, operatorId and reason go out unchanged, and the reply reaches InfoHint1 as an
        // Object, the same callback type setViolation uses.
        httpService3_x.tradeRefund(tradeId,operatorId,reason)
                .compose(new CommonTransformer<>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        infoHint.fail(apiException.message);
                    }

                    @Override
                    public void onNext(Object VOOrderDetails) {
                        infoHint.success(VOOrderDetails);
                    }
                });
    }
}
