/*
 * Shows every reward entry for a comment as a RecyclerView list, one row per item in the
 * CommentRewardBean. Each row takes its avatar and name from the users list and its time and
 * amount from the items list at the same index, so the two lists are read as parallel arrays.
 * AddFooterItem appends the next page to both lists and redraws the whole list. Tapping a row
 * opens that user's detail screen through MeCustomization.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.adapter.giveAReward;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

/*
 * 所有人的打赏Adapter
 * */
public class wowoAllMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CommentRewardBean bean; //所有打赏的数据
    private Context context;
    private LayoutInflater mInflater;
    private InfoHint infoHint;

    public interface InfoHint {
        void setOnClickListener(int position);
    }

    /**
     * The bean is kept by reference, not copied, so later AddFooterItem calls change the caller's
     * object as well.
     */
    public wowoAllMasterAdapter(Context context, CommentRewardBean bean, InfoHint infoHint) {
        this.bean = bean;
        this.context = context;
        this.infoHint = infoHint;
        this.mInflater = LayoutInflater.from(context);
    }

    //往下拉添加数据应该放到尾部
    public void AddFooterItem(CommentRewardBean bean) {
        // Items and users are appended in the same call and order so that index n in both lists
        // still belongs to the same reward. If a page carried more items than users, rows past the
        // users' end would fail to bind.
        this.bean.getItems().addAll(bean.getItems());
        this.bean.getUsers().addAll(bean.getUsers());
        // A full refresh is used rather than a range insert, so every visible row is rebound after
        // each page.
        notifyDataSetChanged();
    }

    public void AddHeaderItem(Object adapterData) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count follows the items list alone. The users list must be at least as long, or
        // users.get(position) in onBindViewHolder throws IndexOutOfBoundsException.
        return bean.getItems().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder ItemView = (ItemViewHolder) holder;

            GlideShow.headCircle(bean.getUsers().get(position).getIcon(), context, ItemView.list_give_a_reward_ic);
            ItemView.nameText.setText(bean.getUsers().get(position).getName());
            String time = bean.getItems().get(position).getUpdateTime();
            MeCustomization.MeCustomizationTimeBillDetails(time, ItemView.timeText);

            // The raw amount goes through PayUtils.getAmount first, and the unit text "元" is
            // appended here rather than in the layout.
            String money = PayUtils.getAmount(bean.getItems().get(position).getActualAmount());
            ItemView.amountText.setText(money + "元");

            //点击查看打赏用户详情
            ItemView.list_give_a_reward_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener keeps the position captured at bind time. New pages are only
                    // appended, so indices already bound keep pointing to the same user.
                    MeCustomization.setSkipDetailsMyUser(bean.getUsers().get(position).getId(), context);
                }
            });
        }
    }

    @Override
    // 生成列表项的ViewHolder对象
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // There is only the default view type, so every row uses this layout and the instanceof
        // check in onBindViewHolder always passes.
        View view = mInflater.inflate(R.layout.list_give_a_reward_all, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Finds the row's views once per inflated layout, so a rebind only sets content.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView list_give_a_reward_ic;  //打赏所有人的头像
        TextView nameText,timeText,amountText; //用户名  时间 金额
        LinearLayout list_give_a_reward_all; //打赏所有人的布局
        public ItemViewHolder(View view) {
            super(view);
            InitViews(view);
        }
        //初始化控件
        private void InitViews(View view) {
            list_give_a_reward_all = view.findViewById(R.id.list_give_a_reward_all);
            list_give_a_reward_ic = view.findViewById(R.id.list_give_a_reward_ic);
            nameText = view.findViewById(R.id.list_give_a_reward_tv01);
            timeText = view.findViewById(R.id.list_give_a_reward_tv02);
            amountText = view.findViewById(R.id.list_give_a_reward_tv03);
        }
    }


}
