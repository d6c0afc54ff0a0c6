/*
 * Shows picked image file paths as square cells followed by one trailing "add picture" cell. The
 * trailing cell is dropped once the list reaches maxSize. Every cell has the add-picture drawable
 * as its background. Cells that have a path draw that file's bitmap on top, and the trailing cell
 * clears its image so only the background shows.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evdafen.wowo.R;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.utils.Dip2px;
import com.evdafen.wowo.utils.ImageUtil;

import java.util.List;

public class PostPicAdapter extends BaseAdapter {

	private class ViewHolder {
		ImageView icon;
	}

	private int maxSize;
	private LayoutInflater inflater;
	private Context mContext;
	private List<String> mImageList;

	public PostPicAdapter(Context context, List<String> imageList, int maxSize) {
		mContext = context;
		mImageList = imageList;
		this.maxSize = maxSize;
		inflater = LayoutInflater.from(context);
	}

	public void refreshAdapter(List<String> imageList) {
		mImageList = imageList;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list gives one cell, just the add cell. Fewer than maxSize paths gives size+1
		// cells. Exactly maxSize gives size cells. For example, with maxSize 9, three paths make
		// four cells, and nine make nine.
		return (mImageList == null) ? 1
				: ((mImageList.size() == maxSize) ? mImageList.size()
						: mImageList.size() + 1);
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
			convertView = inflater.inflate(R.layout.pic_icon_item, null);
			holder = new ViewHolder();
			holder.icon = (ImageView) convertView.findViewById(R.id.post_icon);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.icon
					.getLayoutParams();
			// Cells are square, a fifth of the screen width after taking off 40 dp.
			layoutParams.width = (Screen.screenWidth - Dip2px.dip2px(mContext,
					40)) / 5;
			layoutParams.height = layoutParams.width;
			holder.icon.setLayoutParams(layoutParams);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.icon
				.setBackgroundResource(R.drawable.btn_add_pic);
		// Positions past the list are the add cell. Clearing the image there stops a recycled cell
		// from still showing an earlier picture.
		if(mImageList != null && position < mImageList.size()){
			holder.icon
			.setImageBitmap(ImageUtil.getBitmapFromFile(mImageList.get(position)));
		}else{
			holder.icon.setImageBitmap(null);
		}
		
		return convertView;
	}
}
