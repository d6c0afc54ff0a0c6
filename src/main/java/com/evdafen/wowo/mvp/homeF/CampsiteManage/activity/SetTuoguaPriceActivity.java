/*
 * Lets a campsite manager set per-day room prices on a multi-select calendar that runs from the
 * current month to about 91 days ahead. Launch extras supply the existing prices, the resort id
 * and the room type. initData turns those prices into a date-to-label map that the calendar draws
 * under each day. Choosing days and pressing the set-all button writes the typed amount into both
 * that map and the PricesBean list, then redraws the nearby month pages. Saving serializes the
 * list and sends it through the presenter, whose callbacks re-enable saving, while going back
 * always hands the edited PricesBean to the caller as the activity result.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnMultiChooseListener;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.weiget.CalendarView;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.CustomizationPublic.TuoguaManageCustomizationPublic;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.PricesBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.SetTuoguaPriceContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.SetTuoguaPricePresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ButterKnife binds this screen in onCreate, and the presenter from loadPresenter carries the save
 * request and answers through the two updateRoomTypePrice callbacks.
 */
public class SetTuoguaPriceActivity extends BaseActivity<SetTuoguaPricePresenter> implements SetTuoguaPriceContract.View {


    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.title_time)
    TextView titleTime;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.rmb)
    EditText rmb;
    @BindView(R.id.setAll)
    Button setAll;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_set_tuogua_price)
    RelativeLayout activitySetTuoguaPrice;
    @BindView(R.id.activity_set_tuogua_price_hint)
    TextView activitySetTuoguaPriceHint;



    /**
     * Guards against stacked save requests: isOK clears it before calling the presenter, and only
     * the success or failure callback sets it back to true, so taps while a request is pending do
     * nothing.
     */
    private boolean isAddLast = true;

    private int type = -1;
    private int stype = -1;//是否显示顶部提示文字
    private String hint;

    /**
     * Working copy of the prices, with amounts kept as strings in hundredths of a yuan; initView
     * replaces it with the launch extra and onBackPressed returns it to the caller.
     */
    private PricesBean pricesBean = new PricesBean();

    /**
     * Last JSON array text that isOK built for upload.
     */
    private String RoomRates = "";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_tuogua_price;
    }

    @Override
    protected SetTuoguaPricePresenter loadPresenter() {
        return new SetTuoguaPricePresenter();
    }

    /**
     * 启动设置房间价格页面
     * @param activity
     * @param type 1以等待结果方式启动  -1普通启动
     * @param data 房间价格
     * @param resortId 营地ID
     * @param roomType 房间类型
     */
    public static void startSetTuoguaPriceActivity(Activity activity, int type,int stype,String hint, PricesBean data, String resortId, String roomType){
        // These extra keys must match the ones initView reads back; stype and hint decide there
        // whether the top hint and the save button show.
        Intent i = new Intent(activity, SetTuoguaPriceActivity.class);
        i.putExtra("type",type);
        i.putExtra("stype",stype);
        i.putExtra("hint",hint);
        i.putExtra("data",data);
        i.putExtra("resortId",resortId);
        i.putExtra("roomType",roomType);
        // Only 1 and -1 launch anything: with 1 the caller receives the result under request code
        // REFRESH, and any other type starts nothing.
        if (type == 1){
            activity.startActivityForResult(i, WoxingApplication.REFRESH);
        }else if (type == -1){
            activity.startActivity(i);
        }
    }

    private boolean isOneinitView = true;
    private String resortId;
    private String roomType;
    @Override
    protected void initView() {
        // The flag makes the extras be read and the header be configured only on the first
        // initView call.
        if (isOneinitView){
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            type = bundle.getInt("type");
            stype = bundle.getInt("stype");
            hint = bundle.getString("hint");
            resortId = bundle.getString("resortId");
            roomType = bundle.getString("roomType");

            title.setText("房间价格设置");
            // A missing data extra yields a fresh empty PricesBean, so later code can use the bean
            // without a null check.
            pricesBean = (PricesBean) bundle.getSerializable("data");
            if (pricesBean == null){
                pricesBean = new PricesBean();
            }
            // stype -1 hides the hint, and 1 shows it and turns the add view into the save button;
            // other values keep the layout's own visibility.
            switch (stype){
                case -1:
                    activitySetTuoguaPriceHint.setVisibility(View.GONE);
                    break;
                case 1:
                    activitySetTuoguaPriceHint.setVisibility(View.VISIBLE);
                    add.setVisibility(View.VISIBLE);
                    add.setText("保存价格");
                    break;
            }
            // A non-empty hint always shows the hint bar with that text, even when stype is -1.
            if (!TextUtils.isEmpty(hint)){
                activitySetTuoguaPriceHint.setVisibility(View.VISIBLE);
                activitySetTuoguaPriceHint.setText(hint);
            }
        }
    }
    @Override
    protected void initListener() {

    }

    private boolean isOneinitData = true;
    @Override
    protected void initData() {
        // Same run-once guard as initView, so the calendar is built and its listeners are attached
        // only once.
        if (isOneinitData){
            isOneinitData = false;
            initCalendarViewDates();
            initSpecifyx_data();
            List<String> multiDate = new ArrayList<>();
            // The two calls above must compute the range and the price labels before init, because
            // init reads the fields they set.
            calendarView.setStartEndDate(StartDate, EndDate)
                    .setDisableStartEndDate(DisableStartDate, DisableEndDate)
                    .setInitDate(InitDate)
                    .setSpecifyx_data(map)
                    .init();
            titleTime.setText(StartDate);
            calendarView.setOnMultiChooseListener(new OnMultiChooseListener() {
                @Override
                public void onMultiChoose(View view, DateBean date, boolean isChoose) {
                    // Builds a year.month.day. label only for logging; the calendar keeps the
                    // selection itself, and setAll reads it back through getMultiDate.
                    String d = date.getSolar()[0] + "." + date.getSolar()[1] + "." + date.getSolar()[2]+".";
                    if (isChoose) {
                        L.e("选中：" + d + "\n");
                    } else {
                        L.e("取消：" + d + "\n");
                    }
                    if (isChoose){
                        for (DateBean db : calendarView.getMultiDate()){
                            Log.e("date:", ""+ db.getSolar()[0] + db.getSolar()[1] + db.getSolar()[2]);
                        }
                    }
                }
            });
            // Keeps the header in step with the visible page, shown as year 年 month 月.
            calendarView.setOnPagerChangeListener(new OnPagerChangeListener() {
                @Override
                public void onPagerChanged(int[] date) {
                    titleTime.setText(date[0] + "年" + date[1] + "月");
                }
            });
        }
    }

    /**
     * Calendar labels keyed by dot-separated date; each value is the yuan text shown under that
     * day.
     */
    HashMap<String, String> map;
    private void initSpecifyx_data(){
        map = new HashMap<String, String>();
        if (pricesBean != null){
            // Server dates use dashes, so they are rewritten with dots to match the calendar keys.
            // Amounts are divided by 100 with integer division, so "12850" shows as ¥128.
            // getPrice() must return a list.
            for (int i = 0; i < pricesBean.getPrice().size();i++){
                map.put(pricesBean.getPrice().get(i).getDate().replace("-","."), "¥"+(Integer.valueOf(pricesBean.getPrice().get(i).getPrice())/100));
            }
        }
        L.e("");
    }
 //根据需求定义好起始时间和截止时间
    String StartDate = "1999.1";
    String EndDate = "2000.1";
    String DisableStartDate = "1999.1.1";
    String DisableEndDate = "2000.1.1";
    String InitDate = "1999.1.1";

    private void initCalendarViewDates() {
        //起始为当前时间，截止为91天之后
        int[] Date = TuoguaManageCustomizationPublic.stampToDateyyyy_MM_dd(TuoguaManageCustomizationPublic.getsjhm());
        // 91 days is 7,862,400,000 ms, which is beyond int range, so the 1000L makes the product
        // long before it is added to the current stamp.
        long nows = Long.valueOf(TuoguaManageCustomizationPublic.getsjhm())+(24*60*60*1000L*91);
        int[] DateEnd = TuoguaManageCustomizationPublic.stampToDateyyyy_MM_dd(nows+"");
        if (Date != null) {
            // Start and end are year.month pages, while the disabled bounds below are full
            // year.month.day values, so days outside the window cannot be picked.
            StartDate = Date[0] + "." + Date[1];
            EndDate = DateEnd[0] + "." + DateEnd[1];
            InitDate = StartDate;
        }

        if (DateEnd != null) {
            DisableStartDate = Date[0] + "." + Date[1] + "." + Date[2];
            DisableEndDate = DateEnd[0] + "." + DateEnd[1] + "." + DateEnd[2];
        }
    }

    @Override
    protected void otherViewClick(View v) {

    }


    @Override
    public void updateRoomTypePriceSuccess(statusBean isData) {
        LoadingSample.statusOk(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv);
        isAddLast = true;
        if (!isData.getStatus().equals("OK")) {
            Customization.CustomizationToastError(isData.getError_msg());
        }

    }

    @Override
    public void updateRoomTypePriceFail(String Msg) {
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        LoadingSample.statusOk(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
    }

    /**
     * 上一个月
     *
     * @param view
     */
    public void lastMonth(View view) {
        calendarView.lastMonth();
    }

    /**
     * 下一个月
     *
     * @param view
     */
    public void nextMonth(View view) {
        calendarView.nextMonth();
    }
    //设置全部改价
    public void setAll(String text){
        // Empty input only shows a toast and changes nothing.
        if (text.isEmpty()){
            ToastUtil.setToast("请输入价格！");
        }else {
            List<DateBean> list = calendarView.getMultiDate();
            for (int i= 0;i<list.size();i++){
                String date = "";
                int[] d = list.get(i).getSolar();
                // Zero-pads each solar component and joins them with dots, so month 3 and day 5
                // become "03" and "05", to match the keys initSpecifyx_data built from server
                // dates.
                for (int ii=0;ii<d.length;ii++){
                    if (date.isEmpty()){
                        date = (d[ii]<=9?"0"+d[ii]:""+d[ii]);
                    }else {
                        date += "."+(d[ii]<=9?"0"+d[ii]:""+d[ii]);
                    }
                }
                // An existing date gets its price overwritten in place in the list, and a new date
                // is appended, so each date appears once as long as the keys match.
                if (map.containsKey(date)){
                    map.remove(date);
                    map.put(date, "¥"+text);
                    setpricesBean(date,text);
                }else {
                    map.put(date, "¥"+text);
                    addpricesBean(date, text);
                }
            }
            // The map is pushed back and the current page and its neighbours are redrawn, since a
            // selection can span adjacent months; p-1 is skipped on the first page.
            calendarView.setSpecifyx_data(map);
            int p = calendarView.getcurrentPosition();
            if (p>0)
                calendarView.refreshMonthViewXmy(p-1);
            calendarView.refreshMonthViewXmy(p);
            calendarView.refreshMonthViewXmy(p+1);
        }

    }

    private void addpricesBean(String d, String text) {
        PricesBean.PriceBean pb = new PricesBean.PriceBean();
        pb.setDate(d.replace(".","-"));
        // The typed yuan amount is parsed as an integer and stored times 100, so "128" becomes
        // "12800".
        pb.setPrice(""+Integer.valueOf(text)*100);
        pricesBean.getPrice().add(pb);
    }

    private void setpricesBean(String date, String text) {
        // Linear scan that compares the dash dates, converted to dots, and stops at the first
        // match.
        for (int i = 0 ;i<pricesBean.getPrice().size();i++){
            String Adt = pricesBean.getPrice().get(i).getDate().replace("-",".");
            if (Adt.equals(date)){
                pricesBean.getPrice().get(i).setPrice(""+Integer.valueOf(text)*100);
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Every exit, including the out button, returns the current list under
        // SETTUOGUAPRICERESULT, whether or not it was saved.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("pricesBean", pricesBean);
        setResult(SaveUpTuoguaManageActivity.SETTUOGUAPRICERESULT,returnIntent);
        super.onBackPressed();
    }

    @OnClick({R.id.out, R.id.add, R.id.setAll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                isOK();
                break;
            case R.id.setAll:
                setAll(rmb.getText().toString());
                break;
        }
    }

    /**
     * Reachable only from the add view, which initView turns into the save button when stype is 1.
     */
    public void isOK() {
        if (pricesBean != null){
            RoomRates = "";
            RoomRates = WoxingApplication.toJson(pricesBean);
            // Turns {"price":[...]} into [...] by dropping the leading key and the final brace, so
            // the presenter gets only the array text.
            RoomRates = RoomRates.replace("{\"price\":","");
            RoomRates = RoomRates.substring(0,RoomRates.length()-1);
            if(!TextUtils.isEmpty(RoomRates)){
                if (isAddLast){
                    isAddLast =false;
                    LoadingSample.statusLoading(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv,0,0);
                    mPresenter.updateRoomTypePrice(resortId,roomType,RoomRates);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here creates the generated binding class, which fills the @BindView fields and
        // wires onViewClicked.
        ButterKnife.bind(this);
    }
}
