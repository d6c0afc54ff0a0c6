/*
 * Shows a list of image paths full-screen in a ViewPager, with an "n/total" counter and an
 * optional delete button, and hands the possibly shortened list back to the caller. Callers launch
 * it through start, which packs the position, delete flag and list into the intent for
 * startActivityForResult. onCreate unpacks these and builds the pager only when the list is
 * non-empty. Page selections update positionClick, which the delete handler uses to pick the image
 * to remove. onBackPressed, also reached when the adapter's InfoHint.finish fires, returns the
 * list with setResult as the result code.
 */
package com.evdafen.wowo.mvp.homePage.activity.photo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.WoWo.adapter.VpAdapter;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class MyPhotoviewActivity extends Activity {
    private ViewPager viewPager;
    private TextView photo_index;
    private VpAdapter mAdapter;
    private List<String> imgList;
    private int pos;
    private Intent intent;
    private Bundle bundle;
    private List<View> viewList = new ArrayList<View>();
    private boolean isDelete = false;
    @BindView(R.id.photoViewPager)
    ViewPager photoViewPager;
    @BindView(R.id.photo_index)
    TextView photoIndex;
    @BindView(R.id.delete)
    ImageView delete;
    @BindView(R.id.activity_photoview)
    RelativeLayout activityPhotoview;

    private int positionClick = 0;
    public static final int REQ_MODIFY_FRAGMENT = 104;

    /**
     * @param site 站点
     * @return 站点的图片列表，站点、子站点或图片列表为null时返回null
     */
    public static List<String> getImgList(VOSite site) {

        // All three levels must be non-null, otherwise null is returned rather than an empty list;
        // an empty image list yields an empty copy.
        if (null != site && null != site.getSubSite() && null != site.getSubSite().getImageList()) {
            // Entries are copied one by one into a new ArrayList, so the returned list is a
            // different list object from the site's own.
            List<String> imgList = new ArrayList<>();
            for (int i = 0; i < site.getSubSite().getImageList().size(); i++) {
                imgList.add(site.getSubSite().getImageList().get(i));
            }
            return imgList;
        } else
            return null;

    }

    private void initView() {

        viewPager = (ViewPager) findViewById(R.id.photoViewPager);
        photo_index = (TextView) findViewById(R.id.photo_index);

        // imgList is passed as the same list object that onViewClicked removes from before calling
        // notifyDataSetChanged.
        mAdapter = new VpAdapter(this, imgList, new VpAdapter.InfoHint() {
            @Override
            public void finish() {
                onBackPressed();
            }
        });
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(viewList.size() - 1);

        // The counter is set before the first page is shown; for example pos 2 with 5 images shows
        // 3/5.
        setItemName(pos);
        viewPager.setCurrentItem(pos);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the selected page so a delete removes the image being viewed.
                setPositionClick(i);
                refreshItemName(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Result code sent back by onBackPressed; it stays 0 unless a delete sets it to
     * WoxingApplication.REFRESH.
     */
    int setResult =0;
    private void setPositionClick(int positionClick) {
        this.positionClick = positionClick;
    }

    private void refreshItemName(int position) {
        setItemName(position);
    }

    private void setItemName(int i) {
        // Shows a 1-based index over the current list size.
        photo_index.setText(i + 1 + "/" + imgList.size());
    }

    public static void start(Activity context, Integer position, boolean isDelete, List<String> list) {


        Intent intent = new Intent(context, MyPhotoviewActivity.class);
        Bundle bundle = new Bundle();
        // A null position defaults to the first image.
        if (position == null)
            bundle.putInt("pos",0);
        else
            bundle.putInt("pos",position);
        bundle.putBoolean("isDelete",isDelete);
        // The cast requires the caller to pass an ArrayList or null; any other List type throws
        // ClassCastException here.
        bundle.putStringArrayList("imgList", (ArrayList<String>) list);
        intent.putExtras(bundle);
        // The caller receives the returned list in onActivityResult under this request code.
        context.startActivityForResult(intent,REQ_MODIFY_FRAGMENT);
    }

    /**
     * 把当前的图片列表作为结果返回给调用方
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("imgList",(ArrayList<String>)imgList);
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(setResult,intent);
        super.onBackPressed();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //内容延伸到透明状态栏下
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_photoview);
        ButterKnife.bind(this);
        intent = getIntent();
        bundle = intent.getExtras();
        imgList = bundle.getStringArrayList("imgList");
        // Both the shown position and the delete target start at the clicked index; the unboxing
        // cast throws if "pos" is missing, which start always writes.
        positionClick = pos = (int) bundle.get("pos");//当前点击的位置
        isDelete = bundle.getBoolean("isDelete",false);
        // The delete button appears only when deletion was requested and there is at least one
        // image.
        if (isDelete&&imgList!=null&&imgList.size()>0){
            delete.setVisibility(View.VISIBLE);
        }else {
            delete.setVisibility(View.GONE);
        }
        // With a null or empty list initView never runs, so viewPager, photo_index and mAdapter
        // stay null and delete is kept hidden.
        if (imgList!=null&&imgList.size()>0)
        initView();

    }



    @OnClick(R.id.delete)
    public void onViewClicked() {
        // The last remaining image cannot be deleted, so the list never becomes empty from here.
        if (imgList.size()==1){
            ToastUtil.setToast("至少保留一张图片");
            return;
        }
        // Flags the result so the caller can tell the list changed.
        setResult = WoxingApplication.REFRESH;
        setItemName(positionClick);
        // Removes the image at the last selected page; for example with 4 images on page 2, index
        // 2 is removed and 3 remain.
        imgList.remove(positionClick);
        mAdapter.notifyDataSetChanged();
    }
}
