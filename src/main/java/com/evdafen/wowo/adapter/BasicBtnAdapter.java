/*
 * Shows a fixed row of four checkable icons whose on/off state comes from a list of integers, one
 * per icon. getView reuses rows, sizes each checkbox from the screen width, applies the state and
 * the read-only flag, and reports user toggles to an optional CheckedListener. The adapter never
 * writes the state list itself, so whoever owns the listener must keep that list in step.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import com.evdafen.wowo.R;
import com.evdafen.wowo.data.Screen;

import java.util.ArrayList;
import java.util.List;

public class BasicBtnAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context mContext;
	/**
	 * Background selectors, one per icon. Their count fixes getCount and how many state entries
	 * are needed.
	 */
	private int[] resources = {R.drawable.selector_resort_water, R.drawable.selector_resort_eletric, R.drawable.selector_resort_toilet, R.drawable.selector_resort_shower};
	/**
	 * 0 means unchecked and any other value means checked. A caller's list is used as is, not
	 * copied, and must hold at least four entries or getView fails on the index.
	 */
	private List<Integer> mChecks;
	private boolean isOnlyShow;
	
	public BasicBtnAdapter(Context context, List<Integer> checks, boolean isOnlyShow) {
		this.mContext = context;
		this.inflater = LayoutInflater.from(context);
		// With no list given, every icon starts unchecked.
		if (checks == null) {
			mChecks = new ArrayList<Integer>();
			for (int i = 0; i < resources.length; i++) {
				mChecks.add(0);
			}
		} else {
			mChecks = checks;
		}
		this.isOnlyShow = isOnlyShow;
	}
	
	public interface CheckedListener {
		void onChecked(int position, boolean isChecked);
	}
	
	private CheckedListener mCheckedListener;
	
	public void setCheckedListener(CheckedListener checkedListener) {
		this.mCheckedListener = checkedListener;
	}
	
	@Override
	public int getCount() {
		return resources.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.post_icon_item, null);
			holder = new ViewHolder();
			holder.icon = (CheckBox) convertView.findViewById(R.id.post_icon);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)holder.icon.getLayoutParams();
			// Each icon is a quarter of the screen wide in a 3:2 box, e.g. a width of 1080 gives
			// 270 by 180.
			params.width = Screen.screenWidth / 4;
			params.height = params.width * 2 / 3;
			holder.icon.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Detached first so that setChecked on a reused view does not fire the previous row's
		// listener and report a change the user never made.
		holder.icon.setOnCheckedChangeListener(null);
		if (mChecks.get(position) == 0) {
			holder.icon.setChecked(false);
		} else {
			holder.icon.setChecked(true);
		}
		if (isOnlyShow) {
			holder.icon.setEnabled(false);
		} else {
			holder.icon.setEnabled(true);
		}
		holder.icon.setBackgroundResource(resources[position]);
		
		holder.icon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if (mCheckedListener != null) {
					mCheckedListener.onChecked(position, isChecked);
				}
			}
			
		});
		return convertView;
	}

	private class ViewHolder {
		CheckBox icon;
	}
}
