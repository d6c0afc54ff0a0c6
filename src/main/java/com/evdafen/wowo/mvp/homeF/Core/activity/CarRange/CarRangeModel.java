/*
 * Sends a site's day prices to the server as indexed form fields built from calendar days'
 * schemes, and reports the response through an InfoHint callback. Each Calendar must carry three
 * schemes in order: price in whole units, status and minimum consecutive days.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.CarRange;

import com.haibin.calendarview.Calendar;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarRangeModel extends BaseModel {
    public void savePrice(Integer siteId, List<Calendar> mDate, InfoHint infoHint) {
        // A missing callback fails fast, before any fields are built or a request is sent.
        if (infoHint == null)
            throw new RuntimeException("InfoHint不能为空");

        Map<String, Object> map = new HashMap<>();

        try {

            for (int i = 0; i < mDate.size(); i++) {
                Calendar date = mDate.get(i);
                String newDate = date.getYear() + "-" + (date.getMonth() < 10 ? "0" + date.getMonth() : date.getMonth()) + "-" + (date.getDay() < 10 ? "0" + date.getDay() : date.getDay());
                map.put("priceList[" + i + "].date", newDate);
                // Appending "00" turns whole units back into hundredths, e.g. scheme "250" becomes
                // "25000"; an empty price scheme becomes "00".
                map.put("priceList[" + i + "].price", mDate.get(i).getSchemes().get(0).getScheme()+"00");
                map.put("priceList[" + i + "].status", mDate.get(i).getSchemes().get(1).getScheme());
                map.put("priceList[" + i + "].consecutiveDays", mDate.get(i).getSchemes().get(2).getScheme());
            }
        } catch (Exception e) {
            // A day with fewer than three schemes, or a null list, stops building here; the
            // request still goes out with the fields added so far.
            e.printStackTrace();
        }

        httpService3_x.savePrice(siteId, map)
                .compose(new CommonTransformer<Object>())
                .subscribe(new CommonSubscriber<Object>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        infoHint.fail(e.message);
                    }

                    @Override
                    public void onNext(Object object) {
                        infoHint.success(object);
                    }
                });
    }
    public interface InfoHint {
        void success(Object mObject);

        void fail(String error);
    }

}
