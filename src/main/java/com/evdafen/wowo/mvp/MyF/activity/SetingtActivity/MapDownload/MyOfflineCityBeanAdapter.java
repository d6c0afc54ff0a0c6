/*
 * Shows a flat list of OfflineMapCityBean rows in the same row layout as the expandable list,
 * filling only the city name and status text, with no click handling of its own.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.MapDownload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.evdafen.wowo.R;

import java.util.List;

/**
 * 离线地图城市平铺列表：城市名与下载状态
 */
public class MyOfflineCityBeanAdapter extends ArrayAdapter<OfflineMapCityBean> {

    public MyOfflineCityBeanAdapter(Context context, List<OfflineMapCityBean> list) {
        super(context, R.layout.list_offlinemap_item, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when it is given and overwrites both texts, so a recycled row never
        // shows another city's status.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.list_offlinemap_item, parent, false);
        OfflineMapCityBean bean = getItem(position);
        ((TextView) view.findViewById(R.id.id_cityname)).setText(bean.getCityName());
        ((TextView) view.findViewById(R.id.id_progress)).setText(bean.getStatusText());
        return view;
    }
}
