/*
 * Lets the user pick a province and then a city, both read from the app's local database, in one
 * RecyclerView inside a full-screen popup. setpSelects loads the provinces first. initData can
 * then preselect a province from a "province,city" default. After that, initDataProvince or
 * initDataCity swaps the adapter in the shared list. Province_id, pCitys and the two header
 * TextViews carry the selection between these steps. getDz joins the headers into the address
 * string sent to InfoHint.
 */
package com.evdafen.wowo.mvp.chooser;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.chooser.adapter.provinceAndCityAdapter;
import com.evdafen.wowo.mvp.homeF.Yueban.activity.yuebanDetailsActivity;
import com.evdafen.wowo.mvp.utils.DB.IsSelect;
import com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils;
import com.evdafen.wowo.mvp.utils.DB.m_provinceBase;
import com.evdafen.wowo.mvp.utils.DB.t_cityBase;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class popProvinceAndCity extends PopupWindow {
    private View mMenuView;
    private TextView tv_province;
    private TextView tv_city;
    private RecyclerView lv_province;
    /**
     * Zero means no province is chosen yet. Both the constructor and the city header's click
     * handler test for this value.
     */
    private int Province_id = 0;//省ID
    private provinceAndCityAdapter adapter;
    List<m_provinceBase> persons;
    List<com.evdafen.wowo.mvp.utils.DB.IsSelect> pSelects = new ArrayList<>();
    List<com.evdafen.wowo.mvp.utils.DB.IsSelect> pCitys = new ArrayList<>();
    List<com.evdafen.wowo.mvp.utils.DB.t_cityBase> citys;
    private InfoHint infoHint;
    String dz="";
    private LinearLayoutManager mLinearLayoutManager;

    public popProvinceAndCity(yuebanDetailsActivity activity, Context context) {
        super(context);
    }

    /**
     * Starting scroll positions for the province and city lists. Nothing in this class assigns
     * them again, so each list opens at the top.
     */
    private int itemI1=0;
    private int itemI2=0;
    private void initData(Activity activity,String def) {
        // Only a comma after the first character counts as a default. For "A,B", p becomes "A" and
        // c becomes "B", and both headers show them. Plain "A" or ",B" is ignored, and Province_id
        // stays 0.
        if (def.indexOf(",") > 0) {//有默认值
            String[] list = def.split(",");
            for (int i = 0; i < list.length; i++) {
                switch (i) {
                    case 0:
                        p = list[0];
                        tv_province.setText(p);
                        break;
                    case 1:
                        c = list[1];
                        tv_city.setText(c);
                        break;
                }
            }
        }
        // Looks up the default province name in pSelects, so setpSelects must have run first. If
        // several entries match, the last one wins. If none match, Province_id stays 0.
        for(int i=0;i<pSelects.size();i++){
            if(pSelects.get(i).getName().equals(p)){
               Province_id = pSelects.get(i).getProvince_id();
            }
        }
    }

    /**
     * The province header sets dz, and the city header adds ",city" after it. Headers showing the
     * placeholder "请选择" or nothing are skipped. With province "A" and city "B" the result is
     * "A,B".
     */
    private String getDz() {
        if(!tv_province.getText().toString().equals("请选择")&&!tv_province.getText().toString().equals("")){
            dz = tv_province.getText().toString();
        }
        if(!tv_city.getText().toString().equals("请选择")&&!tv_city.getText().toString().equals("")){
            dz = dz+","+tv_city.getText().toString();
        }

        return dz;
    }

    public interface InfoHint {
        void setOnClickListener(String addressString);
    }

    private boolean isOnelv_province = true;

    /**
     * The index argument is a province id, used as the database filter value.
     */
    private void initDataCity(Activity activity, int index) {
        try {
            // Cities are read from the database only when pCitys is empty. The province click
            // handler replaces pCitys with a new list first, so choosing a province reloads its
            // cities.
            if(pCitys.isEmpty())
            {
                citys = WxtxDBUtils.getDbWxtxDaoManager().selector(t_cityBase.class).where("province_id", "=", index).findAll();
                for(int i=0;i<citys.size();i++){
                    com.evdafen.wowo.mvp.utils.DB.IsSelect is = new IsSelect();
                    is.setName(citys.get(i).getCityName());
                    is.setSelect(false);
                    pCitys.add(is);
                }
            }
            if(adapter!=null){
                adapter =null;
            }

            adapter = new provinceAndCityAdapter(activity, pCitys, new provinceAndCityAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int i) {
                    // Reads the name from citys, the last query result, which shares its order
                    // with pCitys. Picking a city notifies the listener at once but keeps the
                    // popup open.
                    tv_city.setText(citys.get(i).getCityName());
                    pCitys.get(i).setSelect(true);
                    infoHint.setOnClickListener(getDz());
                }
            });

            mLinearLayoutManager = new LinearLayoutManager(activity ,LinearLayoutManager.VERTICAL ,false);
            mLinearLayoutManager.scrollToPositionWithOffset(itemI2 ,0);
            // 设置下listview 的divider
            lv_province.setLayoutManager(mLinearLayoutManager);
            // The flag is shared by both lists, so only one divider decoration is ever added to
            // the RecyclerView. This stops dividers stacking each time the adapter is swapped.
            if( isOnelv_province ) {
                isOnelv_province = false;
                lv_province.addItemDecoration(new DividerItemDecoration(activity ,mLinearLayoutManager.getOrientation()));
            }
            lv_province.setAdapter(adapter);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void initDataProvince(final Activity activity) {
        if(adapter!=null){
            adapter =null;
        }
        adapter = new provinceAndCityAdapter(activity, pSelects, new provinceAndCityAdapter.InfoHint() {
            @Override
            public void setOnClickListener(int i) {
                // Choosing a province resets the city header to "请选择" and moves the same list
                // straight to that province's cities.
                tv_province.setText(persons.get(i).getProvince_name());
                tv_city.setText("请选择");
                pSelects.get(i).setSelect(true);
                Province_id = persons.get(i).getProvince_id();
                pCitys = new ArrayList<>();
                initDataCity(activity,Province_id );
            }
        });
        mLinearLayoutManager = new LinearLayoutManager(activity ,LinearLayoutManager.VERTICAL ,false);
        mLinearLayoutManager.scrollToPositionWithOffset(itemI1 ,0);
        // 设置下listview 的divider
        lv_province.setLayoutManager(mLinearLayoutManager);
        if( isOnelv_province ) {
            isOnelv_province = false;
            lv_province.addItemDecoration(new DividerItemDecoration(activity ,mLinearLayoutManager.getOrientation()));
        }
        lv_province.setAdapter(adapter);
    }

    /**
     * Turns each province row into an IsSelect holding its name and id, which is the form the
     * adapter and initData work with. If the query returns null, pSelects stays empty. A
     * DbException is printed and also leaves pSelects as loaded so far.
     */
    private void setpSelects() {
        try {
            persons = WxtxDBUtils.getDbWxtxDaoManager().findAll(m_provinceBase.class);
            if(persons==null){
                return;
            }
            for(int i=0;i<persons.size();i++){
                com.evdafen.wowo.mvp.utils.DB.IsSelect is = new IsSelect();
                is.setName(persons.get(i).getProvince_name());
                is.setSelect(false);
                is.setProvince_id(persons.get(i).getProvince_id());
                pSelects.add(is);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }

    }

    /**
     * Steps must run in this order: the views are looked up first, then provinces are loaded, then
     * the default is applied, and only then is the list chosen.
     */
    public popProvinceAndCity(final Activity context, final String def, InfoHint infoHint) {
        super(context);
        this.infoHint = infoHint;
        //初始化布局
        mMenuView = View.inflate(context.getApplicationContext(), R.layout.pop_province_and_city, null);
        //初始化动画效果
        setAnimationStyle(R.style.popwin_anim_style);
        tv_province = (TextView) mMenuView.findViewById(R.id.tv_province);
        lv_province = (RecyclerView) mMenuView.findViewById(R.id.lv_province);
        tv_city = (TextView) mMenuView.findViewById(R.id.tv_city);
        tv_province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDataProvince(context);
            }
        });
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city list needs a province id, so without one the user only sees a toast.
                if(Province_id==0){//表示没选
                    ToastUtil.setToastContextShort("请选择省份", context);
                }else{
                    initDataCity(context, Province_id);
                }
            }
        });
        // Both top_i and close report the current address before dismissing. So closing always
        // hands back whatever has been picked, even if nothing was chosen.
        mMenuView.findViewById(R.id.top_i).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoHint.setOnClickListener(getDz());
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoHint.setOnClickListener(getDz());
                dismiss();
            }
        });
        setpSelects();
        if (!TextUtils.isEmpty(def)) {//不为空时，为默认值
                initData(context,def);
        }
        // A default that matched a known province opens straight on its cities. Otherwise the
        // province list is shown.
        if(Province_id==0){//没有默认值
            initDataProvince(context);
        }else{
            initDataCity(context, Province_id);
        }

        //设置布局
        setContentView(mMenuView);
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗口可点击
        setFocusable(true);
        //设置背景透明
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        //支持点击
        setTouchable(true);
    }
    String p="";
    String c="";
}
