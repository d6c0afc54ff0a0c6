/*
 * Shows saved Collect entries as square icons with a city label, reusing row views through a
 * ViewHolder tag. The icon background is chosen from the entry's type string parsed as an integer.
 * refreshAdapter replaces the whole list, and a null list gives zero cells.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.entity.Collect;
import com.evdafen.wowo.utils.Dip2px;

import java.util.List;

public class PostCollectAdapter extends BaseAdapter {

	private class ViewHolder {
		ImageView icon;
		TextView city;
	}

	private LayoutInflater inflater;
	private Context mContext;
	private List<Collect> collects;

	public PostCollectAdapter(Context context, List<Collect> collects) {
		mContext = context;
		inflater = LayoutInflater.from(context);
		this.collects = collects;
	}

	public void refreshAdapter(List<Collect> collects) {
		this.collects = collects;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return (collects == null) ? 0 : collects.size();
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
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.collect_item, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView
					.findViewById(R.id.iv_collect);
			holder.city = (TextView) convertView.findViewById(R.id.tv_city);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.icon
					.getLayoutParams();
			// Cells are square, a fifth of the screen width after taking off 80 dp. For example,
			// on a 1080 px screen where 80 dp is 240 px, each side is (1080-240)/5 = 168 px.
			layoutParams.width = (Screen.screenWidth - Dip2px.dip2px(mContext,
					80)) / 5;
			layoutParams.height = layoutParams.width;
			holder.icon.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		Collect collect = collects.get(position);
		// An empty or null city leaves the text view as it was.
		if(!TextUtils.isEmpty(collect.getCity()))
			holder.city.setText(collect.getCity());
		
		// The type must be a numeric string, since parseInt throws NumberFormatException on null
		// or non-digits. Type 2 and values not listed set no background, so the view keeps the one
		// it already had.
		switch (Integer.parseInt(collect.getType())) {
		// 旅程
		case 0:
			holder.icon.setBackgroundResource(R.drawable.collect_wowo);
			break;
		// 景点
		case 1:
			holder.icon.setBackgroundResource(R.drawable.collect_attraction);
			break;
		// TODO 地址
		case 2:
			break;
		// 美食
		case 3:
			holder.icon.setBackgroundResource(R.drawable.collect_food);
			break;
		// 娱乐
		case 4:
			holder.icon.setBackgroundResource(R.drawable.collect_entertainment);
			break;
		// 住宿
		case 20:
			holder.icon.setBackgroundResource(R.drawable.collect_stay);
			break;
		default:
			break;
		}
		return convertView;
	}

}
