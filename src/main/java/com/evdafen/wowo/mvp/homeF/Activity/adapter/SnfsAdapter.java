/*
 * Edits a list of properties held in a SnfsBean, writing every change straight into the list
 * entries. Each row shows a name, a price/option text box that is hidden when the option is empty,
 * and a charge checkbox. The first two rows are fixed: their remove icon and checkbox are hidden
 * and no rename listener is set for them. Rows from index 2 can be removed, renamed through an
 * input dialog, and have their checkbox toggled. The bean is supplied through setBean, and
 * getBean().getData() is the state that binding reads and every listener changes. Like the signup
 * list, each holder tracks its attached TextWatcher so a recycled row does not write into another
 * entry.
 */
package com.evdafen.wowo.mvp.homeF.Activity.adapter;

import android.content.Context;
import android.content.DialogInterface;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Activity.bean.SaveUp.SnfsBean;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;

/**
 * [收费分类]数据适配器
 */
public class SnfsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private InfoHint infoHint;
    /**
     * Null until setBean is called; count, binding and every listener read it through getBean.
     */
    private SnfsBean bean;
    private LayoutInflater mInflater;
    private Context context;

    /**
     * Takes no data; the list arrives later through setBean.
     */
    public SnfsAdapter(Context mContext, InfoHint infoHint) {
        this.infoHint=infoHint;
        this.context=mContext;
        this.mInflater= LayoutInflater.from(mContext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView=mInflater.inflate(R.layout.list_snfs_list,parent,false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder=(ItemViewHolder)holder;
            try {


                //前两项隐藏移出和收费选项
                switch (position){
                    case 0:
                    case 1:
                        itemViewHolder.list_snfs_list_out.setVisibility(View.INVISIBLE);
                        itemViewHolder.list_snfs_list_cb_propertySelect.setVisibility(View.INVISIBLE);
                        itemViewHolder.list_snfs_list_cb_propertySelect_h.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        // Rows from index 2 make the controls visible again, since a recycled
                        // holder may come from row 0 or 1 where they were hidden.
                        itemViewHolder.list_snfs_list_out.setVisibility(View.VISIBLE);
                        itemViewHolder.list_snfs_list_cb_propertySelect.setVisibility(View.VISIBLE);
                        itemViewHolder.list_snfs_list_cb_propertySelect_h.setVisibility(View.VISIBLE);
                        break;
                }
                //清除数据
                itemViewHolder.list_snfs_list_out.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes the entry at the position this row was bound with, then redraws
                        // all rows so the later rows are bound again with their new positions.
                        getBean().getData().remove(position);
                        notifyDataSetChanged();
                    }
                });
                //获取(名字)
                itemViewHolder.list_snfs_list_propertyName.setText(getBean().getData().get(position).getPropertyName());
                // A rename listener is set only for index 2 and up, so rows 0 and 1 get none from
                // this bind.
                if (position>1){
                    //点击输入名字
                    itemViewHolder.list_snfs_list_propertyName.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String op= getBean().getData().get(position).getPropertyName();
                            // Shows DialogUtil's input dialog titled "输入名称" with the current name
                            // passed in; only a non-empty result replaces the name, and then only
                            // this row is redrawn.
                            DialogUtil.DialogRadio_Input_Box(context, "输入名称", op, new DialogUtil.AlertDialogListenerString() {
                                @Override
                                public void positiveButtonClick(DialogInterface dialog, String string) {
                                    if (!TextUtils.isEmpty(string)){
                                        getBean().getData().get(position).setPropertyName(string);
                                        notifyItemChanged(position);
                                    }
                                }

                                @Override
                                public void negativeButtonClick(DialogInterface dialog, String string) {

                                }
                            });
                        }
                    });
                }

                //  获取(价格)
                String IsFree= getBean().getData().get(position).getPropertyOption();
                //复用的item先移除上一位置的监听，避免写入别的数据
                if (itemViewHolder.optionWatcher!=null){
                    itemViewHolder.list_snfs_list_propertyOption.removeTextChangedListener(itemViewHolder.optionWatcher);
                }
                // An empty option hides the box; for example "" gives a hidden, empty field, while
                // "20" shows "20".
                if (IsFree.isEmpty()){
                    itemViewHolder.list_snfs_list_propertyOption.setVisibility(View.INVISIBLE);
                    // Cleared so a recycled box does not keep the previous entry's text; the old
                    // watcher is already detached, so nothing is written back.
                    itemViewHolder.list_snfs_list_propertyOption.setText("");
                }else {
                    itemViewHolder.list_snfs_list_propertyOption.setVisibility(View.VISIBLE);
                    itemViewHolder.list_snfs_list_propertyOption.setText(IsFree);
                }
                //标签输入框
                itemViewHolder.optionWatcher=new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        String option=s.toString();
                        // Stores the whole current text on each change, so clearing the box stores
                        // "".
                        getBean().getData().get(position).setPropertyOption(option);
                    }
                };
                itemViewHolder.list_snfs_list_propertyOption.addTextChangedListener(itemViewHolder.optionWatcher);






                //获取(收费)
                boolean cb_isf;
                // "0" means not charged; any other value, for example "1", shows the box as
                // checked.
                if (getBean().getData().get(position).getPropertySelect().equals("0")){
                    cb_isf=false;
                }else {
                    cb_isf=true;
                }
                // The old listener is removed first so that setChecked for this bind does not fire
                // a listener holding the previous position and write into that entry.
                itemViewHolder.list_snfs_list_cb_propertySelect.setOnCheckedChangeListener(null);
                itemViewHolder.list_snfs_list_cb_propertySelect.setChecked(cb_isf);

                //收费
                itemViewHolder.list_snfs_list_cb_propertySelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Writes "1" for checked and "0" for unchecked, the same encoding read
                        // when binding.
                        if (isChecked){
                            getBean().getData().get(position).setPropertySelect("1");
                        }else {
                            getBean().getData().get(position).setPropertySelect("0");
                        }
                    }
                });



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
    public void AddFooterItem(SnfsBean items){

        // Redraws all rows; the passed items are not added to the bean.
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        ImageView list_snfs_list_out;//移出
        TextView list_snfs_list_propertyName;//规格明细
        EditText list_snfs_list_propertyOption;//规格明细-价格
        CheckBox list_snfs_list_cb_propertySelect;//是否收费必填
        /**
         * A second view for the charge option, shown and hidden together with the checkbox.
         */
        TextView list_snfs_list_cb_propertySelect_h;//是否收费必填
        /**
         * Null until the first bind of this holder; binding uses it to detach the watcher of the
         * position it showed before.
         */
        TextWatcher optionWatcher;//当前绑定的输入监听
        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_snfs_list_out=(ImageView)itemView.findViewById(R.id.list_snfs_list_out);
            list_snfs_list_propertyName=(TextView) itemView.findViewById(R.id.list_snfs_list_propertyName);
            list_snfs_list_propertyOption=(EditText) itemView.findViewById(R.id.list_snfs_list_propertyOption);
            list_snfs_list_cb_propertySelect_h=(TextView) itemView.findViewById(R.id.list_snfs_list_cb_propertySelect_h);
            list_snfs_list_cb_propertySelect=(CheckBox) itemView.findViewById(R.id.list_snfs_list_cb_propertySelect);
        }
    }

    public SnfsBean getBean() {
        return bean;
    }

    /**
     * Replaces the data without notifying the RecyclerView; the caller must request a redraw for
     * the new list to show.
     */
    public void setBean(SnfsBean bean) {
        this.bean = bean;
    }
}
