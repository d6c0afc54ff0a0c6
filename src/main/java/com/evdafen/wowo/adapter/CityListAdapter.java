/*
 * Shows city rows from a list that must already be grouped by nameSort. A row shows its nameSort
 * letter only when that letter differs from the previous row's, which gives one header per letter
 * block.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.entity.CityModel;

import java.util.List;

/**
 * City rows sorted by initial; the initial is shown above the first city of each letter.
 */
public class CityListAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<CityModel> citys;

	public CityListAdapter(Context context, List<CityModel> citys) {
		inflater = LayoutInflater.from(context);
		this.citys = citys;
	}

	@Override
	public int getCount() {
		return citys == null ? 0 : citys.size();
	}

	@Override
	public Object getItem(int position) {
		return citys.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new row is inflated only when there is no recycled view. Both text views are set on
		// every call, so no recycled value can remain.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.city_list_item, parent, false);
		}
		TextView alpha = convertView.findViewById(R.id.alpha);
		String sort = citys.get(position).getNameSort();
		String prev = position > 0 ? citys.get(position - 1).getNameSort() : null;
		// For sorts "A", "A", "B", the header is visible at rows 0 and 2 and gone at row 1. A null
		// sort never shows a header, and an unsorted list would repeat letters.
		boolean first = sort != null && (prev == null || !prev.equals(sort));
		alpha.setVisibility(first ? View.VISIBLE : View.GONE);
		alpha.setText(sort);
		((TextView) convertView.findViewById(R.id.name)).setText(citys.get(position).getCityName());
		return convertView;
	}
}
