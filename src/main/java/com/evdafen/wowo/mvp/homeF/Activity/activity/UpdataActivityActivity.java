/*
 * Fills in an event form for publishing or editing and submits it in two phases. In edit mode
 * initView loads the form from the passed VOSite and seeds the image grid with the event's server
 * images. The save button runs isOk, which validates, rebuilds imageList and posts uploadRunnable
 * on the main handler. The runnable polls imageList, starts uploads of waiting entries through the
 * presenter and waits until Fileoperation has marked each one done, then calls saveActivity.
 * Success or Fail ends the round and re-arms isAddLast, and onBackPressed returns the code kept in
 * setResult.
 */
package com.evdafen.wowo.mvp.homeF.Activity.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Activity.contract.UpdataActivityContract;
import com.evdafen.wowo.mvp.homeF.Activity.presenter.UpdataActivityPresenter;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo.SearchAddressActivity;
import com.evdafen.wowo.mvp.homeF.Yueban.bean.updataSiteBean;
import com.evdafen.wowo.mvp.homePage.bean.UpDataFileImgList;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.PictureSelector.GlideEngine;
import com.evdafen.wowo.mvp.utils.PictureSelector.PictureSelectorUtils;
import com.evdafen.wowo.mvp.utils.PictureSelector.adapter.GridImageAdapter;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Publishes (type -1) or edits (type 1) an event: title, images, address, start, end and
 * sign-up deadline, phone, fee per person, people or car limit, and the rich-text details.
 * Images are uploaded one by one first; the save follows once all are uploaded.
 */
public class UpdataActivityActivity extends BaseActivity<UpdataActivityPresenter> implements UpdataActivityContract.View {
    /**
     * Request code callers use to pick up this screen's result: REFRESH after a saved edit, 0
     * otherwise.
     */
    public static final int UpdataActivityActivity_return = 1031;
    /**
     * View fields read from initView on; they must be assigned before it runs.
     */
    ImageButton out;
    TextView title;
    TextView add;
    SwipeRecyclerView gvTypeIcon;
    TextView tvDeleteText;
    EditText activityUpdataActivityTitle;
    ImageView ivLocationIcon;
    TextView wTvAddress;
    TextView wTvAddressNameHint;
    LinearLayout wClickAddress;
    TextView timeTvStart;
    TextView timeTvClose;
    TextView timeTvClose2;
    EditText activityUpdataActivityPhone;
    LinearLayout activityUpdataActivityHtml;
    EditText activityUpdataActivityRmb;
    EditText activityUpdataActivitySize;
    TextView activitySiteHtml;
    LinearLayout activitySiteHtmlLl;
    TextView aLoadingAllLl0Tv;
    LinearLayout aLoadingAllLl0;
    ProgressBar aLoadingAllLl1Pb;
    TextView aLoadingAllLl1Tv;
    LinearLayout aLoadingAllLl1;
    ProgressBar aLoadingAllLl2Pb;
    TextView aLoadingAllLl2Tv;
    LinearLayout aLoadingAllLl2;
    RelativeLayout aLoadingAll;
    RelativeLayout activityUpdataActivity;
    CheckBox activityUpdataActivitySeason1;
    CheckBox activityUpdataActivitySeason2;
    LinearLayout activityUpdataActivityPeopleLl;
    EditText activityUpdataActivityCarSize;
    TextView activityUpdataActivityAssistant;
    LinearLayout activityUpdataActivityCarLl;
    LinearLayout activityUpdataActivityAssistantLl;

    /**
     * Null while publishing and set to the edited event's site id otherwise; Success branches on
     * it.
     */
    private Integer siteId = null;
    private VOSite bean;
    private PositioningSelectUtils positioningSelectUtils;
    /**
     * Rich-text details; isOk refuses to save while this is empty.
     */
    private String siteHtml = "";
    /**
     * Guard against a second submit: false from the moment isOk starts the uploads until Success
     * or Fail.
     */
    private boolean isAddLast = true;
    /**
     * Result code onBackPressed returns; 0 (RESULT_CANCELED) unless an edit was saved.
     */
    private int setResult = 0;
    private GridImageAdapter mAdapter1;
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Upload queue rebuilt from the grid on each submit. fileType 0 or -1 means waiting, 1 or 2
     * makes the runnable wait, and 3 means done.
     */
    private List<UpDataFileImgList> imageList = new ArrayList<>();
    /**
     * Created with the activity on the UI thread, so the runnable, its presenter calls and its
     * view reads all run there.
     */
    private final Handler handlerList = new Handler();

    public static void startUpdataActivityActivity(Activity activity, int type, VOSite bean) {
        Intent i = new Intent(activity, UpdataActivityActivity.class);
        i.putExtra("type", type);
        // Only edit mode carries the event; any other type opens an empty form.
        if (type == 1) {
            i.putExtra("bean", bean);
        }
        activity.startActivityForResult(i, UpdataActivityActivity_return);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_activity;
    }

    @Override
    protected UpdataActivityPresenter loadPresenter() {
        return new UpdataActivityPresenter();
    }

    @Override
    protected void initView() {
        add.setVisibility(View.VISIBLE);
        mAdapter1 = new GridImageAdapter(this, mData);
        // At most nine images, four per row.
        mAdapter1.setSelectMax(9);
        gvTypeIcon.setLayoutManager(new GridLayoutManager(this, 4));
        gvTypeIcon.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }

            @Override
            public void openPicture() {
                PictureSelector.create(UpdataActivityActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(mAdapter1.getSelectMax()).setSelectedData(mAdapter1.getData())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The picker got the current list as its preselection, so its
                                // result replaces the list instead of adding to it.
                                mAdapter1.getData().clear();
                                mAdapter1.getData().addAll(result);
                                mAdapter1.notifyDataSetChanged();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
        setSeason(true);
        // Any type other than 1, a missing extra included, opens the empty publish form.
        if (getIntent().getIntExtra("type", -1) != 1) {
            title.setText("发布活动");
            add.setText("发布");
            return;
        }
        title.setText("编辑活动");
        add.setText("修改");
        bean = (VOSite) getIntent().getSerializableExtra("bean");
        VOSite.SubSiteBean sub = bean.getSubSite();
        siteId = bean.getSiteId();
        activityUpdataActivityTitle.setText(sub.getName());
        wTvAddress.setText(sub.getAddress());
        positioningSelectUtils = new PositioningSelectUtils();
        // Seeds the location so the address check in isOk passes without picking the address
        // again.
        positioningSelectUtils.setLocation(bean);
        timeTvStart.setText(sub.getStartTime());
        timeTvClose.setText(sub.getEndTime());
        timeTvClose2.setText(sub.getRegistrationDeadline());
        activityUpdataActivityPhone.setText(sub.getPhone());
        if (sub.getRegistrationFee() != null) {
            // The fee is stored in hundredths; integer division shows 1250 as 12.
            activityUpdataActivityRmb.setText(String.valueOf(sub.getRegistrationFee() / 100));
        }
        // Type "2" is a car limit; any other value, null included, is a people limit.
        boolean people = !"2".equals(sub.getType());
        setSeason(people);
        // The stored maximum goes into whichever limit field setSeason has just made visible.
        if (sub.getRegistrationMaximum() != null) {
            (people ? activityUpdataActivitySize : activityUpdataActivityCarSize).setText(String.valueOf(sub.getRegistrationMaximum()));
        }
        siteHtml = sub.getDetail();
        activitySiteHtml.setText(TextUtils.isEmpty(siteHtml) ? "" : "点击修改编辑！");
        if (sub.getImageList() != null) {
            for (int i = 0; i < sub.getImageList().size(); i++) {
                LocalMedia media = LocalMedia.create();
                // Server images get ids -10000, -10001, … to keep them apart from gallery ids, and
                // carry their url as an already compressed path.
                media.setId(-10000 - i);
                media.setCompressed(true);
                media.setCompressPath(sub.getImageList().get(i));
                mData.add(media);
            }
        }
    }

    @Override
    protected void initData() {
    }

    /** Season 1 is an event limited by people, season 2 one limited by cars. */
    private void setSeason(boolean people) {
        // The two checkboxes act as a radio pair: exactly one is checked and only its limit field
        // shows, and isOk and the save both read the checked one.
        activityUpdataActivitySeason1.setChecked(people);
        activityUpdataActivitySeason2.setChecked(!people);
        activityUpdataActivityPeopleLl.setVisibility(people ? View.VISIBLE : View.GONE);
        activityUpdataActivityCarLl.setVisibility(people ? View.GONE : View.VISIBLE);
    }

    /** Date, then time; the text reads yyyy-MM-dd HH:mm:ss. */
    private void pickTime(TextView target) {
        // Both dialogs open at the current date and time, with a 24-hour clock.
        Calendar c = Calendar.getInstance();
        // The month is 0-based, hence m + 1. Zero padding keeps every part the same width, which
        // lets isOk compare these strings as times.
        new DatePickerDialog(this, (dp, y, m, d) -> new TimePickerDialog(this, (tp, h, min) ->
                target.setText(String.format(Locale.CHINA, "%04d-%02d-%02d %02d:%02d:00", y, m + 1, d, h, min)),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true).show(),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void onViewClicked(View view) {
        KeypadTools.hideKeyBord(this);
        int id = view.getId();
        // Hides the keyboard first, whatever was clicked.
        if (id == R.id.out) {
            onBackPressed();
        } else if (id == R.id.add) {
            isOk();
        } else if (id == R.id.w_click_address) {
            // Creates an empty location on first use so the address search has an object to fill.
            if (positioningSelectUtils == null) {
                positioningSelectUtils = new PositioningSelectUtils();
            }
            SearchAddressActivity.startSearchAddressActivity(this, -1, null, null, positioningSelectUtils);
        } else if (id == R.id.time_tv_start || id == R.id.time_tv_close || id == R.id.time_tv_close2) {
            pickTime((TextView) view);
        } else if (id == R.id.activity_site_html_ll) {
            // The editor's result comes back in onActivityResult under WoxingApplication.REFRESH.
            RichText222Activity.next_Html(this, siteHtml);
        } else if (id == R.id.activity_updata_activity_season_1) {
            setSeason(true);
        } else if (id == R.id.activity_updata_activity_season_2) {
            setSeason(false);
        }
    }

    /** The first missing field is named in a toast and stops the save. */
    private void isOk() {
        String start = timeTvStart.getText().toString(), end = timeTvClose.getText().toString(), deadline = timeTvClose2.getText().toString();
        // Reads the limit only from the field of the checked kind.
        String limit = (activityUpdataActivitySeason1.isChecked() ? activityUpdataActivitySize : activityUpdataActivityCarSize).getText().toString();
        String msg = null;
        // Checks run in order and only the first failure is shown. For the fixed-width time text,
        // string order equals time order: a start equal to the end is refused, and a deadline
        // equal to the end is allowed.
        if (TextUtils.isEmpty(activityUpdataActivityTitle.getText().toString())) msg = "请填写活动标题！";
        else if (positioningSelectUtils == null || TextUtils.isEmpty(wTvAddress.getText().toString())) msg = "请选择活动地址！";
        else if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end) || TextUtils.isEmpty(deadline)) msg = "请选择活动时间和报名截止时间！";
        else if (start.compareTo(end) >= 0) msg = "开始时间不能大于结束时间!";
        else if (deadline.compareTo(end) > 0) msg = "报名截止时间不能晚于活动结束时间!";
        else if (TextUtils.isEmpty(activityUpdataActivityPhone.getText().toString())) msg = "请填写联系电话！";
        else if (TextUtils.isEmpty(activityUpdataActivityRmb.getText().toString())) msg = "请填写报名费用！";
        else if (TextUtils.isEmpty(limit)) msg = "请填写活动人数！";
        else if (TextUtils.isEmpty(siteHtml)) msg = "请编辑活动详情！";
        else if (mAdapter1.getData().size() < 1) msg = "请至少选择一张图片上传！";
        if (msg != null) {
            ToastUtil.setToastContextShort(msg, this);
            return;
        }
        // A repeated tap while an upload round is running does nothing.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            // Rebuilds the queue from the grid before the first pass.
            imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
            handlerList.post(uploadRunnable);
        }
    }

    /** Uploads waiting images one pass at a time; saves once every entry is done (type 3). */
    private final Runnable uploadRunnable = new Runnable() {
        @Override
        public void run() {
            // Counts entries already in state 3 during the second loop.
            int done = 0;
            for (UpDataFileImgList img : imageList) {
                // Any upload still running puts off the whole pass by 500 ms.
                if (img.getFileType() == 1 || img.getFileType() == 2) {
                    handlerList.postDelayed(this, 500);
                    return;
                }
            }
            for (UpDataFileImgList img : imageList) {
                if (img.getFileType() == 0 || img.getFileType() == -1) {
                    // Marked 2 before the call, so the next pass sees it as running and does not
                    // upload it again.
                    img.setFileType(2);
                    mPresenter.create(new File(img.getUrl()), img.getIds());
                }
                // An entry started in this pass is still 2 here, so it is counted only on a later
                // pass.
                if (img.getFileType() == 3) done++;
            }
            // With three entries and two done, 2 < 3, so the runnable polls again in 100 ms.
            if (done < imageList.size()) {
                handlerList.postDelayed(this, 100);
                return;
            }
            // The kind is read again from the checkbox: 1 for people, 2 for cars.
            boolean people = activityUpdataActivitySeason1.isChecked();
            // Arguments by position are siteId, title, location, phone, details, start, end, fee,
            // deadline, limit, kind, null and the image list. Typed yuan become hundredths with
            // rounding: "12.5" gives 1250 and "0.1" gives 10.
            mPresenter.saveActivity(siteId, activityUpdataActivityTitle.getText().toString(), positioningSelectUtils,
                    activityUpdataActivityPhone.getText().toString(), siteHtml,
                    timeTvStart.getText().toString(), timeTvClose.getText().toString(),
                    (int) Math.round(Double.parseDouble(activityUpdataActivityRmb.getText().toString()) * 100),
                    timeTvClose2.getText().toString(),
                    Integer.valueOf((people ? activityUpdataActivitySize : activityUpdataActivityCarSize).getText().toString()),
                    people ? 1 : 2, null, PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no intent changes nothing.
        if (data == null) return;
        if (requestCode == SearchAddressActivity.SEARCH_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            // The search screen sends the chosen location back as a serializable extra; a null one
            // keeps the old location.
            PositioningSelectUtils pt = (PositioningSelectUtils) data.getSerializableExtra("positioningSelectUtils");
            if (pt != null) {
                positioningSelectUtils = pt;
                wTvAddress.setText(pt.getAddress());
            }
        } else if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            // The rich-text editor uses REFRESH as both its request code and its result code.
            siteHtml = data.getStringExtra("html");
            activitySiteHtml.setText(TextUtils.isEmpty(siteHtml) ? "" : "点击修改编辑！");
        }
    }

    @Override
    public void onBackPressed() {
        // Set before super finishes the activity, because the result must exist when the screen
        // closes.
        setResult(setResult, new Intent());
        super.onBackPressed();
    }

    @Override
    public void Success(updataSiteBean result) {
        isAddLast = true;
        hideLoading();
        // A publish opens the new event's page and closes this screen; an edit returns REFRESH so
        // the caller reloads.
        if (siteId == null) {
            ToastUtil.setToastContextShort("活动发布成功", this);
            ActivityDetailsActivity.startActivityDetailsActivity(this, result.getSiteId());
        } else {
            ToastUtil.setToastContextShort("活动修改成功", this);
            setResult = WoxingApplication.REFRESH;
        }
        onBackPressed();
    }

    @Override
    public void Fail(String msg) {
        isAddLast = true;
        hideLoading();
        // Cancels any pending pass so a failed round neither keeps polling nor saves.
        handlerList.removeCallbacks(uploadRunnable);
        Customization.CustomizationToastError(msg);
    }

    @Override
    protected void onDestroy() {
        // Cancels pending passes so none runs on a destroyed screen.
        handlerList.removeCallbacks(uploadRunnable);
        super.onDestroy();
    }

    @Override
    public void FileSuccess(String imgUrl) {
    }

    @Override
    public void FileFail(String msg) {
        for (UpDataFileImgList img : imageList) {
            // Entries that were uploading go back to waiting, so the next submit starts them
            // again; entries already done keep their uploaded url.
            if (img.getFileType() == 2) img.setFileType(0);
        }
        Fail("图片上传失败");
    }

    /** (-1, -1) marks the upload of entry ids as finished, with its url. */
    @Override
    public void Fileoperation(long bytesWritten, long totalSize, String ids, String url) {
        // Progress reports are ignored; only the (-1, -1) end marker changes state.
        if (bytesWritten != -1 || totalSize != -1) return;
        for (UpDataFileImgList img : imageList) {
            // Every entry whose ids match becomes done, and a non-empty server url replaces the
            // local path in url.
            if (ids.equals(img.getIds())) {
                img.setFileType(3);
                if (!TextUtils.isEmpty(url)) img.setUrl(url);
            }
        }
    }

    @Override
    public void showLoading() {
        // Uses the ll2 overlay row as the spinner; hideLoading clears the same row.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }
}
