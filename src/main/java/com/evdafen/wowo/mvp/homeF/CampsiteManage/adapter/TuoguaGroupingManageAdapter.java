/*
 * Shows trailer groups, each with its name and amount, in a SwipeMenuRecyclerView and switches
 * each row between a browse look and an edit look. ViewHolder.setData picks the mode from the
 * adapter-level atype and the recycler view's long-press drag flag. atype -1 with drag enabled
 * shows delete and drag handles, atype -1 without drag shows a plain selectable row, and atype 1
 * shows a move icon with no delete. A touch down on the drag area starts a drag through the
 * recycler view. Taps go to InfoHint with getAdapterPosition(), so they follow a row after it has
 * been moved. setAtype does not notify, so the caller must refresh the adapter for rows to redraw
 * in the new mode.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.TuoguaGroupingManageBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TuoguaGroupingManageAdapter extends RecyclerView.Adapter<TuoguaGroupingManageAdapter.ViewHolder> {

    private InfoHint infoHint;//监听 内接口

    /**
     * The edit mode handed to every bind. Only -1 and 1 are handled; any other value leaves a
     * recycled row's views and listeners as they were last set.
     */
    private int atype = -1;//当前的编辑状态
    private SwipeMenuRecyclerView mMenuRecyclerView;
    private TuoguaGroupingManageBean bean;
    private Context context;


    public TuoguaGroupingManageAdapter(SwipeMenuRecyclerView menuRecyclerView, Context context, TuoguaGroupingManageBean bean, InfoHint infoHint) {
        this.mMenuRecyclerView = menuRecyclerView;
        this.bean = bean;
        this.context = context;
        this.infoHint = infoHint;
    }

    public int isAtype() {
        return atype;
    }

    public void setAtype(int atype) {
        this.atype = atype;
    }

    @Override
    public int getItemCount() {
        // A null bean gives an empty list instead of reading its trailer list.
        return bean == null ? 0 : bean.getTrailerList().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is static, so the recycler view and the callback are handed to it here rather
        // than read from the adapter.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_attention_group, parent, false));
        viewHolder.mMenuRecyclerView = mMenuRecyclerView;
        viewHolder.infoHint = infoHint;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // atype is read at bind time, so a holder shows the mode that was current when it was last
        // bound.
        holder.setData(bean.getTrailerList().get(position), atype);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        private InfoHint infoHint;

        LinearLayout list_attention_group;
        LinearLayout list_attention_group_delete;
        LinearLayout list_attention_group_drag;
        ImageView list_attention_group_drag_iv;
        TextView list_attention_group_tv;

        SwipeMenuRecyclerView mMenuRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            list_attention_group = itemView.findViewById(R.id.list_attention_group);
            list_attention_group_delete = itemView.findViewById(R.id.list_attention_group_delete);
            list_attention_group_drag = itemView.findViewById(R.id.list_attention_group_drag);
            list_attention_group_drag_iv = itemView.findViewById(R.id.list_attention_group_drag_iv);
            list_attention_group_tv = itemView.findViewById(R.id.list_attention_group_tv);

            // Touch is watched only on the drag area; onTouch then starts a drag on ACTION_DOWN.
            itemView.findViewById(R.id.list_attention_group_drag).setOnTouchListener(this);

        }

        public void setData(TuoguaGroupingManageBean.TrailerListBean bean, int atype) {

            switch (atype) {
                case -1:
                    // In mode -1, the recycler view's drag setting chooses between edit (delete
                    // button, move icon, drag enabled) and browse (plain row, select icon, drag
                    // disabled).
                    if (mMenuRecyclerView.isLongPressDragEnabled()) {
                        list_attention_group_delete.setVisibility(View.VISIBLE);
                        list_attention_group_drag_iv.setImageResource(R.mipmap.ic_item_move);
                        list_attention_group_drag.setEnabled(true);
                        // In edit mode, the delete area and the row body go to separate callbacks.
                        list_attention_group_delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                infoHint.setOnClickListenerDelete(getAdapterPosition());
                            }
                        });
                        list_attention_group.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                infoHint.setOnClickListenerCompile(getAdapterPosition());
                            }
                        });
                    } else {
                        list_attention_group_delete.setVisibility(View.GONE);
                        list_attention_group_drag_iv.setImageResource(R.mipmap.ic_adress_select);
                        list_attention_group_drag.setEnabled(false);
                        list_attention_group.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // In browse mode the current atype is passed along, so the caller
                                // can tell this tap from a mode-1 tap.
                                infoHint.setOnClickListener(getAdapterPosition(), atype);
                            }
                        });
                    }
                    break;
                case 1:
                    // Mode 1 shows the move icon but disables the drag area and hides delete; a
                    // row tap reports atype 1.
                    list_attention_group_delete.setVisibility(View.GONE);
                    list_attention_group_drag_iv.setImageResource(R.mipmap.ic_item_move);
                    list_attention_group_drag.setEnabled(false);
                    list_attention_group.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            infoHint.setOnClickListener(getAdapterPosition(), atype);
                        }
                    });
                    break;
            }
            // The label is the group name followed by the amount in brackets, for example "Family
            // (3)".
            list_attention_group_tv.setText(bean.getGroupName() + " (" + bean.getAmount() + ")");


        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mMenuRecyclerView.startDrag(this);
                    break;
            }
            return false;
        }
    }

    /**
     * Three callbacks, all by adapter position: a plain tap together with the mode, an edit tap on
     * the row body, and a delete tap.
     */
    public interface InfoHint {
        void setOnClickListener(int p,int atype);
        void setOnClickListenerCompile(int p);
        void setOnClickListenerDelete(int p);
    }
}
