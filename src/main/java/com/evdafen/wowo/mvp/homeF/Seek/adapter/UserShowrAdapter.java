/*
 * Lists users from UserShowBean.getUser(), showing each one's avatar and name and a follow button
 * whose state comes from the user's model value. Tapping a row sends its position to
 * InfoHint.setOnClickListener. Tapping the follow button either calls
 * InfoHint.setOnClickListenerAttention at once or first asks for confirmation in a dialog from
 * DialogUtil. AddFooterItem appends the next page of users to the same list and redraws, so the
 * host keeps one bean for the whole listing.
 */
package com.evdafen.wowo.mvp.homeF.Seek.adapter;

import android.content.Context;
import android.content.DialogInterface;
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
import com.evdafen.wowo.mvp.homeF.Seek.bean.UserShowBean;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;

public class UserShowrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private InfoHint infoHint;
    /**
     * The user list that backs the rows; count, binding, the dialog text and paging all read or
     * extend user.getUser().
     */
    private UserShowBean user;

    private LayoutInflater mInflater;


    public UserShowrAdapter(Context context, UserShowBean user, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.user = user;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.list_attention, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Passes the user's icon value, the context and the row's ImageView to
            // MeCustomization, which fills the avatar.
            MeCustomization.MwCustomizationImgCircle(user.getUser().get(position).getIcon(), context, itemViewHolder.i_img_img);

            itemViewHolder.i_tv_01.setText(user.getUser().get(position).getName());

            //关注状态 "0"/"1" 直接提交，"2"/"3" 先弹框确认取消关注
            MeCustomization.MwCustomizationIsAttention(user.getUser().get(position).getModel(), context, itemViewHolder.i_tv_03);
            itemViewHolder.i_tv_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The switch compares strings, so a model value other than "0" to "3" (or a
                    // differently formatted one) makes the follow button do nothing.
                    switch (user.getUser().get(position).getModel()) {
                        case "0":
                            infoHint.setOnClickListenerAttention(position);
                            break;
                        case "1":
                            infoHint.setOnClickListenerAttention(position);
                            break;
                        case "2":
                            isCancelAttention(position);
                            break;
                        case "3":
                            isCancelAttention(position);
                            break;
                    }
                }
            });
            itemViewHolder.list_attention.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });

        }
    }

    /**
     * Builds a confirmation prompt that includes the user's name; a user named abc gives
     * "是否取消关注(abc)". Only the positive button reaches the host, and it calls the same
     * setOnClickListenerAttention as the direct path. The host therefore handles both follow and
     * unfollow in one callback and must choose between them from the user's current model value.
     */
    public void isCancelAttention(final int position) {

        DialogUtil.getAlertDialog_Pay(context, "是否取消关注(" + user.getUser().get(position).getName() + ")", new DialogUtil.AlertDialogListener() {
            @Override
            public void positiveButtonClick(DialogInterface dialog, int which) {
                infoHint.setOnClickListenerAttention(position);

            }

            // The negative button has an empty body, so the follow state and the host stay as they
            // were.
            @Override
            public void negativeButtonClick(DialogInterface dialog, int which) {


            }

        });
    }

    /**
     * One row per user, so an empty user list shows nothing.
     */
    public int getItemCount() {
        return user.getUser().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        LinearLayout list_attention;
        ImageView i_img_img;
        TextView i_tv_01;
        TextView i_tv_02;
        TextView i_tv_03;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            //绑定控件
            list_attention = (LinearLayout) itemView.findViewById(R.id.list_attention);
            i_img_img = (ImageView) itemView.findViewById(R.id.i_img_img);
            i_tv_01 = (TextView) itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = (TextView) itemView.findViewById(R.id.i_tv_02);
            i_tv_03 = (TextView) itemView.findViewById(R.id.i_tv_03);
        }
    }


    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    /**
     * Appends in place to the list the adapter already holds, so existing positions keep their
     * indexes. For example, 20 rows plus a page of 10 gives rows 0 to 29. Because that list lives
     * inside the bean given to the constructor, the caller's bean grows as well.
     */
    public void AddFooterItem(UserShowBean items) {
        user.getUser().addAll(items.getUser());
        notifyDataSetChanged();
    }

    /**
     * The host implements both callbacks. setOnClickListenerAttention is reached both directly and
     * after a confirmed dialog.
     */
    public interface InfoHint {
        void setOnClickListener(int position);

        void setOnClickListenerAttention(int position);

    }
}
