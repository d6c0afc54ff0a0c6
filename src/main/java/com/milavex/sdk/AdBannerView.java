/*
 * Builds the content view for a banner ad from a MilavexAdUnit, choosing between a video player
 * and an image view, and loading images through ImageLoader2. During video playback it reports
 * start, quarter milestones and end events through the ad unit's session manager. The duration
 * stored when playback starts drives those milestone checks. It also adds an optional close
 * button, routes clicks on the download button to a ClickListener, and can fill a background view
 * with a blurred copy of the ad image. The listeners are read only when an event happens, so they
 * can be set at any time before the user interacts.
 */
package com.milavex.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.milavex.sdk.api.AdError;
import com.milavex.sdk.base.models.MilavexAdUnit;

/**
 * Ad banner view internal implementation.
 */
public class AdBannerView extends FrameLayout {

    /**
     * May be null: createAdView, getImageUrl and getButtonText each fall back to an image or a
     * default when it is.
     */
    protected final MilavexAdUnit adUnit;
    /**
     * Read only by addCloseButton, which does nothing when this is false.
     */
    protected final boolean showCloseButton;
    protected ImageView closeView;
    /**
     * Stays 0 until the video listener's onVideoStart stores the player's getDuration value, and
     * onProgressUpdate sends no milestone events while it is 0.
     */
    private int videoDuration;
    protected ClickListener clickListener;
    protected CloseListener closeListener;
    
    /**
     * Get video duration
     * @param adBannerView AdBannerView instance
     * @return video duration as reported by the player
     */
    public static int getVideoDuration(AdBannerView adBannerView) {
        return adBannerView.videoDuration;
    }
    
    /**
     * Set video duration
     * @param adBannerView AdBannerView instance
     * @param duration duration as reported by the player
     * @return the duration that was set
     */
    public static int setVideoDuration(AdBannerView adBannerView, int duration) {
        // Returns the argument unchanged, so a caller can assign and use the value in one
        // expression.
        adBannerView.videoDuration = duration;
        return duration;
    }

    public AdBannerView(Context context, MilavexAdUnit adUnit, boolean showCloseButton, AdSize size) {
        super(context);
        this.adUnit = adUnit;
        this.showCloseButton = showCloseButton;
        if (size == null) size = AdSize.SIZE_320_50;
        // Runs last in the constructor, so an override can read adUnit and showCloseButton, but a
        // subclass's own field initializers have not run yet at this point.
        init();
    }

    /**
     * Get MilavexAdUnit associated with this view.
     */
    public MilavexAdUnit getAdUnit() {
        return adUnit;
    }

    public void init() {
        // Hook for subclasses; nothing is built here.
    }

    // Extension hooks
    public Button createButton() { return new Button(getContext()); }

    /**
     * Create ImageView for displaying image ad
     */
    public ImageView createImageView(int width, int height) {
        // The width and height arguments are not applied; the image loads asynchronously, and when
        // getImageUrl gives null or empty the view is returned blank.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        // Load image using ImageLoader2
        String imageUrl = getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.with(getContext())
                    .load(imageUrl)
                    .into(imageView);
        }
        
        return imageView;
    }
    
    /**
     * Create View for displaying ad content (image or video)
     */
    public View createAdView(int width, int height) {
        // Decision order: a null unit gives an image, and the video flag is tested before the
        // image flag, so a unit marked as both becomes a video. A unit marked as neither also gets
        // an image.
        if (adUnit == null) {
            // If adUnit is null, fallback to image
            return createImageFallback(width, height);
        }

        // 优先策略：如果是视频广告类型
        if (adUnit.isVideoAd()) {
            return createVideoView(width, height);
        }

        // Fallback to image
        if (adUnit.isImageAd()) {
            return createImageFallback(width, height);
        }
        
        // 如果没有明确的广告类型，默认显示图片
        return createImageFallback(width, height);
    }
    
    /**
     * Create image fallback ImageView
     */
    private ImageView createImageFallback(int width, int height) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        
        // Load image using ImageLoader2
        String imageUrl = getImageUrl();
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader2.with(getContext())
                    .load(imageUrl)
                    .into(imageView);
        }
        
        return imageView;
    }
    
    /**
     * Create video view
     */
    private View createVideoView(int width, int height) {
        try {
            // Any Exception thrown while building, configuring or loading the player is caught
            // below and replaced by the image fallback.
            VideoPlayerView videoPlayerView = new VideoPlayerView(getContext());
            videoPlayerView.configure(true, isVideoEnabled());

            String videoUrl = adUnit.getVideo_url();
            String title = adUnit.getTitle();
            
            // The URL is checked after the player is built, and an empty URL discards that player
            // in favour of an image.
            if (TextUtils.isEmpty(videoUrl)) {
                AdLogger.e("BannerView Video URL is empty, fallback to image");
                return createImageFallback(width, height);
            }

            // Load cover image if available
            try {
                // Cover loading is wrapped separately so that a failure, even an Error, leaves the
                // video itself in place.
                String imageUrl = getImageUrl();
                if (!TextUtils.isEmpty(imageUrl) && videoPlayerView.getCoverView() != null) {
                    ImageLoader2.with(getContext())
                            .load(imageUrl)
                            .into(videoPlayerView.getCoverView());
                }
            } catch (Throwable ignored) {}

            // Attach video listener for tracking
            attachVideoListener(videoPlayerView);

            // Setup video player
            videoPlayerView.setVideo(videoUrl, title);
            // The tracking listener was attached before setVideo and autoplay, so it is in place
            // before playback can begin.
            videoPlayerView.setAutoPlay(true);
            
            return videoPlayerView;
        } catch (Exception e) {
            AdLogger.error("BannerView Failed to create video view, fallback to image", e);
            return createImageFallback(width, height);
        }
    }
    
    /**
     * Attach video listener for ad event recording
     */
    private void attachVideoListener(final VideoPlayerView videoPlayerView) {
        videoPlayerView.setVideoListener(new VideoListener() {
            // These flags belong to this listener instance, so each milestone is sent at most once
            // per player.
            private boolean threeQuartersSent = false;
            private boolean halfSent = false;
            private boolean quarterSent = false;

            @Override
            public void onVideoStart() {
                // Store the video duration reported by the player
                long durationMs = videoPlayerView.getDuration();
                // Only narrows the player's long value to int, with no unit conversion; progress
                // below divides current by it in the same units.
                int durationSeconds = (int) durationMs;
                setVideoDuration(AdBannerView.this, durationSeconds);
                
                // Record video play start event
                if (adUnit.getSessionManager() != null) {
                    adUnit.getSessionManager().trackEvent(adUnit, "video_play_start");
                }
            }

            @Override
            public void onVideoPause() {}

            @Override
            public void onVideoResume() {}

            @Override
            public void onVideoRestart() {}

            @Override
            public void onVideoLoad() {}

            @Override
            public void onProgressUpdate(long current, long max) {
                // Record progress events based on video duration
                if (getVideoDuration(AdBannerView.this) > 0 && adUnit != null) {
                    // Example: with a stored duration of 20000 and current 10000, progress is 0.5,
                    // which selects the half branch if that milestone has not been sent yet.
                    float progress = (float) current / (float) getVideoDuration(AdBannerView.this);
                    
                    // Check for progress milestones
                    if (progress >= 0.75 && !threeQuartersSent) {
                        // The flag is set only after the session manager is known to exist, so a
                        // missing manager leaves the milestone to be retried on a later update.
                        if (adUnit.getSessionManager() == null) return;
                        threeQuartersSent = true;
                        adUnit.getSessionManager().trackEvent(adUnit, "play_three_quarters");
                    } else if (progress >= 0.5 && !halfSent) {
                        if (adUnit.getSessionManager() == null) return;
                        halfSent = true;
                        adUnit.getSessionManager().trackEvent(adUnit, "play_two_quarters");
                    } else if (progress >= 0.25 && !quarterSent) {
                        if (adUnit.getSessionManager() == null) return;
                        quarterSent = true;
                        adUnit.getSessionManager().trackEvent(adUnit, "play_one_quarters");
                    }
                }
            }

            @Override
            public void onVideoError(AdError error) {}

            @Override
            public void onVideoCompleted() {
                // Record video play end event
                if (adUnit.getSessionManager() != null) {
                    adUnit.getSessionManager().trackEvent(adUnit, "video_play_end");
                }
            }
        });
    }
    
    /**
     * Check if video is enabled
     */
    private boolean isVideoEnabled() {
        // Constant true, so createVideoView always configures the player with video enabled.
        return true; // Default: enabled
    }

    /**
     * Get image URL for ad display.
     * Uses image_url if present, otherwise the video thumbnail URL.
     */
    public String getImageUrl() {
        // A null unit means no image URL at all, which leaves every image view blank and makes
        // loadBlurredBackground return early.
        if (adUnit == null) return null;

        // 优先级策略：
        // 1. 优先使用 image_url（图片广告的主要内容）
        // 2. 如果没有 image_url，使用 video_thumb_url 作为视频封面
        // 3. 都没有则返回null
        
        String imageUrl = adUnit.getImage_url();
        if (!TextUtils.isEmpty(imageUrl)) {
            return imageUrl;
        }
        
        // Reached only when image_url is null or empty; the video thumbnail then serves as the
        // image and as the video cover.
        String videoThumbUrl = adUnit.getVideoThumbUrl();
        if (!TextUtils.isEmpty(videoThumbUrl)) {
            return videoThumbUrl;
        }
        
        return null;
    }

    public String getButtonText() {
        // Uses the download label only when the unit reports a download interaction type; a null
        // unit or any other type gets the open label.
        if (adUnit == null) return "立即打开";
        return adUnit.downloadInteractionType() ? "立即下载" : "立即打开";
    }

    public void addCloseButton() {
        if (!showCloseButton) return;
        closeView = new ImageView(getContext());
        closeView.setImageResource(R.drawable.milavex_image_ad_close);
        closeView.setScaleType(ImageView.ScaleType.CENTER);
        // Alpha byte 0x80 makes this a half-transparent black square behind the close icon.
        closeView.setBackgroundColor(0x80000000);
        closeView.setPadding(
                DisplayUtils.dp2px(2.0F), DisplayUtils.dp2px(2.0F),
                DisplayUtils.dp2px(2.0F), DisplayUtils.dp2px(2.0F)
        );
        // An 18dp square pinned to the top-left corner with 4dp top and left margins.
        int size = DisplayUtils.dp2px(18.0F);
        LayoutParams lp = new LayoutParams(
                size,
                size
        );
        lp.gravity = Gravity.TOP | Gravity.LEFT;
        lp.setMargins(
                DisplayUtils.dp2px(4.0F),
                DisplayUtils.dp2px(4.0F),
                0,
                0
        );
        // Each call adds a new close view and replaces the closeView reference, so this should run
        // once per banner.
        addView(closeView, lp);
        closeView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only notifies the listener; removing or hiding the banner is left to whoever
                // handles onClose.
                if (closeListener != null) closeListener.onClose();
            }
        });
    }

    public interface ClickListener { void onClick2(); }
    public interface CloseListener { void onClose(); }

    /**
     * contentView is accepted but gets no listener, so taps on the ad body do not reach
     * clickListener.
     */
    public void bindClick(final View contentView, final Button downloadButton) {
        // 仅按钮点击事件触发回调，不为父容器和父容器的父容器加点击事件
        downloadButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                if (clickListener != null) clickListener.onClick2();
            }
        });
    }

    public void styleButton(Button button) {
        // Hook for subclasses to style the button.
    }
    
    /**
     * Load blurred background from same image for visual polish
     */
    public void loadBlurredBackground(final ImageView bgImageView) {
        // Every failure, including one thrown while starting the load, is swallowed so that a
        // missing background never breaks the banner.
        try {
            String imageUrl = getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) return;
            if (bgImageView == null) return;

            ImageLoader2.with(getContext())
                .loadBitmap(imageUrl, new ImageLoader2.ImageLoadCallback() {
                    @Override
                    public void onLoaded(Bitmap bitmap) {
                        try {
                            // Blurs with radius 20 and then dims to 0.6 alpha; if blurring throws,
                            // the unblurred bitmap is shown at the same alpha.
                            Bitmap blurred = BitmapBlur.blur(getContext(), bitmap, 20f);
                            bgImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            bgImageView.setImageBitmap(blurred);
                            bgImageView.setAlpha(0.6f);
                        } catch (Throwable t) {
                            // If blur fails, just show original bitmap
                            bgImageView.setImageBitmap(bitmap);
                            bgImageView.setAlpha(0.6f);
                        }
                    }

                    // A failed load leaves bgImageView as it was.
                    @Override
                    public void onFailed(Exception e) {
                        // Silently fail, no background fallback
                    }
                });
        } catch (Throwable ignore) {
            // If anything fails, silently skip background
        }
    }

    /**
     * Replaces any earlier listener; passing null stops download-button clicks from being
     * reported.
     */
    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * Replaces any earlier listener; passing null makes the close button do nothing.
     */
    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

}
