/*
 * Lists the cities available as Baidu offline maps as expandable groups with child cities, and
 * lets the user start, pause or delete each city's download. initView creates the MKOfflineMap and
 * its listener, and initData then reads that object's city list, so initView must run before
 * initData. initData fills two index-aligned lists: group beans in mDatas and each group's
 * children in mDatass. Adapter callbacks pass a group position plus a child position, where -1
 * means the group row itself. The SDK listener writes download progress back into those beans and
 * refreshes the list.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.MapDownload;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.map.offline.MKOfflineMapListener;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.L;

import java.util.ArrayList;
import java.util.List;


/**
 * 离线地图界面
 */
public class OfflineMapActivity extends BaseActivityNo {
    protected static final String TAG = "OfflineMapActivity";
    private Context context;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    private ListView mListView;
    private MyOfflineCityBeanAdapter mAdapter;
    private MyExpandableListAdapter mEAdapter;
    private MKOfflineMap mOfflineMap;
    private LayoutInflater mInflater;
    /**
     * One bean per top-level record from getOfflineCityList, in SDK order.
     */
    private List<OfflineMapCityBean> mDatas = new ArrayList<OfflineMapCityBean>();
    /**
     * Children of mDatas.get(i) live at mDatass.get(i), so both lists always grow together in
     * initData.
     */
    private List<List<OfflineMapCityBean>> mDatass = new ArrayList<List<OfflineMapCityBean>>();
    private ExpandableListView mExpandableListView;

    /**
     * IDs of cities started in this session; whether a clicked city's ID is here decides between
     * pausing and starting it.
     */
    private List<Integer> mCityCodes = new ArrayList<Integer>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_map;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // Both lists come from mOfflineMap, which is only assigned in initOfflineMap.
        ArrayList<MKOLSearchRecord> offlineCityList = mOfflineMap.getOfflineCityList();
        ArrayList<MKOLUpdateElement> allUpdateInfo = mOfflineMap.getAllUpdateInfo();
        for (MKOLSearchRecord record : offlineCityList) {
            OfflineMapCityBean bean = new OfflineMapCityBean();
            bean.setMKOLSearchRecord(record);
            bean.setCityName(record.cityName);
            bean.setCityCode(record.cityID);

            // Existing download progress is copied from the update entry with the same cityID; if
            // several entries match, the last one's ratio is kept.
            if (allUpdateInfo != null) {

                for (MKOLUpdateElement updateInfo : allUpdateInfo) {
                    if (updateInfo.cityID == record.cityID) {
                        bean.setProgress(updateInfo.ratio);
                    }
                }
            }
            mDatas.add(bean);
            // For a province record with, say, 3 child cities, three child beans are built and
            // added as one list at the same index as the province bean.
            if (record.childCities != null) {
                List<OfflineMapCityBean> list = new ArrayList<OfflineMapCityBean>();
                for (int i = 0; i < record.childCities.size(); i++) {
                    OfflineMapCityBean beans = new OfflineMapCityBean();
                    beans.setMKOLSearchRecord(record.childCities.get(i));
                    beans.setCityName(record.childCities.get(i).cityName);
                    beans.setCityCode(record.childCities.get(i).cityID);
                    if (allUpdateInfo != null) {
                        for (MKOLUpdateElement updateInfo : allUpdateInfo) {
                            if (updateInfo.cityID == record.childCities.get(i).cityID) {
                                beans.setProgress(updateInfo.ratio);
                            }
                        }
                    }
                    list.add(beans);
                }
                mDatass.add(list);
            } else {
                // An empty list is still added so that mDatass.get(i) exists for every group index
                // i used by the listener and click handlers.
                mDatass.add(new ArrayList<OfflineMapCityBean>());
            }
        }
        L.e("0");
        // The list is built only after both data lists are filled, since the adapter is given
        // them.
        initListView();
    }

    @Override
    public void initView() {
        context = this;
        mInflater = LayoutInflater.from(this);
        title.setText("百度地图下载管理");
        initOfflineMap();

    }

    private void initListView() {
        mExpandableListView = (ExpandableListView) findViewById(R.id.id_offline_map_elv);
        mExpandableListView.setGroupIndicator(null);
        mExpandableListView.setChildDivider(this.getResources().getDrawable(R.color.qb_wz_0));
        mExpandableListView.setDivider(this.getResources().getDrawable(R.color.qb_wz_0));
        mExpandableListView.setCacheColorHint(1);
        mExpandableListView.setDividerHeight(1);
        // mDatas and mDatass are passed to the adapter, and the methods below change beans in
        // these lists in place before redrawing.
        mEAdapter = new MyExpandableListAdapter(this, mDatas, mDatass, new MyExpandableListAdapter.InfoHint() {
            @Override
            public void setOnClickListener(final int position, int childPosition) {
                int cityId, Progress;
                // A childPosition of -1 marks a click on a group row, so the bean is read from
                // mDatas rather than mDatass.
                if (childPosition == -1) {
                    cityId = mDatas.get(position).getMKOLSearchRecord().cityID;
                    Progress = mDatas.get(position).getProgress();
                } else {
                    cityId = mDatass.get(position).get(childPosition).getMKOLSearchRecord().cityID;
                    Progress = mDatass.get(position).get(childPosition).getProgress();
                }
                L.e("cityId=" + cityId + "Progress=" + Progress);

                // Toggle: the first click on a city ID starts its download and records the ID; a
                // second click finds it in mCityCodes and pauses instead.
                if (mCityCodes.contains(cityId)) {
                    L.e("remove");
                    removeTaskFromQueue(position, childPosition, cityId);
                } else {
                    // 加入下载队列
                    addToDownloadQueue(position, childPosition, cityId);
                    L.e("add");

                }
            }

            @Override
            public void setOnClickListenerDelete(final int position, final int childPosition) {
                int cityId, Progress;
                String cityname;
                if (childPosition == -1) {//父亲点击删除
                    cityId = mDatas.get(position).getMKOLSearchRecord().cityID;
                    cityname = mDatas.get(position).getMKOLSearchRecord().cityName;
                    Progress = mDatas.get(position).getProgress();
                } else {
                    cityId = mDatass.get(position).get(childPosition).getMKOLSearchRecord().cityID;
                    cityname = mDatass.get(position).get(childPosition).getMKOLSearchRecord().cityName;
                    Progress = mDatass.get(position).get(childPosition).getProgress();
                }
                L.e("cityId=" + cityId + "Progress=" + Progress);
                L.e("delete");

                // The dialog listener is an anonymous class, so it needs a final copy of cityId,
                // which is assigned in two branches above.
                final int cityId1 = cityId;
                DialogUtil.getAlertDialog_Pay(OfflineMapActivity.this, "是否删除" + cityname + "地图", new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int whichButton) {
                        deleteTaskFromQueue(position, childPosition, cityId1);

                    }

                    @Override
                    public void negativeButtonClick(DialogInterface mDialog, int which) {

                    }
                });
            }
        });
        mExpandableListView.setAdapter(mEAdapter);
    }

    /**
     * Records the city as started, asks the SDK to download it and sets the clicked bean's flag to
     * PAUSE; childPosition -1 again selects the group bean.
     */
    public void addToDownloadQueue(int position, int childPosition, int cityCode) {
        mCityCodes.add(cityCode);
        mOfflineMap.start(cityCode);
        if (childPosition == -1) {
            mDatas.get(position).setFlag(OfflineMapCityBean.Flag.PAUSE);
        } else {
            mDatass.get(position).get(childPosition).setFlag(OfflineMapCityBean.Flag.PAUSE);
        }
        // Collapsing and re-expanding the group makes the list redraw that group's rows with the
        // new flag.
        mExpandableListView.collapseGroup(position);
        mExpandableListView.expandGroup(position);

    }

    /**
     * Resets progress to 0 and the flag to NO_STATUS on every bean with this city code, then
     * removes the city's data from the SDK and redraws.
     */
    private void deleteTaskFromQueue(int position, int childPosition, int cityCode) {

        for (int i = 0; i < mCityCodes.size(); i++) {

            if (mCityCodes.get(i) == cityCode) {
                mCityCodes.remove(i);
            }
        }

        if (childPosition == -1) {

            // For a group delete, all group beans are scanned by code instead of using position;
            // for a child delete only the children of the given group are scanned.
            for (int i = 0; i < mDatas.size(); i++) {
                if (mDatas.get(i).getCityCode() == cityCode) {
                    mDatas.get(i).setProgress(0);
                    mDatas.get(i).setFlag(OfflineMapCityBean.Flag.NO_STATUS);
                }
            }
        } else {
            for (int i = 0; i < mDatass.get(position).size(); i++) {
                if (mDatass.get(position).get(i).getCityCode() == cityCode) {
                    mDatass.get(position).get(i).setProgress(0);
                    mDatass.get(position).get(i).setFlag(OfflineMapCityBean.Flag.NO_STATUS);
                }
            }

        }
        mOfflineMap.remove(cityCode);

        mExpandableListView.collapseGroup(position);
        mExpandableListView.expandGroup(position);

        // refresh is called in addition to collapse/expand, so group rows, which are not redrawn
        // by collapse/expand alone, also show the reset progress.
        mEAdapter.refresh();
    }

    private void initOfflineMap() {
        mOfflineMap = new MKOfflineMap();

        // The listener is registered during init, so download events may arrive as soon as any
        // start call is made.
        mOfflineMap.init(new MKOfflineMapListener() {
            /**
             * 更新离线地图前端
             */
            @Override
            public void onGetOfflineMapState(int type, int state) {
                switch (type) {
                    // For this type, state carries the city ID whose download progressed, and it
                    // is used both for getUpdateInfo and for matching beans.
                    case MKOfflineMap.TYPE_DOWNLOAD_UPDATE: {
                        MKOLUpdateElement update = mOfflineMap.getUpdateInfo(state);
                        StringBuilder builder = new StringBuilder();
                        builder.append(update.cityName).append(" ,").append(update.ratio);
                        // For each group index i, a group match updates that bean and leaves the
                        // whole loop; otherwise group i's children are searched, and a child match
                        // leaves only the inner loop, so later groups are still scanned. Example:
                        // if state matches child 2 of group 3, groups 0 to 2 and their children
                        // don't match, group 3's header doesn't either, child 2 is updated, group
                        // 3 is collapsed and re-expanded, and the scan continues at group 4.
                        for (int i = 0; i < mDatas.size(); i++) {
                            // 更新主城市进度
                            if (mDatas.get(i).getMKOLSearchRecord().cityID == state) {
                                mDatas.get(i).setProgress(update.ratio);
                                mDatas.get(i).setFlag(OfflineMapCityBean.Flag.DOWNLOADING);
                                mEAdapter.refresh();
                                L.e(TAG, "11111");
                                break;
                            } else {
                                //更新某个子城市进度
                                if (mDatass.get(i) != null) {
                                    for (int j = 0; j < mDatass.get(i).size(); j++) {
                                        if (mDatass.get(i).get(j).getMKOLSearchRecord().cityID == state) {
                                            mDatass.get(i).get(j).setProgress(update.ratio);
                                            mDatass.get(i).get(j).setFlag(OfflineMapCityBean.Flag.DOWNLOADING);
                                            mExpandableListView.collapseGroup(i);
                                            mExpandableListView.expandGroup(i);
                                            mEAdapter.refresh();
                                            L.e(TAG, "22222");
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        L.e(TAG, "TYPE_DOWNLOAD_UPDATE");
                    }
                    break;
                    case MKOfflineMap.TYPE_NEW_OFFLINE:
                        L.e(TAG, "TYPE_NEW_OFFLINE");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Pausing keeps the bean's progress but sets its flag to NO_STATUS and drops the ID from
     * mCityCodes, so the next click starts the download again.
     */
    public void removeTaskFromQueue(int position, int childPosition, int cityCode) {
        for (int i = 0; i < mCityCodes.size(); i++) {

            if (mCityCodes.get(i) == cityCode) {
                mCityCodes.remove(i);
            }
        }
        mOfflineMap.pause(cityCode);
        if (childPosition == -1) {
            mDatas.get(position).setFlag(OfflineMapCityBean.Flag.NO_STATUS);
        } else {
            mDatass.get(position).get(childPosition).setFlag(OfflineMapCityBean.Flag.NO_STATUS);
        }
        mExpandableListView.collapseGroup(position);
        mExpandableListView.expandGroup(position);

    }


    @OnClick(R.id.out)
    public void onViewClicked() {
        // The back button in the title bar closes the screen.
        finish();
    }

    @Override
    public void onDestroy() {
        // The offline map object is released before the base class tears down the activity.
        mOfflineMap.destroy();
        super.onDestroy();
    }

}
