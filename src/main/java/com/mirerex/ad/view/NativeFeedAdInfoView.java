/*
 * Shows the text and logo area of a feed ad: title, description, an icon, a source logo, and an
 * action button. initViews inflates the layout and finds each child, then loads a default icon
 * with Glide. setAdInfo fills the text and action icon, and fetches the ad icon through AQuery.
 * updateLogo decides which logo views are visible and what they load. updateDownloadIcon picks the
 * action icon from NativeUnifiedADData. getClickableViews returns the icon image and the download
 * button.
 */
package com.mirerex.ad.view;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.androidquery.callback.BitmapAjaxCallback;
import com.bumptech.glide.Glide;
import com.mirerex.ad.bean.AdSelfRenderDetailsBean;
import com.mirerex.ad.utils.Platform;
import com.mirerex.adsdk.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告信息视图
 */
public class NativeFeedAdInfoView extends ConstraintLayout {

    public TextView titleText;
    public TextView logoText;
    public TextView descText;
    public TextView downloadButtonText;
    public ImageView logoImage;
    public ImageView localImage;
    public CardView downloadButton;
    public Context context;
    public CardView logoSource;
    public ImageView localWidthLogo;
    /**
     * Three states: null makes onAttachedToWindow do nothing; true and false pick its two
     * branches.
     */
    public Boolean logoVisible=null;

    public AnimatorSet animatorSet;
    public ValueAnimator valueAnimator;
    /**
     * Loaded into localImage at init, and again by updateLogo when the local base logo is
     * requested.
     */
    public String defaultIconUrl = "https://img.ads.example/static/ads/icon.png";
    /**
     * Created lazily in setAdInfo, bound to logoImage, and reused for later calls.
     */
    public AQuery aQuery;
    public BitmapAjaxCallback bitmapCallback;


    public NativeFeedAdInfoView(Context context) {
        super(context);
        initViews(context);
    }

    public NativeFeedAdInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NativeFeedAdInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(Context context) {
        this.context = context;
        // Attaches the layout's children to this view, so every findViewById below depends on this
        // running first.
        inflate(context, R.layout.layout_tencent_feed_ad_info, this);

        downloadButton = findViewById(R.id.btn_download);
        localImage = findViewById(R.id.hjyt_local);
        localWidthLogo = findViewById(R.id.hjyt_local_width_log);
        logoImage = findViewById(R.id.img_logo);
        downloadButtonText = findViewById(R.id.btn_download_text);
        titleText = findViewById(R.id.text_title);
        logoText = findViewById(R.id.logo_text);
        descText = findViewById(R.id.text_desc);
        logoSource = findViewById(R.id.logo_source);


        Glide.with(context)
                .load(defaultIconUrl)
                .into(localImage);

        hideLogoSource();
    }

    public List<View> getClickableViews() {
        List<View> viewList = new ArrayList<>();
        viewList.add(logoImage);
        viewList.add(downloadButton);
        return viewList;
    }

    public TextView getmAdDesc() {
        return descText;
    }

    public TextView getmAdTitle() {
        return titleText;
    }


    public TextView getmDownloadButtonText() {
        return downloadButtonText;
    }

    public ImageView getmImgLogo() {
        return logoImage;
    }

    public void setActionText(String text) {
        downloadButtonText.setText(text);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unboxing a null Boolean would throw, so the null case must return before the branch.
        if(logoVisible==null){
            return;
        }
        if (logoVisible) {
            onAttachedVisible();
        } else {
            hideLogoSource();
            showDefaultLogo();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDetachCleanup();
    }

    public void setShowTime(final String showTime) {
    }

    public void bindAdData(NativeUnifiedADData data) {
    }

    public void showDefaultLogo() {
    }

    public void hideLogoSource() {
    }

    /**
     * adInfo must be non-null. If the icon URL is empty, no request is made and logoImage keeps
     * whatever it showed before.
     */
    public void setAdInfo(AdSelfRenderDetailsBean adInfo) {
        if (!TextUtils.isEmpty(adInfo.getIconUrl())) {
            if(aQuery==null){
                aQuery = new AQuery(logoImage);
            }
            if(bitmapCallback==null){
                // One callback is shared by all requests. It sets the bitmap only when it is
                // non-null, so a failed load leaves the previous icon.
                bitmapCallback=new  BitmapAjaxCallback(){
                    @Override
                    public void callback(String url, ImageView iv, Bitmap bm, AjaxStatus status) {
                        super.callback(url, iv, bm, status);
                        if (bm != null) {
                            logoImage.setImageBitmap(bm);
                        }
                    }
                };
            }
            // Requests the icon with the memory cache off and the file cache on, no target width
            // and no fallback image; the callback delivers the bitmap.
            aQuery.image(adInfo.getIconUrl(),false,true,0,0,bitmapCallback);
        }

        titleText.setText(adInfo.getTitle());
        descText.setText(adInfo.getDesc());
        //true->表示应用下载
        if(adInfo.isDownLoadApp()){
            downloadButtonText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_download_gray), null, null, null);
        }else{
            downloadButtonText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_to_link), null, null, null);
        }
        downloadButtonText.setText(adInfo.getDownLoadButtonText());
    }


    public final void onAttachedVisible() {
    }

    public final void onDetachCleanup() {
    }


    /**
     * Resets visibility first, so each call starts from the same state. A local base logo loads
     * the default icon. A null or empty adLogo hides the source area. A one-character adLogo
     * matching Platform.MilaVex shows the bundled logo in the wide view; other single characters
     * leave logoSource as it was. A longer adLogo is loaded as an image: into the wide view when
     * source equals Platform.MeiShuString, otherwise into localImage.
     */
    public void updateLogo(boolean localBaseLogo, String adLogo, String source) {
        localWidthLogo.setVisibility(View.GONE);
        localImage.setVisibility(View.VISIBLE);
        logoText.setVisibility(View.VISIBLE);
        if(localBaseLogo){
            //直接使用本地默认logo
            logoSource.setVisibility(View.VISIBLE);
            localImage.setVisibility(View.VISIBLE);
            Glide.with(context).load(defaultIconUrl).into(localImage);
        }else{
            if(adLogo==null || adLogo.isEmpty()){
                logoSource.setVisibility(View.GONE);
            }else if(adLogo.length()==1){

                if (TextUtils.equals(adLogo, Platform.MilaVex)) {
                    logoSource.setVisibility(View.VISIBLE);
                    logoText.setVisibility(View.GONE);
                    localWidthLogo.setVisibility(View.VISIBLE);
                    localImage.setVisibility(View.GONE);
                    Glide.with(context).load(R.drawable.image_ad_logo_default).into(this.localWidthLogo);
                }
            } else {
                logoSource.setVisibility(View.VISIBLE);
                if (TextUtils.equals(source, Platform.MeiShuString)) {
                    //如果是meishu
                    logoText.setVisibility(View.GONE);
                    localWidthLogo.setVisibility(View.VISIBLE);
                    localImage.setVisibility(View.GONE);
                    Glide.with(context).load(adLogo).into(this.localWidthLogo);
                } else {
                    Glide.with(context).load(adLogo).into(this.localImage);
                }
            }
        }
    }



    public final void resetPadding() {
        setPadding(0, 0, 0, 0);
    }

    public final void updateDownloadIcon(NativeUnifiedADData data) {
        // Uses the download drawable only when isAppAd is true and isWeChatCanvasAd is false;
        // every other combination gets the link drawable.
        if (!data.isWeChatCanvasAd() && data.isAppAd()) {
            downloadButtonText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_download_gray), null, null, null);
        } else {
            downloadButtonText.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.icon_to_link), null, null, null);
        }
    }

    public final void cancelAnimation() {
    }

}
