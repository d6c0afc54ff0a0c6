/*
 * Lists MeFBean3_x users for following, in two modes chosen by isCompile. In normal mode each row
 * shows a follow button styled by its focus status. Tapping it either reports the position
 * directly or first asks for confirmation, depending on that status, and tapping the row reports
 * the position. In edit mode each row shows a checkbox instead, and the checked state per position
 * is kept in is_list with at most 10 checked at once. The caller's list is shared by reference,
 * and setIsCompile only stores the flag, so the caller must redraw the rows for a mode change to
 * appear.
 */
package com.evdafen.wowo.mvp.MyF.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homePage.bean.MeFBean3_x;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class attentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller must fill this with at least one entry per row before checkboxes are toggled,
     * because the listener replaces entries with set and never adds them.
     */
    public List<Boolean> is_list = new ArrayList<>();//列表是否已选标签
    private List<MeFBean3_x> bean;
    private Context context;
    private LayoutInflater mInflater;

    private boolean isCompile = false;//编辑模式
    /**
     * When true, the follow area of other users' rows is made invisible.
     */
    private boolean getUserId;//是否得不到 userId

    /**
     * 传递消息
     */
    private InfoHint infoHint;

    public interface InfoHint {
        void setOnClickListener(int i);

        void setOnClickListenerAttention(int i);

    }

    /**
     * getUserId is fixed for the adapter's life; the bean list is shared with the caller.
     */
    public attentionAdapter(Context context, List<MeFBean3_x> bean, boolean getUserId, InfoHint setInfoHint) {
        this.infoHint = setInfoHint;
        this.bean = bean;
        this.context = context;
        this.getUserId = getUserId;

        mInflater = LayoutInflater.from(context);
    }

    public void setIsCompile(boolean isCompile) {
        // No notify call here; rows keep their old mode until they are rebound.
        this.isCompile = isCompile;
    }

    /*
     * 添加数据
     */
    public void AddHeaderItem(Object list) {
        // The argument is ignored; every row is redrawn from the current list.
        notifyDataSetChanged();
    }

    public void delete_Is_list() {
        is_list = null;
        is_list = new ArrayList<>();
    }

    public void AddFooterItem(List<MeFBean3_x> list) {
        // Appends to the caller's list and then redraws all rows.
        bean.addAll(list);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_attention;//整块区域布局
        LinearLayout i_11_03;
        LinearLayout i_ll_04;//编辑区
        CheckBox i_cb;//编辑区布局选择器
        ImageView i_img_img;//item用户头像
        TextView i_tv_01;//中标题
        TextView i_tv_02;
        TextView i_tv_03;//关注操作按钮

        public ItemViewHolder(View itemView) {
            super(itemView);

            initView(itemView);
        }

        /**
         * 初始化相应的view
         */
        private void initView(View itemView) {
            list_attention = itemView.findViewById(R.id.list_attention);
            i_11_03 = itemView.findViewById(R.id.i_11_03);
            i_ll_04 = itemView.findViewById(R.id.i_ll_04);
            // The checkbox is found under the id i_rb.
            i_cb = itemView.findViewById(R.id.i_rb);
            i_img_img = itemView.findViewById(R.id.i_img_img);

            i_tv_01 = itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = itemView.findViewById(R.id.i_tv_02);
            i_tv_03 = itemView.findViewById(R.id.i_tv_03);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = mInflater.inflate(R.layout.list_attention, parent, false);
        return new ItemViewHolder(item);
    }

    /**
     * 移除取消关注
     */
    public void isCancelAttention(final int i) {
        // The name is read before the dialog opens; only the positive button reports position i
        // through setOnClickListenerAttention.
        DialogUtil.getAlertDialog_Pay(context, "是否取消关注(" + bean.get(i).getName() + ")",
                new DialogUtil.AlertDialogListener() {
                    @Override
                    public void positiveButtonClick(DialogInterface dialog, int which) {
                        infoHint.setOnClickListenerAttention(i);
                    }

                    @Override
                    public void negativeButtonClick(DialogInterface dialog, int which) {

                    }
                });
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int i) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // A failure anywhere in binding shows the "加载异常" toast, for example an out-of-range
            // index or a stored login tag that is not numeric.
            try {
                if (!TextUtils.isEmpty(bean.get(i).getIcon())) {
                    GlideShow.headCircle(bean.get(i).getIcon(), context, itemViewHolder.i_img_img);
                } else {
                    GlideShow.Circle(R.drawable.image_defaut, context, itemViewHolder.i_img_img);
                }

                itemViewHolder.i_tv_01.setText(bean.get(i).getName());
                // Normal mode: the edit area is removed and follow controls apply.
                if (!isCompile) {
                    itemViewHolder.i_ll_04.setVisibility(View.GONE);

                    // The stored "loginUserTag" defaults to 0 and is parsed from its string form.
                    // For example, a stored 42 and a row id of 42 mark the user's own row, which
                    // keeps its space but hides the follow area.
                    if (bean.get(i).getId() == Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()).intValue()) {
                        itemViewHolder.i_11_03.setVisibility(View.INVISIBLE);
                    } else {
                        // Another user's row: the follow area is visible unless the adapter was
                        // built with getUserId true.
                        if (!getUserId) {
                            itemViewHolder.i_11_03.setVisibility(View.VISIBLE);
                        } else {
                            itemViewHolder.i_11_03.setVisibility(View.INVISIBLE);//获取不到userId隐藏关注
                        }

                        //关注状态
                        MeCustomization.MwCustomizationIsAttention(bean.get(i).getFocusStatus(), context, itemViewHolder.i_tv_03);

                        // The focus status is read when the button is tapped, not at bind time.
                        // Statuses 0 and 1 report the tap at once, 2 and 3 go through the
                        // confirmation dialog, and any other value does nothing.
                        itemViewHolder.i_tv_03.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                switch (bean.get(i).getFocusStatus()) {
                                    case 0:
                                        infoHint.setOnClickListenerAttention(i);
                                        break;
                                    case 1:
                                        infoHint.setOnClickListenerAttention(i);
                                        break;
                                    case 2:
                                        isCancelAttention(i);
                                        break;
                                    case 3:
                                        isCancelAttention(i);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }

                    // Row taps report the position bound here.
                    itemViewHolder.list_attention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            infoHint.setOnClickListener(i);
                        }
                    });

                } else {
                    // Edit mode: GONE removes the follow area's space, unlike INVISIBLE in normal
                    // mode.
                    itemViewHolder.i_11_03.setVisibility(View.GONE);
                    itemViewHolder.i_ll_04.setVisibility(View.VISIBLE);
                    // An empty listener replaces the normal-mode one, so tapping a row in edit
                    // mode opens nothing.
                    itemViewHolder.list_attention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // The old listener is cleared and the check mark is restored from is_list[i]
                    // before the new listener is set, so a recycled checkbox shows this item's state.
                    itemViewHolder.i_cb.setOnCheckedChangeListener(null);
                    // A position past the end of is_list shows as unchecked, for example i = 5
                    // when the size is 3.
                    itemViewHolder.i_cb.setChecked(i < is_list.size() && is_list.get(i));
                    itemViewHolder.i_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            // This counts every true entry in is_list, and the count does not yet
                            // include the box being changed now.
                            int i_list_is = 0;
                            for (Boolean j : is_list) {
                                if (j) {//如果有一个true那么为已选
                                    i_list_is++;//已选数量
                                }
                            }
                            // 上限只限制新的勾选，取消勾选总是允许
                            if (b && i_list_is >= 10) {
                                ToastUtil.setToastContextShort("一次操作不能超过10个", context);
                                // Unchecking re-enters this listener with false, and that call
                                // stores false at i.
                                itemViewHolder.i_cb.setChecked(!b);//撤销到原状态
                                return;
                            }

                            if (b) {
                                // set needs i < is_list.size(); otherwise it throws here, inside
                                // the click handling and outside the bind method's try.
                                is_list.set(i, true);
                            } else {
                                is_list.set(i, false);
                            }
                        }
                    });

                }
            } catch (Exception e) {
                // The error is reported with a short toast and the stack trace is printed.
                ToastUtil.setToastContextShort("加载异常", context);
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type is used, so every holder is an ItemViewHolder.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // The row count always follows the shared list's current size.
        return bean.size();
    }

}
