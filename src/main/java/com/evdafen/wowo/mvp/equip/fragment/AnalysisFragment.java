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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.equip.Bean.AnalysisJson;
import com.evdafen.wowo.mvp.equip.Bean.MessageAnalysis;
import com.evdafen.wowo.mvp.equip.Bean.MessageEvent;
import com.evdafen.wowo.mvp.equip.Bean.getWeatherNamesBean;
import com.evdafen.wowo.mvp.equip.PercnetagBar;
import com.evdafen.wowo.mvp.equip.activtiy.AnalysisNameActivity;
import com.evdafen.wowo.mvp.equip.activtiy.EquipActivity;
import com.evdafen.wowo.mvp.equip.contract.AnalysisContract;
import com.evdafen.wowo.mvp.equip.presenter.AnalysisPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.FlowLayout.FlowLayout;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnalysisFragment extends BaseFragment<AnalysisPresenter> implements AnalysisContract.View{
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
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
    /**
     * Guards initView so its one-time setup, including the EventBus registration, runs once per
     * fragment instance.
     */
    private boolean isOneinitView=true;

    //分析模型名称
    private String analysisData;
    @BindView(R.id.bargraph)
    PercnetagBar bargraph;

    /**
     * Texts for restsTempData1 to 4 in index order; each keeps the "--℃" placeholder until setB
     * fills its slot, and slots 0, 1 and 3 are filled only for templates 9 and 10.
     */
    private String[] rests_temp_data = {"--℃","--℃","--℃","--℃"};
    /**
     * Alarm labels from the latest H message, rebuilt from scratch on every setH call and shown in
     * BatteryFlowLayout.
     */
    private List<String> alarmH;
    private List<String> alarmI;

    private List<String> lists;

    @BindView(R.id.Battery_flowLayout)
    FlowLayout BatteryFlowLayout;
    @BindView(R.id.Battery_flowLayout2)
    FlowLayout BatteryFlowLayout2;

    /**
     * True when no name request is pending. initHttp clears it before calling the presenter and
     * Success or Fail set it back, so repeated initData calls during one request send only one
     * request.
     */
    private boolean isAddLast = true;
    @BindView(R.id.rests_temp_name1)
    TextView restsTempName1;
    @BindView(R.id.rests_temp_name2)
    TextView restsTempName2;
    @BindView(R.id.rests_temp_name3)
    TextView restsTempName3;
    @BindView(R.id.rests_temp_name4)
    TextView restsTempName4;
    @BindView(R.id.rests_temp_data1)
    TextView restsTempData1;
    @BindView(R.id.rests_temp_data2)
    TextView restsTempData2;
    @BindView(R.id.rests_temp_data3)
    TextView restsTempData3;
    @BindView(R.id.rests_temp_data4)
    TextView restsTempData4;

    /**
     * Copied from EquipActivity.deviceunique when the fragment object is constructed, so a later
     * change to that static field does not reach this instance.
     */
    private String device_unique =EquipActivity.deviceunique;
    private AnalysisJson analysisJson;
    private getWeatherNamesBean bean;
    private int templateId;
    /**
     * Width -1 is LayoutParams.MATCH_PARENT; the height is the value stored under "width" in
     * SpUtils, with 0 passed as its default, and Integer.valueOf throws if that value's text is
     * not an integer.
     */
    private void Analysis_init() {
        bargraph.setLayoutParams(new LinearLayout.LayoutParams(-1, Integer.valueOf(SpUtils.get("width", 0).toString())));
    }

    /**
     * Sends at most one name request at a time; while isAddLast is false, calls are ignored until
     * Success or Fail resets it.
     */
    private void initHttp(){
        if (isAddLast){
            isAddLast = false;
            mPresenter.getWeatherNames(device_unique);
        }
    }



    /**
     * Parses the names JSON and rebuilds the bar titles as a new list in the order of keys 4, 0,
     * 1, 2, 3, 5, adding keys 11 and 10 as two more bars only when the raw text contains 尿素, then
     * hands that list to BarChartData. With the default JSON from Success the titles become 饮水,
     * 净水, 热水, 灰水, 污水, 电量, and the four labels read keys 6 to 9.
     */
    private void setVview(String str) {
         analysisJson= WoxingApplication.fromJson(str,AnalysisJson.class);
        if(analysisJson!=null){
            bargraph.getBarChartData().setXTitles(new ArrayList<>());
            bargraph.getBarChartData().getXTitles().add(analysisJson.get_$4());
            bargraph.getBarChartData().getXTitles().add(analysisJson.get_$0());
            bargraph.getBarChartData().getXTitles().add(analysisJson.get_$1());
            bargraph.getBarChartData().getXTitles().add(analysisJson.get_$2());
            bargraph.getBarChartData().getXTitles().add(analysisJson.get_$3());
            bargraph.getBarChartData().getXTitles().add(analysisJson.get_$5());
            // The resulting title count, 6 or 8, is what setS and the name-edit handler check
            // before writing bars 6 and 7.
            if (str.contains("尿素")) {
                bargraph.getBarChartData().getXTitles().add(analysisJson.get_$11());
                bargraph.getBarChartData().getXTitles().add(analysisJson.get_$10());
                bargraph.getBarChartData().BarChartData(bargraph.getBarChartData().getXTitles());
            }else{
                bargraph.getBarChartData().BarChartData(bargraph.getBarChartData().getXTitles());
            }
            restsTempName1.setText(analysisJson.get_$6());
            restsTempName2.setText(analysisJson.get_$7());
            restsTempName3.setText(analysisJson.get_$8());
            restsTempName4.setText(analysisJson.get_$9());
        }
        // Redraws even when the JSON fails to parse, in which case the titles and labels stay as
        // they were.
        bargraph.updateData();
    }

    /**
     * Reads a three-character field starting at begIndex, drops spaces and stores it as the
     * integer value of bar num; for example the characters " 75" become 75. A field that is not a
     * number once spaces are removed throws NumberFormatException, which neither this method nor
     * setB catches.
     */
    private void shuiwei(String string,int num,int begIndex) {
        String replace = string.substring(begIndex, begIndex +3).replace(" ", "");
        bargraph.getBarChartData().getThisData().set(num, Integer.valueOf(replace));
    }




    /**
     * Makes initData send the controller message requests only the first time it runs after the
     * names have loaded.
     */
    private boolean isOneinitData=true;


        /**
         * Applies the state the parsers prepared to the views on the looper of the thread that
         * created the fragment, keyed by the "data" string in the bundle. Every key, including an
         * unknown one, ends by clearing the loading overlay, except the two alarm keys when their
         * list is empty: they return first and leave the tags already shown.
         */
        private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            String value = data.getString("data");
            switch (value){
                case "更新视图":
                    bargraph.updateData();
                    // Copies rests_temp_data into the four labels in index order, so index 0
                    // appears in restsTempData1.
                    restsTempData1.setText(rests_temp_data[0]);
                    restsTempData2.setText(rests_temp_data[1]);
                    restsTempData3.setText(rests_temp_data[2]);
                    restsTempData4.setText(rests_temp_data[3]);
                    break;
                case "更新警报视图1":
                    if (alarmH.size()==0)return;
                    // Removes the old tags before loading the new list, so the layout shows only
                    // the latest H alarms.
                    BatteryFlowLayout.cleanTag();
                    BatteryFlowLayout.setColorful(false);
                    BatteryFlowLayout.setListData(alarmH);
                    BatteryFlowLayout.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
                        @Override
                        public void TagClick(String data) {
                        }
                    });
                    break;
                case "更新警报视图2":
                    if (alarmI.size()==0)return;
                    BatteryFlowLayout2.cleanTag();
                    BatteryFlowLayout2.setColorful(false);
                    BatteryFlowLayout2.setListData(alarmI);
                    BatteryFlowLayout2.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
                        @Override
                        public void TagClick(String data) {
                        }
                    });
                    break;
            }

            LoadingSample.statusOk(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv);

        }
    };

    /**
     * str starts with the letter D, so characters 24 to 26 here are characters 35 to 37 of the raw
     * message; with spaces removed they become the value of bar 5, whose title comes from key 5 of
     * the names JSON.
     */
    public void setD(String string) {
        String replace = string.substring(24, 27);
        bargraph.getBarChartData().getThisData().set(5, Integer.valueOf(replace.replace(" ","")));
        // The parser only changes chart data here; the redraw itself is posted to hander so it
        // runs on the handler's looper.
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("data", "更新视图");
        message.setData(bundle);
        hander.sendMessage(message);
    }

    /**
     * Fills bars 0 to 4 and their temperature captions from fixed three-character slots of a B
     * string whose index 0 is the letter B. Values come from slots 13, 1, 4, 7 and 10 for bars 0
     * to 4, captions from slots 28, 16, 19, 22 and 25. Caption text keeps its spaces, unlike the
     * values. An empty string changes nothing but still posts a redraw.
     */
    public void setB(String string) {
        if (!TextUtils.isEmpty(string)) {
            shuiwei(string,0, 13);
            shuiwei(string,1,  1);
            shuiwei(string,2,  4);
            shuiwei(string,3,  7);
            shuiwei(string,4,  10);
            bargraph.getBarChartData().getTemp().set(0,string.substring(28, 31) + "℃");
            bargraph.getBarChartData().getTemp().set(1,string.substring(16, 19)+ "℃");
            bargraph.getBarChartData().getTemp().set(2,string.substring(19, 22) + "℃");
            bargraph.getBarChartData().getTemp().set(3,string.substring(22, 25)+ "℃");
            bargraph.getBarChartData().getTemp().set(4,string.substring(25, 28) + "℃");
            bargraph.getBarChartData().getTemp().set(5,"");

                // Each length check ensures a slot exists before it is read. For example a
                // 42-character string gives bar 5 the caption of characters 39 to 41, a tilde and
                // characters 34 to 36, and rests_temp_data[3] the two characters 37 and 38. Slots
                // 0 and 1 need at least 48 characters.
                if (templateId == 9||templateId == 10) {
                    if (string.length() > 36) {
                        String substring = string.substring(34, 37);
                        if (string.length() > 41) {
                            String substring1 = string.substring(39, 42);
                            substring = substring1 + "~" + string.substring(34, 37);
                        }
                        bargraph.getBarChartData().getTemp().set(5,substring+ "℃");
                    }
                    if (string.length() > 38) {
                        rests_temp_data[3] = string.substring(37, 39) + "℃";
                    }
                    if (string.length() > 47) {
                        rests_temp_data[0] = string.substring(42, 45) + "℃";
                        rests_temp_data[1] = string.substring(45, 48) + "℃";
                    }
                }

            // Read for every template, so a non-empty B string must be at least 34 characters long
            // or substring throws StringIndexOutOfBoundsException.
            rests_temp_data[2] = string.substring(31, 34) + "℃";
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("data", "更新视图");
        message.setData(bundle);
        hander.sendMessage(message);
    }

    /**
     * Rebuilds alarmH by scanning each character after index 0, which holds the letter H. A K at
     * string index p adds the label for p from getStringData for templates 7 and 8, or
     * getStringData910 for 9 and 10. An A, B or C adds a mode label, and any other character adds
     * nothing. For example "HK.C" adds the label for position 1 and then 享受模式.
     */
    public void setH(String string) {
        alarmH = null;
        alarmH = new ArrayList<>();
        for (int i = 0; i < string.length() - 1; i++) {
            // Every path through the switch below overwrites this starting value, so a character
            // other than A, B or C ends at -1 and adds no label.
            int mode = 1;
            String index = string.substring(i + 1, i + 2);
            if (index.equals("K")) {
                if (templateId == 7||templateId == 8) {
                    getStringData(i + 1);
                }
                if (templateId == 9||templateId == 10) {
                    getStringData910(i + 1);
                }
            }else{
                switch (index){
                    case "A":
                        mode = 0;
                        break;
                    case "B":
                        mode = 1;
                        break;
                    case "C":
                        mode = 2;
                        break;
                    default:
                        mode = -1;
                        break;
                }
                switch (mode) {
                    case 0:
                        alarmH.add("正常模式");
                        break;
                    case 1:
                        alarmH.add("节能模式");
                        break;
                    case 2:
                        alarmH.add("享受模式");
                        break;
                }
            }
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("data", "更新警报视图1");
        message.setData(bundle);
        hander.sendMessage(message);
    }

    private void setI(String string) {
        if (!TextUtils.isEmpty(string)){
            try {
                String[] str =string.split(",");
                alarmI=null;
                alarmI = new ArrayList<>();
                for (int j = 0; j < str.length; j++) {
                    // The field's position j, not its content, picks the label, and only positions
                    // 0 to 9 have one; a field other than K at position 0 adds 变频器关闭 instead. For
                    // example the fields x,K,,K give 变频器关闭 followed by the labels for positions 1
                    // and 3.
                    if (str[j].equals("K")){
                        switch (j){
                            case 0:
                                alarmI.add("逆变器通信正常");
                                break;
                            case 1:
                                alarmI.add("原车高压输入直流电压低");
                                break;
                            case 2:
                                alarmI.add("输入欠压");
                                break;
                            case 3:
                                alarmI.add("输入过压");
                                break;
                            case 4:
                                alarmI.add("低压电源");
                                break;
                            case 5:
                                alarmI.add("瞬时过流");
                                break;
                            case 6:
                                alarmI.add("过热");
                                break;
                            case 7:
                                alarmI.add("短路");
                                break;
                            case 8:
                                alarmI.add("过载");
                                break;
                            case 9:
                                alarmI.add("缺相");
                                break;
                        }
                    }else if (j == 0){
                        alarmI.add("变频器关闭");
                    }
                }
                Message message = new Message();
                Bundle bundle = new Bundle();
                bundle.putString("data", "更新警报视图2");
                message.setData(bundle);
                hander.sendMessage(message);
            }catch (Exception e){
                L.e("控制器数据I解析错误"+string);
            }

        }
    }

    /**
     * Stores the names, builds the chart titles and labels from them, then calls initData again,
     * which now finds bean set and sends the controller message requests.
     */
    @Override
    public void Success(getWeatherNamesBean resultsBeanInfo) {
        hideLoading();
        isAddLast = true;
        bean = resultsBeanInfo;
        analysisData = bean.getNamejson();
        // When the server returns no names, this built-in JSON with keys 0 to 9 supplies them; it
        // has no 尿素, so the chart gets 6 bars.
        if (TextUtils.isEmpty(analysisData))analysisData = "{\"7\":\"室外温度\",\"3\":\"污水\",\"8\":\"控制舱温度\",\"4\":\"饮水\",\"0\":\"净水\",\"9\":\"备用的温度\",\"5\":\"电量\",\"1\":\"热水\",\"6\":\"室内的温度\",\"2\":\"灰水\"}";
        setVview(analysisData);
        initData();
    }



    /**
     * Resets the request guard so a later initData call can retry the name request, then reports
     * the error and clears the overlay.
     */
    @Override
    public void Fail(String msg) {
        isAddLast = true;
        Customization.CustomizationToastError(msg);
        hideLoading();
    }

    /**
     * Maps the position of a K in an H message for templates 7 and 8 to its alarm label; positions
     * outside 1 to 24 add nothing.
     */
    public void getStringData(int i) {
        switch (i) {
            case 1:
                alarmH.add("启动信号");
                break;
            case 2:
                alarmH.add("电门信号");
                break;
            case 3:
                alarmH.add("语音播报");
                break;
            case 4:
                alarmH.add("手刹驻车");
                break;
            case 5:
                alarmH.add("室外舱门");
                break;
            case 6:
                alarmH.add("开门信号");
                break;
            case 7:
                alarmH.add("雷达传感器");
                break;
            case 8:
                alarmH.add("雨水感应");
                break;
            case 9:
                alarmH.add("市电模式");
                break;
            case 10:
                alarmH.add("逆变模式");
                break;
            case 11:
                alarmH.add("市电借电中");
                break;
            case 12:
                alarmH.add("电池电压低");
                break;
            case 13:
                alarmH.add("电池电压高");
                break;
            case 14:
                alarmH.add("净水位低");
                break;
            case 15:
                alarmH.add("热水位低");
                break;
            case 16:
                alarmH.add("灰水位高");
                break;
            case 17:
                alarmH.add("污水位高");
                break;
            case 18:
                alarmH.add("饮水位低");
                break;
            case 19:
                alarmH.add("交流电压高（240V以上）");
                break;
            case 20:
                alarmH.add("交流电压低（200V以下）");
                break;
            case 21:
                alarmH.add("电池管理异常");
                break;
            case 22:
                alarmH.add("6路交流控制器异常");
                break;
            case 23:
                alarmH.add("无220V交流电压");
                break;
            case 24:
                alarmH.add("天窗风扇");
                break;
        }
    }

    /**
     * Until Success has stored bean this only sends the name request. After that it requests the
     * controller messages, and only on its first such call.
     */
    @Override
    public void initData() {
        if (bean == null){
            initHttp();
        }else{
            if (isOneinitData){
                isOneinitData = false;
                SwitchFragment.getMasg("B");
                SwitchFragment.getMasg("D");
                SwitchFragment.getMasg("H");
                SwitchFragment.getMasg("I");
                SwitchFragment.getMasg("S");
            }

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_analysis;
    }

    @Override
    public void initView() {
        if (isOneinitView){
            isOneinitView = false;
            // getArguments() is read without a null check, so the fragment must be created with
            // arguments that hold templateId.
            templateId = getArguments().getInt("templateId");
            EventBus.getDefault().register(this);
            Analysis_init();
            LoadingSample.statusLoading(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb
                    ,aLoadingAllLl2Tv,0,0);
            // Starts alarmH as an empty list and shows it, so BatteryFlowLayout begins without
            // tags before any H message arrives.
            alarmH = new ArrayList<>();
            BatteryFlowLayout.cleanTag();
            BatteryFlowLayout.setColorful(false);
            BatteryFlowLayout.setListData(alarmH);
        }
    }

    /**
     * Same role as getStringData for templates 9 and 10, covering positions 1 to 43; position 23
     * has no label, so a K there adds nothing.
     */
    public void getStringData910(int i) {
        switch (i) {
            case 1:
                alarmH.add("主电池信号");
                break;
            case 2:
                alarmH.add("电门信号  ");
                break;
            case 3:
                alarmH.add("踏步伸出");
                break;
            case 4:
                alarmH.add("手刹驻车");
                break;
            case 5:
                alarmH.add("室外舱门");
                break;
            case 6:
                alarmH.add("遮阳棚已打开");
                break;
            case 7:
                alarmH.add("车门已打开");
                break;
            case 8:
                alarmH.add("雨水感应");
                break;
            case 9:
                alarmH.add("市电模式");
                break;
            case 10:
                alarmH.add("逆变模式");
                break;
            case 11:
                alarmH.add("市电借电中");
                break;
            case 12:
                alarmH.add("电池电压低");
                break;
            case 13:
                alarmH.add("电池电压高");
                break;
            case 14:
                alarmH.add("净水位低");
                break;
            case 15:
                alarmH.add("热水位低");
                break;
            case 16:
                alarmH.add("灰水位高");
                break;
            case 17:
                alarmH.add("污水位高");
                break;
            case 18:
                alarmH.add("饮水位低");
                break;
            case 19:
                alarmH.add("交流电压高（240V以上）");
                break;
            case 20:
                alarmH.add("交流电压低（200V以下）");
                break;
            case 21:
                alarmH.add("车内有人");
                break;
            case 22:
                alarmH.add("房车漏水");
                break;
            case 24:
                alarmH.add("净水循环加热");
                break;
            case 25:
                alarmH.add("主电池电压低");
                break;
            case 26:
                alarmH.add("集成控制器异常");
                break;
            case 27:
                alarmH.add("库仑计异常");
                break;
            case 28:
                alarmH.add("无220V交流电压");
                break;
            case 29:
                alarmH.add("电池A组异常");
                break;
            case 30:
                alarmH.add("4路太阳能异常");
                break;
            case 31:
                alarmH.add("电池B组异常");
                break;
            case 32:
                alarmH.add("气暖1异常");
                break;
            case 33:
                alarmH.add("原车OBD异常");
                break;
            case 34:
                alarmH.add("主驾按键面板异常");
                break;
            case 35:
                alarmH.add("水暖防冻水箱");
                break;
            case 36:
                alarmH.add("暖风加热电池");
                break;
            case 37:
                alarmH.add("柴暖伴热");
                break;
            case 38:
                alarmH.add("发动机伴热");
                break;
            case 39:
                alarmH.add("气暖2异常");
                break;
            case 40:
                alarmH.add("水暖3异常");
                break;
            case 41:
                alarmH.add("行车发电机充电异常");
                break;
            case 42:
                alarmH.add("电池A断开");
                break;
            case 43:
                alarmH.add("电池B断开");
                break;
        }
    }





    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Uses the same overlay views that initView switched to loading; the handler makes the
        // same call after each redraw.
        LoadingSample.statusOk(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb
                ,aLoadingAllLl2Tv);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the inflated view; they stay null until this runs, and
        // initView and every parser use them.
        unbinder = ButterKnife.bind(this, v);
        isVisibleTf = false;
        return v;
    }

    Unbinder unbinder;
    @Override
    public void onDestroy() {
        // Removes the subscriptions registered in initView, so both onShowMessageEvent methods
        // stop receiving events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public AnalysisPresenter loadPresenter() {
        return new AnalysisPresenter();
    }

    //接收新的名称数据或编辑指令
    @Subscribe
    public void onShowMessageEvent(MessageAnalysis event) {
        // The text 编辑 opens the name editor with the current names JSON, but only after Success
        // has stored bean; before that it only shows a short toast.
        String message = event.getMessage();
        switch (message) {
            case "编辑":
                if (bean== null) {
                    ToastUtil.setToastContextShort("加载中。。。", getContext());
                    return;
                }

                AnalysisNameActivity.startAnalysisNameActivity(getActivity(), analysisData);
                break;
            // Any other message is treated as a new name JSON. Titles are replaced in place with
            // set(), using the same key order as setVview, so the list must already hold 6
            // entries, and the 尿素 names are set only when it holds 8. Before setVview has run, that list does not have
            // those entries.
            default:
                // Stored first so that a later 编辑 opens the editor with these latest names.
                analysisData = message;
                analysisJson = WoxingApplication.fromJson(message, AnalysisJson.class);
                if (analysisJson != null) {
                    bargraph.getBarChartData().getXTitles().set(0, analysisJson.get_$4());
                    bargraph.getBarChartData().getXTitles().set(1, analysisJson.get_$0());
                    bargraph.getBarChartData().getXTitles().set(2, analysisJson.get_$1());
                    bargraph.getBarChartData().getXTitles().set(3, analysisJson.get_$2());
                    bargraph.getBarChartData().getXTitles().set(4, analysisJson.get_$3());
                    bargraph.getBarChartData().getXTitles().set(5, analysisJson.get_$5());
                    if (analysisData.contains("尿素") && bargraph.getBarChartData().getXTitles().size() > 7) {
                        bargraph.getBarChartData().getXTitles().set(6, analysisJson.get_$11());
                        bargraph.getBarChartData().getXTitles().set(7, analysisJson.get_$10());
                    }
                    restsTempName1.setText(analysisJson.get_$6());
                    restsTempName2.setText(analysisJson.get_$7());
                    restsTempName3.setText(analysisJson.get_$8());
                    restsTempName4.setText(analysisJson.get_$9());
                }
        }
    }

    //接收新解析后的控制器数据
    @Subscribe
    public void onShowMessageEvent(MessageEvent event) {
        if(event.getMessage().length()<=11)return;
        char c = event.getMessage().charAt(11);
        String str = event.getMessage().substring(11);
        switch (c) {
            case 'S':
                setS(event.getMessage());
                break;
            case 'D':
                setD(str);
                break;
            case 'H':
                setH(str);
                break;
            case 'I':
                if (templateId == 7||templateId == 8)setI(str);
                break;
            case 'B':
                setB(str);
                break;
        }
    }



    /**
     * Reads the two extra bars from the full message: caption 6 from characters 39 to 42, caption
     * 7 from 43 to 47, and values from 48 to 50 and 51 to 53, all with spaces removed. The message
     * therefore needs at least 54 characters whenever the chart has more than 6 titles.
     */
    private void setS(String str) {
        // Index 6 is written only when more than 6 titles exist, and index 7 likewise only when more than
        // 6. This keeps the urea bars from being written when the chart has only 6 bars.
        if (bargraph.getBarChartData().getXTitles().size() > 6){
            bargraph.getBarChartData().getTemp().set(6,str.substring(39, 43).replace(" ","") + "℃");
            bargraph.getBarChartData().getThisData().set(6, Integer.valueOf(str.substring(48, 51).replace(" ","")));
        }
        if (bargraph.getBarChartData().getXTitles().size() > 6){
            bargraph.getBarChartData().getTemp().set(7,str.substring(43, 48).replace(" ","") + "℃");
            bargraph.getBarChartData().getThisData().set(7, Integer.valueOf(str.substring(51, 54).replace(" ","")));
        }
        Message message = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("data", "更新视图");
        message.setData(bundle);
        hander.sendMessage(message);
    }
}
