/*
 * Shows battery and power readings for one device as a list of rows. The set of rows depends on
 * the templateId argument, and the rows are filled from text replies that arrive as EventBus
 * MessageEvents. initView registers for events, reads the template and builds the rows with
 * Battery_init. initData attaches BatteryAdapter, calls SwitchFragment.getMasg for D, E and I, and
 * for template 9 also fills a sticky section list. Each reply is routed by its command letter to
 * setD, setE or setI, which write fixed character ranges or comma fields into rows at fixed
 * positions; setD and setE then post a message so the handler redraws the list and clears the
 * loading overlay.
 */
package com.evdafen.wowo.mvp.equip.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionLayout;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.equip.Bean.BatterInfo;
import com.evdafen.wowo.mvp.equip.Bean.MessageEvent;
import com.evdafen.wowo.mvp.equip.activtiy.ui.main.MainViewModel;
import com.evdafen.wowo.mvp.equip.activtiy.ui.main.QDListSectionAdapter;
import com.evdafen.wowo.mvp.equip.activtiy.ui.main.SectionHeader;
import com.evdafen.wowo.mvp.equip.activtiy.ui.main.SectionItem;
import com.evdafen.wowo.mvp.equip.adapter.BatteryAdapter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragmentNoV4;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BatteryFragment extends BaseFragmentNoV4 {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.open_battery_all)
    TextView openBatteryAll;
    /**
     * Row models shown by BatteryAdapter. The parsers below address rows by position, so the
     * positions Battery_init gives each template must stay in step with setD, setE and setI.
     */
    private List<BatterInfo> batterInfos;
    /**
     * Together with isOneinitData, makes initView's body and the layout-manager setup in initData
     * run only once per fragment instance, even if those callbacks are called again.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;
    private BatteryAdapter adapter;
    private List<String> alarm;
    /**
     * Read from the fragment arguments in initView. 7 and 8 add inverter rows, and 9 and 10 insert
     * a power row at position 2. Only 9 also shows the section list and the open_battery_all
     * button, and any other value keeps the 13 base rows.
     */
    private int templateId;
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
    @BindView(R.id.section_layout)
    QMUIStickySectionLayout sectionlayout;

    /**
     * Sections rebuilt by MainViewModel.getMasg on each I, J, M or P reply; stays null unless
     * templateId is 9.
     */
    List<QMUISection<SectionHeader, SectionItem>> list = null;

    private RecyclerView.LayoutManager mLayoutManager;
    private QDListSectionAdapter mAdapter;

    MainViewModel mainViewModel=new MainViewModel();

    /**
     * Vertical LinearLayoutManager whose default child layout params fill the width and wrap the
     * height; used only for the section layout.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                );
            }
        };
    }


    /**
     * Rebuilds batterInfos from scratch with 13 base rows at positions 0–12, each showing "--"
     * until data arrives. Templates 7 and 8 append a title-only row at 13 and seven inverter rows
     * at 14–20, for 21 rows. Templates 9 and 10 insert the power row at 2, for 14 rows. battery2_1
     * is created for every template but is added only for 9 and 10.
     */
    private void Battery_init() {
        batterInfos=null;
        batterInfos=new ArrayList<>();
        BatterInfo battery1=new BatterInfo(R.drawable.a_rv_zhu_dian_ya,"主电压","--","V");
        BatterInfo battery2=new BatterInfo(R.drawable.a_rv_dian_ping,"副电瓶","--","V");
        BatterInfo battery2_1=new BatterInfo(R.drawable.a_rv_dian_ping,"电池功率","--","W");
        BatterInfo battery3=new BatterInfo(R.drawable.a_rv_dian_ci_dian_liu,"电池电流","--","A");
        BatterInfo battery4=new BatterInfo(R.drawable.a_rv_ke_yong_shi_jian,"可用时间","--","H");
        BatterInfo battery5=new BatterInfo(R.drawable.a_rv_sheng_yu_dian_liang,"剩余电量","--","Ah");
        BatterInfo battery6=new BatterInfo(R.drawable.a_rv_dian_ci_dian_liang,"电池电量","--","%");
        BatterInfo battery7=new BatterInfo(R.drawable.a_rv_dian_ci_rong_liang,"电池容量","--","AH");
        BatterInfo battery8=new BatterInfo(R.drawable.a_rv_jiao_liu_dian_ya,"交流电压","--","V");
        BatterInfo battery9=new BatterInfo(R.drawable.a_rv_jiaoz_liu_dian_liu,"交流电流","--","A");
        BatterInfo battery10=new BatterInfo(R.drawable.a_rv_jiao_liu_gong_lv,"交流功率","--","W");
        BatterInfo battery11=new BatterInfo(R.drawable.a_rv_jiao_liu_ky_yong_gong_lv,"交流可用功率","--","W");
        BatterInfo battery12=new BatterInfo(R.drawable.a_rv_jiao_liu_gong_lv_ying_shu,"交流功率因数","--","%");
        BatterInfo battery13=new BatterInfo(R.drawable.a_rv_jiao_liu_gong_lv_ying_shu,"电量小计","--","KW/H");
        batterInfos.add(battery1);
        batterInfos.add(battery2);
        batterInfos.add(battery3);
        batterInfos.add(battery4);
        batterInfos.add(battery5);
        batterInfos.add(battery6);
        batterInfos.add(battery7);
        batterInfos.add(battery8);
        batterInfos.add(battery9);
        batterInfos.add(battery10);
        batterInfos.add(battery11);
        batterInfos.add(battery12);
        batterInfos.add(battery13);
        switch (templateId){
            case 7:
            case 8:
                // The two-argument constructor makes a row with only a title; it sits at position
                // 13, so setI starts writing at 14 for these templates.
                BatterInfo battery14=new BatterInfo("底盘逆变器",true);
                BatterInfo battery15=new BatterInfo(R.drawable.a_rv_dc_voltage,"原车直流电压","--","V");
                BatterInfo battery16=new BatterInfo(R.drawable.a_rv_ac_voltage,"交流电压","--","V");
                BatterInfo battery17=new BatterInfo(R.drawable.a_rv_alternating_current,"交流电流","--","A");
                BatterInfo battery18=new BatterInfo(R.drawable.a_rv_inverter_the_temperature,"逆变器温度","--","℃");
                BatterInfo battery19=new BatterInfo(R.drawable.a_rv_equipment_voltage,"设备电压","--","V");
                BatterInfo battery20=new BatterInfo(R.drawable.a_rv_inverter_shut_down,"原车大电池低压关闭7KW逆变器","--","V");
                BatterInfo battery21=new BatterInfo(R.drawable.a_rv_inverter_shut_down_delay,"原车大电池低压延时关闭7KW逆变器","--","秒");
                batterInfos.add(battery14);
                batterInfos.add(battery15);
                batterInfos.add(battery16);
                batterInfos.add(battery17);
                batterInfos.add(battery18);
                batterInfos.add(battery19);
                batterInfos.add(battery20);
                batterInfos.add(battery21);
                break;
            case 9:
            case 10:
                // An insert, not an append. The current row moves from 2 to 3 and the AC rows from
                // 7–12 to 8–13, which are the positions setD and setE use for templates 9 and 10.
                batterInfos.add(2,battery2_1);
                System.out.println("");

                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_battery;
    }

    @Override
    public void initView() {
        // EventBus rejects registering the same subscriber twice, so registration and the row
        // build happen only on the first call; onDestroy unregisters.
        if (isOneinitView){
            isOneinitView=false;
            EventBus.getDefault().register(this);
            Bundle bundle=getArguments();
            // The fragment must have arguments, or this line throws. A missing templateId key
            // yields 0, which takes the default branches everywhere.
            templateId = bundle.getInt("templateId");
            // The template must be read first, because Battery_init branches on it.
            Battery_init();
            switch (templateId){
                case 7:
                case 8:
                    openBatteryAll.setVisibility(View.GONE);
                    break;
                case 9:

                    openBatteryAll.setVisibility(View.VISIBLE);
                    break;
                default:
                    openBatteryAll.setVisibility(View.GONE);
                    break;
            }
            // Puts the loading views into their loading state; the handler switches them to done
            // after the first D or E reply is applied.
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv,0,0);
        }
    }

    @Override
    public void initData() {
        if (batterInfos != null) {
            // Created once over the same list the parsers mutate, so later setText calls change
            // what it shows once it is notified.
            if (adapter==null){
                adapter = new BatteryAdapter(getActivity(),batterInfos, new BatteryAdapter.InfoHint() {
                    @Override
                    public void setOnClickListenerAttention(int position) {

                    }

                    @Override
                    public void setOnClickListener(int position) {

                    }
                });
                if (isOneinitData){
                    isOneinitData=false;
                    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                }
                recyclerView.setAdapter(adapter);
            }
            // Calls SwitchFragment.getMasg with D, E and I, the same letters onShowMessageEvent
            // routes to setD, setE and setI.
            SwitchFragment.getMasg("D");
            SwitchFragment.getMasg("E");
            SwitchFragment.getMasg("I");
        }
        // Only template 9 builds the section list. For any other template mAdapter stays null, so
        // the refresh in onShowMessageEvent returns early.
        if (templateId == 9 ){

            mLayoutManager = createLayoutManager();
            sectionlayout.setLayoutManager(mLayoutManager);

            mAdapter = new QDListSectionAdapter();
            sectionlayout.setAdapter(mAdapter);

            // 初始化数据
             list = mainViewModel.getMasg(mAdapter, 1);

            // The same getMasg and setData pair is repeated on the UI thread for each I, J, M or P
            // reply.
            mAdapter.setData(list, false);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * These static accessors give other classes this fragment's adapter, rows and section adapter.
     * Each returns null until initData or initView has created it, and mAdapter is set only for
     * template 9.
     */
    public static BatteryAdapter getAdapter(BatteryFragment batteryFragment){
        return batteryFragment.adapter;
    }


    public static List getBatterInfos(BatteryFragment batteryFragment){
        return batteryFragment.batterInfos;
    }

    public static QDListSectionAdapter getSectionAdapter(BatteryFragment batteryFragment){
        return batteryFragment.mAdapter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding runs after super returns the inflated view, because ButterKnife looks the
        // @BindView views up inside that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        // Pairs with the single registration made on the first initView call.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Latest reply, cut to start at its command letter; it is overwritten on every event.
     */
    String str="";
    @Subscribe
    public void onShowMessageEvent(MessageEvent a01MaagEvent) {
        str=a01MaagEvent.getMessage();
        // A reply of 11 characters or fewer has no character at index 11 to read, so it is
        // ignored.
        if (str.length()<=11){
            return;
        }
        //是否是D或E I  返回的指令
        char chartEnd = str.charAt(11);
        // After this cut, index 0 of str is the command letter, which is why every parser's
        // offsets start at 1 or later.
        str=str.substring(11);
        switch (chartEnd){
            case 'D':
                setD(str);
                break;
            case 'E':
                setE(str);
                break;
            case 'I':
                setI(str);
                break;
        }
        // J, M and P reach this point without updating any rows, and they only refresh the section
        // list. The refresh is posted to the UI thread because adapters must be changed there. It
        // is skipped when the section adapter does not exist, meaning any template other than 9.
        if (chartEnd=='I' || chartEnd=='J' || chartEnd=='M' || chartEnd=='P'){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getSectionAdapter(BatteryFragment.this) == null) {
                        return;
                    }

                    list = mainViewModel.getMasg(getSectionAdapter(BatteryFragment.this), 1);
                    getSectionAdapter(BatteryFragment.this).setData(list, false);

                    getSectionAdapter(BatteryFragment.this).notifyDataSetChanged();
                }
            });
        }
    }



    /**
     * Drops the first two characters (the letter and the one after it), splits the rest on commas
     * and copies fields 10–16 into seven consecutive rows. For 7 and 8 these are the inverter rows
     * 14–20, after the title row at 13. Any exception, such as too few fields, is logged with the
     * reply, and rows already written keep their new text. Unlike setD and setE, it posts no
     * handler message.
     */
    private void setI(String str){
        if (!TextUtils.isEmpty(str)) {
            try {
                str = str.substring(2);
                String[] strar = str.split(",");
                switch (templateId){
                    case 9:
                    case 10:
                        batterInfos.get(15).setText(strar[10]);
                        batterInfos.get(16).setText(strar[11]);
                        batterInfos.get(17).setText(strar[12]);
                        batterInfos.get(18).setText(strar[13]);
                        batterInfos.get(19).setText(strar[14]);
                        batterInfos.get(20).setText(strar[15]);
                        batterInfos.get(21).setText(strar[16]);
                        break;
                    case 7:
                    case 8:
                        batterInfos.get(14).setText(strar[10]);
                        batterInfos.get(15).setText(strar[11]);
                        batterInfos.get(16).setText(strar[12]);
                        batterInfos.get(17).setText(strar[13]);
                        batterInfos.get(18).setText(strar[14]);
                        batterInfos.get(19).setText(strar[15]);
                        batterInfos.get(20).setText(strar[16]);
                        break;
                }
            } catch (Exception e) {
                L.e("控制器数据I解析错误" + str);
            }
        }
    }


    /**
     * Parses a fixed-width D reply, giving each row a character range with spaces removed. For 7
     * and 8, rows 0–6 read ranges 1–5, 5–9, 9–15, 15–20, 20–24, 24–27 and 27–31. For 9 and 10 the
     * same ranges feed rows 0, 1 and 3–7, while row 2 reads 31–36. Other templates change no rows,
     * but every call still posts the refresh message.
     */
    public void setD(String str) {
        switch (templateId){
            case 9:
            case 10:
                   // A 31-character reply has no power field. Padding it to 36 characters keeps
                   // substring(31,36) in range, and row 2 then shows "/" once the spaces are
                   // stripped.
                   if (str.length()==31){
                       str=str+"  /  ";
                   }
                   // Looping over all rows and switching on the index touches only the listed
                   // positions; every other row keeps its text.
                   for(int i=0;i<this.batterInfos.size();i++) {
                       switch (i){
                           case 0:
                               batterInfos.get(i).setText(str.substring(1,5).replace(" ", ""));
                               break;
                           case 1:
                               batterInfos.get(i).setText(str.substring(5,9).replace(" ", ""));
                               break;
                           case 2:
                               batterInfos.get(i).setText(str.substring(31,36).replace(" ", ""));
                               break;
                           case 3:
                               batterInfos.get(i).setText(str.substring(9,15).replace(" ", ""));
                               break;
                           case 4:
                               // The label is reset to the first text on every reply and swapped
                               // for the second while the current field at offsets 9–15 contains a
                               // plus sign.
                               batterInfos.get(i).setMsc("可用时间");
                               if (str.substring(9,15).replace(" ", "").contains("+")){
                                   batterInfos.get(i).setMsc("满电时间");
                               }
                               batterInfos.get(i).setText(str.substring(15,20).replace(" ", ""));
                               break;
                           case 5:
                               batterInfos.get(i).setText(str.substring(20,24).replace(" ", ""));
                               break;
                           case 6:
                               batterInfos.get(i).setText(str.substring(24,27).replace(" ", ""));
                               break;
                           case 7:
                               batterInfos.get(i).setText(str.substring(27,31).replace(" ", ""));
                               break;
                       }
                   }
                   break;
            case 7:
            case 8:
                   for(int i=0;i<this.batterInfos.size();i++){
                       switch (i){
                           case 0:
                               batterInfos.get(i).setText(str.substring(1,5).replace(" ", ""));
                               break;
                           case 1:
                               batterInfos.get(i).setText(str.substring(5,9).replace(" ", ""));
                               break;
                           case 2:
                               batterInfos.get(i).setText(str.substring(9,15).replace(" ", ""));
                               break;
                           case 3:
                               batterInfos.get(i).setText(str.substring(15,20).replace(" ", ""));

                               break;
                           case 4:
                               batterInfos.get(i).setText(str.substring(20,24).replace(" ", ""));
                               break;
                           case 5:
                               batterInfos.get(i).setText(str.substring(24,27).replace(" ", ""));

                               break;
                           case 6:
                               batterInfos.get(i).setText(str.substring(27,31).replace(" ", ""));

                               break;
                           default:
                               break;
                       }
                   }
                   break;
        }
        // The redraw goes through the handler so the adapter is notified on the handler's thread,
        // not on the event-posting thread.
        Message message = new Message();
        Bundle b = new Bundle();
        b.putString("data","更新视图");
        message.setData(b);
        hander.sendMessage(message);
    }

    /**
     * Parses a fixed-width E reply into six consecutive rows. Ranges 1–4, 4–8, 8–12, 12–17, 17–19
     * and 19–23 go to rows 7–12 for templates 7 and 8, and to rows 8–13 for 9 and 10, shifted by
     * the power row at 2. The reply needs at least 23 characters, since nothing here catches a
     * substring failure.
     */
    public void setE(String str){
        switch (templateId){
            case 7:
            case 8:
                for(int i=0;i<this.batterInfos.size();i++){
                    switch (i){
                        case 7:

                            batterInfos.get(i).setText(str.substring(1,4).replace(" ", ""));
                            break;
                        case 8:
                            batterInfos.get(i).setText(str.substring(4,8).replace(" ", ""));
                            break;
                        case 9:
                            batterInfos.get(i).setText(str.substring(8,12).replace(" ", ""));
                            break;
                        case 10:
                            batterInfos.get(i).setText(str.substring(12,17).replace(" ", ""));
                            break;
                        case 11:
                            batterInfos.get(i).setText(str.substring(17,19).replace(" ", ""));
                            break;
                        case 12:
                            batterInfos.get(i).setText(str.substring(19,23).replace(" ", ""));
                            break;
                        default:
                            break;
                    }
                }
                break;
            case 9:
            case 10:
                for(int i=0;i<this.batterInfos.size();i++){
                    switch (i){
                        case 8:

                            batterInfos.get(i).setText(str.substring(1,4).replace(" ", ""));
                            break;
                        case 9:
                            batterInfos.get(i).setText(str.substring(4,8).replace(" ", ""));
                            break;
                        case 10:
                            batterInfos.get(i).setText(str.substring(8,12).replace(" ", ""));
                            break;
                        case 11:
                            batterInfos.get(i).setText(str.substring(12,17).replace(" ", ""));
                            break;
                        case 12:
                            batterInfos.get(i).setText(str.substring(17,19).replace(" ", ""));
                            break;
                        case 13:
                            batterInfos.get(i).setText(str.substring(19,23).replace(" ", ""));
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
        Message message = new Message();
        Bundle b = new Bundle();
        b.putString("data","更新视图");
        message.setData(b);
        hander.sendMessage(message);
    }



    /**
     * The no-argument Handler constructor ties it to the Looper of the thread that creates the
     * fragment, and handleMessage runs there. Only the key posted by setD and setE triggers a
     * redraw, but every message switches the loading views to done.
     */
    private Handler hander = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String str1=msg.getData().getString("data");
            switch (str1){

                case "更新视图":
                    // Passes the same list back to the adapter before notifying, so every row
                    // redraws with the values just written.
                    adapter.setBean(batterInfos);
                    adapter.notifyDataSetChanged();
                    break;

            }

            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);

        }
    };


    /**
     * Reached through the debounced listener set up in BatteryFragment_ViewBinding; the only case
     * has no statements, so a click changes nothing.
     */
    @OnClick(R.id.open_battery_all)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.open_battery_all:
        }
    }
}
