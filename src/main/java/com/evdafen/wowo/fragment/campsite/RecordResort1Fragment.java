/*
 * Collects the first page of a new campsite record: its name, style, vehicle types, facility flags
 * and location. It then hands all of them to RecordResort2Fragment. Checkbox callbacks, two
 * grid-adapter listeners, a style popup and address results each write into shared fields. next()
 * reads those fields only when the user taps the next button. The location is filled in two ways:
 * once automatically from a single Baidu location fix (with a Google reverse-geocode fallback when
 * the fix has no address text), and again whenever SearchAddressActivity returns an address;
 * whichever arrives last wins.
 */
package com.evdafen.wowo.fragment.campsite;

import android.content.Intent;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.R;
import com.evdafen.wowo.activity.SearchAddressActivity;
import com.evdafen.wowo.adapter.BasicBtnAdapter;
import com.evdafen.wowo.adapter.YuleBtnAdapter;
import com.evdafen.wowo.custom.NoScrollGridView;
import com.evdafen.wowo.custom.ResortStylePopupWindow;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BaiduMapUtils;
import com.evdafen.wowo.utils.GoogleMapUtils;
import com.evdafen.wowo.utils.ToastUtil;
import com.evdafen.wowo.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * The four checkboxes feed mResortTypes through onCheckedChanged. Button and text-view clicks are
 * routed to onClick through setOnClickListener(this).
 */
public class RecordResort1Fragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Request code for SearchAddressActivity; onActivityResult compares against it to recognise
     * that activity's reply.
     */
    private static final int SEARCH_ADDRESS_REQUEST_CODE = 0;
    private CheckBox mCheckBox1, mCheckBox2, mCheckBox3, mCheckBox4;
    private ImageButton mBackBtn, mNextBtn;
    private EditText mResortNameText;
    private TextView mResortStyleText, mAddressText;
    private NoScrollGridView mBasicBtnGrid, mYuleBtnGrid;
    /**
     * Holds the selected vehicle-type labels in the order they were checked. next() joins them
     * with commas and rejects an empty list.
     */
    private List<String> mResortTypes = new ArrayList<String>();
    private BasicBtnAdapter mBasicBtnAdapter;
    private YuleBtnAdapter mYuleBtnAdapter;
    /**
     * Parallel 0/1 lists, indexed by grid position (4 basic, 20 entertainment entries), shared
     * with the adapters so they can show each button's checked state.
     */
    private List<Integer> mBasicChecks;
    private List<Integer> mYuleChecks;
    /**
     * Running counts of checked grid buttons: +1 on check, -1 on uncheck. next() requires at least
     * 3 basic and 5 entertainment selections.
     */
    private int mBasicButtonCount;
    private int mYuleButtonCount;
    private Button mSearchAddressButton;
    /**
     * Non-null only while a location request is active; the location callback stops it and clears
     * it after the first fix.
     */
    public LocationClient mLocationClient = null;
    /**
     * Values handed to RecordResort2Fragment. city, address, latitude and longitude stay null
     * until a location fix or an address search supplies them.
     */
    private String name, style, address, latitude, longitude, city;
    private ResortStylePopupWindow resortStylePopupWindow;
    /**
     * Decides what the back button does. It is kept in the arguments bundle so the value survives
     * when the framework rebuilds the fragment with the no-arg constructor.
     */
    private boolean isFromActivity;

    /**
     * Stores the flag both in the field and in the arguments Bundle. Recreation by the system uses
     * the no-arg constructor and only restores the arguments, so onActivityCreated reads the flag
     * back from them.
     */
    public RecordResort1Fragment(boolean isFromResortActivity) {
        isFromActivity = isFromResortActivity;
        Bundle args = new Bundle();
        args.putBoolean("isFromActivity", isFromResortActivity);
        setArguments(args);
    }

    /**
     * Required for system recreation of the fragment; isFromActivity is then restored from the
     * arguments in onActivityCreated.
     */
    public RecordResort1Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only finds views and wires listeners; the grid adapters and location request are set up
        // later in onActivityCreated, once mActivity is usable.
        View view = inflater.inflate(R.layout.record_resort, null);
        mBackBtn = (ImageButton) view.findViewById(R.id.btn_back);
        mNextBtn = (ImageButton) view.findViewById(R.id.btn_next);
        mAddressText = (TextView) view.findViewById(R.id.tv_address);
        mBasicBtnGrid = (NoScrollGridView) view.findViewById(R.id.gv_basic_icon);
        mYuleBtnGrid = (NoScrollGridView) view.findViewById(R.id.gv_entertainment_icon);
        mResortNameText = (EditText) view.findViewById(R.id.et_resort_name);
        mResortStyleText = (TextView) view.findViewById(R.id.tv_resort_style);
        mCheckBox1 = (CheckBox) view.findViewById(R.id.checkBox1);
        mCheckBox2 = (CheckBox) view.findViewById(R.id.checkBox2);
        mCheckBox3 = (CheckBox) view.findViewById(R.id.checkBox3);
        mCheckBox4 = (CheckBox) view.findViewById(R.id.checkBox4);
        mSearchAddressButton = (Button) view.findViewById(R.id.btn_search_address);
        // All four checkboxes share one handler, which tells them apart by view id.
        mCheckBox1.setOnCheckedChangeListener(this);
        mCheckBox2.setOnCheckedChangeListener(this);
        mCheckBox3.setOnCheckedChangeListener(this);
        mCheckBox4.setOnCheckedChangeListener(this);
        // The search button, back/next buttons and style text all go to onClick, which also
        // switches on the view id.
        mSearchAddressButton.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
        mNextBtn.setOnClickListener(this);
        mResortStyleText.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address search uses a request code here; other codes are ignored.
        switch (requestCode) {
            case SEARCH_ADDRESS_REQUEST_CODE:
                // Only a reply whose "address" extra is non-empty overwrites the stored location.
                // An empty or missing reply keeps the earlier values, for example those from the
                // automatic location fix. city, latitude and longitude are copied as given and may
                // be null if the extras are absent.
                if ((data != null) && !TextUtils.isEmpty(data.getStringExtra("address"))) {
                    address = data.getStringExtra("address");
                    city = data.getStringExtra("city");
                    latitude = data.getStringExtra("latitude");
                    longitude = data.getStringExtra("longitude");
                    mAddressText.setText(address);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each checkbox maps to one string resource. Checking appends the label and unchecking
        // removes its first equal entry. For example, checking box 3 and then box 1 gives
        // [xiaoche, fangche], so next() produces "xiaoche-label,fangche-label" in that order.
        switch (buttonView.getId()) {
            case R.id.checkBox1:
                if (isChecked) {
                    mResortTypes.add(getString(R.string.fangche));
                } else {
                    mResortTypes.remove(getString(R.string.fangche));
                }
                break;
            case R.id.checkBox2:
                if (isChecked) {
                    mResortTypes.add(getString(R.string.tuogua));
                } else {
                    mResortTypes.remove(getString(R.string.tuogua));
                }
                break;
            case R.id.checkBox3:
                if (isChecked) {
                    mResortTypes.add(getString(R.string.xiaoche));
                } else {
                    mResortTypes.remove(getString(R.string.xiaoche));
                }
                break;
            case R.id.checkBox4:
                if (isChecked) {
                    mResortTypes.add(getString(R.string.zhangpeng));
                } else {
                    mResortTypes.remove(getString(R.string.zhangpeng));
                }
                break;
            default:
                break;

        }
    }

    // 设备选择
    private int is_has_water;// 是否有水
    /**
     * Like is_has_water above, these basic-facility flags are 1 when the matching grid button at
     * positions 1 to 3 is checked and 0 otherwise. They start at 0 through Java's int default.
     */
    private int is_has_electric;// 是否有电
    private int is_has_toilet;// 是否有厕所
    private int is_can_bathe;// 是否可以洗澡

    /**
     * Entertainment flags for grid positions 0 to 19 in this declaration order. Each is 1 when
     * checked, 0 otherwise, and all are passed unchanged to RecordResort2Fragment.
     */
    private int is_has_restaurant;// 是否有餐厅
    private int is_can_shopping;// 是否可以逛街购物
    private int is_has_bar;// 是否有酒吧
    private int is_can_barbecue;// 是否可以烧烤
    private int is_can_ski;// 是否可以滑雪
    private int is_has_playground;// 是否有儿童游乐场
    private int is_can_footpath;// 是否可以徒步
    private int is_can_cycle;// 是否可以骑自行车
    private int is_can_fishing;// 是否可以钓鱼
    private int is_can_ride;// 是否可以骑马
    private int is_has_wifi;// 是否有WIFI或者吃到信号
    private int is_has_amusement;// 是否有游乐设施
    private int is_can_swimming;// 是否可以游泳
    private int is_has_water_recreation;// 是否有水上娱乐设施
    private int is_has_therma;// 是否有温泉
    private int is_can_meeting;// 是否可以开会议
    private int is_can_boating;// 是否可以划船
    private int is_has_stay;// 是否有住宿设施
    private int is_has_healthcare;// 是否有保健设施
    private int is_has_orchard;// 是否有果园

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores the back-button flag after recreation, when the boolean constructor was not the
        // one used.
        if (getArguments() != null) {
            isFromActivity = getArguments().getBoolean("isFromActivity");
        }
        // The lists are created only once per fragment instance. When the view is rebuilt
        // (onCreateView runs again), the existing selections and adapters are kept rather than
        // reset to zeros.
        if (mBasicChecks == null) {
            mBasicChecks = new ArrayList<Integer>();
            for (int i = 0; i < 4; i++) {
                mBasicChecks.add(0);
            }
        }
        if (mYuleChecks == null) {
            mYuleChecks = new ArrayList<Integer>();
            // Twenty zero entries, one per entertainment grid position; the listener below writes
            // index 0 to 19 with set(), so the list must already have this size.
            for (int i = 0; i < 20; i++) {
                mYuleChecks.add(0);
            }
        }
        // Adapters are reused across view rebuilds but must be attached again, because
        // onCreateView produced new grid views.
        if (mBasicBtnAdapter == null) {
            mBasicBtnAdapter = new BasicBtnAdapter(mActivity, mBasicChecks, false);
        }
        mBasicBtnGrid.setAdapter(mBasicBtnAdapter);
        if (mYuleBtnAdapter == null) {
            mYuleBtnAdapter = new YuleBtnAdapter(mActivity, mYuleChecks, false);
        }
        mYuleBtnGrid.setAdapter(mYuleBtnAdapter);
        // Keeps three things in step for each toggle: the 0/1 list entry at that position, the
        // matching is_ flag and mBasicButtonCount. For example, checking positions 0, 1 and 2
        // leaves the count at 3, which passes the minimum in next(); unchecking 1 drops it back to
        // 2.
        mBasicBtnAdapter.setCheckedListener(new BasicBtnAdapter.CheckedListener() {

            @Override
            public void onChecked(int position, boolean isChecked) {
                // Updating the shared list lets the adapter redraw the button in its new state.
                if (isChecked) {
                    mBasicChecks.set(position, 1);
                } else {
                    mBasicChecks.set(position, 0);
                }
                switch (position) {
                    case 0:
                        if (isChecked) {
                            mBasicButtonCount++;
                            is_has_water = 1;
                        } else {
                            mBasicButtonCount--;
                            is_has_water = 0;
                        }
                        break;
                    case 1:
                        if (isChecked) {
                            is_has_electric = 1;
                            mBasicButtonCount++;
                        } else {
                            is_has_electric = 0;
                            mBasicButtonCount--;
                        }
                        break;
                    case 2:
                        if (isChecked) {
                            is_has_toilet = 1;
                            mBasicButtonCount++;
                        } else {
                            is_has_toilet = 0;
                            mBasicButtonCount--;
                        }
                        break;
                    case 3:
                        if (isChecked) {
                            is_can_bathe = 1;
                            mBasicButtonCount++;
                        } else {
                            is_can_bathe = 0;
                            mBasicButtonCount--;
                        }
                        break;

                    default:
                        break;
                }
            }
        });
        // Same bookkeeping as the basic grid, over 20 positions. For example, five checked
        // positions bring mYuleButtonCount to 5, the lowest value next() accepts.
        mYuleBtnAdapter.setCheckedListener(new YuleBtnAdapter.CheckedListener() {

            @Override
            public void onChecked(int position, boolean isChecked) {
                if (isChecked) {
                    mYuleChecks.set(position, 1);
                } else {
                    mYuleChecks.set(position, 0);
                }
                switch (position) {
                    case 0:
                        if (isChecked) {
                            is_has_restaurant = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_restaurant = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 1:
                        if (isChecked) {
                            is_can_shopping = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_shopping = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 2:
                        if (isChecked) {
                            is_has_bar = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_bar = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 3:
                        if (isChecked) {
                            is_can_barbecue = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_barbecue = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 4:
                        if (isChecked) {
                            is_can_ski = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_ski = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 5:
                        if (isChecked) {
                            is_has_playground = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_playground = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 6:
                        if (isChecked) {
                            is_can_footpath = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_footpath = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 7:
                        if (isChecked) {
                            is_can_cycle = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_cycle = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 8:
                        if (isChecked) {
                            is_can_fishing = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_fishing = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 9:
                        if (isChecked) {
                            is_can_ride = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_ride = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 10:
                        if (isChecked) {
                            is_has_wifi = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_wifi = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 11:
                        if (isChecked) {
                            is_has_amusement = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_amusement = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 12:
                        if (isChecked) {
                            is_can_swimming = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_swimming = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 13:
                        if (isChecked) {
                            is_has_water_recreation = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_water_recreation = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 14:
                        if (isChecked) {
                            is_has_therma = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_therma = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 15:
                        if (isChecked) {
                            is_can_meeting = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_meeting = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 16:
                        if (isChecked) {
                            is_can_boating = 1;
                            mYuleButtonCount++;
                        } else {
                            is_can_boating = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 17:
                        if (isChecked) {
                            is_has_stay = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_stay = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 18:
                        if (isChecked) {
                            is_has_healthcare = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_healthcare = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    case 19:
                        if (isChecked) {
                            is_has_orchard = 1;
                            mYuleButtonCount++;
                        } else {
                            is_has_orchard = 0;
                            mYuleButtonCount--;
                        }
                        break;
                    default:
                        break;
                }
            }
        });

        // A request starts only when none is active. Because the callback clears the field after
        // its fix, a later onActivityCreated call would request a fresh location.
        if (mLocationClient == null) {
            mLocationClient = BaiduMapUtils.getInstance().getLocationClient(mActivity, new BDLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation location) {
                    if (location != null) {
                        // Stopping and clearing the client right away limits this callback to one
                        // fix per request.
                        mLocationClient.stop();
                        mLocationClient = null;
                        // Coordinates are stored as strings because RecordResort2Fragment and the
                        // Google fallback task both take them in that form.
                        longitude = String.valueOf(location.getLongitude());
                        latitude = String.valueOf(location.getLatitude());
                        // Prefers the address text from the location result. When it is empty, the
                        // task below reverse-geocodes the coordinates just stored, which is why
                        // they are set before this check.
                        if (!TextUtils.isEmpty(location.getAddrStr())) {
                            address = location.getAddrStr();
                            city = location.getCity();
                            mAddressText.setText(address);
                        } else {
                            new GoogleAddressTask().execute();
                        }
                    }
                }
            });
            mLocationClient.start();
        }
    }

    private void next() {
        // Checks run in a fixed order: name, style, vehicle type, basic count, entertainment
        // count. The first failure shows its toast and stops. Location fields are passed along as
        // they are and may still be null.
        name = mResortNameText.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast(mActivity, getString(R.string.camp_name_is_null));
        } else {
            style = mResortStyleText.getText().toString();
            if (TextUtils.isEmpty(style)) {
                ToastUtil.showShortToast(mActivity, getString(R.string.resort_style_is_null));
            } else {
                // At least one vehicle-type checkbox must be ticked.
                if (mResortTypes.size() == 0) {
                    ToastUtil.showShortToast(mActivity, getString(R.string.resort_type_is_null));
                } else {
                    // Joins the labels with a comma after every entry except the last. For
                    // example, [A, B, C] becomes "A,B,C" and a single entry [A] becomes "A".
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < mResortTypes.size(); i++) {
                        if (i == (mResortTypes.size() - 1)) {
                            sb.append(mResortTypes.get(i));
                        } else {
                            sb.append(mResortTypes.get(i) + ",");
                        }
                    }
                    String resortType = sb.toString();

                    if (mBasicButtonCount < 3) {
                        ToastUtil.showShortToast(mActivity, getString(R.string.resort_basic_at_last_3));
                    } else {
                        if (mYuleButtonCount < 5) {
                            ToastUtil.showShortToast(mActivity, getString(R.string.resort_yule_at_last_5));
                        } else {
                            // Passes every collected value to the second step, including the 24
                            // facility flags in their declaration order.
                            mActivity.addContent(new RecordResort2Fragment(isFromActivity, name, style, resortType, city, address, latitude,
                                    longitude, is_has_water, is_has_electric, is_has_toilet, is_can_bathe, is_has_restaurant, is_can_shopping,
                                    is_has_bar, is_can_barbecue, is_can_ski, is_has_playground, is_can_footpath, is_can_cycle, is_can_fishing,
                                    is_can_ride, is_has_wifi, is_has_amusement, is_can_swimming, is_has_water_recreation, is_has_therma,
                                    is_can_meeting, is_can_boating, is_has_stay, is_has_healthcare, is_has_orchard), true);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The search, back and next branches hide the soft keyboard first so it does not stay over
        // the next screen or popup.
        switch (v.getId()) {
            case R.id.btn_back:
                Tools.hideKeyBord(mActivity);
                // When the fragment was opened straight from an activity, back closes that
                // activity; otherwise it only removes this fragment from the host.
                if (isFromActivity) {
                    mActivity.finish();
                } else {
                    mActivity.removeContent();
                }
                break;
            case R.id.tv_resort_style:
                Tools.hideKeyBord(mActivity);
                // The eight style labels are rebuilt on every tap, and a new popup is made each
                // time.
                List<String> styles = new ArrayList<String>();
                styles.add(getString(R.string.saomo_style));
                styles.add(getString(R.string.caodi_style));
                styles.add(getString(R.string.haidao_style));
                styles.add(getString(R.string.haibing_style));
                styles.add(getString(R.string.senlin_style));
                styles.add(getString(R.string.hupan_style));
                styles.add(getString(R.string.xiangcun_style));
                styles.add(getString(R.string.shandi_style));
                // The chosen style is written into mResortStyleText; next() later reads it from
                // there as the style value.
                resortStylePopupWindow = new ResortStylePopupWindow(mActivity, styles, new ResortStylePopupWindow.StyleListener() {
                    @Override
                    public void cityCallBack(String resortStyle) {
                        mResortStyleText.setText(resortStyle);
                    }
                });
                // Anchored to the activity's R.id.main view and shown at the bottom, centred
                // horizontally.
                resortStylePopupWindow.showAtLocation(mActivity.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.btn_search_address:
                Tools.hideKeyBord(mActivity);
                intent = new Intent(getActivity(), SearchAddressActivity.class);
                // The reply arrives in onActivityResult under SEARCH_ADDRESS_REQUEST_CODE.
                startActivityForResult(intent, SEARCH_ADDRESS_REQUEST_CODE);
                break;
            case R.id.btn_next:
                Tools.hideKeyBord(mActivity);
                next();
                break;
            default:
                break;
        }
    }

    /**
     * Reverse-geocodes the last location fix through GoogleMapUtils when the Baidu result carries
     * no address text. It is only started from the location callback, after latitude and longitude
     * have been set.
     */
    private class GoogleAddressTask extends AsyncTask<String, String, Address> {

        @Override
        protected Address doInBackground(String... params) {
            // Parses the coordinate strings stored by the location callback and converts them with
            // AddressUtil.bdToEarth before the Google lookup.
            LatLng ll = AddressUtil.bdToEarth(Double.parseDouble(latitude), Double.parseDouble(longitude));
            // Runs on the AsyncTask worker thread, so this lookup does not block the UI.
            Address googleAddress = GoogleMapUtils.getInstance().getAddress(mActivity, ll.latitude, ll.longitude);
            return googleAddress;
        }

        @Override
        protected void onPostExecute(Address googleAddress) {
            super.onPostExecute(googleAddress);
            // A null result leaves address and city as they were.
            if (googleAddress != null) {
                StringBuilder sb = new StringBuilder();
                // Address.getAddressLine returns null for an index past the last line, so the
                // isEmpty checks skip missing lines. The present lines among the first three are
                // appended with no separator between them.
                if (!TextUtils.isEmpty(googleAddress.getAddressLine(0))) {
                    sb.append(googleAddress.getAddressLine(0));
                }
                if (!TextUtils.isEmpty(googleAddress.getAddressLine(1))) {
                    sb.append(googleAddress.getAddressLine(1));
                }
                if (!TextUtils.isEmpty(googleAddress.getAddressLine(2))) {
                    sb.append(googleAddress.getAddressLine(2));
                }
                // onPostExecute runs on the main thread, so the TextView can be updated here
                // directly.
                address = sb.toString();
                city = googleAddress.getLocality();
                mAddressText.setText(address);
            }
        }

    }

}
