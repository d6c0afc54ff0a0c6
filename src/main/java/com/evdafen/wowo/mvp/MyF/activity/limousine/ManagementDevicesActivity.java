/*
 * Lists the users bound to each of the current user's devices, grouped under one header row per
 * device. initData asks the presenter for the list on first use; the Success callback stores the
 * result, drops the old adapter and calls initData again. That second call builds a
 * ManagementDevicesAdapter, which flattens each device's user list into rows and inserts the
 * headers. Tapping a row opens userDataActivity for that user, and its delete button asks for
 * confirmation before calling the presenter's unbind; a successful unbind reloads the list. The
 * isAddLast flag is shared by both requests, so only one of them is in flight at a time.
 */
package com.evdafen.wowo.mvp.MyF.activity.limousine;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.activity.userDataActivity;
import com.evdafen.wowo.mvp.MyF.bean.limousine.ManagementDevicesBean;
import com.evdafen.wowo.mvp.MyF.contract.limousine.ManagementDevicesContract;
import com.evdafen.wowo.mvp.MyF.presenter.limousine.ManagementDevicesPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.StickyNestedScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ManagementDevicesActivity extends BaseActivity<ManagementDevicesPresenter> implements ManagementDevicesContract.View {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.scroll_view)
    StickyNestedScrollView scrollView;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.activity_management_devices)
    LinearLayout activityManagementDevices;
    private List<ManagementDevicesBean> bean;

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
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;


    private String userId = SpUtils.get("loginUserTag", 0).toString();

    /**
     * True when no list or unbind request is pending. Each request clears it, and every result
     * callback sets it back.
     */
    private boolean isAddLast = true;
    private boolean isAddLast2 = true;

    private boolean isOneinitView = true;
    private ManagementDevicesAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean isOneinitData = true;

    //请求设备绑定列表
    private void initHttp() {
        // Repeated calls while a request is pending send nothing, so initData running again before
        // the list arrives causes no second request.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.managementDevices();
        }
    }

    @Override
    public void Fail(String message) {
        isAddLast = true;
        Customization.CustomizationToastError(message);
    }

    @Override
    public void Success(List<ManagementDevicesBean> bean) {
        isAddLast = true;

        // A null or empty result leaves the previous list and adapter as they were, so the screen
        // keeps showing the old data.
        if (bean == null) {
            return;
        }

        if (bean.size() <= 0) {
            return;
        }
        // Clearing the adapter makes initData take its build branch with the new list instead of
        // doing nothing.
        mAdapter = null;


        this.bean = bean;
        initData();
    }


    @Override
    public void unbindingDeviceFail(String message) {
        hideLoading();
        isAddLast = true;
        Customization.CustomizationToastError(message);
    }

    @Override
    public void unbindingDeviceSuccess(Object bean) {
        hideLoading();
        // The flag is reset before initHttp so that the reload is not blocked by the unbind
        // request that just finished.
        isAddLast = true;
        initHttp();
    }

    @Override
    public void showLoading() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void initData() {
        // With no list yet this is the first load. With a list but no adapter a fresh adapter is
        // built. With both already present nothing happens.
        if (bean == null){
            initHttp();
        }else if (bean != null&&mAdapter == null){
            mAdapter = new ManagementDevicesAdapter(ManagementDevicesActivity.this, new ManagementDevicesAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                    // position indexes the adapter's list, which includes the header rows. Only
                    // user rows get this listener, so the entry found there is always a user whose
                    // id is passed on.
                    userDataActivity.startuserDataActivity(ManagementDevicesActivity.this,getAdapter(ManagementDevicesActivity.this).mListItems.get(position).getId());
                }

                @Override
                public void setOnClickListenerDelete(int position) {
                    DialogUtil.getAlertDialog_Pay(ManagementDevicesActivity.this, "是否删除？", new DialogUtil.AlertDialogListener() {
                        @Override
                        public void positiveButtonClick(DialogInterface dialog, int which) {
                            // A tap on confirm while another request is pending is ignored, and
                            // the dialog closes without deleting.
                            if (isAddLast(ManagementDevicesActivity.this)){
                                setAddLast(ManagementDevicesActivity.this,false);
                                // Sends the row's user id together with the device id that
                                // setListItems copied onto the row.
                                mPresenter.unbindingDevice(getAdapter(ManagementDevicesActivity.this).mListItems.get(position).getId(),getAdapter(ManagementDevicesActivity.this).mListItems.get(position).getDeviceUnique());

                            }

                        }

                        @Override
                        public void negativeButtonClick(DialogInterface dialog, int which) {

                        }
                    });




                }
            });

            // The layout manager and divider are set up only once, because adding the decoration
            // on every rebuild would stack extra dividers.
            if (isOneinitData){
                isOneinitData = false;

                // Lets the enclosing scroll view drive scrolling instead of the list scrolling on
                // its own.
                recyclerView.setNestedScrollingEnabled(false);

                mLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);

                recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

            }

            // The list is filled after the adapter is attached; setListItems ends with
            // notifyDataSetChanged, which draws the rows.
            recyclerView.setAdapter(mAdapter);
            mAdapter.setListItems(bean);


        }

    }


    /**
     * These static accessors read and write the activity's private state on behalf of the dialog
     * and adapter callbacks.
     */
    public static boolean isAddLast(ManagementDevicesActivity activity) {
        return activity.isAddLast;
    }

    public static ManagementDevicesAdapter getAdapter(ManagementDevicesActivity activity) {
        return activity.mAdapter;
    }

    public static void setAddLast(ManagementDevicesActivity activity, boolean aBoolean) {
        activity.isAddLast = aBoolean;
    }


    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;

            title.setText("管理设备绑定信息");

        }
    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields and @OnClick handlers after super.onCreate has run.
        ButterKnife.bind(this);
    }


    @Override
    public ManagementDevicesPresenter loadPresenter() {
        return new ManagementDevicesPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_management_devices;
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
            case R.id.add:
                break;
        }
    }


    private SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu,SwipeMenu swipeRightMenu, int viewType) {
                // Only ordinary user rows get swipe menus. Header rows report the sticky layout id
                // as their view type and get none.
                if (viewType == R.layout.list_management_devices) {

                    // Both menu items share this width and fill the row's full height.
                    int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height);
                    int height = ViewGroup.LayoutParams.MATCH_PARENT;

                    // 1. MATCH_PARENT 自适应宽高
                    // 2. 指定具体的高，比如80;
                    // 3. WRAP_CONTENT，自身高度，不推荐;


                    SwipeMenuItem closeItem = new SwipeMenuItem(ManagementDevicesActivity.this).setBackground(R.drawable.selector_purple)
                            .setImage(R.mipmap.ic_action_close)
                            .setWidth(width)
                            .setHeight(height);
                    swipeLeftMenu.addMenuItem(closeItem);
                    swipeRightMenu.addMenuItem(closeItem);

                    SwipeMenuItem addItem = new SwipeMenuItem(ManagementDevicesActivity.this).setBackground(R.drawable.selector_green)
                            .setText("添加")
                            .setTextColor(Color.WHITE)
                            .setWidth(width)
                            .setHeight(height);
                    swipeLeftMenu.addMenuItem(addItem);
                    swipeRightMenu.addMenuItem(addItem);
            }
        }

    };

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

        }
    };


    public static class ManagementDevicesAdapter extends RecyclerView.Adapter<GroupViewHolder> {

        /**
         * The view types are layout resource ids, so onCreateViewHolder can inflate whichever type
         * it is given directly.
         */
        static final int VIEW_TYPE_NON_STICKY = R.layout.list_management_devices;
        static final int VIEW_TYPE_STICKY = R.layout.list_management_devices_sticky;

        private InfoHint infoHint;
        private Context context;
        /**
         * Holds user rows and device header rows together, in display order.
         */
        private List<TUserListBean> mListItems = new ArrayList();

        public ManagementDevicesAdapter(Context context, InfoHint infoHint) {
            this.infoHint = infoHint;
            this.context = context;
        }

        @Override
        public int getItemCount() {
            return getmListItems().size();
        }


        @Override
        public int getItemViewType(int position) {
            // Headers are told apart by their StickyListItem class; every other entry is a user
            // row.
            if (getmListItems().get(position) instanceof StickyListItem) {
                return VIEW_TYPE_STICKY;
            } else {
                return VIEW_TYPE_NON_STICKY;
            }
        }




        public List<TUserListBean> getmListItems() {
            return mListItems;
        }

        /**
         * Rebuilds the list in two passes: first one row per user of every device, then one header
         * per device placed before that device's first row. Example: devices A (users a1, a2), B
         * (b1) and C (none) give [a1, a2, b1] after the first pass and [A header, a1, a2, B
         * header, b1, C header] after the second.
         */
        public void setListItems(List<ManagementDevicesBean> bean) {
            getmListItems().clear();

            for (int i = 0; i < bean.size(); i++) {
                // A null device, or one whose user list is null or empty, adds no rows here.
                if (bean.get(i) != null && bean.get(i).getTUserList()!=null) {
                    if (bean.get(i).getTUserList().size() == 0){

                    }else {
                        for (int k = 0; k < bean.get(i).getTUserList().size(); k++) {

                            TUserListBean tUserListBean = bean.get(i).getTUserList().get(k);
                            // The text "item" marks an entry as a user row; bind relies on it to
                            // tell rows from headers.
                            tUserListBean.text = "item";
                            // Copies the device id onto each user row so the header pass and the
                            // delete request can find it.
                            tUserListBean.setDeviceUnique(bean.get(i).getDeviceUnique());
                            getmListItems().add(tUserListBean);
                        }

                    }
                }
            }

            // 按text排序
            Collections.sort(mListItems, new Comparator<TUserListBean>() {
                @Override
                public int compare(TUserListBean lItem, TUserListBean rItem) {
                    return lItem.text.compareToIgnoreCase(rItem.text);
                }

            });

            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i) != null) {
                    // The loop has no end condition of its own. It always stops at a match or once
                    // k reaches the list size.
                    for (int k = 0; ; k++) {

                        // A device with no matching row, such as one with no users or a null user
                        // list, gets its header at the end. Null devices get no header.
                        if (k >= getmListItems().size()) {
                            // 没有匹配的条目时，Sticky Item添加到末尾。
                            StickyListItem item = new StickyListItem("我的设备:" + bean.get(i).getDeviceUnique());
                            getmListItems().add(item);
                            break;
                        }
                        // Appending "" turns a null device id into the string "null", so header
                        // rows, which carry no id, can be compared without a NullPointerException
                        // and never match a real id.
                        if (((getmListItems().get(k).getDeviceUnique()) + "").equals(bean.get(i).getDeviceUnique())) {
                            // 添加Sticky Item。
                            StickyListItem item = new StickyListItem("我的设备:" + bean.get(i).getDeviceUnique());
                            // Inserting at k places the header before the first row of that
                            // device. Later rows shift down by one, which the remaining scans take
                            // into account because they re-read the list size.
                            getmListItems().add(k, item);
                            break;
                        }
                    }

                }
            }


            notifyDataSetChanged();
        }

        /**
         * Replaces the backing list as it is, without calling notifyDataSetChanged.
         */
        public void setmListItems(List<TUserListBean> mListItems) {
            this.mListItems = mListItems;
        }

        @Override
        public void onBindViewHolder(GroupViewHolder holder, int position) {
            // The position bound here is the one the row's click listeners will report later.
            holder.bind(getmListItems().get(position), position,context,infoHint);
        }

        @Override
        public GroupViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(viewType, viewGroup, false);
            // The layout inflated depends on the view type, so the same holder class serves both
            // rows and headers.
            return new GroupViewHolder(inflate);
        }


        //list点击事件
        public interface InfoHint {
            /**
             * Called with the adapter position when a user row itself is tapped.
             */
            void setOnClickListener(int position);
            /**
             * Called with the adapter position when a row's delete text is tapped.
             */
            void setOnClickListenerDelete(int position);
        }

    }

    /**
     * The same holder class wraps both the row layout and the header layout, looking up its four
     * views by id in whichever layout it was given.
     */
    public static class GroupViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout list_management_devices;
        private ImageView list_management_devices_img;
        private TextView list_management_devices_tv_01;
        private TextView list_management_devices_tv_02;

        public GroupViewHolder(View itemView) {
            super(itemView);

            list_management_devices = itemView.findViewById(R.id.list_management_devices);
            list_management_devices_img = itemView.findViewById(R.id.list_management_devices_img);
            list_management_devices_tv_01 = itemView.findViewById(R.id.list_management_devices_tv_01);
            list_management_devices_tv_02 = itemView.findViewById(R.id.list_management_devices_tv_02);
        }

        public void bind(final TUserListBean item, final int position, Context context, final ManagementDevicesAdapter.InfoHint infoHint) {
            // Header entries only show their "我的设备:" text. User rows show the user's name and
            // circular icon and get both click listeners.
            if (!item.text.equals("item")) {
                list_management_devices_tv_01.setText(item.text);
            } else {
                list_management_devices_tv_01.setText(item.getName());

                GlideShow.headCircle(item.getIcon(), context, list_management_devices_img);

                // These listeners capture the position from this bind. setListItems rebinds every
                // row through notifyDataSetChanged, so positions are refreshed whenever the list
                // is rebuilt.
                list_management_devices_tv_02.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListenerDelete(position);
                    }
                });


                list_management_devices.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoHint.setOnClickListener(position);
                    }
                });

            }


        }


    }

    /**
     * One user bound to a device. The text field is used to mark whether the entry is a user row
     * ("item") or a header label, and deviceUnique links the user to its device.
     */
    public static class TUserListBean {

        protected String text;
        private String uniqueToken;
        private String address;
        private String name;
        private int level;
        private int id;
        private String deviceUnique;
        private String icon;
        private int role;

        /**
         * The only constructor, so every instance, headers included, starts with a text value and
         * all other fields at their defaults.
         */
        public TUserListBean(String text) {
            this.text = text;
        }

        public String getUniqueToken() {
            return uniqueToken;
        }

        public void setUniqueToken(String uniqueToken) {
            this.uniqueToken = uniqueToken;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDeviceUnique() {
            return deviceUnique;
        }

        public void setDeviceUnique(String deviceUnique) {
            this.deviceUnique = deviceUnique;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

    }

    /**
     * Exists only so that getItemViewType can recognise header entries with instanceof. It adds no
     * fields and leaves deviceUnique null.
     */
    public static class StickyListItem extends TUserListBean {

        public StickyListItem(String text) {
            super(text);
        }
    }

}
