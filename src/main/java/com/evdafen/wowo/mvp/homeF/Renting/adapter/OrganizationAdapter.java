/*
 * Binds the rental cars held in an OrganizationBean into RecyclerView rows inflated from
 * list_organization, one row per entry of bean.getData().getRentCars(). Each bind loads the banner
 * through MeCustomization, sets the car name, builds a comma-joined feature summary with getMyData
 * and setAddData from the car's name/value config list, and shows a daily price derived by
 * dividing the price string by 100. Row taps are reported to the InfoHint callback as the bound
 * position. The held bean is the one source for both getItemCount and onBindViewHolder, and
 * AddFooterItem appends into that same list before refreshing, so both must keep reading the same
 * list.
 */
package com.evdafen.wowo.mvp.homeF.Renting.adapter;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Renting.bean.OrganizationBean;
import com.evdafen.wowo.mvp.homeF.Renting.bean.RentingListBean;

/**
 * 汽车房车 适配器
 */

public class OrganizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both for the image loader call and, in the constructor, to obtain the inflater.
     */
    private Context context;
    /**
     * Backing data; every position the adapter uses is an index into its rentCars list.
     */
    private OrganizationBean bean;
    private LayoutInflater mInflater;
    /**
     * Receiver for row taps; it is given the row position, not the car object.
     */
    private InfoHint infoHint;

    /**
     * The inflater is created once here from the context and reused for every row.
     */
    public OrganizationAdapter(Context context, OrganizationBean bean, InfoHint infoHint) {
        this.infoHint = infoHint;
        this.bean = bean;
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    //这里去调用的子布局
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = null;
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to the parent,
        // while the parent's layout params still apply.
        mView = mInflater.inflate(R.layout.list_organization, parent, false);
        //不能直接return mView;
        return new ItemViewHolder(mView);
    }

    //这里传递数据过来
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // The same position is looked up repeatedly in the rentCars list, so the list must
            // still hold that index when the row is bound.
            MeCustomization.MwCustomization_fill_no(bean.getData().getRentCars().get(position).getBanner(), context, itemViewHolder.list_renting_list_iv);
            itemViewHolder.list_renting_list_name.setText(bean.getData().getRentCars().get(position).getCarName());
            String data = getMyData(position);
            itemViewHolder.list_renting_list_data.setText(data);
            String price = bean.getData().getRentCars().get(position).getPrice();
            // Recycled holders keep the text from their previous row, so the price is reset first;
            // when the price string is null or empty the row shows a blank instead of an older
            // price.
            itemViewHolder.list_renting_list_rmb.setText(" ");
            if (!TextUtils.isEmpty(price)) {
                // Integer division truncates: a price of "35099" shows as 350. A non-numeric or
                // out-of-int-range string makes Integer.valueOf throw NumberFormatException.
                int pr = Integer.valueOf(price) / 100;
                itemViewHolder.list_renting_list_rmb.setText("日均价¥"+pr+"元");
            }
            // A new listener replaces the old one on every bind; it reports the position captured
            // at bind time, which can be stale if items move without a rebind.
            itemViewHolder.list_renting_list.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    infoHint.setOnClickListener(position);
                }
            });
        }

    }

    //拼接车辆配置信息
    private String getMyData(int position) {
        // Returns an empty string when the entry or its config list is null or the list is empty;
        // otherwise the result holds only entries whose names match a case below.
        String data = "";
        if (bean.getData().getRentCars().get(position) == null) {
            data = "";
        } else if (bean.getData().getRentCars().get(position).getCarConfigList() == null) {
            data = "";
        } else if (bean.getData().getRentCars().get(position).getCarConfigList().size() == 0) {
            data = "";
        } else {
            for (int i = 0; i < bean.getData().getRentCars().get(position).getCarConfigList().size(); i++) {
                String Name = bean.getData().getRentCars().get(position).getCarConfigList().get(i).getName();
                String Value = bean.getData().getRentCars().get(position).getCarConfigList().get(i).getValue();
                // The string switch compares exact text, so the air-conditioning label matches
                // only with its two trailing spaces and unknown names add nothing; a null name
                // throws NullPointerException. Example: 座位数=4, 洗衣机=有, 变速器类型=自动 gives
                // "座位数X4,洗衣机,自动".
                switch (Name) {
                    case "准驾类型":
                    case "变速器类型":
                    case "空调类型  ":
                    case "卫生间类型":
                        data = setAddData(data, Value);//直接取值
                        break;
                    case "床位数":
                    case "座位数":
                        data = setAddData(data, Name + "X" + Value);//拼接文字和取值
                        break;
                    case "手机远程控制":
                    case "洗衣机":
                    case "液化气":
                    case "燃油暖风":
                        // These features are listed by name only when the value is exactly "有";
                        // any other value, including text with extra spaces, leaves them out.
                        if (Value.equals("有")) {
                            data = setAddData(data, Name);
                        }
                        break;
                    case "电瓶电量":
                    case "冷水箱容积":
                    case "热水箱容积":
                        // Name and value are joined with no separator, e.g. 电瓶电量 with value 200Ah
                        // gives "电瓶电量200Ah".
                        data = setAddData(data, Name + Value);//拼接文字和取值
                        break;
                }
            }
        }
        return data;
    }

    /**
     * Puts a comma only between entries: "" plus "A" gives "A", then "A" plus "B" gives "A,B", so
     * the summary never starts or ends with a comma.
     */
    private String setAddData(String data, String Value) {
        if (data.isEmpty()) {
            data = data + Value;
        } else {
            data = data + "," + Value;
        }
        return data;
    }

    @Override
    public int getItemCount() {
        // Must count the same list that onBindViewHolder indexes, otherwise binding would run past
        // its end.
        return bean.getData().getRentCars().size();
    }


    //返回什么类型的Item
    @Override
    public int getItemViewType(int position) {
        // The default returns 0 for every position, so onCreateViewHolder always builds the one
        // row type and ignores viewType.
        return super.getItemViewType(position);
    }

    //更新数据:
    public void AddHeaderItem(RentingListBean items) {
        // The argument is not read; this only asks the list to rebind from the current bean.
        notifyDataSetChanged();
    }

    //加载更多数据:
    public void AddFooterItem(OrganizationBean items) {
        // Appends the next page to the held list and rebinds all rows; an items bean without data
        // or rentCars throws NullPointerException here.
        bean.getData().getRentCars().addAll(items.getData().getRentCars());
        notifyDataSetChanged();
    }

    //普通Item
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView list_renting_list_iv;
        TextView list_renting_list_name;
        TextView list_renting_list_data;
        TextView list_renting_list_rmb;
        LinearLayout list_renting_list;

        public ItemViewHolder(View itemView) {
            super(itemView);
            //item里面有多个控件可以在这里进行初始化
            initView(itemView);
        }

        private void initView(View itemView) {
            list_renting_list = itemView.findViewById(R.id.list_renting_list);
            // The image comes from the view with id activity_renting_top_iv inside this row
            // layout.
            list_renting_list_iv = itemView.findViewById(R.id.activity_renting_top_iv);
            list_renting_list_name = itemView.findViewById(R.id.list_renting_list_name);
            list_renting_list_data = itemView.findViewById(R.id.list_renting_list_data);
            list_renting_list_rmb = itemView.findViewById(R.id.list_renting_list_rmb);
        }
    }


    /**
     * Callback supplied in the constructor; item is the adapter position of the tapped row.
     */
    public interface InfoHint {
        void setOnClickListener(int item);
    }
}
