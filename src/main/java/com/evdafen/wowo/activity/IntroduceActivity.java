/*
 * Shows a three-page swipeable introduction in portrait without a title bar. The pages are
 * inflated views with background images, kept in a local list that an anonymous PagerAdapter adds
 * to and removes from the ViewPager. A page-change listener updates three indicator dots and hides
 * them on the last page. The start button on the last page saves the "key_is_introduce" flag
 * through SystemSetting, closes this screen and opens LoginActivity.
 */
package com.evdafen.wowo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.utils.ImageUtil;

import java.util.ArrayList;

public class IntroduceActivity extends Activity {
    private ViewPager mIntroduceViewPager;

    private ImageView mPage0;
    private ImageView mPage1;
    private ImageView mPage2;

    private ImageButton mGoButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.introduce);

        mIntroduceViewPager = (ViewPager) findViewById(R.id.vp_introduce);

        mPage0 = (ImageView) findViewById(R.id.page0);
        mPage1 = (ImageView) findViewById(R.id.page1);
        mPage2 = (ImageView) findViewById(R.id.page2);

        // The listener is registered before the adapter is set; it drives only the indicator dots.
        mIntroduceViewPager.setOnPageChangeListener(new MyOnPageChangeListener());

        // Declared final because the anonymous adapter below captures the list and serves pages
        // from it by index.
        final ArrayList<View> views = new ArrayList<View>();
        LayoutInflater mLi = LayoutInflater.from(this);
        // Inflated with a null parent, so the ViewPager supplies layout params when the view is
        // added in instantiateItem.
        View view1 = mLi.inflate(R.layout.introduce_item, null);
        View view2 = mLi.inflate(R.layout.introduce_item, null);
        View view3 = mLi.inflate(R.layout.introduce_item2, null);

        // The start button exists only in the third page's layout, so it is looked up on view3
        // rather than on the activity.
        mGoButton = (ImageButton) view3.findViewById(R.id.btn_start);
        mGoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only marks the activity to close, so the flag is still saved and
                // LoginActivity still starts in this handler.
                finish();
                SystemSetting systemSetting = new SystemSetting(IntroduceActivity.this);
                systemSetting.setValue("key_is_introduce", "true");
                Intent intent = new Intent(IntroduceActivity.this, LoginActivity.class);
                startActivity(intent);
            }
        });

        view1.setBackgroundDrawable(ImageUtil.getDrawable(this, R.drawable.ic_introduce_1));
        view2.setBackgroundDrawable(ImageUtil.getDrawable(this, R.drawable.ic_introduce_2));
        view3.setBackgroundDrawable(ImageUtil.getDrawable(this, R.drawable.ic_introduce_3));

        views.add(view1);
        views.add(view2);
        views.add(view3);
        // Pages are never recreated: instantiateItem and destroyItem add and remove the same three
        // views held in the list.
        PagerAdapter mPagerAdapter = new PagerAdapter() {
            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                // instantiateItem returns the page view itself as its key, so plain identity
                // comparison identifies the page.
                return arg0 == arg1;
            }

            @Override
            public int getCount() {
                // Always 3, since exactly three views are added above.
                return views.size();
            }

            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(views.get(position));
            }

            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(views.get(position));
                return views.get(position);
            }
        };
        mIntroduceViewPager.setAdapter(mPagerAdapter);

    }


    /**
     * Only onPageSelected has a body; arg0 is the index of the newly selected page.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // For example, swiping from page 1 to page 2 hides all three dots, and swiping back to
            // page 1 shows them again with dot 1 marked selected.
            switch (arg0) {
                case 0:
                    setPageVisible(View.VISIBLE);
                    mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page_select));
                    mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page_no_select));

                    break;
                case 1:
                    setPageVisible(View.VISIBLE);
                    mPage1.setImageDrawable(getResources().getDrawable(R.drawable.page_select));
                    mPage0.setImageDrawable(getResources().getDrawable(R.drawable.page_no_select));
                    mPage2.setImageDrawable(getResources().getDrawable(R.drawable.page_no_select));
                    break;
                case 2:
                    setPageVisible(View.GONE);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    /**
     * Applies one visibility value to all three indicator dots at once.
     */
    private void setPageVisible(int visible) {
        mPage0.setVisibility(visible);
        mPage1.setVisibility(visible);
        mPage2.setVisibility(visible);
    }
}
