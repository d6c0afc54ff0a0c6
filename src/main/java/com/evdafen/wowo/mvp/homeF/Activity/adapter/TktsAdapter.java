/*
 * Binds an editable list of ticket rows held in a TktsBean to RecyclerView items, and writes every
 * edit straight back into the bean's data list. Each bind first removes the text watchers and
 * checkbox listener left on a recycled holder. It then fills the views from the item at that
 * position and attaches fresh listeners that capture that position. Text fields, the free/paid
 * popup, the checkbox and the delete button all change getBean().getData(), so the bean holds the
 * user's edits.
 */
package com.evdafen.wowo.mvp.homeF.Activity.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Activity.bean.SaveUp.TktsBean;

public class TktsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private LayoutInflater mInflater;
    private InfoHint infoHint;
    /**
     * Set through setBean. getItemCount and every bind read it without a null check, so it has to
     * be set before the list lays out.
     */
    private TktsBean bean;
    private Context context;

    public TktsAdapter(Context context, InfoHint infoHint) {
        this.infoHint=infoHint;
        this.context=context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // One layout serves every row; getItemViewType keeps the default, so viewType is the
            // same for all items.
            View itemView = mInflater.inflate(R.layout.list_tkts_list,parent,false);
            return new ItemViewHolder(itemView);
    }

    /**
     * field picks which ticket property the watcher writes: 1 the name, 3 setTotalNum, 4
     * setLimitNum, 5 setPrice. Any other code makes the watcher do nothing. The watcher is also
     * stored as the EditText's tag so the next bind can find and remove it.
     */
    private void setMyEditText(final EditText editText, final int field, final int position) {
        TextWatcher watcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole text is written back as a string on each change, with no parsing, so
                // the number fields keep whatever was typed.
                String s1 = s.toString();
                switch (field) {
                    case 1:// 门票名称
                        // The listener keeps the position it was bound with; each bind removes
                        // the watcher left by the previous bind of this EditText.
                        getBean().getData().get(position).setTicketName(s1);
                        break;
                    case 3:// 库存
                        getBean().getData().get(position).setTotalNum(s1);
                        break;
                    case 4:// 限购
                        getBean().getData().get(position).setLimitNum(s1);
                        break;
                    case 5:// 单价
                        getBean().getData().get(position).setPrice(s1);
                        break;
                }
            }
        };
        editText.addTextChangedListener(watcher);
        // The tag holds only the latest watcher. Calling this twice on one EditText without
        // clearWatcher in between would leave the earlier watcher attached and no longer tracked.
        editText.setTag(watcher);
    }

    private void clearWatcher(EditText editText) {
        // On a freshly inflated view the tag is null, so nothing is removed.
        if (editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            if (holder instanceof ItemViewHolder) {
                final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                // Any exception while binding, such as a null isFree value reaching the string
                // switch, is printed, and the remaining steps of this bind are skipped.
                try {
                    clearWatcher(itemViewHolder.list_tkts_list_ticketName);
                    clearWatcher(itemViewHolder.list_tkts_list_totalNum);
                    clearWatcher(itemViewHolder.list_tkts_list_limitNum);
                    clearWatcher(itemViewHolder.list_tkts_list_price);
                    // setText runs after watchers left from earlier binds of this view are
                    // removed and before this bind's watcher is added.
                    itemViewHolder.list_tkts_list_ticketName.setText(getBean().getData().get(position).getTicketName());
                    setMyEditText(itemViewHolder.list_tkts_list_ticketName,1,position);
                    String IsFree ;
                    // Maps the stored code to a label: "0" and "1" get fixed labels, and any other
                    // non-null value shows the selection prompt.
                    switch (getBean().getData().get(position).getIsFree()){
                        case "0":
                            IsFree="免费";
                            break;
                        case "1":
                            IsFree="收费";
                            break;
                        default:
                            IsFree="请选择";
                            break;
                    }
                    itemViewHolder.list_tkts_list_isFree.setText(IsFree);
                    itemViewHolder.list_tkts_list_isFree_ll.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A new popup is built on each tap from the Tkts_adapter_isFree array
                            // and shown anchored to the row's selector.
                            popModel mpopModel=new popModel(context.getResources().getStringArray(R.array.Tkts_adapter_isFree), context, "", new popModel.InfoHint() {
                                @Override
                                public void setOnClickListener(String name, int index) {
                                    // Stores the chosen index as text, so picking the first entry
                                    // stores "0", which the switch above turns into its first
                                    // label on the next bind. The label shown right now is the
                                    // popup entry's own name.
                                    getBean().getData().get(position).setIsFree(""+index);
                                    itemViewHolder.list_tkts_list_isFree.setText(name);
                                }
                            });
                            mpopModel.showAtLocation(itemViewHolder.list_tkts_list_isFree_ll, Gravity.NO_GRAVITY,0,0);
                        }
                    });
                    itemViewHolder.list_tkts_list_totalNum.setText(getBean().getData().get(position).getTotalNum());
                    setMyEditText(itemViewHolder.list_tkts_list_totalNum,3,position);
                    itemViewHolder.list_tkts_list_limitNum.setText(getBean().getData().get(position).getLimitNum());
                    setMyEditText(itemViewHolder.list_tkts_list_limitNum,4,position);
                    itemViewHolder.list_tkts_list_price.setText(getBean().getData().get(position).getPrice());
                    setMyEditText(itemViewHolder.list_tkts_list_price,5,position);

                    // Detaching the old listener first keeps setChecked from firing a previous
                    // bind's listener, which would write this row's state into another position.
                    itemViewHolder.list_tkts_list_cb_needCheck.setOnCheckedChangeListener(null);
                    // Any value other than "0" shows as checked; the listener below writes back
                    // only "1" or "0".
                    itemViewHolder.list_tkts_list_cb_needCheck.setChecked(!getBean().getData().get(position).getNeedCheck().equals("0"));
                    itemViewHolder.list_tkts_list_cb_needCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked){
                               getBean().getData().get(position).setNeedCheck("1");
                            }else {
                                getBean().getData().get(position).setNeedCheck("0");
                            }
                        }
                    });
                   itemViewHolder.list_tkts_list_out.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Keeps at least one ticket: with a single row the tap does nothing.
                            // After a removal, the full rebind gives each row listeners for its
                            // new position. For example, with three rows, deleting row 1 leaves
                            // two, and the former row 2 is rebound at position 1.
                            if (getBean().getData().size()>1){
                                getBean().getData().remove(position);
                                TktsAdapter.this.notifyDataSetChanged();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    @Override
    public int getItemCount() {
        return getBean().getData().size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public TktsBean getBean() {
        return bean;
    }

    public void setBean(TktsBean bean) {
        this.bean = bean;
    }

    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }
    public void AddFooterItem(TktsBean items) {
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once when the holder is created, so every later bind reuses these
     * references.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        LinearLayout list_tkts_list;
        ImageView list_tkts_list_out;
        EditText list_tkts_list_ticketName;
        LinearLayout list_tkts_list_isFree_ll;
        TextView list_tkts_list_isFree;
        EditText list_tkts_list_totalNum;
        EditText list_tkts_list_limitNum;
        EditText list_tkts_list_price;
        CheckBox list_tkts_list_cb_needCheck;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {

            list_tkts_list = (LinearLayout) itemView.findViewById(R.id.list_tkts_list);
            list_tkts_list_ticketName = (EditText) itemView.findViewById(R.id.list_tkts_list_ticketName);
            list_tkts_list_out = (ImageView) itemView.findViewById(R.id.list_tkts_list_out);
            list_tkts_list_isFree_ll = (LinearLayout) itemView.findViewById(R.id.list_tkts_list_isFree_ll);
            list_tkts_list_isFree = (TextView) itemView.findViewById(R.id.list_tkts_list_isFree);
            list_tkts_list_totalNum = (EditText) itemView.findViewById(R.id.list_tkts_list_totalNum);
            list_tkts_list_limitNum = (EditText) itemView.findViewById(R.id.list_tkts_list_limitNum);
            list_tkts_list_price = (EditText) itemView.findViewById(R.id.list_tkts_list_price);
            list_tkts_list_cb_needCheck = (CheckBox) itemView.findViewById(R.id.list_tkts_list_cb_needCheck);
        }
    }
    public interface InfoHint{
        void setOnClickListener(int index);
    }
}
