/*
 * Binds a list of guide paragraphs to RecyclerView rows. Each row shows a name, a description, a
 * cover image, a banner of the remaining images and at most one of three feature panels.
 * onBindViewHolder switches on getSiteType to pick the panel. setBasicIcon fills the icon grid
 * from JSON cached in the local database and marks the icons whose id matches a facility entry,
 * while init02 and init03 tick read-only checkboxes whose label text appears in the facility
 * strings. The adapter keeps the caller's list by reference, so AddFooterItem and AddItem change
 * that same list before redrawing. Taps on the details text go back through InfoHint, and taps on
 * banner pages open a photo viewer.
 */
package com.evdafen.wowo.mvp.homeF.strategy.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.BannerViewPager.BannerViewPager;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.SaveUpMaintenanceAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.SaveUpMaintenanceBean_v3List;
import com.evdafen.wowo.mvp.homePage.activity.photo.MyPhotoviewActivity;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

/**
 * Every row uses the same layout and view type, so a recycled holder may have shown a different
 * site type and must have all of its panels reset on each bind.
 */
public class StrategyDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Database handle passed to DbDatafromJson.getDataString when setBasicIcon looks up the cached
     * icon JSON for a row.
     */
    private DbManager db;
    /**
     * Assigned straight from the constructor argument, not copied, so the caller and the Add
     * methods share this list; getItemCount reads its size, so it must not be null.
     */
    private List<VOSite.MapBean.GuideParagraphListBean> bean ;
    private List<VOSite.MapBean.GuideParagraphListBean> bean1 =new ArrayList<>();    private LayoutInflater mInflater;
    private FragmentActivity context;
    /**
     * Set from the constructor's setPressListener argument; this adapter calls its
     * setOnClickListener with the bound position when the details text is tapped.
     */
    private InfoHint infoHint;

    /**
     * Static accessors that read the private fields of the given adapter; the anonymous click
     * listeners in onBindViewHolder call them with StrategyDetailAdapter.this.
     */
    public static FragmentActivity getContext(StrategyDetailAdapter adapter) {
        return adapter.context;
    }
    public static InfoHint getInfoHint(StrategyDetailAdapter adapter) {
        return adapter.infoHint;
    }
    /**
     * Copies a list by writing it into a byte buffer with Java serialization and reading it back,
     * so every element and everything it references must be Serializable. The result is built from
     * new objects and shares none with src. If readObject throws, the error is only printed and
     * null is returned.
     */
    public static <T> List<T> deepCopy(List<T> src) {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(byteOut);
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            out.writeObject(src);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The input stream reads exactly the bytes written above, so the copy is rebuilt from the
        // serialized form of src as it was at the moment of writing.
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(byteIn);
        } catch (IOException e) {
            e.printStackTrace();
        }
        List<T> dest = null;
        try {
            // The cast is unchecked: the element type T is not verified, only that the stored
            // object is a List.
            dest = (List<T>) in.readObject();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return dest;
    }
    /**
     * Row callbacks for the hosting screen; each method receives the adapter position of the row
     * that was tapped.
     */
    public interface InfoHint {
        void setOnClickListener(int position);
        void setOnClickListenerAttention(int position);

    }


    /**
     * The LayoutInflater is taken once from the given activity and reused for every row;
     * setPressListener becomes infoHint.
     */
    public StrategyDetailAdapter(DbManager db, FragmentActivity context, List<VOSite.MapBean.GuideParagraphListBean> bean, InfoHint setPressListener) {
        this.db=db;
        this.infoHint = setPressListener;
        this.bean = bean;
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the view type
        // is ignored since every row uses this layout.
        View v1 = mInflater.inflate(R.layout.fragment_strategy_detail_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(v1);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holderI, final int position) {
        if (holderI instanceof ItemViewHolder) {
            ItemViewHolder holder = (ItemViewHolder) holderI;
            // Types 1 and 10 show the icon panel, 2 shows the first checkbox panel, 3 shows the
            // second, and 4 hides all three. For example, type 3 shows w_ll_w_jd and fills it
            // through init03. Any other value leaves the panels as this recycled holder last had
            // them.
            switch (bean.get(position).getSiteType()) {
                case 1://  默认显示车友基地信息
                    holder.w_ll_w_00.setVisibility(View.VISIBLE);
                    holder.w_ll_w_ms.setVisibility(View.GONE);
                    holder.w_ll_w_jd.setVisibility(View.GONE);
                    setBasicIcon(bean.get(position), holder.gv_basic_icon);
                    break;
                case 2:
                    holder.w_ll_w_00.setVisibility(View.GONE);
                    holder.w_ll_w_ms.setVisibility(View.VISIBLE);
                    holder.w_ll_w_jd.setVisibility(View.GONE);
                    init02(bean.get(position), holder);
                    break;
                case 3:
                    holder.w_ll_w_00.setVisibility(View.GONE);
                    holder.w_ll_w_ms.setVisibility(View.GONE);
                    holder.w_ll_w_jd.setVisibility(View.VISIBLE);
                    init03(bean.get(position), holder);
                    break;
                case 4:
                    holder.w_ll_w_00.setVisibility(View.GONE);
                    holder.w_ll_w_ms.setVisibility(View.GONE);
                    holder.w_ll_w_jd.setVisibility(View.GONE);
                    break;
                case 10:// 默认显示基地标签
                    holder.w_ll_w_00.setVisibility(View.VISIBLE);
                    holder.w_ll_w_ms.setVisibility(View.GONE);
                    holder.w_ll_w_jd.setVisibility(View.GONE);
                    setBasicIcon(bean.get(position), holder.gv_basic_icon);
                    break;
            }
            holder.item_name.setText(bean.get(position).getName());
            holder.item_description.setText(bean.get(position).getDescription());
            // With no images the cover view is cleared, so a recycled row does not keep the
            // previous item's picture.
            if (bean.get(position).getImageList()==null||bean.get(position).getImageList().size()<=0){
                holder.item_iv.setImageDrawable(null);
            }else {
                // Only the first image is used as the cover; it is loaded with the cover view's
                // own context.
                GlideShow.topMultilateral(bean.get(position).getImageList().get(0),holder.item_iv.getContext(),holder.item_iv);
            }
            // A new listener is set on each bind so that the tap reports the position captured by
            // this bind.
            holder.item_details.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getInfoHint(StrategyDetailAdapter.this).setOnClickListener(position);
                }
            });
            // findViewById gives null when the inflated layout has no banner1 view; in that case
            // the row shows only the cover.
            if (holder.banner==null){
                //没有banner
            }else {
                //多张图片
                final List<String> list = new ArrayList<>();
                if (bean.get(position).getImageList() != null) {
                    // Starts at index 1 because index 0 is already the cover. For example, images
                    // [a, b, c] give the banner [b, c], and a single image gives an empty banner
                    // list.
                    for (int i = 1; i < bean.get(position).getImageList().size(); i++) {
                        list.add(bean.get(position).getImageList().get(i));
                    }
                }
                // The holder flag lets the first bind of a holder skip removeView; later binds
                // clear the old pages before initBanner adds new ones.
                bean.get(position).setIsOnebanner(false);
                if(!holder.bannerInited){
                    holder.bannerInited = true;
                }else {
                    holder.banner.removeView();
                }
                // The click opens the photo viewer on this bind's list, so index counts from the
                // item's second image, not from the full image list.
                holder.banner.initBanner(list,false)
                        .addPoint(6)
                        .addPointBottom(0)
                        .finishConfig()
                        .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                            @Override
                            public void onBannerClick(int index) {
                                MyPhotoviewActivity.start(getContext(StrategyDetailAdapter.this),index,false,list);
                            }
                        });
            }

        }
    }

    /**
     * Rebuilds the bean's icon list from JSON cached under "camp" for type 10 or under the other
     * key for any other type, then marks each icon whose id equals a facility entry parsed as an
     * integer. For example, facilities ["3", "7"] select the icons with ids 3 and 7. If the bean
     * carries no adapter, a new grid adapter is attached to the view; otherwise the existing
     * adapter is notified.
     */
    private void setBasicIcon(VOSite.MapBean.GuideParagraphListBean bean, SwipeRecyclerView gv_basic_icon) {
        // Read before the lookup, so the refresh branch at the end uses whichever adapter the bean
        // already held.
        RecyclerView.Adapter adapter = bean.getmAdapter();
        //设置基地图标
        try {
            DbDatafromJson dbDatafromJson;
            if (bean.getSiteType()==10){
                dbDatafromJson = DbDatafromJson.getDataString("camp", db);
            }else {
                dbDatafromJson = DbDatafromJson.getDataString("wowo", db);
            }
            // With no cached JSON the method returns before touching the grid, leaving whatever
            // the recycled holder showed.
            if (dbDatafromJson == null) {
                return;
            }
            // Replaces the bean's previous icon list with freshly parsed objects, so selection
            // flags set on an earlier bind are not carried over.
            bean.setIconList(WoxingApplication.fromJson(dbDatafromJson.getData(), SaveUpMaintenanceBean_v3List.class).getList());

            if (bean.getFacilitiesList() != null) {
                for (int i = 0; i < bean.getFacilitiesList().size(); i++) {
                    for (int j = 0; j < bean.getIconList().size(); j++) {
                        // The nested loops compare every facility against every icon. A facility
                        // string that is not a number throws NumberFormatException, which the
                        // catch below turns into an early return with the grid untouched.
                        if (Integer.parseInt(bean.getFacilitiesList().get(i)) == bean.getIconList().get(j).getId()) {
                            bean.getIconList().get(j).setIsSelected(true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // The new adapter gets the bean's icon list and a click callback whose body is empty.
        if (adapter == null) {
            SaveUpMaintenanceAdapter saveUpAdapter = new SaveUpMaintenanceAdapter(context, bean.getIconList(),false , new SaveUpMaintenanceAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int index, String flag) {

                }
            });
            // Five equal columns that fill vertically, with rows added as the icon count grows.
            gv_basic_icon.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
            gv_basic_icon.setAdapter(saveUpAdapter);
            gv_basic_icon.setFocusable(false);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the eight checkboxes of the type 2 panel. They are all cleared first, so a recycled
     * holder does not keep ticks from another row. Then each facility string is tested against all
     * eight labels with contains, so one string can tick several boxes. When the facility list is
     * null the boxes are neither cleared nor ticked.
     */
    private void init02(VOSite.MapBean.GuideParagraphListBean bean, ItemViewHolder holder) {
        // Disabled so the user cannot toggle them; the boxes only display the item's data.
        setEnabled(holder.wCheckbox01,holder.wCheckbox02,holder.wCheckbox03,holder.wCheckbox04,holder.wCheckbox11,holder.wCheckbox12,holder.wCheckbox13,holder.wCheckbox14);
        if (bean.getFacilitiesList() != null) {
            final String[] facilitiesListStr = bean.getFacilitiesList().toArray(new String[bean.getFacilitiesList().size()]);
            holder.wCheckbox01.setChecked(false);
            holder.wCheckbox02.setChecked(false);
            holder.wCheckbox03.setChecked(false);
            holder.wCheckbox04.setChecked(false);
            holder.wCheckbox11.setChecked(false);
            holder.wCheckbox12.setChecked(false);
            holder.wCheckbox13.setChecked(false);
            holder.wCheckbox14.setChecked(false);
            // A facility string that contains two labels, such as both joined by a comma, ticks
            // both of their boxes.
            for (int i = 0; i < facilitiesListStr.length; i++) {
                if (facilitiesListStr[i].contains("本地特色")) {
                    holder.wCheckbox01.setChecked(true);
                }
                if (facilitiesListStr[i].contains("服务热情")) {
                    holder.wCheckbox02.setChecked(true);
                }
                if (facilitiesListStr[i].contains("环境优美")) {
                    holder.wCheckbox03.setChecked(true);
                }
                if (facilitiesListStr[i].contains("菜品新鲜")) {
                    holder.wCheckbox04.setChecked(true);
                }
                if (facilitiesListStr[i].contains("分量足够")) {
                    holder.wCheckbox11.setChecked(true);
                }
                if (facilitiesListStr[i].contains("干净卫生")) {
                    holder.wCheckbox12.setChecked(true);
                }
                if (facilitiesListStr[i].contains("性价比高")) {
                    holder.wCheckbox13.setChecked(true);
                }
                if (facilitiesListStr[i].contains("味道很赞")) {
                    holder.wCheckbox14.setChecked(true);
                }
            }
        }
    }

    /**
     * Same scheme as init02, applied to the six boxes of the type 3 panel. Matching is by
     * substring, so any longer entry that contains a label also ticks that label's box.
     */
    private void init03(VOSite.MapBean.GuideParagraphListBean bean, ItemViewHolder holder) {
        setEnabled(holder.wCheckbox0301,holder.wCheckbox0302,holder.wCheckbox0303,holder.wCheckbox0304,holder.wCheckbox0305,holder.wCheckbox0306);
        if (bean.getFacilitiesList() != null) {
            final String[] facilitiesListStr = bean.getFacilitiesList().toArray(new String[bean.getFacilitiesList().size()]);
            holder.wCheckbox0301.setChecked(false);
            holder.wCheckbox0302.setChecked(false);
            holder.wCheckbox0303.setChecked(false);
            holder.wCheckbox0304.setChecked(false);
            holder.wCheckbox0305.setChecked(false);
            holder.wCheckbox0306.setChecked(false);
            for (int i = 0; i < facilitiesListStr.length; i++) {
                if (facilitiesListStr[i].contains("酒店")) {
                    holder.wCheckbox0301.setChecked(true);
                }
                if (facilitiesListStr[i].contains("停车场")) {
                    holder.wCheckbox0302.setChecked(true);
                }
                if (facilitiesListStr[i].contains("充电桩")) {
                    holder.wCheckbox0303.setChecked(true);
                }
                if (facilitiesListStr[i].contains("餐厅")) {
                    holder.wCheckbox0304.setChecked(true);
                }
                if (facilitiesListStr[i].contains("交通")) {
                    holder.wCheckbox0305.setChecked(true);
                }
                if (facilitiesListStr[i].contains("商店")) {
                    holder.wCheckbox0306.setChecked(true);
                }
            }
        }
    }
    @Override
    public int getItemViewType(int position) {
        // The inherited default returns 0 for every position, which is why onCreateViewHolder has
        // a single layout.
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }
    //上拉加载更多
    public void AddFooterItem(List<VOSite.MapBean.GuideParagraphListBean> bean) {
        // Appends to the shared list itself and then redraws every row rather than announcing only
        // the inserted range.
        this.bean.addAll(bean);
        notifyDataSetChanged();
    }
    //下拉刷新
    public void AddHeaderItem(Object bean) {
        notifyDataSetChanged();
    }

    public void AddItem(VOSite.MapBean.GuideParagraphListBean bean) {
        // Adds one item at the end of the shared list; notifyDataSetChanged rebinds all rows.
        this.bean.add(bean);
        notifyDataSetChanged();
    }

    /**
     * Despite its name, it disables every box passed in; called with no arguments it does nothing.
     */
    public void setEnabled(CheckBox ...view){
        for(int i=0;i<view.length;i++){
            view[i].setEnabled(false);
        }
    }
    /**
     * Holds every view of the row layout, looked up once per holder; the views of all three panels
     * are kept even though at most one panel is visible at a time.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView  item_iv;
        TextView item_name,item_description,item_details;
        CheckBox wCheckbox01,wCheckbox02,wCheckbox03,wCheckbox04,
                wCheckbox11,wCheckbox12,wCheckbox13,wCheckbox14,
                wCheckbox0301,wCheckbox0302,wCheckbox0303,wCheckbox0304,wCheckbox0305,wCheckbox0306;
        SwipeRecyclerView gv_basic_icon;

        BannerViewPager banner ;
        /**
         * Tracked per holder because it records whether this banner view already holds pages to
         * remove; it starts false and is never reset after the first bind.
         */
        boolean bannerInited = false;

        RelativeLayout w_ll_w_00 ;

        LinearLayout w_ll_w_ms ;
        LinearLayout w_ll_w_jd ;

        public ItemViewHolder(View itemView) {
            super(itemView);
            initListener(itemView);
        }

        /**
         * Only performs the findViewById lookups despite its name; no listener is attached here.
         */
        private void initListener(final View v) {
            item_iv = v.findViewById(R.id.item_iv);
            item_name =  v.findViewById(R.id.item_name);
            item_description = v.findViewById(R.id.item_description);
            item_details =  v.findViewById(R.id.item_details);
            banner =  v.findViewById(R.id.banner1);

            w_ll_w_00 =  v.findViewById(R.id.w_ll_w_00);
            gv_basic_icon =  v.findViewById(R.id.gv_basic_icon);

            w_ll_w_ms =  v.findViewById(R.id.w_ll_w_ms);
            wCheckbox01 =  v.findViewById(R.id.w_checkbox_01);
            wCheckbox02 =  v.findViewById(R.id.w_checkbox_02);
            wCheckbox03 =  v.findViewById(R.id.w_checkbox_03);
            wCheckbox04 =  v.findViewById(R.id.w_checkbox_04);
            wCheckbox11 =  v.findViewById(R.id.w_checkbox_11);
            wCheckbox12 =  v.findViewById(R.id.w_checkbox_12);
            wCheckbox13 =  v.findViewById(R.id.w_checkbox_13);
            wCheckbox14 =  v.findViewById(R.id.w_checkbox_14);

            w_ll_w_jd =  v.findViewById(R.id.w_ll_w_jd);
            wCheckbox0301 =  v.findViewById(R.id.w_checkbox03_01);
            wCheckbox0302 =  v.findViewById(R.id.w_checkbox03_02);
            wCheckbox0303 =  v.findViewById(R.id.w_checkbox03_03);
            wCheckbox0304 =  v.findViewById(R.id.w_checkbox03_04);
            wCheckbox0305 =  v.findViewById(R.id.w_checkbox03_05);
            wCheckbox0306 =  v.findViewById(R.id.w_checkbox03_06);
        }

    }

}
