/*
 * Shows voice entries in a RecyclerView, each with an icon, title, category tag and a
 * download-status marker, and passes taps to the listener. Callers assign items; getItemCount
 * treats a null list as empty, and onBindViewHolder reads the entry at each position. Every
 * position is its own view type, so a holder is only reused for the same row. This lets the tag on
 * statusIcon remember that row's previous status between binds.
 */
package com.baidu.navisdk.module.newguide.settings.voice

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.navisdk.embed.R
import com.baidu.navisdk.imageloader.ImageLoader
import com.baidu.navisdk.ui.util.ViewUtils
import com.baidu.navisdk.ui.widget.GlideRoundTransform
import com.baidu.navisdk.util.common.ScreenUtil
import com.bumptech.glide.Glide

class VoiceItemAdapter(
    private var context: Context,
    val listener: OnItemClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: ArrayList<NavVoiceDataBean>? = null
    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is VoiceItemViewHolder) {
            return
        }
        val itemData = items!![position]
        // The entry with this id always gets a bundled drawable with rounded corners instead of
        // loading its imageUrl.
        if (TextUtils.equals("putonghua99", itemData.id)) {
            Glide.with(context).load(R.drawable.nsdk_normal_head_view)
                .transform(GlideRoundTransform(context, 9)
                    .setRadius(ViewUtils.getDimension(R.dimen.navi_dimens_9dp))).into(holder.iicon)
        } else {
            val picUrl = itemData.imageUrl
            // The check is case-sensitive: "a.gif" loads as an animated GIF with no corner
            // rounding, while "a.GIF" takes the static path with 10dp rounded corners.
            if (picUrl != null && picUrl.endsWith(".gif")) {
                ImageLoader.with(context).load(itemData.imageUrl).asGif().placeHolder(R.drawable.nsdk_icon_default_pic).into(holder.iicon)
            } else {
                ImageLoader.with(context)
                    .load(itemData.imageUrl)
                    .placeHolder(R.drawable.nsdk_icon_default_pic).rectRoundCorner(ScreenUtil.getInstance().dip2px(10)).into(holder.iicon)
            }
        }

        holder.ititle.text = itemData.name
        holder.ivItemTag.setImage(itemData.category)
        holder.itemView.setOnClickListener {
            listener.onItemClick(itemData)
        }
        // Status 6 shows the selected icon and background, 1 and 8 show the loading drawable, and
        // any other value hides the icon.
        val voiceDownloadStatus = itemData.download.category
        // 6 显示选中状态，1 和 8 显示加载动画
        when (voiceDownloadStatus) {
            6 -> {
                holder.statusIcon.visibility = View.VISIBLE
                holder.statusIcon.setImageDrawable(
                    ViewUtils.getDrawable(R.drawable.bnav_setting_voice_item_status_selected)
                )
                holder.ll.setBackgroundDrawable(ViewUtils.getDrawable(R.drawable.bnav_voice_square_adapter_icon_bg))
            }
            8, 1 -> {
                // The drawable is replaced only when the status changed since this holder's last
                // bind. A second bind with status 1 leaves the running loading drawable alone, but
                // a change from 1 to 8 sets it again.
                if (holder.statusIcon.tag != voiceDownloadStatus){
                    holder.statusIcon.visibility = View.VISIBLE
                    holder.statusIcon.setImageDrawable(
                        ViewUtils.getDrawable(R.drawable.nsdk_setting_voice_item_loading_anim)
                    )
                    holder.ll.setBackgroundDrawable(null)
                }
            }
            else -> {
                holder.statusIcon.visibility = View.GONE
                holder.ll.setBackgroundDrawable(null)
            }
        }
        // This is written after the when, for every status, so the next bind compares against the
        // current value.
        holder.statusIcon.tag = voiceDownloadStatus
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return VoiceItemViewHolder(
            ViewUtils.inflate(
                context,
                R.layout.nsdk_layout_rg_setting_navi_voice_adapter_item
            )
        )
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * RecyclerView pools holders by view type, so returning the position stops a holder from
     * moving to another row. That keeps the statusIcon tag check in step with its row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    interface OnItemClickListener {
        fun onItemClick(bean: NavVoiceDataBean)
    }
}
