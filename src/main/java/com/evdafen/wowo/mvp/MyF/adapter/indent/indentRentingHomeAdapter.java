/*
 * Backs one RecyclerView that shows either rental orders or sites, chosen by roleType. With
 * roleType 1, rows come from the MyIndentListBean items and show status, rent and return dates,
 * day count and total. With any other value the row count comes from voSites, and roleType 2 fills
 * the site part of the layout with image, name, plate number and address. Both row kinds live in
 * one layout, and each bind shows one part and hides the other. Row taps report the position
 * through InfoHint, and AddFooterItem or AddFooterItem2 append a page to the list the current
 * roleType reads.
 */
package com.evdafen.wowo.mvp.MyF.adapter.indent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.utils.L;

import java.util.List;

public class indentRentingHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private MyIndentListBean  bean;
    private InfoHint infoHint;
    /**
     * Must be non-null, because comparing it with 1 or 2 unboxes it, and getItemCount does that
     * outside any try block.
     */
    private Integer roleType;
    /**
     * Site rows, read for the count whenever roleType is not 1 and extended by AddFooterItem2.
     */
    private List<VOSite> voSites;

    public interface InfoHint{
        void setOnClickListener(int pos);
    }

    public indentRentingHomeAdapter(Context context, MyIndentListBean bean, List<VOSite> voSites, Integer roleType, InfoHint infoHint){
        this.infoHint=infoHint;
        this.bean = bean;
        this.voSites = voSites;
        this.roleType = roleType;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayout = mInflater.inflate(R.layout.list_indent_home, parent,false);
        RecyclerView.ViewHolder holder=new ItemViewHolder(itemLayout);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Any exception during binding is caught, logged and printed, so a bad entry leaves its
        // row partly filled instead of propagating out of onBindViewHolder.
        try {
            if (holder instanceof ItemViewHolder) {
                ItemViewHolder Intent = (ItemViewHolder) holder;
                Intent.list_indent_home.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position);
                    }
                });
                // Only 1 and 2 fill the row; any other roleType leaves the holder's views as they
                // were.
                if(roleType == 1){
                    // The layout holds both the order part and the site part, so the unused one is
                    // hidden.
                    Intent.list_indent_home_l1.setVisibility(View.VISIBLE);
                    Intent.list_indent_home_l2.setVisibility(View.GONE);

                    // indentRentingStatus turns the status code into a word; for example, code 3
                    // gives "完成".
                    Intent.list_indent_home_status.setText(indentRentingStatus(bean.getItems().get(position).getOrderStatus()));
                    Intent.list_indent_home_status.setTextColor(context.getResources().getColor(R.color.activity_indent_details_type));
                    Intent.list_indent_home_rentDate.setText(bean.getItems().get(position).getRentDate());
                    // A rental of 3 days reads "共3天".
                    Intent.list_indent_home_t.setText("共" + bean.getItems().get(position).getRentDays() + "天");
                    Intent.list_indent_home_returnDate.setText(bean.getItems().get(position).getReturnDate());
                    // Dividing by 100.0 keeps the decimals, so 12345 shows as "合计¥：123.45" and
                    // 12300 as "合计¥：123.0".
                    Intent.list_indent_home_totalFee.setText("合计¥：" + bean.getItems().get(position).getRentOrderAmount()/100.0);
                } else if(roleType == 2){
                    Intent.list_indent_home_l1.setVisibility(View.GONE);
                    Intent.list_indent_home_l2.setVisibility(View.VISIBLE);
                    Intent.list_site_all_tv_03.setVisibility(View.GONE);
                    // Only the sub-site's first image is loaded; when there is none the drawable
                    // is cleared, so a reused holder does not keep another site's picture.
                    if(voSites.get(position).getSubSite().getImageList()!=null&&voSites.get(position).getSubSite().getImageList().size()>0){
                        GlideShow.listMultilateral(voSites.get(position).getSubSite().getImageList().get(0),context,Intent.list_site_all_img);
                    } else {
                        Intent.list_site_all_img.setImageDrawable(null);
                    }
                    Intent.list_site_all_tv_01.setText(voSites.get(position).getSubSite().getName());
                    // Plate number and address share one line; plate A1 and address X give
                    // "车牌：A1;地点：X".
                    String s = "车牌："+voSites.get(position).getSubSite().getPlateNumber()+";地点："+voSites.get(position).getSubSite().getAddress();
                    Intent.list_site_all_tv_02.setText(s);
                }
            }
        } catch (Exception e){
            // The catch reads voSites even in the roleType 1 path, so the log line only reads the
            // site id when voSites has an entry at this position.
            L.e("报错动态id="+(voSites!=null&&position<voSites.size()?voSites.get(position).getSiteId():""));
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the same roleType split as binding: bean items for 1, voSites for any
        // other value.
        if(roleType ==1) {
            return bean.getItems().size();
        } else {
            return voSites.size();
        }
    }

    public void AddHeaderItem(Object items) {
        notifyDataSetChanged();
    }

    public void AddFooterItem(MyIndentListBean items) {
        // Only useful when roleType is 1, since getItemCount ignores the bean list otherwise;
        // items and its item list must be non-null.
        this.bean.getItems().addAll(items.getItems());
        notifyDataSetChanged();
    }

    public void AddFooterItem2(List<VOSite> items) {
        // Extends the site list that getItemCount reads whenever roleType is not 1; items must be
        // non-null.
        this.voSites.addAll(items);
        notifyDataSetChanged();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        LinearLayout list_indent_home;
        LinearLayout list_indent_home_l1;
        TextView list_indent_home_status;
        TextView list_indent_home_rentDate;
        TextView list_indent_home_t;
        TextView list_indent_home_returnDate;
        TextView list_indent_home_totalFee;
        LinearLayout list_indent_home_l2;
        LinearLayout list_site_all;
        RelativeLayout indent_model_item;
        ImageView list_site_all_img;
        ImageView all_ic;
        TextView list_site_all_tv_01;
        TextView list_site_all_tv_02;
        TextView list_site_all_tv_03;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(View itemView) {
            list_indent_home = (LinearLayout)itemView.findViewById(R.id.list_indent_home);
            list_indent_home_l1 = (LinearLayout)itemView.findViewById(R.id.list_indent_home_l1);
            list_indent_home_status = (TextView)itemView.findViewById(R.id.list_indent_home_status);
            list_indent_home_rentDate = (TextView)itemView.findViewById(R.id.list_indent_home_rentDate);
            list_indent_home_t = (TextView)itemView.findViewById(R.id.list_indent_home_t);
            list_indent_home_returnDate = (TextView)itemView.findViewById(R.id.list_indent_home_returnDate);
            list_indent_home_totalFee = (TextView)itemView.findViewById(R.id.list_indent_home_totalFee);
            list_indent_home_l2 = (LinearLayout)itemView.findViewById(R.id.list_indent_home_l2);
            list_site_all = (LinearLayout)itemView.findViewById(R.id.list_site_all);
            list_site_all_img = (ImageView)itemView.findViewById(R.id.list_site_all_img);
            all_ic = (ImageView)itemView.findViewById(R.id.all_ic);
            list_site_all_tv_01 = (TextView)itemView.findViewById(R.id.list_site_all_tv_01);
            list_site_all_tv_02 = (TextView)itemView.findViewById(R.id.list_site_all_tv_02);
            list_site_all_tv_03 = (TextView)itemView.findViewById(R.id.list_site_all_tv_03);
        }
    }

    /**
     * Maps rental status codes 0 to 3 to open, cancelled, closed and completed; any other code,
     * such as 4, falls to the empty default, so the status view shows nothing.
     */
    public static String indentRentingStatus(int status) {
        String str = "";
        switch (status) {
            case 0:
                str = "打开";
                break;
            case 1:
                str = "取消";
                break;
            case 2:
                str = "关闭";
                break;
            case 3:
                str = "完成";
                break;
            default:
        }
        return str;
    }

}
