/*
 * Shows a site's photos in a swipeable pager with a row of dots marking the current page, and
 * opens the full photo list when the user swipes left past the last photo. initView runs initTop
 * once per created view. initTop reads bean, builds or reuses the page fragments and their
 * adapter, wires the page and touch listeners, and restores currentItem. onDestroyView unbinds the
 * views and rearms initView, so each new view is built again from bean.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentImgContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF.CommentImgPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.photo.WoWoRecyclerViewActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.img_TabAdapter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.mvp.view.imgFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentImgFragment extends BaseFragment<CommentImgPresenter>
        implements CommentImgContract.View {

    /**
     * Set in onCreateView and released in onDestroyView, before initView is rearmed.
     */
    Unbinder unbinder;
    @BindView(R.id.viewImage)
    LinearLayout viewImage;
    @BindView(R.id.viewPager)
    MyViewPager viewPager;
    @BindView(R.id.viewGroup)
    LinearLayout viewGroup;
    @BindView(R.id.viewPager_ll)
    LinearLayout viewPagerLl;
    @BindView(R.id.activity_discuss_img)
    LinearLayout activityDiscussImg;
    List<imgFragment> imgFragments;
    img_TabAdapter mimg_TabAdapter;
    public VOSite bean;
    /**
     * True until initTop has run for the current view; onDestroyView resets it so a recreated view
     * is built again.
     */
    boolean isOneinitView = true;
    /**
     * Last selected page. It outlives view recreation and is restored at the end of initTop if it
     * is still in range.
     */
    int currentItem = 0;

    /**
     * Started from the host activity, so the REFRESH_COMMENT result reaches the activity's
     * onActivityResult, not this fragment's. The whole bean travels as the serializable extra
     * "voSite".
     */
    private void goToWoWoRecyclerViewActivity(VOSite bean) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), WoWoRecyclerViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("voSite", bean);
        intent.putExtras(bundle);
        getActivity().startActivityForResult(intent, WoxingApplication.REFRESH_COMMENT);
    }

    private void initTop() throws Exception {
        // Makes the pager area as tall as the value stored under "width", which is 0 if nothing is
        // stored. The value is parsed through its string form, so a non-numeric value throws
        // NumberFormatException, which initView catches.
        viewPagerLl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                Integer.valueOf(SpUtils.get("width", Integer.valueOf(0)).toString())));

        //获取图片数量
        final int size = bean.getSubSite().getImageList().size();

        /**
         *将网络图片保存到list集合
         * **/
        List<String> b = new ArrayList<>();
        // Copies the image URLs into a plain ArrayList, which each page receives as its
        // serializable argument.
        for (int i = 0; i < size; i++) {
            L.e(bean.getSubSite().getImageList().get(i));
            b.add(bean.getSubSite().getImageList().get(i));
        }

        /**
         * 创建小圆点，并用list集合保存
         * **/
        final List<ImageView> tips = new ArrayList<>();
        // Clears dots from an earlier build so repeated builds do not stack them.
        viewGroup.removeAllViews();
        for (int i = 0; i < size + 1; i++) {
            ImageView imageView = new ImageView(getContext());
            //设置小圆点大小
            imageView.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
            L.i(getClass(), "数量" + i);

            // Only the first dot starts highlighted, matching the pager's first page;
            // setImageBackground moves the highlight when the page changes.
            if (i == 0) {
                imageView.setBackgroundResource(R.drawable.page_select);
            } else {
                imageView.setBackgroundResource(R.drawable.page_no_select); //默认全部暗淡
            }
            //默认选中首页
            tips.add(imageView); //添加到集合
            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //设置小圆点的间距
            layoutparams.leftMargin = 3;
            layoutparams.rightMargin = 3;
            //添加到容器
            viewGroup.addView(imageView, layoutparams);
        }

        /*
         * 创建viewPager集合
         */
        if (imgFragments != null) {
            // A fragment list from an earlier view is reused. Each pass of this loop drops the
            // entry at index b.size(), shrinking the list toward the new image count.
            if (imgFragments.size() > b.size()) {
                for (int i = 0; i < b.size(); i++) {
                    if (imgFragments.size() > b.size()) {
                        imgFragments.remove(b.size());
                    }
                }
            } else if (imgFragments.size() < b.size()) {
                // Appends new fragments for the extra images and keeps the existing ones at their
                // indices.
                for (int i = imgFragments.size(); i < size; i++) {
                    imgFragment imgFragment = new imgFragment();
                    imgFragments.add(i, imgFragment);
                }
            }
            // Every kept or new fragment gets fresh arguments: its own index under "i" and the
            // full URL list under "b". For example, 3 images give fragments with i = 0, 1 and 2,
            // all sharing the same list.
            for (int i = 0; i < size; i++) {
                Bundle bundle = new Bundle();
                bundle.putInt("i", i);
                bundle.putSerializable("b", (Serializable) b);
                imgFragments.get(i).setArguments(bundle);
            }

        } else {
            imgFragments = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                imgFragment imgFragment = new imgFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("i", i);
                bundle.putSerializable("b", (Serializable) b);
                imgFragment.setArguments(bundle);
                imgFragments.add(i, imgFragment);
            }
        }


        // The adapter is created once with the child fragment manager and afterwards only given
        // the updated list, so the page fragments stay owned by this fragment.
        if (mimg_TabAdapter == null) {
            //创建适配器
            mimg_TabAdapter = new img_TabAdapter(getChildFragmentManager(), imgFragments);
        } else {
            mimg_TabAdapter.setmFragments(imgFragments);
            mimg_TabAdapter.notifyDataSetChanged();
        }

        //设置适配器
        viewPager.setAdapter(mimg_TabAdapter);

        //添加页面切换监听器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the dots and currentItem in step with the visible page; the touch listener
                // reads currentItem to detect the last page.
                setImageBackground(position, tips);
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setLongClickable(true);
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            // Coordinates shared across the events of one gesture; startX starts at 0.
            float startX, startY, endX, endY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                L.i(getClass(), "触摸" + event.getAction());
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startX = event.getX();
                        startY = event.getY();
                        L.i(getClass(), "startX=" + startX + "startY=" + startY);
                        // Returning false leaves the down event to the pager, so normal paging
                        // still works.
                        return false;

                    case MotionEvent.ACTION_MOVE:
                        // If the down event was not seen here (startX still 0 or less), the first
                        // move supplies the start point.
                        if (startX <= 0) {
                            startX = event.getX();
                            startY = event.getY();
                            L.i(getClass(), "startX=" + startX + "startY=" + startY);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        endX = event.getX();
                        endY = event.getY();
                        // The threshold is a tenth of the stored width, using integer division.
                        // With width 1080 it is 108, so on the last page a swipe from x = 900 to x
                        // = 700 (200 px left) opens the list, but one ending at x = 850 (50 px)
                        // does not.
                        int width = Integer.valueOf(SpUtils.get("width", Integer.valueOf(0)).toString());
                        L.i(getClass(), "endX=" + endX + "endY=" + endY + "width=" + width);
                        L.i(getClass(), "触摸");
                        // 在最后一页向左滑动超过屏幕宽度的十分之一时进入图片列表
                        if (currentItem == size - 1 && (startX - endX) >= (width / 10)) {
                            L.i(getClass(), "进入了触摸");
                            goToWoWoRecyclerViewActivity(bean);
                            // Called right after starting the activity so that this transition
                            // uses these slide animations.
                            getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_in_left);
                        }
                        break;
                }
                // Always false, so the pager also handles every event and keeps scrolling.
                return false;
            }
        });

        // Restores the earlier page only if it still exists; with fewer images than before, the
        // pager keeps its default page.
        if (imgFragments.size() > currentItem) {
            viewPager.setCurrentItem(currentItem);
        }
        // With no images, the pager is hidden and the viewImage placeholder is shown instead.
        if (imgFragments.isEmpty()) {
            viewPager.setVisibility(View.GONE);
            viewImage.setVisibility(View.VISIBLE);
        }

    }

    /*
     * 切换小圆点状态
     * */
    private void setImageBackground(int selectItems, List<ImageView> tips) {
        // Highlights only the dot at selectItems and dims all the others; an index outside the
        // list dims every dot.
        for (int i = 0; i < tips.size(); i++) {
            if (i == selectItems) {
                tips.get(i).setBackgroundResource(R.drawable.page_select);
            } else {
                tips.get(i).setBackgroundResource(R.drawable.page_no_select);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // initTop runs only on the first initView of each view; exceptions from it, such as a null image list,
        // are logged and the view stays as laid out.
        if (isOneinitView) {
            // Cleared before initTop runs, so a failure is not retried for this view.
            isOneinitView = false;
            try {
                initTop();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, then rearms initView so the next created view runs initTop again.
        unbinder.unbind();
        isOneinitView = true;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public CommentImgPresenter loadPresenter() {
        return new CommentImgPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss_img;
    }

}
