/*
 * Hosts the control screen for one device as four pages. A static launcher packs the device
 * identifiers into the Intent. initView copies them into static fields and registers with
 * EventBus, and initData hands the same values to every page it builds. initData relies on
 * initView having run first, because it copies those static fields into the page arguments.
 * Swiping is disabled, so pages change only through the bottom menu, and the tab number in bm_s
 * decides what the title-bar button posts. That button talks to the pages over EventBus, and a
 * MessageEquipIcon reply flips its label.
 */
package com.evdafen.wowo.mvp.equip.activtiy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.aWoI.widget.BottomTextMenu;
import com.evdafen.wowo.mvp.equip.Bean.AnalysisInfo;
import com.evdafen.wowo.mvp.equip.Bean.MessageAnalysis;
import com.evdafen.wowo.mvp.equip.Bean.MessageEquipIcon;
import com.evdafen.wowo.mvp.equip.Bean.SwitchInfo;
import com.evdafen.wowo.mvp.equip.fragment.AnalysisFragment;
import com.evdafen.wowo.mvp.equip.fragment.BatteryFragment;
import com.evdafen.wowo.mvp.equip.fragment.GPS_Fragment;
import com.evdafen.wowo.mvp.equip.fragment.SwitchFragment;
import com.evdafen.wowo.mvp.MyF.activity.limousine.MyLimousineFacilityFragment;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.mvp.homePage.adapter.Zc_TabAdapter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivityNo;
import com.evdafen.wowo.mvp.utils.L;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EquipActivity extends BaseActivityNo {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_equip)
    RelativeLayout activityEquip;
    @BindView(R.id.bm_switch)
    BottomTextMenu bmSwitch;
    @BindView(R.id.bm_water)
    BottomTextMenu bmWater;
    @BindView(R.id.bm_battery)
    BottomTextMenu bmBattery;
    @BindView(R.id.bm_gps)
    BottomTextMenu bmGps;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.home_btn)
    LinearLayout homeBtn;
    @BindView(R.id.m_ViewPager)
    MyViewPager mViewPager;
    /**
     * Guards initView so a repeated call neither re-reads the extras nor registers a second time;
     * EventBus throws when an already registered subscriber registers again.
     */
    private boolean isOneinitView = true;

    /**
     * No "templateId" extra is put here, so initView's getInt falls back to 0 for devices opened
     * this way.
     */
    public static void startEquipActivity(Activity activity, String UniqueToken, String Deviceunique, int id, String company) {
        Intent intent = new Intent(activity, EquipActivity.class);
        intent.putExtra("UniqueToken", UniqueToken);
        intent.putExtra("Deviceunique", Deviceunique);
        intent.putExtra("id", id);
        intent.putExtra("company", company);
        activity.startActivity(intent);
    }

    /**
     * Opens a device with its controller template (7-10), which the pages read from their
     * "templateId" argument.
     */
    public static void startEquipActivity(Activity activity, Integer templateId, String UniqueToken, String Deviceunique, int id, String company, Integer serialNumber) {
        Intent intent = new Intent(activity, EquipActivity.class);
        // Mapping null to 0 gives the same value the other launcher yields through getInt's
        // default.
        intent.putExtra("templateId", templateId == null ? 0 : templateId);
        intent.putExtra("UniqueToken", UniqueToken);
        intent.putExtra("Deviceunique", Deviceunique);
        intent.putExtra("id", id);
        intent.putExtra("company", company);
        intent.putExtra("serialNumber", serialNumber);
        activity.startActivity(intent);
    }

    /**
     * These device fields are static, so every instance shares them, and the public ones are read
     * from other classes. The most recent initView overwrites them, and they keep their values
     * after the activity is destroyed.
     */
    private static int templateId;
    private static String UniqueToken;
    public static String deviceunique;
    private static int device_id;
    public static String company;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_equip;
    }


    public FragmentManager manager;

    @Override
    protected void showLoading() {

    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            EventBus.getDefault().register(this);
            // Both launchers always put extras, so the bundle is present when the screen is
            // started through them. A missing key reads as null for strings and 0 for ints.
            Bundle bundle = getIntent().getExtras();
            UniqueToken = bundle.getString("UniqueToken");
            deviceunique = bundle.getString("Deviceunique");
            device_id = bundle.getInt("id");
            templateId = bundle.getInt("templateId");
            company = bundle.getString("company");
            title.setText(company);

        }
    }

    private List<SwitchInfo> list_switch;

    @Override
    protected void initData() {
        L.i(getClass(), "1111");
        // Pages are built only while the list is empty, so a later initData call keeps the
        // existing fragments and adapter instead of appending four more.
        if (mFragments.size() <= 0) {
            SwitchFragment fragment = new SwitchFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("device_id", device_id);
            bundle.putString("deviceunique", deviceunique);
            bundle.putInt("templateId", templateId);
            fragment.setArguments(bundle);
            // The add order fixes the page indices the bottom menu uses: 0 is switches, 1 is
            // analysis (bm_water), 2 is battery and 3 is GPS.
            mFragments.add(fragment);
            mFragments.add(new AnalysisFragment());
            mFragments.add(new BatteryFragment());
            mFragments.add(new GPS_Fragment());
            // The loop starts at 1 because the switch page already holds the original bundle. Each
            // other page gets its own copy of the same three values, so no two fragments share one
            // Bundle object.
            for (int i = 1; i < mFragments.size(); i++) mFragments.get(i).setArguments(new Bundle(bundle));
            // With swiping off, bm_s and the highlighted menu item stay in step with the visible
            // page.
            mViewPager.setPagingEnabled(false);
            // A limit of 3 with four pages keeps every page alive beside the current one, so
            // switching tabs never tears a page down.
            mViewPager.setOffscreenPageLimit(3);
            mAdapter = new Zc_TabAdapter(getSupportFragmentManager(), mFragments);
            mViewPager.setAdapter(mAdapter);
            mViewPager.setCurrentItem(0);
            // Page 0 starts highlighted with the button shown, matching the initial bm_s of 1.
            bmSwitch.setSelected();
            add.setVisibility(View.VISIBLE);
            add.setText("编辑");
        }
    }

    private void Equip_init() {
        SwitchInfo so1 = new SwitchInfo("总开关", "G");
        SwitchInfo so2 = new SwitchInfo("充电逆变", "G");
        SwitchInfo so3 = new SwitchInfo("空调", "G");
        SwitchInfo so4 = new SwitchInfo("热水器", "G");
        SwitchInfo so5 = new SwitchInfo("插座", "G");
        SwitchInfo so6 = new SwitchInfo("微波炉", "G");
        SwitchInfo so7 = new SwitchInfo("外侧灯", "G");
        SwitchInfo so8 = new SwitchInfo("后顶灯", "G");
        SwitchInfo so9 = new SwitchInfo("前顶灯", "G");
        SwitchInfo so10 = new SwitchInfo("射灯", "G");
        SwitchInfo so11 = new SwitchInfo("星空灯", "G");
        SwitchInfo so12 = new SwitchInfo("冷水泵", "G");
        SwitchInfo so13 = new SwitchInfo("冰箱", "G");
        SwitchInfo so14 = new SwitchInfo("电影", "G");
        SwitchInfo so15 = new SwitchInfo("电视", "G");
        SwitchInfo so16 = new SwitchInfo("换气扇", "G");
        SwitchInfo so17 = new SwitchInfo("油烟机", "G");
        SwitchInfo so18 = new SwitchInfo("监控", "G");
        SwitchInfo so19 = new SwitchInfo("语音播报", "G");
        SwitchInfo so20 = new SwitchInfo("远程关闭", "G");
        SwitchInfo so21 = new SwitchInfo("远程启动", "G");

        list_switch.add(so1);
        list_switch.add(so2);
        list_switch.add(so3);
        list_switch.add(so4);
        list_switch.add(so5);
        list_switch.add(so6);
        list_switch.add(so7);
        list_switch.add(so8);
        list_switch.add(so9);
        list_switch.add(so10);
        list_switch.add(so11);
        list_switch.add(so12);
        list_switch.add(so13);
        list_switch.add(so14);
        list_switch.add(so15);
        list_switch.add(so16);
        list_switch.add(so17);
        list_switch.add(so18);
        list_switch.add(so19);
        list_switch.add(so20);
        list_switch.add(so21);
        for (int i = 0; i < 5; i++) {
            AnalysisInfo a = new AnalysisInfo();
            a.setShuiwei(0);
        }
        for (int i = 0; i < list_switch.size(); i++) {
            SwitchInfo sw = new SwitchInfo();
            sw.setStr(list_switch.get(i).getStr());
            sw.setStatus("G");

        }

    }

    private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private Zc_TabAdapter mAdapter;
    private List<Fragment> mFragments = new ArrayList<>();


    @Override
    protected void initListener() {

    }

    /**
     * Selected tab as 1-4, one more than the pager index; the title-bar button branch reads it to
     * choose which message to post.
     */
    private int bm_s = 1;

    @OnClick({R.id.out, R.id.add, R.id.bm_switch, R.id.bm_water, R.id.bm_battery, R.id.bm_gps})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                // The static flag on the facility fragment is set before leaving, so it is already
                // true when that screen resumes.
                MyLimousineFacilityFragment.IsRelieveBound = true;
                onBackPressed();
                break;
            case R.id.add:
                // The current label picks the message. Example: on tab 1 with label "编辑", a tap
                // posts "编辑开", and the label stays until a MessageEquipIcon "开" arrives and
                // onShowMessageEvent sets "完成"; the next tap then posts "编辑关".
                String s = add.getText().toString();
                switch (bm_s) {
                    case 1:
                        if (s.equals("编辑")) {
                            EventBus.getDefault().post(new MessageEquipIcon("编辑开"));
                        } else {
                            EventBus.getDefault().post(new MessageEquipIcon("编辑关"));
                        }
                        break;
                    case 2:
                        if (s.equals("编辑")) {
                            // On tab 2 only the "编辑" label posts anything; any other label makes
                            // the tap do nothing.
                            EventBus.getDefault().post(new MessageAnalysis("编辑"));
                        }
                        break;
                }

                break;
            case R.id.bm_switch:
                bm_s = 1;
                mViewPager.setCurrentItem(0);
                bmSwitch.setSelected();
                bmWater.setUnSelected();
                bmBattery.setUnSelected();
                bmGps.setUnSelected();
                add.setVisibility(View.VISIBLE);
                break;
            case R.id.bm_water:
                bm_s = 2;
                mViewPager.setCurrentItem(1);
                bmSwitch.setUnSelected();
                bmWater.setSelected();
                bmBattery.setUnSelected();
                bmGps.setUnSelected();
                add.setVisibility(View.VISIBLE);
                break;
            case R.id.bm_battery:
                bm_s = 3;
                mViewPager.setCurrentItem(2);
                bmSwitch.setUnSelected();
                bmWater.setUnSelected();
                bmBattery.setSelected();
                bmGps.setUnSelected();
                // Battery and GPS hide the button, which is why the button branch has no cases for
                // bm_s 3 or 4.
                add.setVisibility(View.GONE);
                break;
            case R.id.bm_gps:
                bm_s = 4;
                mViewPager.setCurrentItem(3);
                bmSwitch.setUnSelected();
                bmWater.setUnSelected();
                bmBattery.setUnSelected();
                bmGps.setSelected();
                add.setVisibility(View.GONE);
                break;
        }
    }

    @Subscribe
    public void onShowMessageEvent(MessageEquipIcon m) {
        // Only the exact strings "开" and "关" change the label. Other texts fall through, including
        // the "编辑开" and "编辑关" this activity posts and also receives, being registered. With the
        // default thread mode, delivery happens on the thread that posted.
        String message = m.getMessage();
        switch (message) {
            case "开":
                add.setText("完成");
                break;
            case "关":
                add.setText("编辑");
                break;
        }
    }

    @Override
    protected void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        // Unregistering pairs with the register call in initView. Without it, EventBus would keep
        // a reference to the destroyed activity and keep delivering events to its views.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
