/*
 * Binds a list of answers held in an AnswerDataBean to rows inflated from list_answer, using a
 * single view type. The adapter keeps the bean it was given and reads rows straight from its item
 * list, so getItemCount, onBindViewHolder and AddFooterItem all work on that same list. Each row
 * shows an avatar, name, short date, content and like count. It switches between delete and report
 * controls by comparing the author id with the stored login tag. Clicks are not handled here: each
 * one is passed as a row position to the InfoHint given at construction.
 */
package com.evdafen.wowo.mvp.homeF.WenDa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.AnswerDataBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.utils.SpUtils;

public class AnswerDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    /**
     * Shared item list: AddFooterItem appends to it in place, while setBean swaps it without
     * notifying, so a caller of setBean must trigger a redraw itself.
     */
    private AnswerDataBean bean;
    private InfoHint infoHint;
    /**
     * Read once when the adapter is built, with -1 as the fallback, and turned into text so it can
     * be matched against the author id as a string; a later change to the stored value is not seen
     * by this adapter.
     */
    private String loginUserTag = SpUtils.get("loginUserTag", -1).toString();
    private Context context;

    /**
     * Static accessor the row click listeners use to reach the callback.
     */
    public static InfoHint getInfoHint(AnswerDataAdapter answerDataAdapter) {
        return answerDataAdapter.infoHint;
    }

    public AnswerDataAdapter(Context context, AnswerDataBean order, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = order;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Appends the new page's items after the current ones and redraws every row; the passed bean
     * must have a non-null item list.
     */
    public void AddFooterItem(AnswerDataBean bean) {
        this.bean.getItems().addAll(bean.getItems());
        notifyDataSetChanged();
    }

    /**
     * Only redraws; the argument is not read.
     */
    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();
    }

    public AnswerDataBean getBean() {
        return bean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_answer, parent, false);
        return new ItemViewHolder(view);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView list_answer_ic;
        TextView list_answer_name;
        TextView list_answer_time;
        TextView list_answer_content;
        TextView list_answer_delete;
        TextView list_answer_jb;
        TextView list_answer_yy;
        ImageView list_answer_yy_ic;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_answer_ic = itemView.findViewById(R.id.list_answer_ic);
            list_answer_name = itemView.findViewById(R.id.list_answer_name);
            list_answer_time = itemView.findViewById(R.id.list_answer_time);
            list_answer_content = itemView.findViewById(R.id.list_answer_content);
            list_answer_delete = itemView.findViewById(R.id.list_answer_delete);
            list_answer_jb = itemView.findViewById(R.id.list_answer_jb);
            list_answer_yy = itemView.findViewById(R.id.list_answer_yy);
            list_answer_yy_ic = itemView.findViewById(R.id.list_answer_yy_ic);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder1 = (ItemViewHolder) holder;
            try {
                // Items must be of the answer type, so the list must hold only those; without
                // user info the avatar, name and visibility are left as they were.
                if (bean.getItems().get(position).getUserInfo() != null) {
                    GlideShow.headCircle(bean.getItems().get(position).getUserInfo().getIcon(), context, holder1.list_answer_ic);
                    holder1.list_answer_name.setText(bean.getItems().get(position).getUserInfo().getName());
                    // The id is appended to "" so it compares as text, e.g. with no stored login
                    // the tag is "-1" and a row shows report rather than delete unless its author
                    // id is itself -1.
                    if (loginUserTag.equals(bean.getItems().get(position).getUserInfo().getId() + "")) {
                        holder1.list_answer_delete.setVisibility(View.VISIBLE);
                        holder1.list_answer_jb.setVisibility(View.GONE);
                        holder1.list_answer_time.setVisibility(View.GONE);
                    } else {
                        holder1.list_answer_delete.setVisibility(View.GONE);
                        holder1.list_answer_jb.setVisibility(View.VISIBLE);
                        holder1.list_answer_time.setVisibility(View.VISIBLE);
                        holder1.list_answer_yy.setVisibility(View.VISIBLE);
                    }
                }
                // Keeps characters 5 to 9, so for a value laid out as yyyy-MM-dd HH:mm:ss this
                // shows MM-dd; a string shorter than 10 characters throws here and the catch
                // leaves the rest of the row unbound.
                holder1.list_answer_time.setText(bean.getItems().get(position).getCreateTime().substring(5, 10));
                holder1.list_answer_content.setText(bean.getItems().get(position).getContent());
                if (bean.getItems().get(position).isIsLike()) {
                    holder1.list_answer_yy.setText("有用" + bean.getItems().get(position).getCountLike());
                } else {
                    holder1.list_answer_yy.setText("有用" + bean.getItems().get(position).getCountLike());
                }
                // Each listener captures the position from this bind call, so the callback gets
                // the index the row had when it was last bound.
                holder1.list_answer_ic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getInfoHint(AnswerDataAdapter.this).setOnClickListenerIc(position);
                    }
                });
                holder1.list_answer_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getInfoHint(AnswerDataAdapter.this).setOnClickListenerDelete(position);
                    }
                });
                holder1.list_answer_jb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getInfoHint(AnswerDataAdapter.this).setOnClickListenerJb(position);
                    }
                });
                if (bean.getItems().get(position).isIsLike()) {
                    holder1.list_answer_yy_ic.setImageResource(R.drawable.ic_useful_ok);
                    holder1.list_answer_yy.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    holder1.list_answer_yy_ic.setImageResource(R.drawable.ic_useful);
                    holder1.list_answer_yy.setTextColor(context.getResources().getColor(R.color.text_describe));
                }
                holder1.list_answer_yy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getInfoHint(AnswerDataAdapter.this).setOnClickListenerYy(position);
                    }
                });
            } catch (Exception e) {
                // Any failure while binding is only printed; the row keeps whatever the earlier
                // steps had already set.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the bean's list, so the bean and its items must be
        // non-null whenever RecyclerView asks.
        return bean.getItems().size();
    }

    /**
     * Implemented by the screen; each method receives the adapter position of the clicked row, for
     * the avatar, delete, report and like text respectively.
     */
    public interface InfoHint {
        void setOnClickListenerIc(int position);

        void setOnClickListenerDelete(int position);

        void setOnClickListenerJb(int position);

        void setOnClickListenerYy(int position);
    }

    public void setBean(AnswerDataBean bean) {
        this.bean = bean;
    }
}
