/*
 * Shows a fixed grid of ten toggle icons, one for each selector drawable in resources, sized from
 * the screen width. The checked state of each cell comes from mChecks, indexed by position, where
 * 0 means unchecked. The adapter only reads mChecks, so toggles reach the outside only through the
 * CheckedListener's onChecked callback.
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

public class PostBtnAdapter extends BaseAdapter{

	private class ViewHolder {
		CheckBox icon;
	}
	
	private LayoutInflater inflater;
	private Context mContext;
	private CheckedListener mCheckedListener;
	private List<Integer> mChecks;
	/**
	 * Array order fixes each icon's position, and mChecks must use the same index order.
	 */
	private int[] resources = { R.drawable.selector_p1,
			R.drawable.selector_p2, R.drawable.selector_tent,
			R.drawable.selector_tolet, R.drawable.selector_water,
			R.drawable.selector_electric, R.drawable.selector_cook,
			R.drawable.selector_shopping, R.drawable.selector_fish,
			R.drawable.selector_swim };
	
	/**
	 * A null list becomes ten zeros, one per icon, so every cell starts unchecked. A list passed
	 * in must hold at least ten entries, because getView reads it at positions up to 9.
	 */
	public PostBtnAdapter(Context context, List<Integer> checks){
		mContext = context;
		inflater = LayoutInflater.from(context);
		if(checks != null)
			mChecks = checks;
		else{
			mChecks = new ArrayList<>();
			for(int i=0;i<resources.length;i++)
				mChecks.add(0);
		}
	}
	
	public void setCheckedListener(CheckedListener checkedListener){
		mCheckedListener = checkedListener;
	}
	
	@Override
	public int getCount() {
		return resources.length;
	}

	@Override
	public Object getItem(int positon) {
		return positon;
	}

	@Override
	public long getItemId(int positon) {
		return positon;
	}
	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			convertView = inflater.inflate(R.layout.post_icon_item, null);	
			holder = new ViewHolder();
			holder.icon = (CheckBox)convertView.findViewById(R.id.post_icon);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.icon.getLayoutParams();
			// The width is a fifth of the screen and the height keeps a 144:122 ratio. For
			// example, 1080 px gives 216 wide and 216*122/144 = 183 high after integer division.
			layoutParams.width = Screen.screenWidth/5;
			layoutParams.height = layoutParams.width*122/144;
			holder.icon.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Drops the old listener before restoring the checked state, so setChecked on a recycled
		// cell doesn't fire onChecked for the cell's earlier position.
		holder.icon.setOnCheckedChangeListener(null);
		// Any non-zero value counts as checked.
		if (mChecks.get(position) == 0) 
			holder.icon.setChecked(false);
		 else
			holder.icon.setChecked(true);
		
		holder.icon.setBackgroundResource(resources[position]);
		// The final position captured here is the one reported, so the callback always names the
		// cell currently shown.
		holder.icon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if(mCheckedListener != null)
					mCheckedListener.onChecked(position, b);
			}
		});
		return convertView;
	}
	
	public interface CheckedListener{
		
		public void onChecked(int position, boolean isCheck);
		
	}

}
