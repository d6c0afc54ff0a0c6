/*
 * Shows one stretched banner ImageView per Ad and has BitmapManager load the ad's image_url into
 * it. refreshAdapter swaps the backing list and asks the list view to redraw.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.evdafen.wowo.entity.Ad;
import com.evdafen.wowo.utils.BitmapManager;

import java.util.List;

/**
 * The v1 advertising list: one banner image per row.
 */
public class AdAdapter extends BaseAdapter {
	private final Context context;
	private final BitmapManager bitmapManager;
	private List<Ad> ads;

	public AdAdapter(Context context, List<Ad> ads) {
		this.context = context;
		bitmapManager = new BitmapManager(context);
		this.ads = ads;
	}

	/**
	 * Replaces the list reference instead of copying it; passing null shows no rows, because
	 * getCount treats null as 0.
	 */
	public void refreshAdapter(List<Ad> ads) {
		this.ads = ads;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return ads == null ? 0 : ads.size();
	}

	@Override
	public Object getItem(int position) {
		return ads.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the row position, so it changes when refreshAdapter reorders the ads.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused only when it is already an ImageView. FIT_XY with adjusted
		// bounds fills the row's width.
		ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
		iv.setAdjustViewBounds(true);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		bitmapManager.loadBitmap(ads.get(position).getImage_url(), iv);
		return iv;
	}
}
