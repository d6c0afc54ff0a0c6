/*
 * Lets the user book spaces at a campsite. It reads a VOSite and an optional stay range from the
 * Intent, shows per-night prices for three kinds of space, and keeps a live total as the counts
 * and dates change. All state lives in the num, price and max arrays and in the rentDate and
 * returnDate strings. Every change goes through count or pickDate and then show, which recomputes
 * the night count and the total. submit checks the counts, the contact fields and the agreement
 * box before handing everything to OrderPaymentActivity.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.money.OrderPaymentActivity;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 营地预订：选择入住/离开日期、车位/拖挂位/帐篷位数量、联系人与预计到达时间，确认后进入支付
 */
public class CampsiteBuyActivity extends BaseActivity<BasePresenter> {
    /**
     * One day in milliseconds: days() divides by it, and the date shifts add it.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.w_tv_order_arrive)
    TextView wTvOrderArrive;
    @BindView(R.id.w_tv_order_start)
    TextView wTvOrderStart;
    @BindView(R.id.w_tv_order_day)
    TextView wTvOrderDay;
    @BindView(R.id.w_tv_order_leave)
    TextView wTvOrderLeave;
    @BindView(R.id.w_tv_order_close)
    TextView wTvOrderClose;
    @BindView(R.id.tv_tv_01)
    TextView tvTv01;
    @BindView(R.id.tv_sc_01)
    TextView tvSc01;
    @BindView(R.id.tv_data_01)
    TextView tvData01;
    @BindView(R.id.tv_add_01)
    TextView tvAdd01;
    @BindView(R.id.tv_rmb_single_price1)
    TextView tvRmbSinglePrice1;
    @BindView(R.id.tv_rmb)
    TextView tvRmb;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.tv_tv_02)
    TextView tvTv02;
    @BindView(R.id.tv_rmb_single_price2)
    TextView tvRmbSinglePrice2;
    @BindView(R.id.tv_sc_02)
    TextView tvSc02;
    @BindView(R.id.tv_data_02)
    TextView tvData02;
    @BindView(R.id.tv_add_02)
    TextView tvAdd02;
    @BindView(R.id.tv_tv_03)
    TextView tvTv03;
    @BindView(R.id.tv_rmb_single_price3)
    TextView tvRmbSinglePrice3;
    @BindView(R.id.tv_sc_03)
    TextView tvSc03;
    @BindView(R.id.tv_data_03)
    TextView tvData03;
    @BindView(R.id.tv_add_03)
    TextView tvAdd03;
    @BindView(R.id.order_campsite_name)
    EditText orderCampsiteName;
    @BindView(R.id.order_campsite_phone)
    EditText orderCampsitePhone;
    @BindView(R.id.order_campsite_time)
    TextView orderCampsiteTime;
    @BindView(R.id.order_campsite_time_ll)
    LinearLayout orderCampsiteTimeLl;
    @BindView(R.id.order_campsite_cb)
    CheckBox orderCampsiteCb;
    @BindView(R.id.tv_rmb_data)
    TextView tvRmbData;
    @BindView(R.id.start_html)
    TextView startHtml;

    /**
     * Dates are kept as yyyy-MM-dd strings, formatted and parsed with this one instance.
     */
    private final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private VOSite bean;
    /**
     * Check-in and check-out dates; initView and pickDate keep returnDate at least one day after
     * rentDate.
     */
    private String rentDate, returnDate;
    //车位、拖挂位、帐篷位 数量与单价（分）
    private final int[] num = new int[3];
    private final int[] price = new int[3];
    /**
     * Index 0 is parking, 1 is trailer and 2 is tent space in all three arrays. max caps num for
     * each kind with the sub-site's space counts, which are read once in initView.
     */
    private final int[] max = new int[3];

    /**
     * Either date string may be null or empty, because initView fills in defaults.
     */
    public static void startCampsiteBuyActivity(Activity activity, VOSite bean, String rentDate, String returnDate) {
        Intent intent = new Intent(activity, CampsiteBuyActivity.class);
        intent.putExtra("voSite", bean);
        intent.putExtra("rentDate", rentDate);
        intent.putExtra("returnDate", returnDate);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campsite_buy;
    }

    /**
     * No presenter is used: this screen only computes locally and then hands off to the payment
     * screen.
     */
    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        title.setText("营地预订");
        add.setVisibility(View.GONE);
        // The caller must pass voSite, since its sub-site is read below without a check.
        bean = (VOSite) getIntent().getSerializableExtra("voSite");
        rentDate = getIntent().getStringExtra("rentDate");
        returnDate = getIntent().getStringExtra("returnDate");
        // rentDate is filled first because days() on the next line parses it.
        if (TextUtils.isEmpty(rentDate)) rentDate = sf.format(System.currentTimeMillis());
        // The || skips days() when returnDate is empty. A return date not later than check-in,
        // such as the same day, gives 0 nights and is replaced by check-in plus one day.
        if (TextUtils.isEmpty(returnDate) || days() < 1) returnDate = sf.format(parse(rentDate) + DAY);
        VOSite.SubSiteBean sub = bean.getSubSite();
        price[0] = sub.getParkingSpacePrice();
        price[1] = sub.getTrailerSpacePrice();
        price[2] = sub.getTentSpacePrice();
        max[0] = sub.getParkingSpaceNum();
        max[1] = sub.getTrailerSpaceNum();
        max[2] = sub.getTentSpaceNum();
        // Each unit price is shown per night by passing the stored 分 value through
        // PayUtils.getAmount.
        tvRmbSinglePrice1.setText("¥" + PayUtils.getAmount(price[0]));
        tvRmbSinglePrice2.setText("¥" + PayUtils.getAmount(price[1]));
        tvRmbSinglePrice3.setText("¥" + PayUtils.getAmount(price[2]));
        show();
    }

    @Override
    protected void initData() {
    }

    /**
     * An unparseable string counts as the current time instead of throwing, so a bad extra yields
     * a stay that starts now.
     */
    private long parse(String date) {
        try {
            return sf.parse(date).getTime();
        } catch (ParseException e) {
            return System.currentTimeMillis();
        }
    }

    /**
     * Counts whole nights by integer division of the gap in milliseconds: a check-out three days
     * after check-in gives 3, and any gap under a day gives 0.
     */
    private int days() {
        return (int) ((parse(returnDate) - parse(rentDate)) / DAY);
    }

    //总价 = 各类营位数量 × 单价 × 晚数
    private int total() {
        // Example: 2 parking spaces at 5000, 0 trailer spaces and 1 tent space at 2000 for 3
        // nights gives (10000 + 0 + 2000) × 3 = 36000.
        return (num[0] * price[0] + num[1] * price[1] + num[2] * price[2]) * days();
    }

    /**
     * Refreshes the dates, the night count, the three counts and the total from the current state.
     * Call it after any change.
     */
    private void show() {
        wTvOrderStart.setText(rentDate);
        wTvOrderClose.setText(returnDate);
        wTvOrderDay.setText("共" + days() + "晚");
        tvData01.setText("" + num[0]);
        tvData02.setText("" + num[1]);
        tvData03.setText("" + num[2]);
        tvRmb.setText("¥" + PayUtils.getAmount(total()));
    }

    /**
     * Adds d to kind i only if the result stays within 0..max[i]. With num 2 and max 2, a plus tap
     * is ignored, and a kind with max 0 can never be chosen.
     */
    private void count(int i, int d) {
        int n = num[i] + d;
        if (n < 0 || n > max[i]) return;
        num[i] = n;
        show();
    }

    private void pickDate(boolean start) {
        Calendar c = Calendar.getInstance();
        // The dialog opens on the date that is being edited.
        c.setTimeInMillis(parse(start ? rentDate : returnDate));
        new DatePickerDialog(this, (v, y, m, d) -> {
            Calendar p = Calendar.getInstance();
            // set keeps the current time of day, but formatting to yyyy-MM-dd drops it again.
            p.set(y, m, d);
            String date = sf.format(p.getTime());
            // A new check-in pushes check-out to the next day when check-out is no longer later. A
            // new check-out is taken only if it is strictly after check-in; otherwise a toast
            // explains and the old value stays. show runs in every case.
            if (start) {
                rentDate = date;
                if (days() < 1) returnDate = sf.format(parse(rentDate) + DAY);
            } else if (parse(date) > parse(rentDate)) {
                returnDate = date;
            } else {
                ToastUtil.setToastContextShort("离开日期须晚于入住日期", this);
            }
            show();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnClick({R.id.out, R.id.w_tv_order_start, R.id.w_tv_order_close, R.id.tv_sc_01, R.id.tv_add_01, R.id.tv_btn,
            R.id.tv_sc_02, R.id.tv_add_02, R.id.tv_sc_03, R.id.tv_add_03, R.id.order_campsite_time_ll, R.id.start_html})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.w_tv_order_start:
                pickDate(true);
                break;
            case R.id.w_tv_order_close:
                pickDate(false);
                break;
            case R.id.tv_sc_01:
                count(0, -1);
                break;
            case R.id.tv_add_01:
                count(0, 1);
                break;
            case R.id.tv_sc_02:
                count(1, -1);
                break;
            case R.id.tv_add_02:
                count(1, 1);
                break;
            case R.id.tv_sc_03:
                count(2, -1);
                break;
            case R.id.tv_add_03:
                count(2, 1);
                break;
            case R.id.order_campsite_time_ll:
                // The arrival picker opens at 14:00 in 24-hour mode and writes the chosen time as
                // HH:mm into orderCampsiteTime.
                new TimePickerDialog(this, (v, h, m) -> orderCampsiteTime.setText(String.format(Locale.CHINA, "%02d:%02d", h, m)), 14, 0, true).show();
                break;
            case R.id.start_html:
                // Tapping the notice text also toggles the agreement box.
                orderCampsiteCb.setChecked(!orderCampsiteCb.isChecked());
                break;
            case R.id.tv_btn:
                submit();
                break;
        }
    }

    private void submit() {
        String name = orderCampsiteName.getText().toString().trim();
        String phone = orderCampsitePhone.getText().toString().trim();
        // Arrival time is optional: whatever orderCampsiteTime shows is sent, even if no time was
        // ever picked.
        String arrive = orderCampsiteTime.getText().toString();
        // The checks run in order and stop at the first failure: at least one space, then name and
        // phone, then the agreement box.
        if (num[0] + num[1] + num[2] <= 0) {
            ToastUtil.setToastContextShort("请选择营位数量", this);
        } else if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            ToastUtil.setToastContextShort("请填写联系人和手机号", this);
        } else if (!orderCampsiteCb.isChecked()) {
            ToastUtil.setToastContextShort("请阅读并同意预订须知", this);
        } else {
            // The total passed is the same 分 value shown in tvRmb. It is followed by the three
            // counts, both dates, the contact fields and the arrival text.
            OrderPaymentActivity.startTopUpActivity(this, 8, bean.getSiteId(), total(), 0, num[0], num[1], num[2],
                    rentDate, returnDate, name, phone, arrive);
        }
    }
}
