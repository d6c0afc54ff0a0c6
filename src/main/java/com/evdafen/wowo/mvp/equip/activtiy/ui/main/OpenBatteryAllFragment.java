/*
 * Shows a sticky, foldable list of battery rows in a fragment and refreshes it from event-bus
 * messages. When the activity is created, it installs the layout manager and scroll bar, then
 * builds the adapter. It then asks the view model for sections built against that adapter and
 * hands those sections to it. Each MessageEvent that passes the filter repeats that fetch on the
 * UI thread and replaces the adapter data. Registration with EventBus happens during activity
 * creation and is dropped in onDestroy.
 */
package com.evdafen.wowo.mvp.equip.activtiy.ui.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.recyclerView.QMUIRVDraggableScrollBar;
import com.qmuiteam.qmui.widget.section.QMUISection;
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.databinding.FragmentOpenBatteryAllBinding;
import com.evdafen.wowo.mvp.equip.Bean.MessageEvent;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvvm.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class OpenBatteryAllFragment extends BaseFragment<MainViewModel, FragmentOpenBatteryAllBinding> {
    private QDListSectionAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
/**
 * Holds the sections last returned by mViewModel.getMasg. It is reassigned both at setup and on
 * every accepted event, and stays null until setup reaches the first fetch.
 */
List<QMUISection<SectionHeader, SectionItem>> list=null;
    private QMUISection<SectionHeader, SectionItem> createSection(String des, boolean fold) {
        SectionHeader sectionHeader = new SectionHeader(des);
        ArrayList<SectionItem> itemList = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            itemList.add(new SectionItem("item " + i));
        }

        return new QMUISection<>(sectionHeader, itemList, fold);
    }

    /**
     * Static accessor used by the event handler's Runnable. It returns null until initData has run
     * for that fragment.
     */
    public static QDListSectionAdapter getAdapter(OpenBatteryAllFragment fragment) {

        return fragment.mAdapter;
    }



    /**
     * Must run before the first getMasg call, since that call receives mAdapter. The callback's
     * methods do nothing, but onItemLongClick returns true, so long presses are reported as
     * consumed.
     */
    private void initData() {
        mAdapter = new QDListSectionAdapter();
        mAdapter.setCallback(new QMUIStickySectionAdapter.Callback<SectionHeader, SectionItem>() {

            @Override
            public void loadMore(QMUISection<SectionHeader, SectionItem> section, boolean isHead) {

            }

            @Override
            public void onItemClick(QMUIStickySectionAdapter.ViewHolder holder, int positionInSection) {
            }

            @Override
            public boolean onItemLongClick(QMUIStickySectionAdapter.ViewHolder holder, int positionInSection) {
                return true;
            }
        });
        binding.sectionLayout.setAdapter(mAdapter);
    }

    /**
     * Runs before initData so the section layout has its layout manager before an adapter is
     * attached. With fade in and out disabled, the draggable scroll bar does not fade in and out.
     */
    private void initStickyLayout() {
        mLayoutManager = createLayoutManager();
        binding.sectionLayout.setLayoutManager(mLayoutManager);
        QMUIRVDraggableScrollBar mDraggableScrollBar = new QMUIRVDraggableScrollBar(0, 0, 0);
        mDraggableScrollBar.setEnableScrollBarFadeInOut(false);
        mDraggableScrollBar.attachToStickSectionLayout(binding.sectionLayout);
    }



    public static OpenBatteryAllFragment newInstance() {
        OpenBatteryAllFragment fragment = new OpenBatteryAllFragment();
        return fragment;
    }




    /**
     * Rows created without layout params get full width and their own height instead of
     * LinearLayoutManager's wrap-content default for both.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                        .LayoutParams.WRAP_CONTENT);
            }
        };
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_open_battery_all;
    }



    @Override
    public void processLogic(Bundle savedInstanceState) {
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       // Any exception from setup, including from the view-model fetch, is caught here. It shows a
       // toast and prints the stack trace, leaving whatever steps had already finished in place.
       try {
           // The debug-only view is the same one the event handler writes the raw message tail
           // into.
           if (WoxingApplication.isDebug) {
               binding.aaaaaaaa.setVisibility(View.VISIBLE);
           }

           // Registration happens here and is undone only in onDestroy, so a recreated view during
           // one fragment lifetime finds the fragment already registered and does not register again.
           if (!EventBus.getDefault().isRegistered(this)) {
               EventBus.getDefault().register(this);
           }

           initStickyLayout();
           initData();
           // The same adapter and the value 2 are passed again when an event triggers a reload.
           list=mViewModel.getMasg(mAdapter,2);
           mAdapter.setData(list, false);
       }catch (Exception e){
           ToastUtil.setToast("电池相关数据解析异常，请联系工程人员");
           e.printStackTrace();
       }

    }


    @Override
    public void onDestroy() {
        // Pairs with the conditional register in onActivityCreated, so events stop reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 接收事件总线
     */
    @Subscribe
    public void onShowMessageEvent(MessageEvent event) {
        // Messages of 11 characters or fewer are dropped. Index 11 is a selector: 'S' and 'D'
        // proceed, and any other character returns.
        String data = event.getMessage();
        if (data.length()<=11){
            return;
        }
        Character jsOrDm = data.charAt(11);
        // The tail keeps the selector character, so a message whose index 11 is 'S' yields a tail
        // starting with "S".
        String lastData = data.substring(11);
        switch (jsOrDm) {
            case 'S':
                break;
            // 'N' has no break, so unless the tail contains "NA" or "NB" it falls through into the
            // 'D' case and proceeds. For example, a tail of "NC1" refreshes, while "NA1" returns.
            case 'N':
                if (lastData.contains("NA") || lastData.contains("NB")) {
                    return;
                }
            case 'D':
                break;
            default:
                return;
        }
                binding.aaaaaaaa.setText(lastData);
        // A plain @Subscribe method is called on the posting thread, so the adapter update is
        // posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                 // Fetches fresh sections, replaces the adapter data, then forces a full rebind of
                 // every visible row.
                 list=mViewModel.getMasg(getAdapter(OpenBatteryAllFragment.this),2);
                getAdapter(OpenBatteryAllFragment.this).setData(list, false);
                getAdapter(OpenBatteryAllFragment.this).notifyDataSetChanged();
            }
        });


    }

    @Override
    public void setViewModel() {
        // Exposes the view model to the layout's data-binding variable.
        binding.setViewModel(mViewModel);
    }
}
