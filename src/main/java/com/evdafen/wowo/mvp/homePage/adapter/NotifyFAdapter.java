package com.evdafen.wowo.mvp.homePage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.MyF.bean.userCollectsBean;
import com.evdafen.wowo.mvp.view.stickyDots.view.StickyViewHelper;
import com.evdafen.wowo.mvp.homePage.bean.NotifyDb;

import java.util.List;

/**
 * 通知首页适配器
 */
public class NotifyFAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<NotifyDb.NotifyArray> bean;
    private InfoHint infoHint;
    private LayoutInflater mInflater;

    private Context context;


    public NotifyFAdapter(Context context, List<NotifyDb.NotifyArray> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = mInflater.inflate(R.layout.list_notify, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(itemView);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            //是否是服务器的图片,不是就不处理,防止报错.
            if (bean.get(position).getIcon().indexOf("http://") != -1) {
                MeCustomization.MwCustomizationImgCircle(bean.get(position).getIcon(), context, itemViewHolder.i_img_img);
            }
            itemViewHolder.i_tv_01.setText(bean.get(position).getTitle());           //标题
            MeCustomization.MeCustomizationTimeDynamic(bean.get(position).getCreatedAt(), context, itemViewHolder.i_tv_11);    //时间
            if (bean.get(position).getDescription() != null) {
                itemViewHolder.i_tv_02.setText(bean.get(position).getDescription());//类容
            }

            //通知状态
            int in = bean.get(position).getFlag();
            // Badge shows the flag count, capped at display: 5 shows "5", 150 shows "99+"; zero or
            // negative hides it.
            if (in > 0) {
                itemViewHolder.mDragView.setVisibility(View.VISIBLE);
                if (in > 99) {
                    itemViewHolder.mDragView.setText("99+");
                } else {
                    itemViewHolder.mDragView.setText(in + "");
                }
            } else {
                itemViewHolder.mDragView.setVisibility(View.GONE);
            }
            // A new helper is created on every bind, so the five drag callbacks below are set
            // again each time.
            StickyViewHelper stickyViewHelper = new StickyViewHelper(context, itemViewHolder.mDragView, R.layout.includeview);
            setViewOut2InRangeUp(position, stickyViewHelper);
            setViewOutRangeUp(position, stickyViewHelper);
            setViewInRangeUp(position, stickyViewHelper);
            setViewInRangeMove(position, stickyViewHelper);
            setViewOutRangeMove(position, stickyViewHelper);


            itemViewHolder.list_notify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike FNotifyAdapter, only the bound position is passed, not the item.
                    infoHint.setOnClickListener(position);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(userCollectsBean items) {
        notifyDataSetChanged();
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView i_img_img;
        TextView i_tv_01;
        TextView i_tv_11;
        TextView i_tv_02;
        TextView mDragView;
        LinearLayout list_notify;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_notify = (LinearLayout) itemView.findViewById(R.id.list_notify);
            i_img_img = (ImageView) itemView.findViewById(R.id.i_img_img);
            i_tv_01 = (TextView) itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = (TextView) itemView.findViewById(R.id.i_tv_02);
            i_tv_11 = (TextView) itemView.findViewById(R.id.i_tv_11);
            mDragView = (TextView) itemView.findViewById(R.id.mDragView);
        }
    }

    /**
     * Not used by this adapter, which binds through ItemViewHolder.
     */
    static class ViewHolder {
        TextView mDragView;
    }

    public interface InfoHint {
        void setOnClickListener(int itemIndex);

        void setOnClickListener01(int itemIndex); //删除参数
    }


    private void setViewOutRangeMove(final int position, StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewOutRangeMoveRun(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void setViewInRangeMove(final int position, StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewInRangeMoveRun(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Released inside the range: rebinding the row restores the badge view.
     */
    private void setViewInRangeUp(final int position, StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewInRangeUpRun(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        });
    }

    /**
     * Released outside the range: the listener is told first, then the row rebinds so the badge is
     * redrawn.
     */
    private void setViewOutRangeUp(final int position, StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewOutRangeUpRun(new Runnable() {
            @Override
            public void run() {
                infoHint.setOnClickListener01(position);
                notifyItemChanged(position);
            }
        });
    }

    private void setViewOut2InRangeUp(final int position, StickyViewHelper stickyViewHelper) {
        stickyViewHelper.setViewOut2InRangeUpRun(new Runnable() {
            @Override
            public void run() {
                notifyItemChanged(position);
            }
        });
    }
}
