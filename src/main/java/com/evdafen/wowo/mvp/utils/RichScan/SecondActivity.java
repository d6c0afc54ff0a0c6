/*
 * Runs the QR scanner screen. A library capture fragment fills the container and feeds decoded
 * text into one shared callback. A second path lets the user pick a gallery image, resolves it to
 * a file path and runs it through the same callback. Either way, onScanResult hands the text to
 * RichScanCreateLogic.open and closes the screen only when the text was handled.
 */
package com.evdafen.wowo.mvp.utils.RichScan;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.ActivitySecondBinding;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * QR scanner: the camera view of the scanning library in fl_my_container, a torch button and a
 * button that scans a picture from the gallery. A recognised code is opened by
 * RichScanCreateLogic and the scanner closes.
 */
public class SecondActivity extends AppCompatActivity {
    private static final int REQUEST_IMAGE = 112;
    /**
     * Torch state, toggled by the light button.
     */
    private boolean light;

    private final CodeUtils.AnalyzeCallback analyzeCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {
            onScanResult(result);
        }

        @Override
        public void onAnalyzeFailed() {
            ToastUtil.setToastContextShort("未识别到二维码", SecondActivity.this);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySecondBinding binding = ActivitySecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CaptureFragment captureFragment = new CaptureFragment();
        // Arguments, including the custom camera layout, must be set before the fragment is added.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.a_my_camera);
        captureFragment.setAnalyzeCallback(analyzeCallback);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_my_container, captureFragment).commit();
        binding.outWindow.setOnClickListener(v -> finish());
        // The flag is flipped before it is passed, so the first tap turns the torch on.
        binding.captureLightBtn.setOnClickListener(v -> CodeUtils.isLightEnable(light = !light));
        binding.capturePictureBtn.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_IMAGE));
    }

    /** Handles a decoded text: opens its target, or tells the user the code is not one of ours. */
    public void onScanResult(String result) {
        if (RichScanCreateLogic.open(this, result)) {
            finish();
        } else {
            ToastUtil.setToastContextShort("无法识别的二维码：" + result, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled pick and results without a URI.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        // The URI path is the fallback when the content resolver returns no row.
        String path = uri.getPath();
        // try-with-resources closes the cursor; a null cursor is allowed and simply skipped.
        try (Cursor c = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                path = c.getString(0);
            }
        }
        CodeUtils.analyzeBitmap(path, analyzeCallback);
    }
}
