/*
 * Shows a city picker: the current located city is pinned on top, followed by the cities flagged
 * in the local database in order of their sort key. A side letter bar jumps to the first city of
 * each key. A tap hands the chosen city to the CityListener given at construction and closes the
 * fragment.
 */
package com.evdafen.wowo.fragment.campsite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.adapter.CityListAdapter;
import com.evdafen.wowo.custom.MyLetterListView;
import com.evdafen.wowo.db.DBManager;
import com.evdafen.wowo.entity.CityModel;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.service.LocationService;

import java.util.ArrayList;
import java.util.HashMap;

public class CityFragment extends BaseFragment {
    /**
     * 数据库
     */
    private SQLiteDatabase database;

    private ArrayList<CityModel> mCityNames;

    private ListView cityListView;

    /**
     * listView 的adapter
     */
    private CityListAdapter cityListAdapter;

    /**
     * 右侧的A,B,C...26个字母
     */
    private MyLetterListView letterListView;

    /**
     * A,B,C...26个字母在汉语拼音中的位置
     */
    private HashMap<String, Integer> alphaIndexer;//存放存在的汉语拼音首字母和与之对应的列表位置

    private ImageButton mBackBtn;
    private CityListener mCityListener;

    /**
     * 存放存在的汉语拼音
     */
    private String[] sections;//存放存在的汉语拼音首字母

    public CityFragment() {
    }

    /**
     * With the no-arg constructor there is no listener, so a tap still closes the screen but
     * reports nothing.
     */
    public CityFragment(CityListener cityListener) {
        this.mCityListener = cityListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.city, null);

        mBackBtn = (ImageButton) view.findViewById(R.id.btn_back);

        cityListView = (ListView) view.findViewById(R.id.city_list);
        letterListView = (MyLetterListView) view
                .findViewById(R.id.cityLetterListView);


        letterListView
                .setOnTouchingLetterChangedListener(new MyLetterListView.OnTouchingLetterChangedListener() {

                    @Override
                    public void onTouchingLetterChanged(final String s) {
                        // Letters that match no sort key have no entry, so touching them leaves
                        // the list where it is.
                        if (alphaIndexer.get(s) != null) {
                            int position = alphaIndexer.get(s);
                            cityListView.setSelection(position);
                        }
                    }

                });

        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // List positions map one-to-one onto mCityNames because the adapter is built from
                // the same list; position 0 is the current city.
                CityModel cityModel = mCityNames.get(position);
                if(mCityListener != null){
                    mCityListener.onCityCallBack(cityModel);
                }
                mActivity.removeContent();
            }

        });

        mBackBtn.setOnClickListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initCityAdapter();
    }

    private void initCityAdapter() {
        // The database is read only on the first call; after that, the null check on
        // cityListAdapter skips all of this.
        if(cityListAdapter == null){
            // DBManager is opened and closed once before the file at DB_PATH/wxtx.db is opened
            // directly for the query, and that database is closed again as soon as the list is
            // read.
            DBManager dbManager = new DBManager(mActivity);
            dbManager.openDateBase();
            dbManager.closeDatabase();
            database = SQLiteDatabase.openOrCreateDatabase(DBManager.DB_PATH + "/"
                    + "wxtx.db", null);
            mCityNames = getCityNames();
            database.close();

            alphaIndexer = new HashMap<String, Integer>();
            sections = new String[mCityNames.size()];


            // Records the first index of each new sort key. For example, keys "#", "A", "A", "B"
            // give alphaIndexer {#:0, A:1, B:3} and sections ["#", "A", null, "B"]. Index 0 always
            // counts because it is compared with a single space.
            for (int i = 0; i < mCityNames.size(); i++) {
                String currentStr = mCityNames.get(i).getNameSort();
                String previewStr = (i - 1) >= 0 ? mCityNames.get(i - 1).getNameSort() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = mCityNames.get(i).getNameSort();
                    alphaIndexer.put(name, i);
                    sections[i] = name;
                }
            }
            cityListAdapter = new CityListAdapter(mActivity, mCityNames);
            cityListView.setAdapter(cityListAdapter);
        }
    }

    /**
     * Requires database to be open. The current city is built from LocationService's static fields
     * with sort key "#" and is added before the query rows, so it stays first. Only rows with
     * location_flg 1 are added, ordered by name_sort.
     */
    private ArrayList<CityModel> getCityNames() {
        ArrayList<CityModel> names = new ArrayList<CityModel>();
        //当前城市
        CityModel currentCityModel = new CityModel();
        currentCityModel.setCityName(LocationService.city);
        currentCityModel.setLatitude(LocationService.currentLatitude);
        currentCityModel.setLongitude(LocationService.currentLongitude);
        currentCityModel.setNameSort("#");
        names.add(currentCityModel);
        Cursor cursor = database.rawQuery("select * from t_city where location_flg = ? order by name_sort ", new String[]{"1"});
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            CityModel cityModel = new CityModel();
            cityModel.setCityName(cursor.getString(cursor.getColumnIndex("city_name")));
            cityModel.setNameSort(cursor.getString(cursor.getColumnIndex("name_sort")));
            cityModel.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
            cityModel.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
            names.add(cityModel);
        }
        return names;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
               mActivity.removeContent();
                break;
        }
    }

    public interface CityListener {
        void onCityCallBack(CityModel cityModel);
    }

}
