/*
 * Image carousel built from a ViewPager with a row of indicator dots on top, plus an optional
 * auto-advance timer that reposts itself on the main thread. Configuration is chained: initBanner
 * stores the URLs, the add* methods set spacing, dot size, dot margin and the timer, and
 * finishConfig builds the dots and the adapter from that stored state. URLs and dot size must
 * therefore be set before finishConfig. Page changes move the dot highlight, and clicks report the
 * page index to the listener.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.view.BannerViewPager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

/**
 * 轮播图：图片翻页 + 圆点指示 + 定时自动翻页，点击回调图片下标
 */
public class BannerViewPager extends RelativeLayout {
    private final ViewPager pager;
    private final LinearLayout points;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<String> urls;
    private boolean gallery;
    private int pointDp = 6;
    private int seconds;
    private OnClickBannerListener listener;
    /**
     * Advances one page and wraps around: with 3 URLs on page 2, (2 + 1) % 3 = 0. It reposts
     * itself every `seconds` seconds, even with one URL or none, until stopTimer removes it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (urls != null && urls.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % urls.size());
            handler.postDelayed(this, seconds * 1000L);
        }
    };

    public interface OnClickBannerListener {
        void onBannerClick(int index);
    }

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        points = new LinearLayout(context);
        // The pager fills the layout. The dots are added after it so that they draw on top,
        // anchored at the bottom centre.
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutParams pointsParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pointsParams.addRule(ALIGN_PARENT_BOTTOM);
        pointsParams.addRule(CENTER_HORIZONTAL);
        addView(points, pointsParams);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPoint(position);
            }
        });
    }

    private int dp(int v) {
        // Converts dp to pixels and truncates: 6 dp at density 2.75 gives 16.5, which is stored as
        // 16.
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    public BannerViewPager initBanner(List<String> urls, boolean gallery) {
        this.urls = urls;
        this.gallery = gallery;
        return this;
    }

    //画廊模式：相邻页露出一部分
    public BannerViewPager addPageMargin(int pageMargin, int sideMargin) {
        pager.setPageMargin(dp(pageMargin));
        // Turning off clip-to-padding lets the neighbouring pages draw into the side padding, so
        // they peek in from the edges.
        pager.setClipToPadding(false);
        pager.setPadding(dp(sideMargin), 0, dp(sideMargin), 0);
        return this;
    }

    public BannerViewPager addPoint(int dp) {
        pointDp = dp;
        return this;
    }

    /**
     * Casts the dot row's params to RelativeLayout params, which works because the constructor
     * added the row with them. The new margin applies at the next layout pass.
     */
    public BannerViewPager addPointBottom(int dp) {
        ((LayoutParams) points.getLayoutParams()).bottomMargin = dp(dp);
        return this;
    }

    public BannerViewPager addStartTimer(int seconds) {
        this.seconds = seconds;
        // Removing any pending tick first stops repeated calls from stacking several timers; a
        // value of 0 or less only stops the timer.
        stopTimer();
        if (seconds > 0) handler.postDelayed(tick, seconds * 1000L);
        return this;
    }

    public void stopTimer() {
        handler.removeCallbacks(tick);
    }

    public BannerViewPager finishConfig() {
        points.removeAllViews();
        for (int i = 0; urls != null && i < urls.size(); i++) {
            ImageView p = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(pointDp), dp(pointDp));
            lp.setMargins(dp(3), 0, dp(3), 0);
            points.addView(p, lp);
        }
        // Gallery mode keeps two pages alive on each side instead of one.
        pager.setOffscreenPageLimit(gallery ? 2 : 1);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls == null ? 0 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideShow.data(urls.get(position), getContext(), iv);
                // Each page captures its own position. The listener field is read at click time,
                // so addBannerListener works whether it is called before or after finishConfig.
                iv.setOnClickListener(v -> {
                    if (listener != null) listener.onBannerClick(position);
                });
                container.addView(iv);
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Highlights the first dot so the indicator matches the first page before any page change.
        showPoint(0);
        return this;
    }

    private void showPoint(int position) {
        for (int i = 0; i < points.getChildCount(); i++) {
            points.getChildAt(i).setBackgroundResource(i == position ? R.drawable.page_select : R.drawable.page_no_select);
        }
    }

    public BannerViewPager addBannerListener(OnClickBannerListener listener) {
        this.listener = listener;
        return this;
    }

    //清空旧的页面与圆点，供重新 initBanner
    public void removeView() {
        // This no-argument overload is distinct from ViewGroup.removeView(View). It stops the
        // timer, drops the adapter and clears the dots, leaving the pager empty until finishConfig
        // runs again.
        stopTimer();
        pager.setAdapter(null);
        points.removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the repeating tick so it no longer posts to the main looper once the view has left
        // the window.
        stopTimer();
        super.onDetachedFromWindow();
    }
}
