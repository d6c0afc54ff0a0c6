/*
 * Lays out reward givers as a strip of avatar cells, each one seventh of a stored screen width,
 * with the sizes applied on every bind. The cells at index 0–5 and from 7 on show a user's avatar
 * and name, and a tap opens that user's details. The cell at index 6 shows no user and passes its
 * tap to the host through InfoHint. The row count comes from the items list, while cell content
 * comes from the users list at the same index.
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
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentRewardBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.utils.SpUtils;

import org.xutils.common.util.DensityUtil;

/*
 * 只限WoWo打赏人头像
 * */
public class wowoMasterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private CommentRewardBean bean; //所有打赏的数据
    private Context context;
    private LayoutInflater mInflater;
    private InfoHint infoHint;

    public interface InfoHint {
        void setOnClickListener();
    }

    public wowoMasterAdapter(Context context, CommentRewardBean bean, InfoHint infoHint) {
        this.bean = bean;
        this.context = context;
        this.infoHint = infoHint;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Both add methods ignore their argument and only redraw. Any new data must already be in the
     * bean held here.
     */
    public void AddFooterItem(Object bean) {
        notifyDataSetChanged();
    }

    public void AddHeaderItem(Object adapterData) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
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

            // The width comes from SpUtils under "width" with a default of 0 and is divided by 7.
            // A stored 1080 gives 154 px per cell, while a missing value gives 0 and collapses the
            // cells. A stored value that is not numeric makes Integer.valueOf throw
            // NumberFormatException.
            int i = Integer.valueOf(SpUtils.get("width", 0).toString()) / 7;
            ViewGroup.LayoutParams layoutParams = ItemView.list_give_a_reward.getLayoutParams();
            layoutParams.width = i;
            ItemView.list_give_a_reward.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams_ic = (LinearLayout.LayoutParams) ItemView.list_give_a_reward_ic.getLayoutParams();
            // The avatar is kept square and 10dp narrower than its cell. With a 154 px cell at
            // density 3, the side is 154 − 30 = 124 px.
            layoutParams_ic.width = i - DensityUtil.dip2px(10);
            layoutParams_ic.height = i - DensityUtil.dip2px(10);
            ItemView.list_give_a_reward_ic.setLayoutParams(layoutParams_ic);

            //更多打赏画面显示
            if (position != 6) {
                // This branch runs for every index except 6. With fewer than seven items, every
                // cell shows a user. With more, index 7 and later show users again.
                GlideShow.headCircle(bean.getUsers().get(position).getIcon(), context, ItemView.list_give_a_reward_ic);
                ItemView.list_give_a_reward_tv.setText(bean.getUsers().get(position).getName());

                ItemView.list_give_a_reward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MeCustomization.setSkipDetailsMyUser(bean.getUsers().get(position).getId(), context);
                    }
                });
            }else {
                // No avatar or name is set for index 6, and its tap carries no position.
                ItemView.list_give_a_reward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // infoHint must be non-null whenever there are at least seven items, or
                        // this tap throws NullPointerException.
                        infoHint.setOnClickListener();
                    }
                });
            }
        }
    }

    @Override
    // 生成列表项的ViewHolder对象
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = mInflater.inflate(R.layout.list_give_a_reward, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Finds the cell's container, avatar and name views once, so the bind step can resize and fill
     * them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView list_give_a_reward_ic;  //头像
        TextView list_give_a_reward_tv; //用户名
        LinearLayout list_give_a_reward; //打赏人布局
        public ItemViewHolder(View view) {
            super(view);
            InitViews(view);
        }
        //初始化控件
        private void InitViews(View view) {
            list_give_a_reward = view.findViewById(R.id.list_give_a_reward);
            list_give_a_reward_ic = view.findViewById(R.id.list_give_a_reward_ic);
            list_give_a_reward_tv = view.findViewById(R.id.list_give_a_reward_tv);
        }
    }


}
