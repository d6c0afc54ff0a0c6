/*
 * Shows a four-page introduction in a ViewPager with a row of dot indicators, then routes the user
 * on. initView builds the pages and dots once, and the page-change callbacks keep the selected dot
 * in step and count settled scrolls on the last page. Tapping the last page's image, or
 * over-scrolling past the last page, calls starOk. starOk opens HomeActivity or LoginActivity
 * depending on the saved login flag, records that the introduction was seen and finishes.
 */
package com.evdafen.wowo.mvp.welcome.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homePage.StatusBarUtil;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 介绍页面
 */
public class IntroduceActivity extends BaseActivityNo implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp_introduce)
    ViewPager vpIntroduce;
    @BindView(R.id.page_l)
    LinearLayout pageL;
    @BindView(R.id.activity_introduce)
    FrameLayout activityIntroduce;
    /**
     * One dot per page, in page order; onPageSelected relies on index j matching the page index.
     */
    List<ImageView> tips = new ArrayList<ImageView>();

    /**
     * Image view of the last page, used as the start button.
     */
    ImageView btnStart;
    private ViewPagerAdapter vpAdapter;
    private List<View> views;
    private ImageView[] dots;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets the layout extend behind the status bar, which is made transparent on the next
        // line.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        StatusBarUtil.setStatusBarMode(this, 1, 0);
    }


    private void initAddImageView(int size) {
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(WoxingApplication.getContext());
            // These 10×10 params are replaced by the LinearLayout params passed to addView below,
            // which use wrap-content with 3 px side margins.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(10, 10);
            imageView.setLayoutParams(layoutParams);
            // The first dot starts selected, matching page 0, which is shown first.
            if (i == 0) {
                imageView.setBackgroundResource(R.mipmap.page_select_lntroduce2);
            } else {
                imageView.setBackgroundResource(R.mipmap.page_no_select_lntroduce2);
            }
            tips.add(imageView);
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams1.leftMargin = 3;
            layoutParams1.rightMargin = 3;
            pageL.addView(imageView, layoutParams1);
        }
    }

    private void initAddImageView_ic(LayoutInflater inflater, int icImage, String title, String Text) {
        // Each page inflates introduce_view without a parent and is appended to views, which must
        // already exist.
        View view = inflater.inflate(R.layout.introduce_view, null);
        ImageView imageView = view.findViewById(R.id.imageView);
        imageView.setImageResource(icImage);
        TextView one_title = view.findViewById(R.id.one_title);
        one_title.setText(title);
        TextView one_text = view.findViewById(R.id.one_text);
        one_text.setText(Text);
        views.add(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_introduce;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData() {

    }

    private boolean isOneinitView = true;

    @Override
    public void initView() {

        // The build runs once; another pass would add duplicate pages and dots.
        if (isOneinitView) {
            isOneinitView = false;
            LayoutInflater inflater = LayoutInflater.from(this);
            //将要分页显示的View装入列表中
            views = new ArrayList<View>();
            //初始化引导图片列表
            initAddImageView_ic(inflater, R.drawable.ic_introduce_1, "VR 体验", "身临其境 饱览房车全貌");
            initAddImageView_ic(inflater, R.drawable.ic_introduce_2, "约伴自驾", "自驾路上不再彷徨和孤独");
            initAddImageView_ic(inflater, R.drawable.ic_introduce_3, "免费露营", "全球窝窝 让你露营无忧");
            initAddImageView_ic(inflater, R.drawable.ic_introduce_4, "房车租赁", "租车买车 手机轻松解决");

            // 初始化Adapter
            initAddImageView(views.size());
            // By this point views holds four pages, and the dot row above was sized from it.
            vpAdapter = new ViewPagerAdapter(views, WoxingApplication.getContext());
            vpIntroduce.setAdapter(vpAdapter);
            //获取到最后一个ImageView，并为其添加点击事件
            btnStart = (ImageView) views.get(views.size() - 1).findViewById(R.id.imageView);

            // The last page's image becomes the start button, so tapping it leaves the
            // introduction.
            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    starOk();
                }
            });

            // 绑定回调
            vpIntroduce.setOnPageChangeListener(this);
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Counts settled scroll callbacks on the last page; it is reset when a page before the last is
     * selected.
     */
    int isok = 0;

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        // A callback at position tips.size()-1 with both offsets at zero means the last page is at
        // rest, which with four pages is position 3. Over-scrolling there fires such callbacks,
        // and the third one (isok = 3) calls starOk.
        if (i == tips.size() - 1 && v == 0.0f && i1 == 0) {
            isok++;
        }
        if (isok > 2) {
            starOk();
        }
    }

    @Override
    public void onPageSelected(int i) {
        L.e("tips.size()=" + tips.size());
        int size = tips.size() - 1;
        // Selecting any page before the last (positions 0 to 2 with four dots) clears the
        // over-scroll count.
        if (i < size) {
            isok = 0;
        }
        // Highlights only the dot at the selected index and clears all the others.
        for (int j = 0; j < tips.size(); j++) {
            if (j == i) {
                tips.get(j).setBackgroundResource(R.mipmap.page_select_lntroduce2);
            } else {
                tips.get(j).setBackgroundResource(R.mipmap.page_no_select_lntroduce2);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    private void starOk() {
        // The saved 'Login' flag picks the target: true opens HomeActivity, otherwise
        // LoginActivity opens.
        if ((boolean) SpUtils.get("Login", false)) {
            startActivity(new Intent(WoxingApplication.getContext(), HomeActivity.class));
        } else {
            startActivity(new Intent(WoxingApplication.getContext(), LoginActivity.class));
        }
        // Marks the introduction as seen under WoxingApplication.Introduce; finish then removes
        // this screen from the back stack.
        SpUtils.put(WoxingApplication.Introduce, true);
        finish();
    }

}
