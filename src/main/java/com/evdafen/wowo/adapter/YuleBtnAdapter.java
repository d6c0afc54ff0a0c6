/*
 * Shows a fixed grid of 20 selector icons as checkboxes whose checked state comes from a parallel
 * list of flags, 0 for unchecked and any other value for checked. Each bind reads the flag for its
 * position, optionally disables the checkbox for display-only use, and reports user toggles with
 * their position through CheckedListener. After construction the adapter does not change the
 * flags, so the listener's owner must update the list for states to survive scrolling.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import com.evdafen.wowo.R;
import com.evdafen.wowo.data.Screen;

import java.util.ArrayList;
import java.util.List;

public class YuleBtnAdapter extends BaseAdapter {
	private Context mContext;
	private LayoutInflater inflater;

	/**
	 * Background selectors in display order; the array length sets getCount and the size of the
	 * default flag list.
	 */
	private int[] resources = {R.drawable.selector_resort_canting,
			R.drawable.selector_resort_gouwu, R.drawable.selector_resort_jiuba,
			R.drawable.selector_resort_saokao,
			R.drawable.selector_resort_huaxue,
			R.drawable.selector_resort_yundongchang,
			R.drawable.selector_resort_budao,
			R.drawable.selector_resort_qiche,
			R.drawable.selector_resort_diaoyu,
			R.drawable.selector_resort_qima, R.drawable.selector_resort_wifi,
			R.drawable.selector_resort_ertongyule,
			R.drawable.selector_resort_youyong,
			R.drawable.selector_resort_shuishangyule,
			R.drawable.selector_resort_wenquan,
			R.drawable.selector_resort_huiyi,
			R.drawable.selector_resort_huachuan,
			R.drawable.selector_resort_zhusu,
			R.drawable.selector_resort_yiliao,
			R.drawable.selector_resort_guoyuan};
	/**
	 * One flag per icon position. A supplied list is stored as given and needs at least as many
	 * entries as resources, or get(position) fails.
	 */
	private List<Integer> mChecks;
	private CheckedListener mCheckedListener;
	/**
	 * When true, every checkbox is disabled, so the grid only displays the flags.
	 */
	private boolean isShow;
	
	public YuleBtnAdapter(Context context, List<Integer> checks, boolean isShow) {
		mContext = context;
		inflater = LayoutInflater.from(context);
		// Without a supplied list, every icon starts unchecked.
		if(checks == null){
			mChecks = new ArrayList<Integer>();
			for(int i = 0; i < resources.length; i++){
				mChecks.add(0);
			}
		}else{
			mChecks = checks;
		}
		this.isShow = isShow;
	}
	
	public void setCheckedListener(CheckedListener checkedListener){
		mCheckedListener = checkedListener;
	}
	
	@Override
	public int getCount() {
		return resources.length;
	}

	@Override
	public Object getItem(int position) {
		// Items carry no data object, so the position itself is returned.
		return position;
	}

	@Override
	public long getItemId(int pos) {
		return pos;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.post_icon_item, null);
			holder = new ViewHolder();
			holder.icon = (CheckBox) convertView.findViewById(R.id.post_icon);
			RelativeLayout.LayoutParams params = (LayoutParams) holder.icon.getLayoutParams();
			// Each icon is a fifth of the screen wide with a 144:126 ratio, using integer math.
			// For example, a 1080-pixel screen gives 216 wide and 216*126/144 = 189 high.
			params.width = Screen.screenWidth/5;
			params.height = (params.width * 126/144); 
			holder.icon.setLayoutParams(params);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The old listener is detached before setChecked, so a recycled row does not report
		// a change for its previous position.
		holder.icon.setOnCheckedChangeListener(null);
		if(mChecks.get(position) == 0){
			holder.icon.setChecked(false);
		}else{
			holder.icon.setChecked(true);
		}
		if(isShow){
			holder.icon.setEnabled(false);
		}else{
			holder.icon.setEnabled(true);
		}
		holder.icon.setBackgroundResource(resources[position]);
		// The final position is captured on each bind, so a toggle on a recycled view reports the
		// row's current position.
		holder.icon.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(mCheckedListener != null){
					mCheckedListener.onChecked(position, isChecked);
				}
			}
		});
		return convertView;
	}

	private class ViewHolder {
		CheckBox icon;
	}
	
	/**
	 * Called with the icon position and its new checked state after the user toggles it.
	 */
	public interface CheckedListener{
		public void onChecked(int position, boolean isChecked);
	}
	
}
