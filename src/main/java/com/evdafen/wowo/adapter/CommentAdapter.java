/*
 * Binds Comment objects to inflated comment_item rows: the user name, the comment text, the
 * creation time formatted by DateUtil, and the user icon loaded by BitmapManager. refreshAdapter
 * replaces the list and redraws the list view.
 */
package com.evdafen.wowo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.entity.Comment;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DateUtil;

import java.util.List;

/**
 * Comment rows of a v1 campsite or help post: author head and name, text and date.
 */
public class CommentAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final BitmapManager bitmapManager;
	private List<Comment> comments;

	public CommentAdapter(Context context, List<Comment> comments) {
		inflater = LayoutInflater.from(context);
		bitmapManager = new BitmapManager(context);
		this.comments = comments;
	}

	/**
	 * Keeps the caller's list reference and does not copy it; null empties the view, since
	 * getCount returns 0.
	 */
	public void refreshAdapter(List<Comment> comments) {
		this.comments = comments;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return comments == null ? 0 : comments.size();
	}

	@Override
	public Object getItem(int position) {
		return comments.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A layout is inflated only when nothing is recycled. Every field is rewritten below, so a
		// reused row shows no stale text.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.comment_item, parent, false);
		}
		Comment c = comments.get(position);
		((TextView) convertView.findViewById(R.id.tv_user_name)).setText(c.getUser_name());
		((TextView) convertView.findViewById(R.id.tv_comment)).setText(c.getComment());
		((TextView) convertView.findViewById(R.id.tv_time)).setText(DateUtil.getFormatDate(c.getCreated_at()));
		// The icon is loaded into the row's ImageView on every bind, so a recycled row is pointed
		// at this comment's icon.
		bitmapManager.loadBitmap(c.getIcon(), (ImageView) convertView.findViewById(R.id.iv_user_img));
		return convertView;
	}
}
