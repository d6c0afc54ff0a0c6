/*
 * Reuses HotWowoAdapter's row binding, then overwrites each row's distance text from its own data,
 * and merges later pages into the same AdapterData that the rows read from.
 */
package com.evdafen.wowo.mvp.MyF.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.AdapterData;
import com.evdafen.wowo.mvp.homeF.Hot.adapter.HotWowoAdapter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F.NestWorldFb;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.homeF.Yueban.adapter.NearbyAdapter;

/**
 * 窝窝/营地列表适配器：行与热门窝窝相同，加载更多时并入附近列表的一页
 */
public class collectAdapter extends HotWowoAdapter {

    private AdapterData bean;

    public collectAdapter(Context context, AdapterData bean, String Mylongitude, String Mylatitude, InfoHint infoHint) {
        super(context, bean, Mylongitude, Mylatitude, infoHint);
        // Keeps the same object handed to super, so rows merged by AddFooterItem are seen by both
        // bindings.
        this.bean = bean;
    }

    /** Nearby rows carry the distance the server measured (km), not coordinates. */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after super so this distance text replaces whatever the base class wrote into
        // i_tv_03.
        NearbyAdapter.MyCustomizationDistance(bean.getCollect().get(position).getDistance(), (TextView) holder.itemView.findViewById(R.id.i_tv_03));
    }

    public void AddFooterItem(NestWorldFbBean items) {
        NestWorldFb.setAdapterData(items, bean);
        notifyDataSetChanged();
    }
}
