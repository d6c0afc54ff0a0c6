/*
 * Binds a list of VOSite entries into feed cards of the list_dynamic layout inside a RecyclerView.
 * Each bind fills in several parts of the card: the author avatar, name and membership badge, a
 * time label, and a body text built from the sub-site plus details for some types. It also fills
 * up to nine image slots, a follow button, and the share, comment and collect counters. Most
 * clicks are not handled here but passed to the InfoHint callback with the bound position and a
 * small action code. The photo viewer and the report screen are the exceptions and are started
 * directly. The list is shared with the caller, and the add methods change it in place and then
 * refresh every row.
 */
package com.evdafen.wowo.mvp.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evdafen.wowo.mvp.chooser.Dynamic.popDynamic;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.WoWo.CustomizationPublic.SiteListCustomization;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataCommentReportCampsiteActivity;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter.dynamicPhotoInterface;
import com.evdafen.wowo.utils.view.photo.BlankClickSwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Dynamic3xAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;// 上下文
    private Activity activity;
    private LayoutInflater mInflater;
    /**
     * Backing list, kept by reference rather than copied. AddHeaderItem and AddFooterItem call
     * addAll on it, so it must be mutable.
     */
    private List<VOSite> bean;// 获取到相应list页面传递过来的数据
    private InfoHint infoHint;
    /**
     * When true, the follow button is hidden on every row. Only setIsUser changes it, and it is
     * read at bind time, so it affects rows bound after the change.
     */
    private boolean isUser = false;//是否是作者自己本人，true作者本人
    /**
     * These hold the constructor's h and w and are forwarded unchanged to addImgLlDynamic3x on
     * each bind.
     */
    private int ic_w_boundary;
    private int ic_w;
    private popDynamic popModel;


    /**
     * Host callbacks. Every method receives the adapter position captured when the row was bound.
     */
    public interface InfoHint {
        void setOnClickListener(int position);// 整个item点击
        void setOnClickListenerPop(int i, String str);
        /**
         * Called with click 0, 1 and 2 from list_dynamic_ll_01, ll_02 and ll_03, and with 3 from
         * the follow text i_tv_03.
         */
        void setOnClickListenerShareComment(int pos, int click);//点击分享 评论 收藏 关注
        void setOnClickListenerNoScrollGridView(int pos);//点击图

    }

    /**
     * Passed to MeCustomizationTimeDynamic together with each item's create time to build the time
     * label.
     */
    private boolean isYears;
    private View view;

    /**
     * activity_x serves as the Context for resources and inflation and also as the Activity used
     * to start the report screen.
     */
    public Dynamic3xAdapter(boolean isYears, View view, Activity activity_x, List<VOSite> bean, int w, int h, InfoHint infoHint) {
        this.isYears = isYears;
        this.view = view;
        this.infoHint = infoHint;
        this.bean = bean;
        this.ic_w = w;
        this.ic_w_boundary = h;
        this.context = activity_x;
        this.activity = activity_x;
        mInflater = LayoutInflater.from(activity_x);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, since getItemViewType keeps the default single type.
        // attachToRoot false lets RecyclerView attach the view itself.
        View view = mInflater.inflate(R.layout.list_dynamic, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemHolder = (ItemViewHolder) holder;
            // Any exception thrown while binding, such as one from a null user info or sub-site,
            // lands in the catch below, which hides the row instead of breaking the list.
            try {
                // A null entry still holds a position. Its card is collapsed with GONE and binding
                // stops, so a recycled holder must be made visible again for non-null entries,
                // which the else branch does.
                if (bean.get(position) == null) {
                    itemHolder.list_dynamic.setVisibility(View.GONE);
                    return;
                } else {
                    itemHolder.list_dynamic.setVisibility(View.VISIBLE);
                }
                GlideShow.headCircle(bean.get(position).getUserInfo().getIcon(), context, itemHolder.i_img_img);
                MeCustomization.MwCustomizationIntent_User(bean.get(position).getUserInfo().getId(), context, itemHolder.i_img_img);
                MeCustomization.MeCustomizationNameIsVip(bean.get(position).getUserInfo().getName(), "0", context, itemHolder.i_tv_01);
                // Membership holds while the stored expiry time is later than the current epoch
                // milliseconds. An expiry one minute ahead gives the VIP name color and a visible
                // badge, and one in the past gives the plain color. INVISIBLE keeps the badge's
                // space in the layout.
                if (bean.get(position).getUserInfo().getVipData().getTime() > System.currentTimeMillis()) {//是会员
                    itemHolder.i_tv_01.setTextColor(context.getResources().getColor(R.color.list_yueban_name_vip));
                    itemHolder.me_img_vip.setVisibility(View.VISIBLE);
                } else {//不是会员
                    itemHolder.i_tv_01.setTextColor(context.getResources().getColor(R.color.sz_0));
                    itemHolder.me_img_vip.setVisibility(View.INVISIBLE);
                }
                MeCustomization.MeCustomizationTimeDynamic(isYears, bean.get(position).getSubSite().getCreateTime(), context, itemHolder.i_tv_02);

                // The body text starts with the description when it is non-empty, otherwise the
                // sub-site name. Only site types 6, 8 and 9 add a second line of details; other
                // types show the first line alone.
                StringBuffer stringBuffer = new StringBuffer();
                if (TextUtils.isEmpty(bean.get(position).getSubSite().getDescription())) {
                    stringBuffer.append(bean.get(position).getSubSite().getName());
                } else {
                    stringBuffer.append(bean.get(position).getSubSite().getDescription());
                }

                switch (bean.get(position).getSiteType()) {
                    case 6://赛事
                        stringBuffer.append("\n");
                        // Example for type 6 with no fee, 12 sign-ups and no sponsorship: the
                        // first line, a newline, the location text for the distance, then "
                        // |¥免费|已报名12人|".
                        stringBuffer.append(SiteListCustomization.getLocation(bean.get(position).getDistance()) + " |");
                        // A null fee and a zero fee both get the free label. Positive amounts go
                        // through PayUtils.getAmount before display.
                        if (bean.get(position).getSubSite().getRegistrationFee() != null && bean.get(position).getSubSite().getRegistrationFee() > 0) {
                            stringBuffer.append("¥" + PayUtils.getAmount(bean.get(position).getSubSite().getRegistrationFee()) + "|");
                        } else {
                            stringBuffer.append("¥免费|");
                        }
                        if (bean.get(position).getCountRegistration() != null && bean.get(position).getCountRegistration() > 0) {
                            stringBuffer.append("已报名" + bean.get(position).getCountRegistration() + "人|");
                        }
                        if (bean.get(position).getSponsorAmount() != null && bean.get(position).getSponsorAmount() > 0) {
                            stringBuffer.append("已收赞助" + PayUtils.getAmount(bean.get(position).getSponsorAmount()) + "元");
                        }
                        break;
                    case 8://车型
                        stringBuffer.append("\n");
                        stringBuffer.append(SiteListCustomization.getLocation(bean.get(position).getDistance()) + " |");
                        // The price is added with a "起" suffix only when it is positive. A null or
                        // zero price leaves just the location part before the type labels.
                        if (bean.get(position).getPrice() != null && bean.get(position).getPrice() > 0) {
                            stringBuffer.append("¥" + PayUtils.getAmount(bean.get(position).getPrice()) + "起");
                        }
                        if (bean.get(position).getSubSite().getLicenceType() != null) {
                            // Licence and transmission types are used directly as indexes into
                            // string-array resources. A value outside the array throws, and the
                            // catch then hides the row.
                            stringBuffer.append(context.getResources().getStringArray(R.array.up_limo_driveType)[bean.get(position).getSubSite().getLicenceType()]);
                        }
                        if (bean.get(position).getSubSite().getTransmissionType() != null) {
                            stringBuffer.append(context.getResources().getStringArray(R.array.up_limo_transmission)[bean.get(position).getSubSite().getTransmissionType()]);
                        }
                        break;
                    case 9:
                        stringBuffer.append("\n");
                        stringBuffer.append(SiteListCustomization.getLocation(bean.get(position).getDistance()) + " |");
                        break;
                }
                itemHolder.i_tv_21.setText(stringBuffer.toString());
                // Image URLs for the grid. The click callback below is created on every bind and
                // reads the adapter's list when a click happens.
                List<String> otherUrl = bean.get(position).getSubSite().getImageList();
                // 图片点击：打开大图浏览
                dynamicPhotoInterface.InfoHint IRecyclerView = new dynamicPhotoInterface.InfoHint() {
                    @Override
                    public void setOnClickListener(int pos, int p) {
                        Intent intent = new Intent(context, MyPhotoviewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("pos", p);
                        bundle.putStringArrayList("imgList", (ArrayList<String>) MyPhotoviewActivity.getImgList(bean.get(pos)));
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }

                    @Override
                    public void setOnClickListenerNoScrollGridView(int pos) {
                        // Forwarded unchanged to the host's InfoHint.
                        infoHint.setOnClickListenerNoScrollGridView(pos);
                    }
                };
                // Hands the URLs, this row's position, both sizes, the callback and the holder's
                // nine fixed image slots to MeCustomization.
                MeCustomization.addImgLlDynamic3x(otherUrl, position, context, ic_w, ic_w_boundary, IRecyclerView, itemHolder.sudoku_ic1, itemHolder.sudoku_ic2, itemHolder.sudoku_ic3, itemHolder.sudoku_ic4, itemHolder.sudoku_ic5, itemHolder.sudoku_ic6, itemHolder.sudoku_ic7, itemHolder.sudoku_ic8, itemHolder.sudoku_ic9);

                // When isUser is set, the follow button is removed. Otherwise IsAttention picks
                // its label from the item's focus status.
                if (isUser) {
                    itemHolder.i_tv_03.setVisibility(View.GONE);
                } else {
                    itemHolder.i_tv_03.setVisibility(View.VISIBLE);
                    IsAttention(bean.get(position).getFocusStatus(), context, itemHolder.i_tv_03);
                }
                // The type icon drawable is chosen by SiteType.getIc from the numeric site type.
                itemHolder.i_iv_02.setBackground(context.getResources().getDrawable(SiteType.getIc(bean.get(position).getSiteType())));

                itemHolder.i_iv_02.setVisibility(View.VISIBLE);
                itemHolder.i_iv_01.setVisibility(View.VISIBLE);
                // Opens the report screen with this sub-site's id and site type; the trailing 1 is
                // passed through as given.
                itemHolder.i_iv_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpdataCommentReportCampsiteActivity.startUpdataCommentReportCampsiteActivity(activity, bean.get(position).getSubSite().getId(), bean.get(position).getSiteType(), 1);
                    }
                });


                // For the 约伴 type, the third action becomes an enter button. Its collect count is
                // skipped below so the "进入" label is not overwritten.
                if (bean.get(position).getSiteType() == SiteType.约伴.getCode()) {
                    itemHolder.list_dynamic_ic_03.setImageResource(R.drawable.dynamic_in);
                    itemHolder.list_dynamic_tv_03.setText("进入");
                } else {
                    // The collected state switches both the icon and the label color.
                    if (bean.get(position).getIsCollect()) {//收藏图标
                        itemHolder.list_dynamic_ic_03.setImageResource(R.drawable.dynamic_collected);
                        itemHolder.list_dynamic_tv_03.setTextColor(context.getResources().getColor(R.color.qb_wz_2));
                    } else {
                        itemHolder.list_dynamic_ic_03.setImageResource(R.drawable.dynamic_collect);
                        itemHolder.list_dynamic_tv_03.setTextColor(context.getResources().getColor(R.color.sz_0));
                    }
                }

                // Each counter shows its number when above zero and a fixed label otherwise.
                st_FriendCircle(itemHolder.list_dynamic_tv_01, bean.get(position).getCountShare());

                st_CommentCount(itemHolder.list_dynamic_tv_02, bean.get(position).getCountComment());

                if (bean.get(position).getSiteType() != SiteType.约伴.getCode()) {
                    st_CollectCount(itemHolder.list_dynamic_tv_03, bean.get(position).getCountCollect());
                }

                // Listeners capture the bind-time position. The add methods refresh all rows, so
                // positions are captured again after insertions.
                itemHolder.list_dynamic_ll_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListenerShareComment(position, 0);
                    }
                });
                itemHolder.list_dynamic_ll_02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListenerShareComment(position, 1);
                    }
                });
                itemHolder.list_dynamic_ll_03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListenerShareComment(position, 2);
                    }
                });

                itemHolder.i_tv_03.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListenerShareComment(position, 3);
                    }
                });

                // Tapping the card reports the row's position through setOnClickListener.
                itemHolder.list_dynamic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position);
                    }
                });

            } catch (Exception e) {
                // The row is collapsed rather than left half-filled, and the stack trace is only
                // printed.
                itemHolder.list_dynamic.setVisibility(View.GONE);
                e.printStackTrace();
            }
        }
    }


    /**
     * Example: 5 comments show "5"; zero or a negative count shows the label "评论".
     */
    private void st_CommentCount(TextView textView, int countComment) {
        if (countComment > 0) {
            textView.setText(countComment + "");
        } else {
            textView.setText("评论");
        }
    }

    /**
     * Same rule for shares: 3 shows "3", and 0 shows "分享".
     */
    private void st_FriendCircle(TextView textView, int countShare) {
        if (countShare > 0) {
            textView.setText(countShare + "");
        } else {
            textView.setText("分享");
        }
    }

    /**
     * Same rule for collects: 0 shows "收藏".
     */
    private void st_CollectCount(TextView textView, int countCollect) {
        if (countCollect > 0) {
            textView.setText(countCollect + "");
        } else {
            textView.setText("收藏");
        }
    }

    /**
     * Prepends the new entries in their given order, so index 0 of the argument becomes position
     * 0. It then redraws every row with notifyDataSetChanged instead of a range notification.
     */
    public void AddHeaderItem(List<VOSite> bean) {
        this.bean.addAll(0, bean);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the shared list and redraws all rows.
     */
    public void AddFooterItem(List<VOSite> bean) {
        this.bean.addAll(bean);
        notifyDataSetChanged();
    }

    @Override

    public int getItemViewType(int position) {
        // Returns the default type, so every row shares one view type and one layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    /**
     * Caches every view of list_dynamic once per holder so binding does not repeat findViewById
     * lookups.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public boolean isaddItemDecoration;

        LinearLayout list_dynamic_ll_01, list_dynamic_ll_02, list_dynamic_ll_03;
        TextView list_dynamic_tv_01, list_dynamic_tv_02,list_dynamic_tv_03;
        ImageView list_dynamic_ic_03;

        TextView i_iv_01, i_iv_02;
        TextView i_tv_01, i_tv_02, i_tv_03, i_tv_21;
        LinearLayout i_ll_01, list_dynamic;
        ImageView i_img_img, me_img_vip;
        BlankClickSwipeMenuRecyclerView recycler_view;
        ImageView sudoku_ic1, sudoku_ic2, sudoku_ic3, sudoku_ic4, sudoku_ic5, sudoku_ic6, sudoku_ic7, sudoku_ic8, sudoku_ic9;

        public ItemViewHolder(View rootView) {
            super(rootView);
            initView(rootView);
        }

        private void initView(View view) {
            this.isaddItemDecoration = true;
            this.list_dynamic = view.findViewById(R.id.list_dynamic);
            this.i_ll_01 = view.findViewById(R.id.i_ll_01);
            this.i_img_img = view.findViewById(R.id.i_img_img);
            this.me_img_vip = view.findViewById(R.id.me_img_vip);

            this.i_iv_01 = view.findViewById(R.id.i_iv_01);
            this.i_iv_02 = view.findViewById(R.id.i_iv_02);
            this.i_tv_03 = view.findViewById(R.id.i_tv_03);
            this.list_dynamic_ic_03 = view.findViewById(R.id.list_dynamic_ic_03);

            this.i_tv_01 = view.findViewById(R.id.i_tv_01);
            this.i_tv_02 = view.findViewById(R.id.i_tv_02);
            this.i_tv_21 = view.findViewById(R.id.i_tv_21);
            recycler_view = view.findViewById(R.id.recycler_view);

            list_dynamic_ll_01 = view.findViewById(R.id.list_dynamic_ll_01);
            list_dynamic_ll_02 = view.findViewById(R.id.list_dynamic_ll_02);
            list_dynamic_ll_03 = view.findViewById(R.id.list_dynamic_ll_03);

            list_dynamic_tv_01 = view.findViewById(R.id.list_dynamic_tv_01);
            list_dynamic_tv_02 = view.findViewById(R.id.list_dynamic_tv_02);
            list_dynamic_tv_03 = view.findViewById(R.id.list_dynamic_tv_03);

            this.sudoku_ic1 = view.findViewById(R.id.sudoku_ic1);
            this.sudoku_ic2 = view.findViewById(R.id.sudoku_ic2);
            this.sudoku_ic3 = view.findViewById(R.id.sudoku_ic3);
            this.sudoku_ic4 = view.findViewById(R.id.sudoku_ic4);
            this.sudoku_ic5 = view.findViewById(R.id.sudoku_ic5);
            this.sudoku_ic6 = view.findViewById(R.id.sudoku_ic6);
            this.sudoku_ic7 = view.findViewById(R.id.sudoku_ic7);
            this.sudoku_ic8 = view.findViewById(R.id.sudoku_ic8);
            this.sudoku_ic9 = view.findViewById(R.id.sudoku_ic9);
        }
    }


    // 判断关注状态  0、1 未关注  2已关注  3互为关注
    private static void IsAttention(int IsAttention, Context context, TextView r) {
        // Statuses 0 and 1 both show the not-followed text, 2 shows the followed text, and 3 the
        // mutual text. Any other value leaves the text unchanged.
        switch (IsAttention) {
            case 0://未关注
                r.setText(context.getResources().getString(R.string.w_user_attention_no));
                break;
            case 1://未关注
                r.setText(context.getResources().getString(R.string.w_user_attention_no));
                break;
            case 2://已关注
                r.setText(context.getResources().getString(R.string.w_user_attention_ok));
                break;
            case 3://互为 已关注
                r.setText(context.getResources().getString(R.string.w_user_attention_ok1));
                break;
        }
    }

    /**
     * Swaps the list reference only. No notify call is made here, so rows change on the next
     * refresh.
     */
    public void setBean(List<VOSite> bean) {
        this.bean = bean;
    }

    public List<VOSite> getBean() {
        return bean;
    }

    /**
     * Read only during binding, and no refresh is issued here.
     */
    public void setIsUser(boolean b) {
        isUser = b;
    }
}
