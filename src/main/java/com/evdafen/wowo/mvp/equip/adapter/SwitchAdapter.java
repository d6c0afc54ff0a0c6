/*
 * Shows a set of switch buttons, each with an image, a name and a two-state look, and feeds taps
 * back through InfoHint. setTFanimation switches between two modes. Normally a tap calls
 * setOnClickListener. In animation mode every row shakes with rotate_shake, and a tap calls
 * setOnClickListenerCompile instead. templateId is fixed in the constructor and picks the row
 * layout. A touch listener changes a row's look on press before the data does. A full rebind then
 * restores each row from its SwitchBean status when the gesture is cancelled or lifted outside the
 * row.
 */
package com.evdafen.wowo.mvp.equip.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.equip.Bean.SwitchBean;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

import java.util.List;

public class SwitchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SwitchBean> bean;
    private InfoHint infoHint;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * This mode flag is read on every bind and every click. Changing it through setTFanimation has
     * no visible effect until the rows are rebound.
     */
    private boolean TFanimation = false;
    /**
     * One Animation instance is loaded on first need and then started on every animating row.
     */
    private Animation animation;
    /**
     * A value of 9 selects the list_switch_9 layout; any other value uses list_switch.
     */
    private int templateId;

    public SwitchAdapter(Context context, int templateId, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.context = context;
        this.templateId = templateId;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // bean is set only by setBean, so that call must happen before the first layout.
        return bean.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder holder1 = (ItemViewHolder) holder;
            GlideShow.Multilateral(bean.get(position).getBtnimage(), context, holder1.switch_ic);
            holder1.switch_tv.setText(bean.get(position).getBtnname());
            // Status "G" shows switch_ll and "K" shows switch_ll0. Any other value leaves both
            // views as the recycled holder last had them.
            switch (bean.get(position).getStatus()) {
                case "G":
                    //按钮
                    holder1.switch_ll0.setVisibility(View.GONE);
                    holder1.switch_ll.setVisibility(View.VISIBLE);
                    break;
                case "K":
                    holder1.switch_ll0.setVisibility(View.VISIBLE);
                    holder1.switch_ll.setVisibility(View.GONE);
                    break;
            }
            holder1.list_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TFanimation) {
                        // In animation mode the tap goes to setOnClickListenerCompile with the
                        // position captured at bind time.
                        infoHint.setOnClickListenerCompile(position);
                    } else {
                        infoHint.setOnClickListener(position, "");
                    }
                }
            });


            holder1.list_switch.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // Shows the pressed state straight away on touch-down. A cancelled gesture, or
                    // one lifted outside the row, rebinds every row to restore the state from the data.
                    if (view.getId() == R.id.list_switch) {
                        int action = motionEvent.getAction();
                        // 手指按下
                        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                            // On press the row shows the same view pair as status "K", before any
                            // callback has run.
                            holder1.switch_ll0.setVisibility(View.VISIBLE);
                            holder1.switch_ll.setVisibility(View.GONE);
                        }
                        if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                            notifyDataSetChanged();
                        }
                        // The bounds are in the view's own coordinates. On a 200 by 80 row,
                        // lifting at x = -3 or y = 95 counts as outside and rebinds every row.
                        if (action == MotionEvent.ACTION_UP && (motionEvent.getX() < 0 || motionEvent.getY() < 0
                                || motionEvent.getX() > view.getWidth() || motionEvent.getY() > view.getHeight())) {
                            notifyDataSetChanged();
                        }
                    }
                    // Returning false leaves the event unconsumed, so the click listener still
                    // fires on a normal tap.
                    return false;
                }
            });

            if (TFanimation) {
                if (animation == null) {
                    animation = AnimationUtils.loadAnimation(context, R.anim.rotate_shake);
                }
                holder1.list_switch.startAnimation(animation);
            } else {
                // Clearing is needed because a holder recycled from animation mode would otherwise
                // keep shaking.
                holder1.list_switch.clearAnimation();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (templateId == 9) {
            itemView = mInflater.inflate(R.layout.list_switch_9, parent, false);
        } else {
            itemView = mInflater.inflate(R.layout.list_switch, parent, false);
        }
        return new ItemViewHolder(itemView);
    }

    public void AddHeaderItem(Object itemHead) {//添加头部
        notifyDataSetChanged();
    }

    public void AddFooterItem(Object itemFoot) {//添加尾部
        notifyDataSetChanged();
    }

    public void setBean(List<SwitchBean> bean) {
        this.bean = bean;
    }

    public void setBeanOneStatus(SwitchBean b, int position) {
        // Replaces one entry in place without notifying, so the row keeps its old look until the
        // caller notifies a change for it. position must be within the list, or List.set throws.
        bean.set(position, b);
    }

    public List<SwitchBean> getBean() {
        return bean;
    }

    public boolean isTFanimation() {
        return TFanimation;
    }

    public void setTFanimation(boolean TFanimation) {
        this.TFanimation = TFanimation;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout switch_ll, switch_ll0;
        ImageView switch_ic;
        TextView switch_tv;
        RelativeLayout list_switch;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_switch = itemView.findViewById(R.id.list_switch);
            switch_ll = itemView.findViewById(R.id.switch_ll);
            switch_ll0 = itemView.findViewById(R.id.switch_ll0);
            switch_ic = itemView.findViewById(R.id.switch_ic);
            switch_tv = itemView.findViewById(R.id.switch_tv);
        }

    }

    public interface InfoHint {
        //拨动
        void setOnClickListener(int position, String texts);

        //动画
        void setOnClickListenerCompile(int position);
    }
}
