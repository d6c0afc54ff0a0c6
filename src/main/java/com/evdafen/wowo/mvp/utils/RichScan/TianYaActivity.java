/*
 * Verifies a scanned promotion code. The screen shows the current time as the scan time and sends
 * the code from the url extra to the verify request. It then fills the title and message from the
 * reply, or puts the error message in the title.
 */
package com.evdafen.wowo.mvp.utils.RichScan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.ActivityTianYaBinding;
import com.evdafen.wowo.mvp.mvp.base.BaseModel;
import com.evdafen.wowo.mvp.mvp.exception.ApiException;
import com.evdafen.wowo.mvp.mvp.subscriber.CommonSubscriber;
import com.evdafen.wowo.mvp.mvp.transformer.CommonTransformer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shows a scanned promotion code as the server verifies it (shop/taobao/promotion/verify/{url}).
 */
public class TianYaActivity extends AppCompatActivity {

    /**
     * Reply fields read directly in onNext: description becomes the title, and the start and end
     * times form the message.
     */
    public static class TianYaBean {
        private String description;
        private String startTime;
        private String endTime;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTianYaBinding binding = ActivityTianYaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Local device time, formatted with a fixed pattern and Locale.CHINA.
        binding.tyScanTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        new BaseModel();
        // The url extra holds only the code cut from the scanned link by RichScanCreateLogic.open.
        BaseModel.httpService3_x.verify(getIntent().getStringExtra("url")).compose(new CommonTransformer())
                .subscribe(new CommonSubscriber<TianYaBean>(WoxingApplication.getContext()) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        binding.tyTitle.setText(e.message);
                    }

                    @Override
                    public void onNext(TianYaBean bean) {
                        binding.tyTitle.setText(bean.description);
                        binding.tyMsg.setText(bean.startTime + " - " + bean.endTime);
                    }
                });
    }
}
