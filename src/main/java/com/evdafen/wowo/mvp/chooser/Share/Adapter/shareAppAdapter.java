/*
 * Shows a row of share targets in a RecyclerView and runs the chosen app share when one is tapped.
 * Each entry's index, 0 to 4, picks a label and a top icon at bind time. On click the same index
 * picks a shareAppUtil call or a copy of data's wwwUrl to the clipboard. The InfoHint callback
 * fires before the action, so popShareApp closes before the share starts.
 */
package com.evdafen.wowo.mvp.chooser.Share.Adapter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.chooser.Share.shareUtil.shareAppUtil;
import com.evdafen.wowo.mvp.chooser.bean.shareBean;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;

public class shareAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mInflater;
    private Context context;
    private InfoHint infoHint;
    /**
     * Source of the entries: getItemCount and both switches read its list, and each index selects
     * one of the five switch cases.
     */
    private shareBean bean;
    /**
     * Reused across binds: the first switch in each onBindViewHolder overwrites it, so it holds
     * only the icon of the row being bound.
     */
    private Drawable drawable;
    /**
     * Supplies name, address, url and wwwUrl to every action; wwwUrl serves both as a share
     * argument and as the copied link.
     */
    private shareData data;

    public interface InfoHint {
        void setOnClickListenerPraise(int p, int pos, int active);

        void setOnClickListener(int position);
    }

    public shareAppAdapter(Context context, shareBean bean, shareData data, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.data = data;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_pop_share, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Count is the bean's list size; the list built by popShareApp holds 5 entries.
        return bean.getShareBeanList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // Default view type for every position, so one layout and one holder class serve all rows.
        return super.getItemViewType(position);
    }

    public void AddHeaderItem(Object bean) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object bean) {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder holders = (ItemViewHolder) holder;
            L.i("TAG", "123123");
            //分享
            switch (bean.getShareBeanList().get(position).getIndex()) {
                case 0:
                    holders.share.setText("微信");
                    drawable = context.getResources().getDrawable(R.drawable.ssdk_oks_classic_wechat);
                    break;
                case 1:
                    holders.share.setText("朋友圈");
                    drawable = context.getResources().getDrawable(R.drawable.ssdk_oks_classic_wechatmoments);
                    break;
                case 2:
                    holders.share.setText("QQ");
                    drawable = context.getResources().getDrawable(R.drawable.ssdk_oks_classic_qq);
                    break;
                case 3:
                    holders.share.setText("空间");
                    drawable = context.getResources().getDrawable(R.drawable.ssdk_oks_classic_qzone);
                    break;
                case 4:
                    holders.share.setText("复制链接");
                    drawable = context.getResources().getDrawable(R.drawable.ssdk_oks_classic_wechatfavorite);
                    break;
            }
            //这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            // setCompoundDrawables uses the bounds set just above rather than intrinsic ones; the
            // icon goes in the top slot above the label.
            holders.share.setCompoundDrawables(null, drawable, null, null);
            holders.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Host callback runs first; popShareApp dismisses the popup in it before the
                    // share starts.
                    infoHint.setOnClickListener(position);
                    // The list is read again when clicked, using the position captured at bind
                    // time.
                    switch (bean.getShareBeanList().get(position).getIndex()) {
                        case 0:
                            // The four share calls take identical arguments and differ only in the
                            // shareAppUtil method invoked.
                            shareAppUtil.weiXinShare(context, data.getName(), data.getAddress(), data.getUrl(), data.getWwwUrl());
                            break;
                        case 1:
                            shareAppUtil.weiXinPyqShare(context, data.getName(), data.getAddress(), data.getUrl(), data.getWwwUrl());
                            break;
                        case 2:
                            shareAppUtil.QqShare(context, data.getName(), data.getAddress(), data.getUrl(), data.getWwwUrl());
                            break;
                        case 3:
                            shareAppUtil.QZoneShare(context, data.getName(), data.getAddress(), data.getUrl(), data.getWwwUrl());
                            break;
                        case 4:
                            //获取剪贴板管理器：
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies wwwUrl exactly as stored, with nothing appended, then shows a
                            // toast confirming the copy.
                            cm.setText(data.getWwwUrl());
                            ToastUtil.setToast("复制成功");
                            break;
                    }
                }
            });
        }
    }

    /**
     * Holds the one TextView that shows both the label and the icon.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView share;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            share = (TextView) view.findViewById(R.id.share);


        }

    }
}
