/*
 * Lets the user rename a device's 10 to 12 named slots and saves the whole set in one request.
 * initView parses the "data" intent extra into an AnalysisJson and copies its slot names into a
 * list. initData shows that list in a four-column grid. Tapping a cell opens a length-limited
 * input dialog; confirming writes the new name into the adapter's list, and isOk copies every
 * entry back into the AnalysisJson, serializes it and sends it through the presenter. The
 * isAddLast flag allows only one request at a time, and Success or Fail clears it. On back, the
 * latest JSON is posted on EventBus.
 */
package com.evdafen.wowo.mvp.equip.activtiy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.equip.Bean.AnalysisJson;
import com.evdafen.wowo.mvp.equip.Bean.MessageAnalysis;
import com.evdafen.wowo.mvp.equip.adapter.AnalysisNameAdapter;
import com.evdafen.wowo.mvp.equip.contract.AnalysisNameContract;
import com.evdafen.wowo.mvp.equip.presenter.AnalysisNamePresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnalysisNameActivity extends BaseActivity<AnalysisNamePresenter> implements AnalysisNameContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    /**
     * Makes initView parse the intent only once per activity instance, even if it is called again.
     */
    private boolean isOneinitView = true;
    private boolean isAddLast = true;//请求发完在进行第二次请求
    /**
     * Read from EquipActivity's static field when the activity object is created, so a later
     * change to that field is not seen here.
     */
    private String device_unique = EquipActivity.deviceunique;//设备id

    /**
     * Static accessor so the anonymous adapter and dialog listeners in initData can reach the
     * adapter.
     */
    public static AnalysisNameAdapter getAdapter(AnalysisNameActivity aty) {
        return aty.adapter;
    }

    @BindView(R.id.activity_analysis_name)
    RelativeLayout activityAnalysisName;

    /**
     * Starts as the intent's JSON; isOk overwrites it with each submitted serialization, and
     * onBackPressed posts whatever it holds last.
     */
    private String data;
    private AnalysisJson analysisJson;

    public static void submitEdits(AnalysisNameActivity aty) {
        aty.isOk();
    }

    /**
     * Sends only when no request is outstanding; a call made while one is in flight is dropped,
     * not queued.
     */
    private void initHttp(String json) {
        if (isAddLast) {
            isAddLast = false;
            showLoading();
            mPresenter.editWeatherName(device_unique, json);
        }
    }

    /**
     * Needs at least ten entries in the adapter's list, or get(9) throws. With 11 entries, slots
     * _$0 to _$10 are overwritten and _$11 keeps the value parsed from the intent.
     */
    private void isOk() {
        analysisJson.set_$0(adapter.getBean().get(0));
        analysisJson.set_$1(adapter.getBean().get(1));
        analysisJson.set_$2(adapter.getBean().get(2));
        analysisJson.set_$3(adapter.getBean().get(3));
        analysisJson.set_$4(adapter.getBean().get(4));
        analysisJson.set_$5(adapter.getBean().get(5));
        analysisJson.set_$6(adapter.getBean().get(6));
        analysisJson.set_$7(adapter.getBean().get(7));
        analysisJson.set_$8(adapter.getBean().get(8));
        analysisJson.set_$9(adapter.getBean().get(9));
        if (adapter.getBean().size() >= 11) {
            analysisJson.set_$10(adapter.getBean().get(10));
        }
        if (adapter.getBean().size() == 12) {
            analysisJson.set_$11(adapter.getBean().get(11));
        }
        // data is replaced before the request goes out, so a back press posts the edited JSON
        // whatever the server answers.
        data = WoxingApplication.toJson(analysisJson);
        initHttp(data);
    }


    private AnalysisNameAdapter adapter;
    private List<String> lists;

    /**
     * Starts the screen for a result with the REFRESH request code, passing the slot JSON under
     * the "data" key that initView reads.
     */
    public static void startAnalysisNameActivity(Activity activity, String data) {
        Intent intent = new Intent(activity, AnalysisNameActivity.class);
        intent.putExtra("data", data);
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    /**
     * Hands the adapter the lists field again, reopens the request gate, shows the error and
     * clears the loading state.
     */
    @Override
    public void Fail(String errorMsg) {
        adapter.setBean(lists);
        adapter.notifyDataSetChanged();
        isAddLast = true;
        Customization.CustomizationToastError(errorMsg);
        hideLoading();
    }

    /**
     * Reopens the request gate and refreshes the grid; the names already in the adapter's list are
     * kept as the current state.
     */
    @Override
    public void Success(Object response) {
        hideLoading();
        isAddLast = true;
        ToastUtil.setToastContextShort("修改成功", this);
        adapter.notifyDataSetChanged();
    }

    @OnClick(value = {R.id.out, R.id.a_model_title})
    public void onViewClicked(View view) {
        // Only the back button has a case. It goes through onBackPressed so the EventBus post also
        // happens.
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
        }
    }


    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no_no)
    LinearLayout aModelListDeleteNoNo;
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

    @Override
    public void showLoading() {
        // Uses the second loading group (ll2) of the shared loading layout for both showing and
        // hiding.
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_analysis_name;
    }

    @Override
    public AnalysisNamePresenter loadPresenter() {
        return new AnalysisNamePresenter();
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // getExtras() is dereferenced directly, so the screen expects the "data" extra from
            // startAnalysisNameActivity.
            data = this.getIntent().getExtras().getString("data");
            analysisJson = WoxingApplication.fromJson(data, AnalysisJson.class);
            title.setText("点击编辑名称");
            // If parsing fails, lists stays null and initData builds nothing.
            if (analysisJson != null) {
                lists = new ArrayList<>();
                lists.add(analysisJson.get_$0());
                lists.add(analysisJson.get_$1());
                lists.add(analysisJson.get_$2());
                lists.add(analysisJson.get_$3());
                lists.add(analysisJson.get_$4());
                lists.add(analysisJson.get_$5());
                lists.add(analysisJson.get_$6());
                lists.add(analysisJson.get_$7());
                lists.add(analysisJson.get_$8());
                lists.add(analysisJson.get_$9());
                // Slots 10 and 11 are added only when non-empty, so the list holds 10, 11 or 12
                // names.
                if (!TextUtils.isEmpty(analysisJson.get_$10())) {
                    lists.add(analysisJson.get_$10());
                }
                if (!TextUtils.isEmpty(analysisJson.get_$11())) {
                    lists.add(analysisJson.get_$11());
                }
            }
        }
    }

    private boolean isOneinitData = true;

    /**
     * The adapter is built only on the first call that finds parsed data; later calls leave the
     * existing adapter and grid untouched.
     */
    @Override
    public void initData() {
        if (analysisJson != null) {
            if (adapter == null) {
                adapter = new AnalysisNameAdapter(this, lists, new AnalysisNameAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // the first six names allow 2 characters, the rest 5
                        int a = 5;
                        if (position < 6) {
                            a = 2;
                        }
                        // The dialog title shows the character limit and the field is prefilled
                        // with the current name for that cell.
                        Dialog_Input_2(AnalysisNameActivity.this, a, "修改名称（" + a + "字内）", getAdapter(AnalysisNameActivity.this).getBean().get(position), new AlertDialogListenerString() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, String input) {
                                // Writes into the adapter's own list, which isOk reads next, so
                                // one confirmed edit submits every slot together.
                                getAdapter(AnalysisNameActivity.this).getBean().set(position,input);
                                AnalysisNameActivity.submitEdits(AnalysisNameActivity.this);
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, String input) {
                            }
                        });
                    }

                    @Override
                    public void setOnClickListenerAttention(int position) {
                    }
                });
                // Sets the four-column vertical staggered grid only once per instance.
                if (isOneinitData) {
                    isOneinitData = false;
                    recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
                }
                recyclerView.setAdapter(adapter);
            }
        }
    }
    @Override
    public void initListener() {

    }

    /**
     * Posts before calling super so subscribers get the latest JSON before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new MessageAnalysis(data));
        super.onBackPressed();

    }

    /**
     * Callback pair for Dialog_Input_2; the negative callback always receives an empty string.
     */
    public interface AlertDialogListenerString {
        void positiveButtonClick(DialogInterface dialog, String input);

        void negativeButtonClick(DialogInterface dialog, String input);
    }
    /**
     * text is the dialog title and title is the initial field content. The length filter is set
     * after the prefill, so an existing longer name is shown in full; only edits are capped at
     * length.
     */
    public static void Dialog_Input_2(Context ctx, final int length, String text, String title, AlertDialogListenerString logout) {
        final EditText editText = new EditText(ctx);

        editText.setText(title);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
        AlertDialog alertDialog = new AlertDialog.Builder(ctx)
                .setTitle(text)
                .setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String input = editText.getText().toString();
                        logout.positiveButtonClick(dialog, input);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        logout.negativeButtonClick(dialog, "");
                    }
                }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Runs for every key event delivered to the dialog, before the back key is
                        // checked.
                        logout.negativeButtonClick(dialog, "");
                        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                            //在dialog中按了返回键之后的操作
                            dialog.dismiss();//关闭掉dialog
                        }
                        // Returning false lets default key handling continue after the listener
                        // runs.
                        return false;//不拦截事件
                    }
                })
                .create();
        // A tap outside does not dismiss the dialog, so it closes only through its buttons or the
        // back key.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
