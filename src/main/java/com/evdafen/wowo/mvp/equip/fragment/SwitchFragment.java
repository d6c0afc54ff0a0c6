/*
 * Shows one device's switches in a four-column grid. User taps and seek-bar drags become text
 * commands sent over the shared TCP helper, each built as "PID" + device unique id + instruction.
 * Device details come from the presenter through Success or Fail. Status reports arrive as
 * EventBus MessageEvent strings and are parsed into each SwitchBean's status, either from outside
 * or re-posted by getMasg from the application's cached controller data. The fragment updates
 * statuses locally at once and ignores periodic 'A' reports for a while after each send, and it
 * hands view refreshes to a Handler by a "data" string key.
 */
package com.evdafen.wowo.mvp.equip.fragment;

import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.limousine.TCPUtils;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.equip.Bean.MessageEquipIcon;
import com.evdafen.wowo.mvp.equip.Bean.MessageEvent;
import com.evdafen.wowo.mvp.equip.Bean.NodeControllerDean;
import com.evdafen.wowo.mvp.equip.Bean.SwitchBean;
import com.evdafen.wowo.mvp.equip.VibratorUtil;
import com.evdafen.wowo.mvp.equip.activtiy.EquipActivity;
import com.evdafen.wowo.mvp.equip.activtiy.EquipIconActivity;
import com.evdafen.wowo.mvp.equip.adapter.SwitchAdapter;
import com.evdafen.wowo.mvp.equip.contract.SwitchContract;
import com.evdafen.wowo.mvp.equip.presenter.SwitchPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 开关管理界面
 */
public class SwitchFragment extends BaseFragment<SwitchPresenter> implements SwitchContract.View {

//region 参数

    Unbinder unbinder;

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
    @BindView(R.id.switch_recycleView)
    RecyclerView switchRecycleView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.fragment_switch)
    RelativeLayout fragmentSwitch;
    @BindView(R.id.indicatorSeekBar)
    IndicatorSeekBar indicatorSeekBar;
    @BindView(R.id.indicatorSeekBar2)
    IndicatorSeekBar indicatorSeekBar2;
    @BindView(R.id.Button1)
    Button Button1;
    @BindView(R.id.Button2)
    Button Button2;

    /**
     * Guards initView so that arguments are read, EventBus is registered and the seek-bar
     * listeners are attached only once, even if the view is created again.
     */
    private boolean isOneinitView = true;//第一次进入初始化控件
    /**
     * Current switch rows. It stays null until the first Success, and initData uses that null to
     * tell the first load from later ones.
     */
    private List<SwitchBean> bean;

    private int templateId;
    private int device_id;//设备编号
    /**
     * Static, so the value is shared by every instance of this fragment. It is used as the device
     * part of every command built here.
     */
    private static String deviceunique;//设备唯一编号
    private SwitchAdapter adapter;
    /**
     * Set by send and cleared by the countdown thread. While it is true, 'A' status reports in
     * onShowMessageEvent are dropped, so local statuses just set by a tap are not overwritten.
     */
    private boolean isSendLoading = false;      //正在发送消息，倒计时
    /**
     * Each send resets this to 8. The loop in runnable runs while it is at least 0, so it sleeps
     * nine times (8 down to -1), and isSendLoading clears about nine seconds after the last send.
     */
    private int countdown = 8;                  //倒计时设置8秒
    /**
     * Runs on its own thread, started once per burst of sends. A send made during the burst only
     * resets countdown, which lengthens the wait instead of starting a second thread.
     */
    private Runnable runnable = new Runnable() {//倒计时
        @Override
        public void run() {
            while (countdown >= 0) {
                countdown--;
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            isSendLoading = false;
        }
    };
    private boolean isOneinitData = true;
    /**
     * True when no device-detail request is in flight. It is cleared in initHttp and set again in
     * both Success and Fail, so repeated pull-to-refresh gestures cannot stack requests.
     */
    private boolean isAddLast = true;
    private ObjectAnimator objectAnimator;
    private popModel mpopModel;
    private int flag = 0;
    /**
     * Set while a single-row "RsBu" update is waiting on the Handler. It blocks 'A' reports until
     * the "更新One" message clears it.
     */
    boolean isRsBu = false;
//endregion

    private void initHttp() {
        // A second call made before Success or Fail arrives is ignored. The refresh spinner is
        // then only stopped by the callback of the first request.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.getDeviceDetail(deviceunique);
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initHttp();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_switch;
    }

    @Override
    public void initView() {
        // On later calls with the flag already false, this method does nothing. Everything inside
        // therefore assumes a fresh fragment whose arguments carry templateId, device_id and
        // deviceunique.
        if (isOneinitView) {
            isOneinitView = false;
            Bundle bundle = getArguments();
            templateId = bundle.getInt("templateId");
            device_id = bundle.getInt("device_id");
            deviceunique = bundle.getString("deviceunique");
            EventBus.getDefault().register(this);
            // Templates 9 and 10 get no brightness-style seek bars, and starMsg is only reachable
            // through these listeners.
            if (templateId == 9 || templateId == 10) {
                indicatorSeekBar.setVisibility(View.GONE);
                indicatorSeekBar2.setVisibility(View.GONE);
            }
            showLoading();


            indicatorSeekBar.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

                }

                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    // A command is sent only when the thumb is released, not on every progress
                    // step. "L" is the first bar and "P" the second.
                    starMsg("L", seekBar);
                }
            });

            indicatorSeekBar2.setOnSeekChangeListener(new IndicatorSeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch) {

                }

                @Override
                public void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch) {

                }

                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekBar) {
                    starMsg("P", seekBar);
                }
            });
        }


    }

    private void starMsg(String type, IndicatorSeekBar seekBar) {
        // Nothing can be sent before the first Success fills bean, and bean.get(0)'s status is
        // taken as the master switch.
        if (bean == null || bean.isEmpty() || bean.get(0) == null) {
            return;
        }
        // When the first row is "G", both bars snap back to 0 and no command is sent, so the bars
        // cannot show a level the device never received.
        if (bean.get(0).getStatus().equals("G")) {
            ToastUtil.setToast("请先打开电源总开关！");
            indicatorSeekBar.setProgress(0);
            indicatorSeekBar2.setProgress(0);
            return;
        }
        int pro = seekBar.getProgress();
        // The top value 10 is sent as the letter "A" so that the level stays one character. For
        // example, progress 10 on bar "L" sends "PID" + id + "LA", and progress 4 sends "PID" + id
        // + "L4". The 42-character report parser reads this same form back.
        if (pro == 10) {
            send("PID" + deviceunique + type + "A");
        } else {
            send("PID" + deviceunique + type + pro);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, it calls isOK on the shared TCP helper.
            TCPUtils.getInstance().isOK();
        }
    }

    @Override
    public void Success(List<SwitchBean> list) {
        hotDiscuss.setRefreshing(false);
        // Allows the next refresh to start.
        isAddLast = true;
        hideLoading();
        // Carries the known on/off state over by index for rows present in both lists. A refresh
        // then keeps what the grid showed until the next status report. For example, with 5 old
        // rows and 6 new ones, rows 0–4 keep their old status and row 5 keeps whatever the server
        // sent.
        if (bean != null) {
            for (int i = 0; i < bean.size() && i < list.size(); i++) {
                list.get(i).setStatus(bean.get(i).getStatus());
            }
        }
        bean = list;
        // With bean now non-null, this goes to the branch that builds or refreshes the adapter and
        // requests cached status.
        initData();
    }

    @Override
    public void Fail(String msg) {
        hideLoading();
        hotDiscuss.setRefreshing(false);
        // Allows a retry by pull-to-refresh after the error toast.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void initListener() {

    }

    //region 显示隐藏加载UI
    @Override
    public void showLoading() {
        // Only the second row of the shared loading overlay is used for both states.
        // onShowMessageEvent(MessageEquipIcon) checks the overlay's visibility to refuse edits
        // while loading.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }
    //endregion

    @Override
    public void initData() {
        // First entry: it sets up swipe-to-refresh, fires the detail request, and attaches the
        // refresh listener, which reuses initHttp.
        if (bean == null) {
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            initHttp();
            initSf();
        } else {
            if (bean != null && bean.size() > 0) {
                // Rows with no status yet count as off ("G"). Later equals() calls on the status,
                // in starMsg, the click handler and onListItemClick, rely on it being non-null.
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getStatus() == null) {
                        bean.get(i).setStatus("G");
                    }
                }
            }
            if (adapter == null) {
                adapter = new SwitchAdapter(getActivity(), templateId, new SwitchAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position, String msg) {
                        // Any row whose param1 is "K1" acts as the master switch. If it is off,
                        // only that row itself can be tapped, and every other tap only shows the
                        // "turn on the main power first" toast.
                        for (int i = 0; i < bean.size(); i++) {
                            if (bean.get(i).getParam1().equals("K1")) {
                                if (bean.get(i).getStatus().equals("G") && i != position) {
                                    ToastUtil.setToast("请先打开电源总开关！");
                                    return;
                                }
                            }
                        }
                        onListItemClick(position);
                    }

                    @Override
                    public void setOnClickListenerCompile(int position) {
                        // The edit action opens the icon editor for that row's bean.
                        EquipIconActivity.startEquipIconActivity(getActivity(), bean.get(position));
                    }
                });
                adapter.getItemViewType(9);
                adapter.setBean(bean);
                // The layout manager is set only once, while the adapter is attached each time one
                // is created here.
                if (isOneinitData) {
                    isOneinitData = false;
                    switchRecycleView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                }
                switchRecycleView.setAdapter(adapter);
                switchRecycleView.setFocusable(false);
            } else {
                adapter.setBean(bean);
                adapter.notifyDataSetChanged();
            }
            // Asks for the cached 'A' report of the device so that statuses are filled in as soon
            // as the list exists, without waiting for the next report.
            getMasg("A");
        }
    }

    private void onListItemClick(int position) {
        String instruct = adapter.getBean().get(position).getParam1();
        int tempid = adapter.getBean().get(position).getDeviceorder();
        // Some rows are always sent their own instruction through the turn-on path, whatever they
        // show: rows with deviceorder 31–33 for templates 7 and 8, and rows 33 or 34 for templates
        // 9 and 10. turnOn and KGAlertDialog then leave those rows shown as "G".
        switch (templateId) {
            case 7:
            case 8:
                if (30 < tempid && tempid <= 33) {
                    isDialog_K(instruct, position);
                    return;
                }
                break;
            case 9:
            case 10:
                if (tempid == 33 || tempid == 34) {
                    isDialog_K(instruct, position);
                    return;
                }
                break;
        }


        // A row shown on gets the off form of its instruction by swapping every "K" for "G". For
        // example, param1 "K5" becomes "G5". Any other status, including "G", goes to the on path
        // with param1 unchanged.
        if (adapter.getBean().get(position).getStatus().equals("K")) {
            instruct = instruct.replace("K", "G");
            isDialog_G(instruct, position);
        } else {
            isDialog_K(instruct, position);
        }
    }

    private void isDialog_K(String instruct, int position) {
        VibratorUtil.Vibrate(getActivity(), 100); //震动100ms
        // btnstatus 3 means turning on needs a confirmation dialog. Otherwise the status changes
        // and the command is sent at once.
        if (bean.get(position).getBtnstatus() != 3) {
            turnOn(instruct, position);
            adapter.notifyDataSetChanged();
        } else {
            KGAlertDialog(position, "开启", bean.get(position).getBtnname(), instruct, "K");
        }
    }

    private void isDialog_G(String instruct, int position) {
        VibratorUtil.Vibrate(getActivity(), 100); //震动100ms
        // btnstatus 1 means turning off needs a confirmation dialog. Otherwise the row is marked
        // "G" and the instruction is sent at once.
        if (bean.get(position).getBtnstatus() != 1) {
            adapter.getBean().get(position).setStatus("G");
            send("PID" + deviceunique + instruct);
            adapter.notifyDataSetChanged();
        } else {
            KGAlertDialog(position, "关闭", bean.get(position).getBtnname(), instruct, "G");
        }
    }

    private void turnOn(String instruct, int position) {
        adapter.getBean().get(position).setStatus("K");
        int tempid = adapter.getBean().get(position).getDeviceorder();
        // These rows briefly become "K" and then go back to "G", so the grid never shows them as
        // on, while the command still goes out.
        if ((templateId == 7 || templateId == 8) && tempid > 30) {
            adapter.getBean().get(position).setStatus("G");
        }
        if ((templateId == 9 || templateId == 10) && (tempid == 33 || tempid == 34)) {
            adapter.getBean().get(position).setStatus("G");
        }
        send("PID" + deviceunique + instruct);
    }

    /**
     * irue is the status applied on confirm, "K" or "G". The row is changed only on the positive
     * button; cancel and back only redraw the list, so nothing is sent.
     */
    private void KGAlertDialog(int position, String title, String name, String instruct, String irue) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage("是否" + title + "“" + name + "”？");
        // For templates 9 and 10, rows 33 and 34 drop the on/off verb and only ask about the
        // button name.
        if (templateId == 9 || templateId == 10) {
            int tempid = adapter.getBean().get(position).getDeviceorder();
            if (tempid == 33 || tempid == 34) {
                builder.setMessage("是否“" + name + "”？");
            }
        }
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                adapter.getBean().get(position).setStatus(irue);
                // Uses the same deviceorder rules as turnOn, so a confirmed turn-on of those rows
                // still leaves them shown as "G".
                if (irue.equals("K")) {
                    int tempid = adapter.getBean().get(position).getDeviceorder();
                    if ((templateId == 7 || templateId == 8) && tempid > 30) {
                        adapter.getBean().get(position).setStatus("G");
                    }
                    if ((templateId == 9 || templateId == 10) && (tempid == 33 || tempid == 34)) {
                        adapter.getBean().get(position).setStatus("G");
                    }
                }
                send("PID" + deviceunique + instruct);
                adapter.notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                adapter.notifyDataSetChanged();
                hideLoading();
            }
        });
        //监听点击手机实体按键的返回键键事件
        builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg1) {
                // Only the key-down half of Back is handled, so the dialog is dismissed once.
                // Returning false leaves the event to the dialog's default handling as well.
                if (keyCode == KeyEvent.KEYCODE_BACK && arg1.getAction() == KeyEvent.ACTION_DOWN) {
                    adapter.notifyDataSetChanged();
                    hideLoading();
                    arg0.dismiss();
                }
                return false;
            }
        });
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);//点击不消失
        dialog.show();
    }

    /**
     * 发送消息
     */
    public void send(String instruct) {
        // Every send resets the countdown, so 'A' reports stay ignored until about nine seconds
        // after the last command of a burst.
        if (isSendLoading) {
            countdown = 8;
        } else {
            isSendLoading = true;
            countdown = 8;
            new Thread(runnable).start();
        }
        TCPUtils.getInstance().send(instruct);
    }

    private void My_Timer() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(5000);
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    bundle.putString("data", "hideLoading");
                    msg.setData(bundle);
                    hander.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private int switchinfo;
    /**
     * View updates are posted here instead of being run in the event subscribers. Each message
     * carries its command in the "data" string of its Bundle.
     */
    private Handler hander = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int location = -1;
            String data = msg.getData().getString("data");
            switch (data) {
                case "刷新":
                    initHttp();
                    break;
                case "hideLoading":
                    hideLoading();
                    break;
                // Edit mode is switched on the adapter through setTFanimation. The list is re-set
                // from bean before the redraw.
                case "编辑开":
                    adapter.setBean(bean);
                    adapter.setTFanimation(true);
                    adapter.notifyDataSetChanged();
                    break;
                case "编辑关":
                    adapter.setBean(bean);
                    adapter.setTFanimation(false);
                    adapter.notifyDataSetChanged();
                    break;
                case "更新视图":
                    adapter.setBean(bean);
                    adapter.notifyDataSetChanged();
                    hideLoading();
                    break;
                // Redraws only the row that a "RsBu" report changed. Clearing isRsBu here lets 'A'
                // reports be parsed again.
                case "更新One":
                    location = msg.getData().getInt("position");
                    adapter.notifyItemChanged(location);
                    hideLoading();
                    isRsBu = false;
                    break;
            }
        }
    };

    @Subscribe
    public void onShowMessageEvent(MessageEquipIcon event) {
        String msg = event.getMessage();//获取消息
        if (aLoadingAll == null) {
            return;
        }
        // While the loading overlay is shown, refresh and edit requests are refused with a toast.
        if (aLoadingAll.getVisibility() == View.VISIBLE) {
            ToastUtil.setToastContextShort("加载中.无法编辑！", getContext());
        } else {
            switch (msg) {
                case "刷新":
                    Message msg11 = new Message();
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("data", "刷新");
                    msg11.setData(bundle11);
                    hander.sendMessage(msg11);
                    break;
                case "编辑关":
                    // Re-posts as "关". The event returns to this subscriber but matches no case,
                    // so it only reaches other subscribers.
                    EventBus.getDefault().post(new MessageEquipIcon("关"));
                    Message msg3 = new Message();
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("data", "编辑关");
                    msg3.setData(bundle3);
                    hander.sendMessage(msg3);
                    break;
                case "编辑开":
                    // Likewise re-posts "开" for other subscribers before switching the adapter
                    // into edit mode.
                    EventBus.getDefault().post(new MessageEquipIcon("开"));
                    Message msg2 = new Message();
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("data", "编辑开");
                    msg2.setData(bundle2);
                    hander.sendMessage(msg2);
                    break;
            }
        }
    }

    /**
     * Static. It looks up the cached controller data of EquipActivity.deviceunique, not this
     * fragment's own field, and re-posts the stored report for the given key as a MessageEvent.
     * Any key not listed posts an empty string, which the MessageEvent subscriber ignores because
     * it is 11 characters or fewer.
     */
    public static void getMasg(String str) {
        NodeControllerDean nodeControllerDean = WoxingApplication.controlDeen.get(EquipActivity.deviceunique);
        String masg = "";
        switch (str) {
            case "A":
                masg = nodeControllerDean.getA();
                break;
            case "B":
                masg = nodeControllerDean.getB();
                break;
            case "S":
                masg = nodeControllerDean.getS();
                break;
            case "GPRMCNEW":
                masg = nodeControllerDean.getGPRMCNEW();
                break;
            case "C":
                masg = nodeControllerDean.getC();
                break;
            case "H":
                masg = nodeControllerDean.getH();
                break;
            case "D":
                masg = nodeControllerDean.getD();
                break;
            case "E":
                masg = nodeControllerDean.getE();
                break;
            case "F":
                masg = nodeControllerDean.getF();
                break;
        }
        EventBus.getDefault().post(new MessageEvent(masg));
    }

    @Subscribe
    public void onShowMessageEvent(MessageEvent event) {
        String msg = event.getMessage();//获取消息
        if (bean == null) {
            L.e("时间=" + System.currentTimeMillis());
            return;
        }
        // A report needs at least 12 characters, because offset 11 holds its type letter.
        if (msg.length() <= 11) {
            return;
        }
        // An 'A' report is a full status snapshot: each row's status is the single character found
        // from the row's deviceorder, and an "X" at that place means no change.
        switch (msg.charAt(11)) {
            case 'A':
                if (isSendLoading) {
                    return;
                }
                L.e("时间=" + System.currentTimeMillis() + "A", msg);
                if (isRsBu) {
                    return;
                }
                for (int i = 0; i < bean.size(); i++) {
                    int tempid = bean.get(i).getDeviceorder();
                    switch (templateId) {
                        case 7:
                        case 8:
                            if (tempid <= 30) {
                                // Templates 7 and 8 read at deviceorder + 11. For example,
                                // deviceorder 5 reads the character at index 16. Rows above 30 are
                                // skipped.
                                String ins = msg.substring(tempid + 11, tempid + 12);
                                if (!ins.equals("X")) {
                                    bean.get(i).setStatus(ins);
                                }
                            }
                            break;
                        case 9:
                        case 10:
                            if (tempid != 33 && tempid != 34 && tempid != 35) {
                                // Templates 9 and 10 read one place later, at deviceorder + 12.
                                // For example, deviceorder 5 reads index 17, and only when the
                                // report is at least 18 characters long. Rows 33–35 are skipped.
                                if (msg.length() >= tempid + 13) {
                                    String ins = msg.substring(tempid + 12, tempid + 13);
                                    if (!ins.equals("X")) {
                                        bean.get(i).setStatus(ins);
                                    }
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // For templates 7 and 8, a 42-character report ends with four characters that set
                // both seek bars. For example, "L3P7" gives L 3 and P 7, and "LAPA" gives 10 and
                // 10, matching the form starMsg sends. The bars are set only when the first of the
                // four is "L".
                if (msg.length() == 42) {
                    if (templateId == 7 || templateId == 8) {
                        String ins = msg.substring(38);
                        int L = ins.substring(1, 2).equals("A") ? 10 : Integer.valueOf(ins.substring(1, 2));
                        int P = ins.substring(3).equals("A") ? 10 : Integer.valueOf(ins.substring(3));
                        if (ins.substring(0, 1).equals("L")) {
                            indicatorSeekBar.setProgress(L);
                            indicatorSeekBar2.setProgress(P);
                        }
                    }
                }
                Message msg11 = new Message();
                Bundle bundle11 = new Bundle();
                bundle11.putString("data", "更新视图");
                msg11.setData(bundle11);
                hander.sendMessage(msg11);
                break;
        }
        // A single-row report has "RsBu" at offsets 11–14 and a two-digit row number at 15–16, and
        // everything from 17 on is the new status. An 'A' report also reaches this check but never
        // matches, because its offset 11 is 'A'.
        if (msg.length() <= 15) {
            return;
        }
        String instruct = msg.substring(11, 15);
        if (instruct.equals("RsBu")) {
            isRsBu = true;
            L.e("RsBu", msg);
            int tempid = Integer.valueOf(msg.substring(15, 17));
            String inf = msg.substring(17);
            // For templates 7 and 8, the reported number is one below deviceorder. For example,
            // "05" updates the row whose deviceorder is 6.
            if (templateId == 7 || templateId == 8) {
                tempid++;
            }
            int pos = -1;
            // Every row with a matching deviceorder is updated and gets its own "更新One" message.
            // pos ends on the last match. The same deviceorder rules as turnOn keep some rows at
            // "G".
            for (int k = 0; k < adapter.getBean().size(); k++) {
                if (tempid == adapter.getBean().get(k).getDeviceorder()) {
                    pos = k;
                    switchinfo = adapter.getBean().get(pos).getDeviceorder();
                    adapter.getBean().get(pos).setStatus(inf);
                    if ((templateId == 7 || templateId == 8) && tempid > 30) {
                        adapter.getBean().get(pos).setStatus("G");
                    }
                    if ((templateId == 9 || templateId == 10) && (tempid == 33 || tempid == 34)) {
                        adapter.getBean().get(pos).setStatus("G");
                    }
                    Message msg11 = new Message();
                    Bundle bundle11 = new Bundle();
                    bundle11.putString("data", "更新One");
                    bundle11.putInt("position", pos);
                    msg11.setData(bundle11);
                    hander.sendMessage(msg11);
                }
            }
            // With no matching row, no "更新One" message will clear the flag, so it is cleared here
            // to let 'A' reports through again.
            if (pos == -1) {
                isRsBu = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the one-time register in initView. It is done in onDestroy, not
        // onDestroyView, because registration is not repeated when the view is recreated.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound on each new view and released in onDestroyView. The @BindView fields are
        // only valid between those two calls.
        unbinder = ButterKnife.bind(this, view);
        isVisibleTf = false;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public SwitchPresenter loadPresenter() {
        return new SwitchPresenter();
    }

    @OnClick({R.id.Button1, R.id.Button2})
    public void onViewClicked(View view) {
        // Each button opens a fixed web page through the customization helper.
        switch (view.getId()) {
            case R.id.Button1:
                String url1 = "https://v.douyin.com/ik3UBLFt";
                MeCustomization.setSkipDetailsHtml(url1, getActivity());
                break;
            case R.id.Button2:
                String url2 = "https://v.douyin.com/iBoTfNvE";
                MeCustomization.setSkipDetailsHtml(url2, getActivity());
                break;
        }
    }

}
