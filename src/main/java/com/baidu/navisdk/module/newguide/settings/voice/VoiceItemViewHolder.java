/*
 * Keeps the views of one voice list row. They are looked up by id once, in the constructor, so
 * binding code can set the icon, title, selection marker, tag badge and status without searching
 * again.
 */
package com.baidu.navisdk.module.newguide.settings.voice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.navisdk.embed.R;

public class VoiceItemViewHolder extends RecyclerView.ViewHolder {

    public ImageView icon;
    public View selectedView;
    public TextView title;
    public BNVoiceTagView tagView;
    public ImageView statusView;

    public VoiceItemViewHolder(View view) {
        super(view);

        icon = view.findViewById(R.id.voice_item_icon);
        selectedView = view.findViewById(R.id.voice_item_selected);
        title = view.findViewById(R.id.voice_item_title);
        // The vipTag view in the row layout must be a BNVoiceTagView, or this assignment throws
        // ClassCastException.
        tagView = view.findViewById(R.id.vipTag);
        statusView = view.findViewById(R.id.status);
    }
}
