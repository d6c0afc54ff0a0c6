/*
 * Shows a site's questions in a RecyclerView, one list_wen_da row per entry in the
 * CommentWenDaBean item list. Each row shows the question text. When answers exist, it also shows
 * the first answer, the answer count and, for the question's own author, a delete control. Row
 * taps and delete taps are not handled here but reported by position through InfoHint. Data is
 * replaced with setBean or extended with AddFooterItem, and only the notify calls redraw the rows.
 */
package com.evdafen.wowo.mvp.homeF.WenDa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.utils.SpUtils;

public class WenDaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read once when the adapter is built, so a later change of the stored value is not seen by
     * this instance; each row compares it as a string against the question author's id.
     */
    private final String loginUserTag = SpUtils.get("loginUserTag",-1).toString();
    private LayoutInflater mInflater;
    /**
     * Must hold a non-null item list before the RecyclerView lays out, since getItemCount reads
     * its size.
     */
    private CommentWenDaBean bean;  //需要绑定的问答数据
    private Context context;


    /**
     * Implemented by the owner to act on taps; both methods receive the position that was bound to
     * the tapped row.
     */
    public interface InfoHint {
         void setOnClickListener(int position);
         void setOnClickListenerDelete(int position);
    }

    private InfoHint infoHint;

    public WenDaAdapter(Context context, CommentWenDaBean bean, InfoHint inFoHint) {
        this.infoHint =inFoHint;
        this.bean = bean;
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }



    @Override
    public int getItemViewType(int position) {
        // The default gives every row the same type, so onCreateViewHolder needs only one layout.
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View view = mInflater.inflate(R.layout.list_wen_da, parent, false); // 注意 false 在onCreatView方法体内必须加,否则报错
            RecyclerView.ViewHolder holder = new ItemViewHolder(view);

            return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder ih = (ItemViewHolder) holder;

            // Any exception while filling a row, for example from missing user info, is printed,
            // and the row keeps whatever was set before the failure.
            try {
                    ih.discuss_wenda_wt1.setText(bean.getItems().get(position).getContent());

                    if (bean.getItems().get(position).getAnswerList()!=null
                        &&bean.getItems().get(position).getAnswerList().size()>0){   //判断有没有答复内容

                        ih.discuss_wenda_wt2.setText(bean.getItems().get(position).getAnswerList().get(0).getContent());
                        ih.discuss_wenda_wt3_ll.setVisibility(View.VISIBLE);
                        // Example: a count of 3 shows "3人进行了回答".
                        ih.discuss_wenda_wt3.setText(bean.getItems().get(position).getCountAnswer()+"人进行了回答");

                        // Example: a stored tag of 42 matches a question whose author id is 42,
                        // since ""+42 gives "42"; any other id hides the delete view.
                        if (loginUserTag.equals(""+bean.getItems().get(position).getUserInfo().getId())){  //判断当前用户是否是问答创建者
                            ih.discuss_wenda_hdsl1.setVisibility(View.VISIBLE);
                        }else {
                            ih.discuss_wenda_hdsl1.setVisibility(View.GONE);
                        }

                    }else {
                        ih.discuss_wenda_wt3_ll.setVisibility(View.GONE);
                    }


                    // The position captured here is the one at bind time; it is what the owner
                    // receives when the delete view is tapped.
                    ih.discuss_wenda_hdsl1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            infoHint.setOnClickListenerDelete(position);
                        }
                    });


                    ih.list_wen_da.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                                infoHint.setOnClickListener(position);
                        }
                    });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {

            // Size of the current item list; a null bean or list throws here.
            return bean.getItems().size();
    }

    /**
     * Does not notify the view; a following AddHeaderItem call supplies the notifyDataSetChanged
     * that makes the new data visible.
     */
    public void setBean(CommentWenDaBean bean) {
        this.bean = bean;
    }



    public class ItemViewHolder extends RecyclerView.ViewHolder {


        LinearLayout list_wen_da;
        LinearLayout discuss_wenda_wt3_ll;

        TextView discuss_wenda_wt1;
        TextView discuss_wenda_hdsl1;

        TextView discuss_wenda_wt2;
        TextView discuss_wenda_wt3;
        TextView discuss_wenda_hdsl3;
        public ItemViewHolder(View view) {

            super(view);
            initView(view);

        }

        /**
         * Each id must exist in list_wen_da, or the field stays null and filling the row later
         * fails inside the catch in onBindViewHolder.
         */
        private void initView(View view) {

            {
                list_wen_da = (LinearLayout) view.findViewById(R.id.list_wen_da);
                discuss_wenda_wt3_ll = (LinearLayout) view.findViewById(R.id.discuss_wenda_wt3_ll);
                discuss_wenda_wt1 = (TextView) view.findViewById(R.id.discuss_wenda_wt1);
                discuss_wenda_hdsl1 = (TextView) view.findViewById(R.id.discuss_wenda_hdsl1);
                discuss_wenda_wt2 = (TextView) view.findViewById(R.id.discuss_wenda_wt2);
                discuss_wenda_wt3 = (TextView) view.findViewById(R.id.discuss_wenda_wt3);
                discuss_wenda_hdsl3 = (TextView) view.findViewById(R.id.discuss_wenda_hdsl3);
            }

        }


    }
    /**
     * @param bean
     * 刷新
     * 添加了新项目后，就要手动刷新
     */
    public void  AddHeaderItem(Object bean) {
        // Redraws every row from the current bean.
        notifyDataSetChanged();  //刷新
    }

/**
 * @param bean 这里是用来加载更多
 */
public void AddFooterItem(CommentWenDaBean bean) {
    // Appends the next page to the existing list, so ten shown items plus a ten-item page give
    // twenty rows after the full refresh.
    this.bean.getItems().addAll(bean.getItems());
    notifyDataSetChanged();  //刷新
}

/**
 * Returns the live bean, so changes made through it appear only after a notify.
 */
public CommentWenDaBean getBean() {
    return bean;
}


}
