/*
 * Lists locally saved drafts from an xUtils database table, sorted newest first, in a swipe list
 * whose right-side menu deletes a draft. initData fills dbAll and hands that same list to
 * DraftsSRAdapter. A row tap opens UpdataWoWoActivity with the draft's time and type. A swipe
 * delete removes the draft's image files, its database rows, its SpUtils entry and its list
 * element, and only then notifies the adapter so the count already matches. The static helpers
 * give the anonymous listeners access to private state.
 */
package com.evdafen.wowo.mvp.MyF.activity.Drafts;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.contract.DraftsContract;
import com.evdafen.wowo.mvp.MyF.presenter.DraftsPresenter;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.UpdataWoWoActivity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.DraftsBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseError;
import com.evdafen.wowo.mvp.mvp.db.XUtilDb;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 草稿箱
 */

public class DraftsActivity extends BaseActivity<DraftsPresenter> implements DraftsContract.DraftsView {

    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;

    Unbinder unbinder;
    DraftsSRAdapter adapter;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView mMenuRecyclerView;

    /**
     * The database handle is opened once at construction from XUtilDb's config and is used both
     * for loading and for deleting drafts.
     */
    private DbManager db = x.getDb(XUtilDb.getDaoConfig());
    private Activity mContext;
    /**
     * Guards the one-time RecyclerView setup so repeated initData calls don't add a second divider
     * or re-register the menu creator and listener.
     */
    private boolean OneinitData = true;
    private DraftsSRAdapter mMenuAdapter;

    /**
     * Passed by reference to the adapter, so removals here change what the adapter counts and
     * binds.
     */
    private List<DraftsBean> dbAll;

    /**
     * Passing true to orderBy sorts by time descending. On DbException dbAll keeps its previous
     * value, which is null on first load, and initData then builds nothing.
     */
    private void getDraftsData() {
        try {
            dbAll = db.selector(DraftsBean.class).orderBy("time", true).findAll();//按降序排列
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData() {
        getDraftsData();
        // Returns early when there are no loaded drafts, leaving the list without an adapter.
        if (dbAll == null) return;
        if (adapter == null) {
            if (OneinitData) {
                OneinitData = false;
                mMenuRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));// 布局管理器
                mMenuRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));// 添加分割线
                // 添加菜单
                mMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
                // 添加菜单item点击事件
                mMenuRecyclerView.setOnItemMenuClickListener(mMenuItemClickListener);
            }
            // The click callback indexes dbAll with the position the adapter reports, so both must
            // refer to the same list.
            mMenuAdapter = new DraftsSRAdapter(mContext, dbAll, new DraftsSRAdapter.InfoHint() {
                @Override
                public void setOnClickListener(int position) {
                    Intent intent = new Intent(getActivity(DraftsActivity.this), UpdataWoWoActivity.class);
                    Bundle bundle = new Bundle();
                    // The receiving screen reads the extras "t", "time" and "type". The time
                    // string is the same key later used to delete the draft's database rows and
                    // its SpUtils entry.
                    bundle.putInt("t", 2);
                    bundle.putString("time", dbAll.get(position).getTime());
                    bundle.putInt("type", dbAll.get(position).getType());
                    intent.putExtras(bundle);
                    startActivity(intent);
                    // 把时间带过去，接收页面处理
                }

                @Override
                public void setOnClickListener01(int position) {
                }
            });
            mMenuRecyclerView.setAdapter(mMenuAdapter);
        }

    }

    @Override
    public void initView() {
        L.i(this.getClass(), "initView");

        title.setText("草稿箱");
        // getActivity returns this field, so it stays null until initView runs. The adapter,
        // layout manager and swipe menu items all use it.
        mContext = this;
    }

    @Override
    public void initListener() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_drafts;
    }

    @Override
    @OnClick({R.id.out, R.id.add})
    public void onClick(View view) {
        // Only the back button is handled; a click on add matches no case and does nothing.
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
        }
    }

    @Override
    public void otherViewClick(View view) {
    }

    @Override
    public DraftsPresenter loadPresenter() {
        return new DraftsPresenter();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void Success(BaseError result) {
    }

    @Override
    public void Fail(String error) {
    }

    private OnItemMenuClickListener mMenuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) { // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();
            menuBridge.getDirection(); // 左侧还是右侧菜单。
            // Index 0 is the only menu item swipeMenuCreator adds, the delete button. The data is
            // removed before notifyItemRemoved so the adapter's count is already one lower when
            // the list animates.
            if (menuBridge.getPosition() == 0) { // 删除
                removeDraftsBeanAt(DraftsActivity.this, adapterPosition);
                getMenuAdapter(DraftsActivity.this).notifyItemRemoved(adapterPosition);
            }
        }
    };

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // A height dimension is reused as the delete button's width, while its height follows
            // the row via MATCH_PARENT.
            int width = getResources().getDimensionPixelSize(R.dimen.Sitem_height);
            SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity(DraftsActivity.this))
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only the right menu gets an item, so the delete button appears only from the right
            // side.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Static accessors like this one let the anonymous listener fields reach private members
     * through an explicit activity argument.
     */
    public static Activity getActivity(DraftsActivity activity) {
        return activity.mContext;
    }

    public static void removeDraftsBeanAt(DraftsActivity activity, int position) {
        activity.removeDraftsBean(position);
    }

    public static DraftsSRAdapter getMenuAdapter(DraftsActivity activity) {
        return activity.mMenuAdapter;
    }

    public static List getDbAll(DraftsActivity activity) {
        return activity.dbAll;
    }

    // 删除数据库和本地缓存
    private void removeDraftsBean(int position) {
        // The time is read first because the file, database and cache steps below are all keyed by
        // the draft at this index, which is dropped from the list last.
        String time = dbAll.get(position).getTime();

        // 删除这个草稿箱的里面的临时文件
        VOSite vo = WoxingApplication.fromJson(dbAll.get(position).getData(), VOSite.class);
            // Image paths come from the draft's stored JSON. Empty paths and paths that aren't
            // existing regular files are skipped.
            if (vo.getSubSite().getImageList() != null) {
                for (int j = 0; j < vo.getSubSite().getImageList().size(); j++) {
                    String path = vo.getSubSite().getImageList().get(j);
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        if (file.isFile() && file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
        // 删除数据库
        try {
            // Deletes by time, so every row sharing this time value is removed. A DbException is
            // only printed, and the SpUtils entry and list element are still removed.
            db.delete(DraftsBean.class, WhereBuilder.b("time", "=", time));
        } catch (DbException e) {
            e.printStackTrace();
        }
        // 删除缓存
        SpUtils.remove(time);
        // Removal happens last so the index stays valid for the reads above.
        dbAll.remove(position);
    }

}
