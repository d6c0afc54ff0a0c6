/*
 * Shows the signup fields of a GetSignInfoBean as editable rows. Each row shows the field name,
 * "选填" when propertySelect is 0 and "必填" otherwise, and an input box whose text is written back
 * into the entry's data as the user types. The bean is supplied through setBean before display,
 * and the caller reads the entered values back from getBean. Each holder keeps the one TextWatcher
 * it has attached, so binding detaches it, loads the stored text, then attaches a new watcher for
 * the new position.
 */
package com.evdafen.wowo.mvp.homeF.Activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetCouponBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.GetSignInfoBean;

/**
 * [报名信息]数据适配器
 */
public class GetSignInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private InfoHint infoHint;
    /**
     * Null until setBean is called; count and binding read it through getBean.
     */
    private GetSignInfoBean bean;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Takes no data; the list arrives later through setBean.
     */
    public GetSignInfoAdapter(Context mContext, InfoHint infoHint) {
        this.infoHint=infoHint;
        this.context=mContext;
        this.mInflater= LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=mInflater.inflate(R.layout.list_activity_signinfo_list,parent,false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder=(ItemViewHolder)holder;
            try {
                itemViewHolder.list_activity_signinfo_list_name.setText(getBean().getData().get(position).getPropertyName());
                // propertySelect 0 shows "选填"; any other value, such as 1, shows "必填".
                itemViewHolder.list_activity_signinfo_list_type.setText(getBean().getData().get(position).getPropertySelect()==0?"选填":"必填");
                //复用的item先移除上一位置的监听，避免写入别的数据
                if (itemViewHolder.dataWatcher!=null){
                    itemViewHolder.list_activity_signinfo_list_data.removeTextChangedListener(itemViewHolder.dataWatcher);
                }
                // The text is set while no watcher is attached, so loading the stored value does
                // not trigger a write back into the list.
                itemViewHolder.list_activity_signinfo_list_data.setText(getBean().getData().get(position).getData());

                // Built per bind so it captures this bind's position.
                itemViewHolder.dataWatcher=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String Data=s.toString();

                        // Stores the whole current text on each change; typing "ab" stores "a" and
                        // then "ab", and emptying the box stores "".
                        getBean().getData().get(position).setData(Data);
                    }
                };
                // Attached only after setText, so that only later edits by the user reach the
                // list.
                itemViewHolder.list_activity_signinfo_list_data.addTextChangedListener(itemViewHolder.dataWatcher);

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public int getItemCount() {
        // Reads through getBean, so setBean must have been called before the RecyclerView asks for
        // the count.
        return getBean().getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public interface InfoHint{//回调接口
        void setOnClickListener(int position);
    }
    //刷新
    public void AddHeaderItem(trackBean items) {
        // Redraws all rows from the current bean.
        notifyDataSetChanged();
    }
    //加载更多
    public void AddFooterItem(GetCouponBean items){

        // Redraws all rows; the passed items are not added to the bean.
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_activity_signinfo_list;//item布局
        TextView list_activity_signinfo_list_name;//报名字段
        TextView list_activity_signinfo_list_type;//字段类型
        EditText list_activity_signinfo_list_data;//输入框数据
        /**
         * Null until the first bind of this holder; binding uses it to detach the watcher of the
         * position it showed before.
         */
        TextWatcher dataWatcher;//当前绑定的输入监听
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_activity_signinfo_list=(LinearLayout)itemView.findViewById(R.id.list_activity_signinfo_list);
            list_activity_signinfo_list_name=(TextView) itemView.findViewById(R.id.list_activity_signinfo_list_name);
            list_activity_signinfo_list_type=(TextView) itemView.findViewById(R.id.list_activity_signinfo_list_type);
            list_activity_signinfo_list_data=(EditText) itemView.findViewById(R.id.list_activity_signinfo_list_data);

        }
    }

    public GetSignInfoBean getBean() {
        return bean;
    }

    /**
     * Replaces the data without notifying the RecyclerView; the caller must request a redraw for
     * the new list to show.
     */
    public void setBean(GetSignInfoBean bean) {
        this.bean = bean;
    }
}
