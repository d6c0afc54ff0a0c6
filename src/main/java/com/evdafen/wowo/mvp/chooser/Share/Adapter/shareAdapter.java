/*
 * Shows a row of share targets in a RecyclerView and runs the chosen share when one is tapped.
 * Each entry carries an index from 0 to 4. At bind time the index picks a label and a top icon. On
 * click it picks either a shareUtil call or a clipboard copy. The same data, p and voSite go to
 * every share call. The InfoHint callback fires before the share action, so a host that dismisses
 * itself there is already closing when the share starts.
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
import com.evdafen.wowo.mvp.chooser.Share.shareUtil.shareUtil;
import com.evdafen.wowo.mvp.chooser.bean.shareBean;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;

public class shareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mInflater;
    private Context context;
    private InfoHint infoHint;
    /**
     * Source of the entries: getItemCount and both switches read its list, and each entry's index
     * selects one of the five switch cases.
     */
    private shareBean bean;
    /**
     * Reused across binds: each onBindViewHolder overwrites it in the first switch and then uses
     * it, so its value has meaning only within a single bind.
     */
    private Drawable drawable;
    private shareData data;
    /**
     * p and voSite are stored as given and handed unchanged to each shareUtil call; nothing else
     * here reads them.
     */
    private int p;
    private VOSite voSite;

    public interface InfoHint {
        void setOnClickListenerPraise(int p, int pos, int active);

        void setOnClickListener(int position);
    }

    public shareAdapter(Context context, shareBean bean, shareData data, int p, VOSite voSite, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.data = data;
        this.p = p;
        this.voSite = voSite;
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
        // Item count is the size of the bean's list; with the list that popShare builds, that is
        // 5.
        return bean.getShareBeanList().size();
    }

    /**
     * Falls back to the default view type, which is the same for every position, so
     * onCreateViewHolder can ignore viewType.
     */
    @Override
    public int getItemViewType(int position) {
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
            // setCompoundDrawables draws with the drawable's current bounds, which is why they are
            // sized to its minimum width and height first; the top slot puts the icon above the
            // text.
            holders.share.setCompoundDrawables(null, drawable, null, null);
            holders.share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is notified first; popShare dismisses the popup here, before the
                    // share call below runs.
                    infoHint.setOnClickListener(position);
                    // The list is read again at click time, using the position captured when the
                    // row was bound.
                    switch (bean.getShareBeanList().get(position).getIndex()) {
                        case 0:
                            // All four share calls pass the same name, address, url, unique token
                            // and site type from data; they differ only in the shareUtil method
                            // used.
                            shareUtil.weiXinShare(p, voSite, context, data.getName(), data.getAddress(), data.getUrl(), data.getUniqueToken(), data.getSiteType());
                            break;
                        case 1:
                            shareUtil.weiXinPyqShare(p, voSite, context, data.getName(), data.getAddress(), data.getUrl(), data.getUniqueToken(), data.getSiteType());
                            break;
                        case 2:
                            shareUtil.QqShare(p, voSite, context, data.getName(), data.getAddress(), data.getUrl(), data.getUniqueToken(), data.getSiteType());
                            break;
                        case 3:
                            shareUtil.QZoneShare(p, voSite, context, data.getName(), data.getAddress(), data.getUrl(), data.getUniqueToken(), data.getSiteType());
                            break;
                        case 4:
                            //获取剪贴板管理器：
                            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                            // Copies a fixed share-page address with the unique token appended
                            // right after the query mark, then shows a toast confirming the copy.
                            cm.setText("https://web.sharehost.example/web/share.html?" + data.getUniqueToken());
                            ToastUtil.setToast("复制成功");
                            break;
                    }
                }
            });
        }
    }

    /**
     * Holds the single TextView that carries both the label and the icon of an entry.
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
