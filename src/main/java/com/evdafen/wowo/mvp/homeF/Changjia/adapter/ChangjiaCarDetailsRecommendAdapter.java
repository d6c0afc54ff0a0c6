/*
 * Shows recommended vehicles, one row per entry in the list passed in. Each row shows an image, a
 * name, a price, a summary built from transmission, drive type and bed count, and the maker's
 * name. A tap on a row reports its position through InfoHint.setOnClickListener, so the host looks
 * up the entry in its own list. The list is used as given, and changes to it appear only after a
 * notify call.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.bean.Attention.attentionBean;
import com.evdafen.wowo.mvp.MyF.bean.trackBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;

import java.util.List;

public class ChangjiaCarDetailsRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private InfoHint infoHint;
    /**
     * The entries to display. getItemCount and every bind read this list directly.
     */
    private List<ChangjiaCarDetailsBean.MfrsRvInformationBean.RecommendationBean> bean;

    private LayoutInflater mInflater;


    private Context context;

    /**
     * Only setOnClickListener is called, with the tapped row's position.
     */
    public interface InfoHint {
        void setOnClickListener(int iData);

        void setOnClickListenerCount();
    }


    public ChangjiaCarDetailsRecommendAdapter(Context context, List<ChangjiaCarDetailsBean.MfrsRvInformationBean.RecommendationBean> bean, InfoHint iData) {
        this.infoHint = iData;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        itemView = mInflater.inflate(R.layout.list_changjiacar_recommend, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder mHolder = ((ItemViewHolder) holder);

            // The entry's image value is passed with the row's ImageView to a shared helper, which
            // loads it.
            MeCustomization.MwCustomization_fill_no(bean.get(position).getRvImage(), context, mHolder.list_changjiacar_recommend_img);

            mHolder.list_changjiacar_recommend_tv_01.setText(bean.get(position).getRvName());
            // Joining with an empty string always gives setText a String, so a numeric price is
            // never taken as a resource id.
            mHolder.list_changjiacar_recommend_tv_02.setText("" + bean.get(position).getSellingPrice());
            String xinxi = "";
            // Maps the transmission code to a label: 0 gives 手动, 1 gives 自动, and any other value
            // gives 无动力.
            switch (bean.get(position).getTransmission()) {
                case 0:
                    xinxi = "手动";
                    break;
                case 1:
                    xinxi = "自动";
                    break;
                default:
                    xinxi = "无动力";
                    break;
            }
            // For example, transmission 1, drive type C and bedspace 4 give 自动/准驾C/床位X4.
            xinxi += "/准驾" + bean.get(position).getDriveType();
            xinxi += "/床位X" + bean.get(position).getBedspace();
            mHolder.list_changjiacar_recommend_tv_03.setText(xinxi);
            mHolder.list_changjiacar_recommend_tv_04.setText(bean.get(position).getMfrsName());
            mHolder.list_changjiacar_recommend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when the row was bound.
                    infoHint.setOnClickListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor.
        return bean.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Redraws every row from the current list. The passed item is not read.
     */
    public void AddHeaderItem(trackBean items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(attentionBean items) {
        notifyDataSetChanged();
    }

    /**
     * Finds the row's views once per holder so that binding only fills them in.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout list_changjiacar_recommend;
        ImageView list_changjiacar_recommend_img;
        TextView list_changjiacar_recommend_tv_01;
        TextView list_changjiacar_recommend_tv_02;
        TextView list_changjiacar_recommend_tv_03;
        TextView list_changjiacar_recommend_tv_04;


        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_changjiacar_recommend = (RelativeLayout) itemView.findViewById(R.id.list_changjiacar_recommend);
            list_changjiacar_recommend_img = (ImageView) itemView.findViewById(R.id.list_changjiacar_recommend_img);
            list_changjiacar_recommend_tv_01 = (TextView) itemView.findViewById(R.id.list_changjiacar_recommend_tv_01);
            list_changjiacar_recommend_tv_02 = (TextView) itemView.findViewById(R.id.list_changjiacar_recommend_tv_02);
            list_changjiacar_recommend_tv_03 = (TextView) itemView.findViewById(R.id.list_changjiacar_recommend_tv_03);
            list_changjiacar_recommend_tv_04 = (TextView) itemView.findViewById(R.id.list_changjiacar_recommend_tv_04);
        }

    }

}
