/*
 * Shows AttestationBean records as certification rows, each either personal (type 0) or enterprise
 * (type 1). The constructor's boolean chooses between two modes. The detailed mode adds a category
 * label, the update time and a status text. The compact mode hides those views and, for enterprise
 * rows, enlarges the name and legal-person text. All binding runs inside one try block, so an
 * exception shows a short toast instead of propagating. A row click passes the row's bound
 * position to InfoHint, and AddFooterItem appends to the same list the adapter reads and then
 * redraws every row.
 */
package com.evdafen.wowo.mvp.MyF.adapter.Attestation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.Setingt.Attestation.AttestationBean;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.List;

public class AttestationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    private List<AttestationBean> bean;
    private Context context;
    /**
     * true selects the detailed mode, false the compact mode.
     */
    private boolean type;

    private AttestationListAdapter.InfoHint infoHint;

    //自定义回调接口,用来处理列表的点击事件
    public interface InfoHint {
        /*
         * 获得Index
         */
        void setOnClickListener(int Index);
    }

    public static AttestationListAdapter.InfoHint getInfoHint(AttestationListAdapter attestationListAdapter) {
        return attestationListAdapter.infoHint;
    }

    /**
     * The list is kept by reference, so AddFooterItem grows the caller's own list, and that list
     * must be mutable.
     */
    public AttestationListAdapter(Context context, List<AttestationBean> bean, boolean type, AttestationListAdapter.InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.type = type;
        this.context = context;
        mInflater = LayoutInflater.from(context);//LayoutInflater.from指定写法
    }


    @Override
    public int getItemCount() {//这里返回要加载item的个数

        // There is no null check, so the list must be non-null.
        return bean.size();

    }

    @Override
    public int getItemViewType(int position) {

        // Only the default view type is used, and onCreateViewHolder ignores viewType.
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // This always holds, because onCreateViewHolder only ever builds ItemViewHolder.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            try {
                // Rows whose type is neither 0 nor 1 skip both blocks and set none of the three
                // name texts.
                if (bean.get(position).getType() == 0) {
                    if (type) {
                        itemViewHolder.list_attestation_tv1.setText("个人认证");
                    } else {
                        // INVISIBLE keeps the label's space for personal rows, while enterprise
                        // rows use GONE below, which collapses it.
                        itemViewHolder.list_attestation_tv1.setVisibility(View.INVISIBLE);
                    }
                    itemViewHolder.list_attestation_tv2.setText(bean.get(position).getIndividualName());
                    itemViewHolder.list_attestation_tv3.setText("");
                }
                if (bean.get(position).getType() == 1) {
                    if (type) {
                        itemViewHolder.list_attestation_tv1.setText("企业认证");
                    } else {
                        itemViewHolder.list_attestation_tv1.setVisibility(View.GONE);
                        // setTextSize(float) takes sp units, so both texts become 18sp for compact
                        // enterprise rows.
                        itemViewHolder.list_attestation_tv2.setTextSize(18);
                        itemViewHolder.list_attestation_tv3.setTextSize(18);
                    }
                    itemViewHolder.list_attestation_tv2.setText(bean.get(position).getEnterpriseName());
                    // The legal person's name is shown after a fixed label prefix.
                    itemViewHolder.list_attestation_tv3.setText("企业法人：" + bean.get(position).getEnterpriseLegalPerson());
                }
                if (type) {
                    itemViewHolder.list_attestation_tv6.setText("修改时间：" + bean.get(position).getUpdateTime());
                    // Status codes 0 to 3 map to four labels, and any other value leaves the
                    // status text as it was.
                    switch (bean.get(position).getStatus()) {
                        case 0:
                            itemViewHolder.list_attestation_tv_type.setText("待审核");
                            break;
                        case 1:
                            itemViewHolder.list_attestation_tv_type.setText("已通过");
                            break;
                        case 2:
                            itemViewHolder.list_attestation_tv_type.setText("未通过");
                            break;
                        case 3:
                            itemViewHolder.list_attestation_tv_type.setText("认证过期");
                            break;
                    }
                } else {
                    itemViewHolder.list_attestation_tv6.setVisibility(View.GONE);
                    itemViewHolder.list_attestation_tv_type.setVisibility(View.GONE);
                }
                // A new listener is made on each bind and captures that bind's position, so the
                // index sent is the one from the last bind.
                itemViewHolder.list_attestation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AttestationListAdapter.getInfoHint(AttestationListAdapter.this).setOnClickListener(position);
                    }
                });
            } catch (Exception e) {
                // The toast uses the context passed to the constructor.
                ToastUtil.setToastContextShort("适配器报错", context);
                e.printStackTrace();
            }
        }


    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过LayoutInflater获取到item对应的布局
        View view = mInflater.inflate(R.layout.list_attestation, parent, false);//绑定布局，加载子项视图
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }


    /**
     * The class is inner, not static, and it looks up its views once when it is built.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        //一个ItemViewHolder代表一个item子项
        LinearLayout list_attestation;
        TextView list_attestation_tv1;
        TextView list_attestation_tv2;
        TextView list_attestation_tv3;
        TextView list_attestation_tv_type;
        TextView list_attestation_tv6;

        public ItemViewHolder(@NonNull View itemView) {
            //获取加载的布局文件的对象后，承接给父类构造器
            super(itemView);
            // Despite its name, initListener only finds the child views; it attaches no listeners.
            initListener(itemView);
        }

        private void initListener(@NonNull View itemView) {
            list_attestation = (LinearLayout) itemView.findViewById(R.id.list_attestation);//R.layout.xxx找到布局控件
            list_attestation_tv_type= (TextView) itemView.findViewById(R.id.list_attestation_tv_type);
            list_attestation_tv1 = (TextView) itemView.findViewById(R.id.list_attestation_tv1);
            list_attestation_tv2 = (TextView) itemView.findViewById(R.id.list_attestation_tv2);
            list_attestation_tv3 = (TextView) itemView.findViewById(R.id.list_attestation_tv3);
            list_attestation_tv6= (TextView) itemView.findViewById(R.id.list_attestation_tv6);


        }


    }

    //====添加item
    public void AddFooterItem(List<AttestationBean> data) {
        // Adds the items to the end of the held list and then refreshes every row.
        bean.addAll(data);
        notifyDataSetChanged();
    }

    public void AddHeaderItem(Object object) {
        // Only triggers a full refresh from the current list.
        notifyDataSetChanged();//通知有新的数据添加到适配器中。
    }


}
