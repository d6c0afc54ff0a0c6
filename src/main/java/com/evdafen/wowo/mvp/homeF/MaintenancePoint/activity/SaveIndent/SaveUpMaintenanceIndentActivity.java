/*
 * initView sets up a photo grid and a parts list and, in edit mode, fills the form from the passed
 * detail bean. Choosing a car, manufacturer or part opens a picker activity whose result
 * onActivityResult writes into the shared fields. On submit isOk validates, then uploadRunnable
 * polls on the activity's handler, starting photo uploads and waiting for each Fileoperation
 * completion before calling saveRepairOrder. Success or failure re-enables submit through
 * isAddLast, and onBackPressed hands the setResult code back to the caller.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity.SaveIndent;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.indent.maintainCar.indentMaintainDetailsActivity;
import com.evdafen.wowo.mvp.MyF.bean.indent.OrderDetailsBean;
import com.evdafen.wowo.mvp.MyF.bean.indent.indentMaintainDetailsBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveIndent.SaveMaintenanceIndentAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectCarMaintainBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveIndent.SelectManufacturersMaintainBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.SaveIndent.SaveMaintenanceIndentContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.SaveIndent.SaveMaintenanceIndentPresenter;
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
import java.util.List;

/**
 * A repair shop writes a repair order (type -1) or edits one (type 1): the owner's car, the
 * manufacturer for after-sales work, the parts with their prices, a description and photos.
 */
public class SaveUpMaintenanceIndentActivity extends BaseActivity<SaveMaintenanceIndentPresenter> implements SaveMaintenanceIndentContract.View {
    /**
     * Package-private view fields; none is assigned in this class, so they must be set before
     * initView runs.
     */
    ImageView outPercent;
    TextView titlePercent;
    TextView addPercent;
    TextView activitySaveUpMaintenanceIndentSelectCar;
    TextView activitySaveUpMaintenanceIndentSelectCarName;
    TextView activitySaveUpMaintenanceIndentSelectCarPlateNumber;
    TextView activitySaveUpMaintenanceIndentSelectCarCarId;
    TextView activitySaveUpMaintenanceIndentSelectManufacturers;
    TextView activitySaveUpMaintenanceIndentSelectManufacturersName;
    TextView activitySaveUpMaintenanceIndentSelectManufacturersLegal;
    CheckBox activitySaveUpMaintenanceIndentCb;
    Button btnClearContent;
    Button btnPasteContent;
    EditText activitySaveUpMaintenanceIndentDescription;
    SwipeRecyclerView gvTypeIcon;
    TextView tvDeleteText;
    SwipeRecyclerView recyclerRecommendation;
    TextView activitySaveUpMaintenanceIndentSelectMountings;
    TextView activitySaveUpMaintenanceIndentAdd;
    TextView aLoadingAllLl0Tv;
    LinearLayout aLoadingAllLl0;
    ProgressBar aLoadingAllLl1Pb;
    TextView aLoadingAllLl1Tv;
    LinearLayout aLoadingAllLl1;
    ProgressBar aLoadingAllLl2Pb;
    TextView aLoadingAllLl2Tv;
    LinearLayout aLoadingAllLl2;
    RelativeLayout aLoadingAll;
    RelativeLayout activitySaveUpMaintenanceIndent;
    LinearLayout activitySaveUpMaintenanceIndentSelectManufacturersLl;

    /**
     * orderId stays null when creating; carId and ownerUserId are null for a car returned with
     * only name, plate and VIN.
     */
    private Integer orderId, siteId, ownerUserId, carId, enterpriseUserId;
    private String plateNumber, vin;
    /**
     * The adapter is built on this same list, so changes here followed by notifyDataSetChanged
     * update the rows.
     */
    private final List<indentMaintainDetailsBean.PartsListBean> parts = new ArrayList<>();
    private SaveMaintenanceIndentAdapter partsAdapter;
    /**
     * Row being edited, or -1 when the next part picker result should be appended.
     */
    private int editPart = -1;
    /**
     * Submit guard: false while uploads and the save run, so repeated taps do not start a second
     * run.
     */
    private boolean isAddLast = true;
    /**
     * Code handed back on exit: 0, equal to RESULT_CANCELED, until a save succeeds, then
     * WoxingApplication.REFRESH.
     */
    private int setResult = 0;
    private GridImageAdapter mAdapter1;
    /**
     * Backing list of mAdapter1; edit mode adds the order's existing image urls to it.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Upload entries built from the grid at submit; each entry's file type is the state
     * uploadRunnable and the file callbacks read and write.
     */
    private List<UpDataFileImgList> imageList = new ArrayList<>();
    /**
     * Created while the activity is constructed, so posted runs of uploadRunnable execute on the
     * main thread.
     */
    private final Handler handlerList = new Handler();

    public static void startSaveMaintenanceIndentActivity(Activity activity, int type, Integer siteRepairId, indentMaintainDetailsBean bean) {
        Intent intent = new Intent(activity, SaveUpMaintenanceIndentActivity.class);
        intent.putExtra("type", type);
        // An Integer matches putExtra's Serializable overload, so a null site id survives and
        // initView reads it back with getSerializableExtra.
        intent.putExtra("siteId", siteRepairId);
        if (bean != null) intent.putExtra("bean", bean);
        // The result returns under request code WoxingApplication.REFRESH.
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_save_up_maintenance_indent;
    }

    @Override
    protected SaveMaintenanceIndentPresenter loadPresenter() {
        return new SaveMaintenanceIndentPresenter();
    }

    @Override
    protected void initView() {
        siteId = (Integer) getIntent().getSerializableExtra("siteId");
        titlePercent.setText("创建维修订单");
        addPercent.setVisibility(View.GONE);
        mAdapter1 = new GridImageAdapter(this, mData);
        // Up to nine photos, shown four per row.
        mAdapter1.setSelectMax(9);
        gvTypeIcon.setLayoutManager(new GridLayoutManager(this, 4));
        gvTypeIcon.setAdapter(mAdapter1);
        mAdapter1.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }

            @Override
            public void openPicture() {
                // The picker opens with the current grid items preselected and the same limit; its
                // result replaces the grid contents instead of adding to them.
                PictureSelector.create(SaveUpMaintenanceIndentActivity.this).openGallery(SelectMimeType.ofImage()).setImageEngine(GlideEngine.createGlideEngine())
                        .setMaxSelectNum(mAdapter1.getSelectMax()).setSelectedData(mAdapter1.getData())
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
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
        partsAdapter = new SaveMaintenanceIndentAdapter(this, parts, new SaveMaintenanceIndentAdapter.InfoHint() {
            @Override
            public void setOnClickListener(int position) {
                // Remembers the row so the picker's result replaces it instead of being appended.
                editPart = position;
                SelectUpMountingsActivity.startSelectMountingsActivity(SaveUpMaintenanceIndentActivity.this, 1, "" + siteId, parts.get(position));
            }

            @Override
            public void setOnClickListenerIc(int position) {
                // Deletes straight from the shared list and redraws all rows.
                parts.remove(position);
                partsAdapter.notifyDataSetChanged();
            }
        });
        recyclerRecommendation.setLayoutManager(new LinearLayoutManager(this));
        recyclerRecommendation.setAdapter(partsAdapter);
        indentMaintainDetailsBean bean = (indentMaintainDetailsBean) getIntent().getSerializableExtra("bean");
        // Anything other than type 1 with an order inside the bean stays in create mode with an
        // empty form.
        if (getIntent().getIntExtra("type", -1) != 1 || bean == null || bean.getOrderRepair() == null) return;
        titlePercent.setText("修改维修订单");
        OrderDetailsBean o = bean.getOrderRepair();
        orderId = o.getId();
        ownerUserId = o.getOwnerUserId();
        carId = o.getCarId();
        enterpriseUserId = o.getEnterpriseUserId();
        showCar(o.getUserRvName(), o.getPlateNumber(), o.getVin());
        // Boolean.TRUE.equals treats a null after-sales flag as unchecked.
        activitySaveUpMaintenanceIndentCb.setChecked(Boolean.TRUE.equals(o.getHasAfterSales()));
        activitySaveUpMaintenanceIndentDescription.setText(o.getDescription());
        if (bean.getEnterpriseUserIdentity() != null) {
            activitySaveUpMaintenanceIndentSelectManufacturersName.setText(bean.getEnterpriseUserIdentity().getEnterpriseName());
        }
        if (bean.getPartsList() != null) parts.addAll(bean.getPartsList());
        if (o.getImageList() != null) {
            for (int i = 0; i < o.getImageList().size(); i++) {
                LocalMedia media = LocalMedia.create();
                // Each existing image becomes a LocalMedia entry with a distinct negative id
                // (-10000, -10001 and so on) and its stored url as the compressed path.
                media.setId(-10000 - i);
                media.setCompressed(true);
                media.setCompressPath(o.getImageList().get(i));
                mData.add(media);
            }
        }
    }

    @Override
    protected void initData() {
    }

    private void showCar(String name, String plate, String carVin) {
        // Kept for validation, for reopening the car picker and for the save.
        plateNumber = plate;
        vin = carVin;
        activitySaveUpMaintenanceIndentSelectCarName.setText(name);
        activitySaveUpMaintenanceIndentSelectCarPlateNumber.setText(plate);
        activitySaveUpMaintenanceIndentSelectCarCarId.setText(carVin);
    }

    public void onViewClicked(View view) {
        // Hides the soft keyboard first on every click.
        KeypadTools.hideKeyBord(this);
        int id = view.getId();
        if (id == R.id.out_percent) {
            onBackPressed();
        } else if (id == R.id.activity_save_up_maintenance_indent_select_car) {
            // Passes the current plate and VIN, both null before any car is chosen.
            SelectCarMaintainActivity.startSelectCarMaintainActivity(this, plateNumber, 0, null, plateNumber, vin, null);
        } else if (id == R.id.activity_save_up_maintenance_indent_select_manufacturers) {
            SelectManufacturersMaintainActivity.startSelectManufacturersMaintainActivity(this, null);
        } else if (id == R.id.activity_save_up_maintenance_indent_select_mountings) {
            // Resetting editPart makes the picker's result a new part rather than a replacement.
            editPart = -1;
            SelectUpMountingsActivity.startSelectMountingsActivity(this, -1, "" + siteId, null);
        } else if (id == R.id.btn_clear_content) {
            activitySaveUpMaintenanceIndentDescription.setText("");
        } else if (id == R.id.btn_paste_content) {
            ClipData clip = ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                // Only the first clip item is used, turned into text and appended to the end of
                // the description.
                activitySaveUpMaintenanceIndentDescription.append(clip.getItemAt(0).coerceToText(this));
            }
        } else if (id == R.id.activity_save_up_maintenance_indent_add || id == R.id.add_percent) {
            isOk();
        }
    }

    private void isOk() {
        String msg = null;
        // Checks run in order and only the first failure is shown; a manufacturer is required only
        // when after-sales is checked.
        if (TextUtils.isEmpty(plateNumber)) msg = "请选择车辆！";
        else if (activitySaveUpMaintenanceIndentCb.isChecked() && enterpriseUserId == null) msg = "请选择厂家！";
        else if (parts.isEmpty()) msg = "请添加维修配件！";
        else if (TextUtils.isEmpty(activitySaveUpMaintenanceIndentDescription.getText().toString())) msg = "请填写维修描述！";
        if (msg != null) {
            ToastUtil.setToastContextShort(msg, this);
            return;
        }
        // Ignored while a save is in flight; success and failure both set isAddLast back to true.
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            // Builds the upload entries from the grid, given the previous list; this list decides
            // what uploadRunnable waits for.
            imageList = PictureSelectorUtils.CreateImageUploadData(imageList, mAdapter1);
            handlerList.post(uploadRunnable);
        }
    }

    /** Uploads waiting photos; saves the order once every entry is done (type 3). */
    private final Runnable uploadRunnable = new Runnable() {
        @Override
        public void run() {
            int done = 0;
            for (UpDataFileImgList img : imageList) {
                // State 2 is set below when an upload starts, so an entry in state 1 or 2 means
                // uploads are pending and the whole pass retries after 500 ms without starting
                // more.
                if (img.getFileType() == 1 || img.getFileType() == 2) {
                    handlerList.postDelayed(this, 500);
                    return;
                }
            }
            for (UpDataFileImgList img : imageList) {
                // Entries in state 0 or -1 are marked 2 before sending, so later passes do not
                // start them again; FileFail puts them back to 0.
                if (img.getFileType() == 0 || img.getFileType() == -1) {
                    img.setFileType(2);
                    mPresenter.create(new File(img.getUrl()), img.getIds());
                }
                if (img.getFileType() == 3) done++;
            }
            // Example: three entries with two in state 3 leave done at 2, so the pass repeats
            // after 100 ms. An empty list gives 0 of 0 and saves at once.
            if (done < imageList.size()) {
                handlerList.postDelayed(this, 100);
                return;
            }
            boolean afterSales = activitySaveUpMaintenanceIndentCb.isChecked();
            // The manufacturer id is sent only with after-sales checked; the image list comes from
            // fetchImages over the grid data and the upload entries.
            mPresenter.saveRepairOrder(orderId, siteId, ownerUserId, plateNumber, vin, carId, afterSales,
                    afterSales ? enterpriseUserId : null, null, activitySaveUpMaintenanceIndentDescription.getText().toString(),
                    parts, PictureSelectorUtils.fetchImages(mAdapter1.getData(), imageList));
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing.
        if (data == null || resultCode == RESULT_CANCELED) return;
        if (requestCode == SelectCarMaintainActivity.SelectCarMaintainActivity_return) {
            int type = data.getIntExtra("type", 0);
            // Type 1 carries a chosen car with its id and owner. Type 2 carries only name, plate
            // and VIN as strings, so ids from an earlier choice are cleared.
            if (type == 1) {
                SelectCarMaintainBean bean = (SelectCarMaintainBean) data.getSerializableExtra("bean");
                if (bean == null || bean.getData() == null) return;
                carId = bean.getData().getId();
                ownerUserId = bean.getData().getUser() == null ? null : bean.getData().getUser().getId();
                showCar(bean.getData().getCarName(), bean.getData().getPlateNumber(), bean.getData().getVin());
            } else if (type == 2) {
                carId = null;
                ownerUserId = null;
                showCar(data.getStringExtra("CarName"), data.getStringExtra("Plate"), data.getStringExtra("DataRvin"));
            }
        } else if (requestCode == SelectManufacturersMaintainActivity.SelectManufacturersMaintainActivity_return) {
            SelectManufacturersMaintainBean.DataBean m = (SelectManufacturersMaintainBean.DataBean) data.getSerializableExtra("ManufacturersData");
            if (m == null) return;
            // Only the user id is kept for the save; brand name and phone are just displayed.
            enterpriseUserId = m.getUserId();
            activitySaveUpMaintenanceIndentSelectManufacturersName.setText(m.getBrandName());
            activitySaveUpMaintenanceIndentSelectManufacturersLegal.setText(m.getContactPhone());
        } else if (requestCode == SelectUpMountingsActivity.SelectMountingsActivity_return) {
            indentMaintainDetailsBean.PartsListBean part = (indentMaintainDetailsBean.PartsListBean) data.getSerializableExtra("partsListBean");
            if (part == null) return;
            // A valid editPart replaces that row; otherwise, including -1 or an index gone after a
            // delete, the part is appended.
            if (editPart >= 0 && editPart < parts.size()) parts.set(editPart, part);
            else parts.add(part);
            partsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onBackPressed() {
        // Always answers the caller: REFRESH after a save, 0 otherwise.
        setResult(setResult, new Intent());
        super.onBackPressed();
    }

    @Override
    public void saveRepairOrderSuccess(Integer body) {
        isAddLast = true;
        hideLoading();
        ToastUtil.setToastContextShort(orderId == null ? "维修订单创建成功" : "维修订单修改成功", this);
        // Set before onBackPressed below so the caller receives REFRESH.
        setResult = WoxingApplication.REFRESH;
        // A new order with a returned id opens its detail screen before this one closes; an edit
        // only closes.
        if (orderId == null && body != null) {
            indentMaintainDetailsActivity.startindentMaintainDetailsActivity(this, this, body, false);
        }
        onBackPressed();
    }

    @Override
    public void saveRepairOrderFail(String message) {
        isAddLast = true;
        hideLoading();
        // Stops pending polls so no further upload or save starts after a failure.
        handlerList.removeCallbacks(uploadRunnable);
        Customization.CustomizationToastError(message);
    }

    @Override
    public void FileSuccess(String body) {
    }

    @Override
    public void FileFail(String message) {
        // Entries started but unfinished go back to 0, so the next submit uploads them again.
        for (UpDataFileImgList img : imageList) {
            if (img.getFileType() == 2) img.setFileType(0);
        }
        saveRepairOrderFail("图片上传失败");
    }

    /** (-1, -1) marks the upload of entry keys as finished, with its url. */
    @Override
    public void Fileoperation(long totalSize, long currentSize, String keys, String filesName) {
        if (totalSize != -1 || currentSize != -1) return;
        for (UpDataFileImgList img : imageList) {
            // Every entry with matching ids is marked done, and a non-empty returned name replaces
            // its local path.
            if (keys.equals(img.getIds())) {
                img.setFileType(3);
                if (!TextUtils.isEmpty(filesName)) img.setUrl(filesName);
            }
        }
    }

    @Override
    public void showLoading() {
        // Uses the aLoadingAllLl2 row of the shared overlay; hideLoading restores the same row.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }
}
