/*
 * Shows wallet bill entries from a VOWalletBill in a RecyclerView, one row per element of
 * bean.getItems(). Binding fills the avatar and name from the entry's other user, and replaces the
 * avatar with a local icon chosen by pay type when that user has no id. It then calls the two
 * static helpers to write the pay-type label and the signed amount, and sets the create time.
 * AddFooterItem appends the next page's items into the same list and redraws. A tap on a row hands
 * its position to InfoHint.
 */
package com.evdafen.wowo.mvp.MyF.adapter.money;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.indent.ActivityOrder.MyActivity.WalletOrderType;
import com.evdafen.wowo.mvp.MyF.bean.money.VOWalletBill;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;

public class MoneyBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Only redraws the rows; the argument does not change the data.
     */
    public void AddHeaderItem(Object coupon) {
        notifyDataSetChanged();
    }

    /**
     * Appends the given page's items to the list already held in bean, so both bills and their
     * item lists must be non-null and the held list must support addAll.
     */
    public void AddFooterItem(VOWalletBill coupon) {
        bean.getItems().addAll(coupon.getItems());
        notifyDataSetChanged();
    }

    private LayoutInflater mInflater;
    /**
     * Shared with the caller by reference; its item list is the single source for getItemCount,
     * binding and appending.
     */
    private VOWalletBill bean;
    private Context context;
    private InfoHint infoHint;

    public MoneyBillAdapter(Context context, VOWalletBill bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.list_money_bill, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the default type, so every row uses the list_money_bill layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            // Any exception thrown while binding is caught and printed, so that row may be left
            // partly filled instead of the list failing.
            try {
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Cleared first so a recycled row whose entry has no other user does not keep an
                // earlier name.
                itemViewHolder.i_tv_02.setText("");
                // The other user's icon is loaded first. When that user's id is null, the same
                // ImageView is loaded again with a local icon for payType 1, 2, 3 or 0; any other
                // pay type keeps the user icon.
                if (bean.getItems().get(position).getOtherUser() != null) {
                    GlideShow.headCircle(bean.getItems().get(position).getOtherUser().getIcon(), context, ((ItemViewHolder) holder).i_img_img);
                    itemViewHolder.i_tv_02.setText(bean.getItems().get(position).getOtherUser().getName());
                    if (bean.getItems().get(position).getOtherUser().getId() == null) {
                        switch (bean.getItems().get(position).getPayType()) {
                            case 1:
                                GlideShow.Circle(R.drawable.ic_car_coupon_icon, context, ((ItemViewHolder) holder).i_img_img);
                                break;
                            case 2:
                                GlideShow.Circle(R.mipmap.weixin_ic, context, ((ItemViewHolder) holder).i_img_img);
                                break;
                            case 3:
                                GlideShow.Circle(R.mipmap.ic_round_alipay, context, ((ItemViewHolder) holder).i_img_img);
                                break;
                            // Without a break, this falls into default, which only breaks, so the
                            // result is the same as if it ended here.
                            case 0:
                                GlideShow.Circle(R.drawable.image_defaut, context, ((ItemViewHolder) holder).i_img_img);
                            default:
                                break;
                        }
                    }
                }
                MoneyBillSetPayType(bean.getItems().get(position).getPayType(), bean.getItems().get(position).getOrderType(), itemViewHolder.i_tv_01);
                MoneyBillSetBillFlag(context, bean.getItems().get(position).getBillFlag(), bean.getItems().get(position).getAmount(), itemViewHolder.i_tv_03);
                itemViewHolder.i_tv_04.setText(bean.getItems().get(position).getCreateTime());
                itemViewHolder.list_money_bill.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        infoHint.setOnClickListener(position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static InfoHint getInfoHint(MoneyBillAdapter itemViewHolder) {
        return itemViewHolder.infoHint;
    }

    /**
     * Maps payType 1, 2, 3 and 0 to wallet, WeChat, Alipay and unknown; any other value gives an
     * empty label. With a null orderType the label stands alone: payType 2 shows just "微信".
     * Otherwise WalletOrderType's text is appended after a hyphen.
     */
    public static void MoneyBillSetPayType(int payType, Integer orderType, TextView i_tv_01) {
        String s = "";
        switch (payType) {
            case 1:
                s = "钱包支付";
                break;
            case 2:
                s = "微信";
                break;
            case 3:
                s = "支付宝";
                break;
            case 0:
                s = "未知";
                break;
            default:
                break;
        }
        if (orderType == null) {
            i_tv_01.setText(s);
        } else {
            i_tv_01.setText(s + "-" + WalletOrderType.getExplainString(orderType));
        }
    }

    /**
     * billFlag true gives a minus sign in the reduce colour, and false a plus sign in the add
     * colour. The amount is in hundredths and divided by 100.0 as a double: 1250 with true shows
     * "-¥12.5", and 100 with false shows "+¥1.0".
     */
    public static void MoneyBillSetBillFlag(Context context, boolean billFlag, int amount, TextView i_tv_03) {
        String sp = "";
        if (billFlag) {
            i_tv_03.setTextColor(context.getResources().getColor(R.color.qb_rmb_reduce));
            sp = "-";
        } else {
            i_tv_03.setTextColor(context.getResources().getColor(R.color.qb_rmb_add));
            sp = "+";
        }
        i_tv_03.setText(sp + "¥" + amount / 100.0);
    }

    public interface InfoHint {
        /**
         * Receives the position of the tapped row, despite the parameter name.
         */
        void setOnClickListener(int ruleId);

        void setOnClickListenerNoScrollGridView(int payType);
    }

    @Override
    public int getItemCount() {
        // Counts the items of the held bill, so bean and its item list must be non-null.
        return bean.getItems().size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout list_money_bill;
        TextView i_tv_01, i_tv_02, i_tv_03, i_tv_04;
        ImageView i_img_img;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View view) {
            list_money_bill = (LinearLayout) view.findViewById(R.id.list_money_bill);
            i_img_img = (ImageView) view.findViewById(R.id.i_img_img);
            i_tv_01 = (TextView) view.findViewById(R.id.i_tv_01);
            i_tv_02 = (TextView) view.findViewById(R.id.i_tv_02);
            i_tv_03 = (TextView) view.findViewById(R.id.i_tv_03);
            i_tv_04 = (TextView) view.findViewById(R.id.i_tv_04);
        }
    }

}
