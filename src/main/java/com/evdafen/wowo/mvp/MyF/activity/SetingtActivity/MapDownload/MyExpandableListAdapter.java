/*
 * Adapts a group list and a parallel list of child lists, which share index positions, to an
 * ExpandableListView, using one row layout for both levels. Each row's status text shows the
 * bean's status text and forwards taps and long presses to InfoHint with the group position and
 * either a child position or -1. The adapter keeps the caller's lists, not copies, so changing a
 * bean and calling refresh redraws its row.
 */
package com.evdafen.wowo.mvp.MyF.activity.SetingtActivity.MapDownload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.evdafen.wowo.R;

import java.util.List;

/**
 * 离线地图省/城市两级列表。点击行：开始或暂停下载；长按行：删除已下载的地图。childPosition 为 -1 表示省（父）行
 */
public class MyExpandableListAdapter extends BaseExpandableListAdapter {
    private final LayoutInflater mInflater;
    private final List<OfflineMapCityBean> groups;
    /**
     * Must hold an entry, possibly empty, for every group index. getChildrenCount and bind index
     * into it by group position.
     */
    private final List<List<OfflineMapCityBean>> children;
    private final InfoHint infoHint;

    /**
     * Receives row actions. position is always the group index, and childPosition is -1 for a
     * group row.
     */
    public interface InfoHint {
        void setOnClickListener(int position, int childPosition);

        void setOnClickListenerDelete(int position, int childPosition);
    }

    public MyExpandableListAdapter(Context context, List<OfflineMapCityBean> groups, List<List<OfflineMapCityBean>> children, InfoHint infoHint) {
        this.mInflater = LayoutInflater.from(context);
        this.groups = groups;
        this.children = children;
        this.infoHint = infoHint;
    }

    /**
     * Call this after changing progress or flag on beans in the shared lists, since the adapter
     * reads them again on each bind.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public OfflineMapCityBean getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public OfflineMapCityBean getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    /**
     * Ids are plain positions, and hasStableIds is false, so the list cannot use ids to track rows
     * across data changes.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return bind(convertView, parent, getGroup(groupPosition), groupPosition, -1);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return bind(convertView, parent, getChild(groupPosition, childPosition), groupPosition, childPosition);
    }

    private View bind(View convertView, ViewGroup parent, OfflineMapCityBean bean, int position, int childPosition) {
        // A recycled row has its text set again and its listeners replaced or cleared on every
        // bind, so a handler bound for another row never stays attached.
        View view = convertView != null ? convertView : mInflater.inflate(R.layout.list_offlinemap_item, parent, false);
        TextView name = view.findViewById(R.id.id_cityname);
        // Child rows are indented with four spaces so that cities sit visually under their group.
        name.setText(childPosition == -1 ? bean.getCityName() : "    " + bean.getCityName());
        TextView progress = view.findViewById(R.id.id_progress);
        progress.setText(bean.getStatusText());
        // 有下级城市的省份行只负责展开；直辖市等无下级的省行与城市行可下载
        boolean hasChildren = childPosition == -1 && !children.get(position).isEmpty();
        // The lambdas capture position and childPosition at bind time. For example, group 3 with
        // an empty child list is bound with -1, so hasChildren is false, and a tap calls
        // setOnClickListener(3, -1).
        progress.setOnClickListener(hasChildren ? null : v -> infoHint.setOnClickListener(position, childPosition));
        progress.setOnLongClickListener(hasChildren ? null : v -> {
            infoHint.setOnClickListenerDelete(position, childPosition);
            return true;
        });
        return view;
    }
}
