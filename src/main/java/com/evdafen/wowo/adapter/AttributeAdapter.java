/*
 * Turns a fixed list of Attribute objects into padded TextViews, one per attribute, and uses each
 * attribute's own id as the row id.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdafen.wowo.entity.Attribute;

import java.util.List;

/**
 * One text row per help-post attribute.
 */
public class AttributeAdapter extends BaseAdapter {
	private final Context context;
	private final List<Attribute> attributes;

	public AttributeAdapter(Context context, List<Attribute> attributes) {
		this.context = context;
		this.attributes = attributes;
	}

	@Override
	public int getCount() {
		return attributes == null ? 0 : attributes.size();
	}

	@Override
	public Object getItem(int position) {
		return attributes.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Unlike position-based ids, this id follows the attribute itself; a null list would fail
		// here but not in getCount.
		return attributes.get(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		// 12dp is converted to pixels. For example, at density 2 the padding is 24px on every
		// side.
		int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
		tv.setPadding(pad, pad, pad, pad);
		tv.setText(attributes.get(position).getAttibute());
		return tv;
	}
}
