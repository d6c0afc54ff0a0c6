/*
 * Shows a list of attentionGroupBean entries in a SwipeRecyclerView, with each row showing the
 * group name followed by its count in parentheses. When the adapter creates a ViewHolder, it hands
 * it the shared SwipeRecyclerView and the InfoHint callback. On every bind, the holder reads the
 * recycler view's long-press-drag flag to choose between two layouts: an editing layout with a
 * delete button, a move icon and an enabled drag handle, or a selection layout without them.
 * Pressing the drag handle starts a drag at once, and each click reports the holder's current
 * adapter position back through InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.adapter.Attention;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionGroupBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

// 列表展示排版：
public class AttentionGroupAdapter2 extends RecyclerView.Adapter<AttentionGroupAdapter2.ViewHolder> {
    /**
     * Stored as passed; getItemCount treats a null list as empty.
     */
    private List<attentionGroupBean> bean;
    private Context context;
    /**
     * Shared with every holder so a holder can check the drag mode and start a drag on itself.
     */
    private SwipeRecyclerView mMenuRecyclerView;

    private InfoHint infoHint;

    public AttentionGroupAdapter2(SwipeRecyclerView mMenuRecyclerView, Context context, List<attentionGroupBean> bean, InfoHint infoHint) {
        this.mMenuRecyclerView = mMenuRecyclerView;
        this.bean = bean;
        this.context = context;
        this.infoHint = infoHint;
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so onBindViewHolder is never reached with a null list.
        return bean == null ? 0 : bean.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding is left wholly to the holder, which relies on the recycler view that
        // onCreateViewHolder gave it.
        holder.setData(bean.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 把这个item的布局文件填充进来其实就可以了
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_attention_group, parent, false));
        // Both values must be in place before the first setData, because setData calls
        // nuRecyclerView.isLongPressDragEnabled() and the click listeners call the callback.
        holder.nuRecyclerView = mMenuRecyclerView;
        ViewHolder.setInfoHint(holder, infoHint);
        return holder;
    }

    /**
     * The delete and Compile callbacks are wired only in drag-enabled mode, and the plain
     * setOnClickListener only when drag is off.
     */
    public interface InfoHint {
        /**
         * 获得删除Index
         */
        void setOnClickListenerDelete(int Index);

        /**
         * 获得编辑Index
         */
        void setOnClickListenerCompile(int Index);

        /**
         * 获得Index
         */
        void setOnClickListener(int Index);

    }

    /**
     * The holder is static, so it keeps no adapter reference and gets the recycler view and
     * callback through its own fields.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnTouchListener {
        LinearLayout list_attention_group;
        LinearLayout list_attention_group_delete;
        LinearLayout list_attention_group_drag;
        ImageView list_attention_group_drag_iv;
        TextView list_attention_group_tv;
        SwipeRecyclerView nuRecyclerView;
        private InfoHint infoHint;

        public static InfoHint getInfoHint(ViewHolder viewHolder) {
            return viewHolder.infoHint;
        }

        public static void setInfoHint(ViewHolder viewHolder, InfoHint infoHint) {
            viewHolder.infoHint = infoHint;
        }

        public ViewHolder(View view) {
            super(view);
            list_attention_group = view.findViewById(R.id.list_attention_group);
            list_attention_group_delete = view.findViewById(R.id.list_attention_group_delete);
            list_attention_group_drag = view.findViewById(R.id.list_attention_group_drag);
            list_attention_group_drag_iv = view.findViewById(R.id.list_attention_group_drag_iv);
            list_attention_group_tv = view.findViewById(R.id.list_attention_group_tv);
            // The touch listener goes on the drag container, not on the whole row, so only the
            // handle starts drags.
            view.findViewById(R.id.list_attention_group_drag).setOnTouchListener(this);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 按下拖拽，松开不拖拽：
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Starting the drag on ACTION_DOWN begins it on the press itself, without waiting
                // for a long press.
                nuRecyclerView.startDrag(this);
            }
            // Returning false leaves the event unconsumed, so the view's normal touch handling
            // still runs.
            return false;
        }

        public void setData(attentionGroupBean mResultBean) {
            // The mode is read at bind time, so rows switch layouts only when they are rebound
            // after the flag changes.
            if (nuRecyclerView.isLongPressDragEnabled()) {
                list_attention_group_delete.setVisibility(View.VISIBLE);
                list_attention_group_drag_iv.setImageResource(R.mipmap.ic_item_move);
                // Android skips a view's touch listener while the view is disabled, so enabling
                // the container here is what lets onTouch start drags.
                list_attention_group_drag.setEnabled(true);
                // 删除点击事件：
                list_attention_group_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition is read at click time, so after rows are dragged the
                        // index is the row's current place, not the one from binding.
                        getInfoHint(ViewHolder.this).setOnClickListenerDelete(getAdapterPosition());
                    }
                });
                // 编辑点击事件：
                list_attention_group.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getInfoHint(ViewHolder.this).setOnClickListenerCompile(getAdapterPosition());
                    }
                });
            } else {
                // Both branches set a listener on list_attention_group, so a rebind replaces the
                // listener from the other mode.
                list_attention_group_delete.setVisibility(View.GONE);
                list_attention_group_drag_iv.setImageResource(R.mipmap.ic_adress_select);
                // With the container disabled, its touch listener is not called, so rows cannot be
                // dragged in this mode.
                list_attention_group_drag.setEnabled(false);
                list_attention_group.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getInfoHint(ViewHolder.this).setOnClickListener(getAdapterPosition());
                    }
                });
            }
            // For example, a name of "Friends" with count 3 is shown as "Friends (3)".
            list_attention_group_tv.setText(mResultBean.getName() + " " + "(" + mResultBean.getCount() + ")");
        }
    }
}
