/*
 * Shows a list of AddressListBean entries, with each row showing a name, a phone number, a
 * space-joined address and a default marker. Each row has three click targets that all report
 * through one InfoHint method with the row's bound position. A code tells them apart: 0 for the
 * whole row, 1 for the edit text and 2 for the delete text. setBean swaps the list without
 * refreshing, so AddFooterItem, AddHeaderItem or another notify call must follow for the rows to
 * change. Exceptions thrown while binding are caught and shown as a short toast.
 */
package com.evdafen.wowo.mvp.MyF.adapter.address;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.address.AddressListBean;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater mInflater;
    private List<AddressListBean> bean;
    /**
     * This single callback receives the position and the click code for all three targets.
     */
    private InfoHint infoHint;
    private Context context;

    //自定义回调接口,用来处理列表的点击事件
    public interface InfoHint {
        /*
         * 获得Index
         * 1:编辑
         * 2：删除
         * 0：整体点击
         */
        void setOnClickListener(int Index, int type);
    }

    public static InfoHint getInfoHint(AddressListAdapter addressListAdapter) {
        return addressListAdapter.infoHint;
    }

    /**
     * The list is stored as passed, and the inflater is built once from this context.
     */
    public AddressListAdapter(Context context, List<AddressListBean> bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);//LayoutInflater.from指定写法
    }


    @Override
    public int getItemCount() {//这里返回要加载item的个数

        // The list must be non-null here, including any list passed to setBean.
        return bean.size();

    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }


    /**
     * This only swaps the reference; the rows still show the old data until the adapter is
     * refreshed.
     */
    public void setBean(List<AddressListBean> bean) {
        this.bean = bean;
    }

    /**
     * Returns the list the adapter reads, so changes made through it appear after the next
     * refresh.
     */
    public List<AddressListBean> getBean() {
        return bean;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            try {
                itemViewHolder.textViewName.setText(bean.get(position).getName());
                itemViewHolder.textViewPhone.setText(bean.get(position).getPhone());
                // For example, province A, city B, district C and detail D are shown as "A B C D".
                itemViewHolder.textViewAddress.setText(bean.get(position).getProvince() + " "
                        + bean.get(position).getCity() + " " + bean.get(position).getDistrict() + " "
                        + bean.get(position).getDetail());
                // INVISIBLE, unlike GONE, keeps the marker's space, so the row layout does not
                // shift between default and other addresses.
                if (bean.get(position).isIsDefault()) {
                    itemViewHolder.textView_IsDefault.setVisibility(View.VISIBLE);
                } else {
                    itemViewHolder.textView_IsDefault.setVisibility(View.INVISIBLE);
                }
// 编辑点击事件：
                itemViewHolder.textViewEditor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // position is the value from this bind, captured by the listener, and code
                        // 1 marks an edit.
                        AddressListAdapter.getInfoHint(AddressListAdapter.this).setOnClickListener(position, 1);
                    }
                });
                // 删除点击监听事件：
                itemViewHolder.textViewDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Code 2 marks a delete, sent with the same bound position.
                        AddressListAdapter.getInfoHint(AddressListAdapter.this).setOnClickListener(position, 2);
                    }
                });
                // 整体点击事件：
                itemViewHolder.list_address_list.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Code 0 is sent for a click anywhere else on the row.
                        AddressListAdapter.getInfoHint(AddressListAdapter.this).setOnClickListener(position, 0);
                    }
                });
            } catch (Exception e) {
                // The toast uses the constructor's context, and the stack trace still goes to the
                // log.
                ToastUtil.setToastContextShort("加载异常", context);
                e.printStackTrace();
            }
        }


    }

    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        //通过LayoutInflater获取到item对应的布局
        View view = mInflater.inflate(R.layout.list_address_list, parent, false);//绑定布局，加载子项视图
        // Every row uses list_address_list, because viewType is ignored.
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }


    /**
     * An inner class whose child views are looked up once when it is created.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        //一个ItemViewHolder代表一个item子项
        RelativeLayout list_address_list;
        TextView textViewName;
        TextView textViewPhone;
        TextView textView_IsDefault;
        TextView textViewEditor;
        TextView textViewDelete;
        TextView textViewAddress;

        public ItemViewHolder(@NonNull View itemView) {
            //获取加载的布局文件的对象后，承接给父类构造器
            super(itemView);
            initListener(itemView);
        }

        private void initListener(@NonNull View itemView) {
            list_address_list = (RelativeLayout) itemView.findViewById(R.id.list_address_list);//R.layout.xxx找到布局控件
            textViewName = (TextView) itemView.findViewById(R.id.textView_name);
            textViewPhone = (TextView) itemView.findViewById(R.id.textView_phone);
            textViewAddress = (TextView) itemView.findViewById(R.id.textView_Address);
            textView_IsDefault = (TextView) itemView.findViewById(R.id.textView_IsDefault);
            textViewEditor = (TextView) itemView.findViewById(R.id.textView_editor);
            textViewDelete=(TextView) itemView.findViewById(R.id.textView_delete);

        }


    }

    /**
     * Refreshes all rows from the current list, for example after setBean.
     */
    public void AddFooterItem(Object data) {
        notifyDataSetChanged();
    }

    public void AddHeaderItem(Object object) {
        notifyDataSetChanged();//通知有新的数据添加到适配器中。
    }

}
