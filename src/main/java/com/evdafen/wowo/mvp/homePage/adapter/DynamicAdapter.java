/*
 * Shows a feed of friend-circle posts held in one shared FDynamicBean, binding one list_dynamic
 * row per entry of its friend-circle list. onBindViewHolder fills the avatar, name, time, text, up
 * to nine images and the share, comment and collect counters, and wires each click either to the
 * host's InfoHint or to a model call. Deleting and collecting go through a server model chosen by
 * the post type; a collect updates the row and the bean in place, while a delete only reports
 * success to the host through setOnClickListenerPop. AddFooterItem appends pages to the same list,
 * and every click reports the position captured at bind time.
 */
package com.evdafen.wowo.mvp.homePage.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.aWoI.widget.photo.BlankClickSwipeMenuRecyclerView;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.chooser.Dynamic.popDynamic;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.TFBean;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWoCollectModel;
import com.evdafen.wowo.mvp.homeF.WoWo.model.UpdataWoWoDeleteModel;
import com.evdafen.wowo.mvp.homeF.WoWo.model.deleteCampsiteModel;
import com.evdafen.wowo.mvp.homeF.Yueban.model.deleteYuebanModel;
import com.evdafen.wowo.mvp.homePage.activity.photo.dynamicPhotoviewActivity;
import com.evdafen.wowo.mvp.homePage.adapter.dynamicAdapter.dynamicPhotoAdapter1;
import com.evdafen.wowo.mvp.homePage.bean.DynamicF.FDynamicBean;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;

/**
 * 动态adapter
 */
public class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared data source; getItemCount and every bind and click read its friend-circle list, and
     * AddFooterItem appends to that same list.
     */
    private FDynamicBean bean;
    /**
     * Image sizing values passed unchanged to MeCustomization.addImgLlDynamic when the image grid
     * is laid out.
     */
    private int ic_w, ic_w_boundary;
    private Context context;
    private LayoutInflater mInflater;
    /**
     * Anchor view the delete popup is shown against, supplied by the constructor rather than taken
     * from the row.
     */
    private View view;

    /**
     * The caller supplies the popup anchor, the data bean, the image sizes and the host callback;
     * nothing is fetched here, so bean must already hold a non-null friend-circle list before the
     * first bind.
     */
    public DynamicAdapter(View view, Context context, FDynamicBean bean, int ic_w, int ic_w_boundary, InfoHint infoHint) {
        this.view = view;
        this.infoHint = infoHint;
        this.bean = bean;
        this.ic_w = ic_w;
        this.ic_w_boundary = ic_w_boundary;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout and holder type, which matches getItemViewType returning
        // the default single type.
        View itemView = mInflater.inflate(R.layout.list_dynamic, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Only ItemViewHolder is created by this adapter, so this check passes for every row it
        // binds.
        if (holder instanceof ItemViewHolder) {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            //头像
            MeCustomization.MwCustomizationImgCircle(bean.getFriendCircle().get(position).getUserIcon(), context, itemViewHolder.i_img_img);
            //头像点击操作
            MeCustomization.MwCustomizationIntent("" + bean.getFriendCircle().get(position).getUserId(), context, itemViewHolder.i_img_img);
            //用户姓名
            MeCustomization.MeCustomizationName(bean.getFriendCircle().get(position).getUserName(), "2", "0", context, itemViewHolder.i_tv_01);
            //创建时间
            MeCustomization.MeCustomizationTimeDynamic(bean.getFriendCircle().get(position).getCreatedAt(), context, itemViewHolder.i_tv_02);

            //内容
            itemViewHolder.i_tv_21.setText(bean.getFriendCircle().get(position).getDescription());
            //图片集合
            MeCustomization.addImgLlDynamic(bean.getFriendCircle().get(position), position, context, ic_w, ic_w_boundary, new dynamicPhotoAdapter1.InfoHint() {
                @Override
                public void setOnClickListenerNoScrollGridView(int position) {
                    // A tap on the image grid itself is forwarded to the host with the grid's own
                    // position argument.
                    infoHint.setOnClickListenerNoScrollGridView(position);
                }

                // In this callback index selects the post in the friend-circle list, and position
                // is the tapped photo within that post; it shadows the row's bound position.
                @Override
                public void setOnClickListener(final int index, final int position) {
                    //点击图片进入放大预览页面
                    Intent intent = new Intent(context, dynamicPhotoviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The photo index and the whole post go to dynamicPhotoviewActivity as extras,
                    // so that activity can page through the post's images starting at the tapped
                    // one.
                    bundle.putInt("pos", position);
                    bundle.putSerializable("FriendCircleBean", bean.getFriendCircle().get(index));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }, itemViewHolder.sudoku_ic1, itemViewHolder.sudoku_ic2, itemViewHolder.sudoku_ic3, itemViewHolder.sudoku_ic4, itemViewHolder.sudoku_ic5, itemViewHolder.sudoku_ic6, itemViewHolder.sudoku_ic7, itemViewHolder.sudoku_ic8, itemViewHolder.sudoku_ic9);
            //类型
            MeCustomization.Dynamic_Type(bean.getFriendCircle().get(position).getType(), bean.getFriendCircle().get(position).getSubtype(), itemViewHolder.i_iv_02);
            // The menu button appears only on the user's own posts; the stored "id" defaults to -1
            // when none is saved.
            if (bean.getFriendCircle().get(position).getUserId() == Integer.valueOf(SpUtils.get("id", -1).toString())) {

                itemViewHolder.i_iv_01.setVisibility(View.VISIBLE);
                itemViewHolder.i_iv_01.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new popup is built on each tap and kept in popModel.
                        popModel = new popDynamic(true, context, new popDynamic.InfoHint() {
                            @Override
                            public void setOnClickListener(String name) {
                                // Only the "删除" entry is acted on; an empty name or any other
                                // entry does nothing.
                                if (!name.isEmpty()) {
                                    switch (name) {
                                        case "删除":
                                            DialogUtil.getAlertDialog_Pay(context, "是否删除", new DialogUtil.AlertDialogListener() {

                                                // Deletion starts only after the user confirms the
                                                // dialog, passing the row position captured at bind
                                                // time; cancelling does nothing.
                                                @Override
                                                public void positiveButtonClick(DialogInterface dialog, int which) {
                                                    //调用删除
                                                    deletePosition(position);
                                                }

                                                @Override
                                                public void negativeButtonClick(DialogInterface dialog, int which) {
                                                }
                                            });
                                            break;

                                    }
                                }

                            }
                        });

                        popModel.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                    }
                });
            } else {
                // Hiding the button matters because rows are recycled; a row reused from the
                // user's own post would otherwise keep the menu.
                itemViewHolder.i_iv_01.setVisibility(View.GONE);
            }

            //判断收藏情况
            if (bean.getFriendCircle().get(position).getType() != 3) {
                switch (Integer.valueOf(bean.getFriendCircle().get(position).getCollect())) {
                    case 1:
                        MeCustomization.MwCustomization_app(R.mipmap.dynamic_collected, context, itemViewHolder.list_dynamic_ic_03);
                        itemViewHolder.list_dynamic_tv_03.setTextColor(context.getResources().getColor(R.color.qb_wz_2));
                        break;
                    case 2:
                        MeCustomization.MwCustomization_app(R.mipmap.dynamic_collect, context, itemViewHolder.list_dynamic_ic_03);
                        itemViewHolder.list_dynamic_tv_03.setTextColor(context.getResources().getColor(R.color.sz_0));
                        break;
                }
            } else {
                // Type 3 posts replace the collect control with an "进入" label, and the click
                // handler below opens the detail page instead of collecting.
                MeCustomization.MwCustomization_app(R.mipmap.dynamic_in, context, itemViewHolder.list_dynamic_ic_03);
                itemViewHolder.list_dynamic_tv_03.setText("进入");
                itemViewHolder.list_dynamic_tv_03.setTextColor(context.getResources().getColor(R.color.sz_0));
            }
            //分享
            st_FriendCircle(itemViewHolder.list_dynamic_tv_01, bean.getFriendCircle().get(position).getShareCount());
            //评论
            st_CommentCount(itemViewHolder.list_dynamic_tv_02, bean.getFriendCircle().get(position).getCommentCount());
            //收藏
            switch (bean.getFriendCircle().get(position).getType()) {
                // The collect counter text is set only for types 1 and 2, because type 3 already
                // shows "进入".
                case 1:
                case 2:
                    st_CollectCount(itemViewHolder.list_dynamic_tv_03, bean.getFriendCircle().get(position).getCollectCount());
                    break;
            }

            //分享
            itemViewHolder.list_dynamic_ll_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The second argument tells the host which control was tapped: 0 share, 1
                    // comment, 2 collect.
                    infoHint.setOnClickListenerShareComment(position, 0);
                }
            });
            //评论
            itemViewHolder.list_dynamic_ll_02.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListenerShareComment(position, 1);
                }
            });
            //收藏
            itemViewHolder.list_dynamic_ll_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is told about every tap on the third control, whatever the type,
                    // before the type-specific action runs.
                    infoHint.setOnClickListenerShareComment(position, 2);
                    switch (bean.getFriendCircle().get(position).getType()) {
                        case 1:
                            // Types 1 and 2 both toggle through collectWowoYd, which updates the
                            // row and the bean once the server answers.
                            collectWowoYd(position, itemViewHolder.list_dynamic_tv_03, itemViewHolder.list_dynamic_ic_03);
                            break;
                        case 2:
                            collectWowoYd(position, itemViewHolder.list_dynamic_tv_03, itemViewHolder.list_dynamic_ic_03);
                            break;
                        case 3://跳转到约伴详情页
                            MeCustomization.setSkipDetailsYueban(context, bean.getFriendCircle().get(position).getTrendId());
                            break;
                    }
                }
            });


            //列表点击
            itemViewHolder.list_dynamic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere else on the row reports the bound position to the host, which
                    // opens the content detail.
                    infoHint.setOnClickListener(position);
                }
            });
        }

    }

    //删除
    private void deletePosition(final int position) {
        // The delete endpoint is chosen by post type: 1 uses UpdataWoWoDeleteModel, 2
        // deleteCampsiteModel, 3 deleteYuebanModel, each sent the trend id as a string. Other
        // types send nothing.
        switch (bean.getFriendCircle().get(position).getType()) {
            case 1:
                new UpdataWoWoDeleteModel().delete_campsite("" + bean.getFriendCircle().get(position).getTrendId(), new UpdataWoWoDeleteModel.InfoHint() {
                    @Override
                    public void successInfo(TFBean isData) {
                        // Only a status of "OK" counts as success; the adapter does not remove the
                        // item itself but asks the host through setOnClickListenerPop to do so.
                        if (isData.getStatus().equals("OK")) {
                            infoHint.setOnClickListenerPop(position, "删除");
                        } else {
                            // A reply other than "OK" shows the server's error_msg, and the row
                            // stays as it is.
                            Customization.CustomizationToastError(isData.getError_msg());
                        }
                    }

                    @Override
                    public void failInfo(String str) {
                        // A failed request shows the failure text as an error toast and leaves the
                        // bean unchanged.
                        Customization.CustomizationToastError(str);
                    }
                });
                break;
            case 2:
                new deleteCampsiteModel().delete_resort("" + bean.getFriendCircle().get(position).getTrendId(), new deleteCampsiteModel.InfoHint() {
                    @Override
                    public void success(TFBean isData) {
                        if (isData.getStatus().equals("OK")) {
                            infoHint.setOnClickListenerPop(position, "删除");
                        } else {
                            Customization.CustomizationToastError(isData.getError_msg());
                        }
                    }

                    @Override
                    public void fail(String str) {
                        Customization.CustomizationToastError(str);
                    }
                });
                break;
            case 3:
                new deleteYuebanModel().yueban_delete("" + bean.getFriendCircle().get(position).getTrendId(), new deleteYuebanModel.InfoHint() {
                    @Override
                    public void success(TFBean isData) {
                        if (isData.getStatus().equals("OK")) {
                            infoHint.setOnClickListenerPop(position, "删除");
                        } else {
                            Customization.CustomizationToastError(isData.getError_msg());
                        }
                    }

                    @Override
                    public void fail(String str) {
                        Customization.CustomizationToastError(str);
                    }
                });
                break;

        }
    }

    //收藏
    private void collectWowoYd(final int position, final TextView tv, final ImageView ic) {
        int mCollect;
        // The request asks for the opposite of the current state: a post at 2 (not collected)
        // sends 1, and anything else sends 2.
        if (bean.getFriendCircle().get(position).getCollect() == 2) {
            mCollect = 1;
        } else {
            mCollect = 2;
        }
        // Sends the stored user id (default 0 here), the trend id, the target state and the post
        // type, all as strings.
        new UpdataWoWoCollectModel().collect(SpUtils.get("id", 0).toString(), bean.getFriendCircle().get(position).getTrendId() + "", mCollect + "", bean.getFriendCircle().get(position).getType() + "", new UpdataWoWoCollectModel.InfoHint() {
            @Override
            public void successInfo(TFBean isData) {
                if (isData.getStatus().equals("OK")) {
                    // The switch reads the state from before the request and flips it, so the bean
                    // entry must not change while the request is pending.
                    int collect = Integer.valueOf(bean.getFriendCircle().get(position).getCollect());
                    switch (collect) {
                        // Worked example: collect 1 with count 5 becomes collect 2 with count 4,
                        // the outline icon and sz_0 color.
                        case 1://取消收藏
                            tv.setTextColor(context.getResources().getColor(R.color.sz_0));
                            bean.getFriendCircle().get(position).setCollect(2);
                            MeCustomization.MwCustomization_app(R.mipmap.dynamic_collect, context, ic);
                            bean.getFriendCircle().get(position).setCollectCount(bean.getFriendCircle().get(position).getCollectCount() - 1);
                            break;
                        // Worked example: collect 2 with count 4 becomes collect 1 with count 5,
                        // the filled icon and qb_wz_2 color.
                        case 2://已收藏
                            tv.setTextColor(context.getResources().getColor(R.color.qb_wz_2));
                            bean.getFriendCircle().get(position).setCollect(1);
                            MeCustomization.MwCustomization_app(R.mipmap.dynamic_collected, context, ic);
                            bean.getFriendCircle().get(position).setCollectCount(bean.getFriendCircle().get(position).getCollectCount() + 1);
                            break;
                    }
                    // The counter is redrawn from the updated bean, so a count reaching 0 shows
                    // the "收藏" label again.
                    st_CollectCount(tv, bean.getFriendCircle().get(position).getCollectCount());
                } else {
                    Customization.CustomizationToastError(isData.getError_msg());
                }
            }

            @Override
            public void failInfo(String str) {
                Customization.CustomizationToastError(str);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so appends made through AddFooterItem are counted
        // on the next layout pass.
        return bean.getFriendCircle().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * 添加头部数据
     *
     * @param items
     */
    public void AddHeaderItem(FDynamicBean items) {
        // Redraws all rows from bean as it stands; items is not read here, so any new data must
        // already be in bean.
        notifyDataSetChanged();
    }

    /**
     * 添加底部数据
     *
     * @param items
     */
    public void AddFooterItem(FDynamicBean items) {
        // The next page's status replaces the current one and its posts are appended after the
        // existing ones with no duplicate check; a null items throws a NullPointerException.
        bean.setStatus(items.getStatus());
        bean.getFriendCircle().addAll(items.getFriendCircle());
        // A full refresh rebinds every row, which also refreshes the positions captured by click
        // listeners.
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views so each bind only sets data instead of searching the layout again.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        LinearLayout list_dynamic, i_ll_01;
        ImageView i_img_img;
        TextView i_iv_01;
        TextView i_iv_02;

        TextView i_tv_01, i_tv_02, i_tv_21;
        BlankClickSwipeMenuRecyclerView recycler_view;
        //分享、评论、收藏
        LinearLayout list_dynamic_ll_01;
        LinearLayout list_dynamic_ll_02;
        LinearLayout list_dynamic_ll_03;
        TextView list_dynamic_tv_01;
        TextView list_dynamic_tv_02;
        TextView list_dynamic_tv_03;
        ImageView list_dynamic_ic_03;

        private void initView(View itemView) {
            // Set to true once per holder and not read anywhere in this adapter.
            isaddItemDecoration = true;
            list_dynamic = (LinearLayout) itemView.findViewById(R.id.list_dynamic);
            i_ll_01 = (LinearLayout) itemView.findViewById(R.id.i_ll_01);

            i_img_img = (ImageView) itemView.findViewById(R.id.i_img_img);
            i_iv_01 = (TextView) itemView.findViewById(R.id.i_iv_01);
            i_iv_02 = (TextView) itemView.findViewById(R.id.i_iv_02);
            list_dynamic_ic_03 = (ImageView) itemView.findViewById(R.id.list_dynamic_ic_03);

            i_tv_01 = (TextView) itemView.findViewById(R.id.i_tv_01);
            i_tv_02 = (TextView) itemView.findViewById(R.id.i_tv_02);
            i_tv_21 = (TextView) itemView.findViewById(R.id.i_tv_21);
            // Looked up but not used by onBindViewHolder; the images are shown in the nine sudoku
            // views instead.
            recycler_view = (BlankClickSwipeMenuRecyclerView) itemView.findViewById(R.id.recycler_view);
            //分享、评论、收藏
            list_dynamic_ll_01 = (LinearLayout) itemView.findViewById(R.id.list_dynamic_ll_01);
            list_dynamic_ll_02 = (LinearLayout) itemView.findViewById(R.id.list_dynamic_ll_02);
            list_dynamic_ll_03 = (LinearLayout) itemView.findViewById(R.id.list_dynamic_ll_03);
            list_dynamic_tv_01 = (TextView) itemView.findViewById(R.id.list_dynamic_tv_01);
            list_dynamic_tv_02 = (TextView) itemView.findViewById(R.id.list_dynamic_tv_02);
            list_dynamic_tv_03 = (TextView) itemView.findViewById(R.id.list_dynamic_tv_03);
            //图片
            sudoku_ic1 = (ImageView) itemView.findViewById(R.id.sudoku_ic1);
            sudoku_ic2 = (ImageView) itemView.findViewById(R.id.sudoku_ic2);
            sudoku_ic3 = (ImageView) itemView.findViewById(R.id.sudoku_ic3);
            sudoku_ic4 = (ImageView) itemView.findViewById(R.id.sudoku_ic4);
            sudoku_ic5 = (ImageView) itemView.findViewById(R.id.sudoku_ic5);
            sudoku_ic6 = (ImageView) itemView.findViewById(R.id.sudoku_ic6);
            sudoku_ic7 = (ImageView) itemView.findViewById(R.id.sudoku_ic7);
            sudoku_ic8 = (ImageView) itemView.findViewById(R.id.sudoku_ic8);
            sudoku_ic9 = (ImageView) itemView.findViewById(R.id.sudoku_ic9);
        }

        ImageView sudoku_ic1;
        ImageView sudoku_ic2;
        ImageView sudoku_ic3;
        ImageView sudoku_ic4;
        ImageView sudoku_ic5;
        ImageView sudoku_ic6;
        ImageView sudoku_ic7;
        ImageView sudoku_ic8;
        ImageView sudoku_ic9;
        public boolean isaddItemDecoration;
    }

    /**
     * Host callback set by the constructor; every row click, grid tap, share, comment and collect
     * tap, and a successful delete go through it.
     */
    private InfoHint infoHint;
    /**
     * Holds the most recently opened delete popup; it is replaced on each menu tap.
     */
    private popDynamic popModel;

    public interface InfoHint {
        void setOnClickListener(int k);//点击列表跳转内容详情

        void setOnClickListenerNoScrollGridView(int k);//点击图片跳转内容详情

        /**
         * Called with the row position and "删除" after the server confirms a delete, so the host
         * can remove the item from the list.
         */
        void setOnClickListenerPop(int position, String name);//pop操作成功回调

        void setOnClickListenerShareComment(int position, int type);//分享、评论、收藏点击
    }

    //收藏
    private void st_CollectCount(TextView tv, int collectCount) {
        // A positive count shows the number, and zero or less shows the label, for example 0 shows
        // "收藏" and 3 shows "3".
        if (collectCount > 0) {
            tv.setText(collectCount + "");
        } else {
            tv.setText("收藏");
        }
    }

    //评论
    private void st_CommentCount(TextView tv, int CommentCount) {
        // Same rule as the collect counter: 0 shows "评论", 12 shows "12".
        if (CommentCount > 0) {
            tv.setText(CommentCount + "");
        } else {
            tv.setText("评论");
        }
    }

    //分享
    private void st_FriendCircle(TextView tv, int FriendCircle) {
        // Same rule for the share count: 0 shows "分享", 7 shows "7".
        if (FriendCircle > 0) {
            tv.setText(FriendCircle + "");
        } else {
            tv.setText("分享");
        }
    }
}
