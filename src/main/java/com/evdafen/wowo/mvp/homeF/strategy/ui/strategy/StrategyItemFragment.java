/*
 * Shows a paged list of VOSite entries in one of two modes, chosen by the column-count argument (1
 * or 2), and drives loading through a StrategyViewModel shared at activity scope.
 * onActivityCreated wires the view model, the header visibility, the adapter and the search box.
 * getData then calls findGuide or findBuy depending on the mode. Pull-to-refresh, load-more, the
 * list's scroll callback and search each change the page and call getData again. Because both
 * modes share one view model, a mode 2 instance saves the page when it opens and writes it back in
 * onDestroyView.
 */
package com.evdafen.wowo.mvp.homeF.strategy.ui.strategy;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lihang.nbadapter.BaseAdapter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.databinding.FragmentStrategyItemListBinding;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.strategy.StrategyUploadActivity;
import com.evdafen.wowo.mvp.homeF.strategy.StrategyViewModel;
import com.evdafen.wowo.mvp.homeF.strategy.detail.StrategyDetailActivity;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvvm.base.BaseSupportFragment;
import com.evdafen.wowo.mvvm.bean.ParamsBuilder;

public class StrategyItemFragment extends BaseSupportFragment implements BaseAdapter.OnItemClickListener<VOSite>, View.OnClickListener {

    private static final String ARG_COLUMN_COUNT = "column-count";
    /**
     * Mode read from the arguments in onCreate; it stays 1 when the fragment was created without
     * arguments.
     */
    private int mColumnCount = 1;
    /**
     * Page of the shared view model when a mode 2 instance opened, given back when it closes.
     */
    private int mGuidePage = 1;
    /**
     * Request code and result key checked in onFragmentResult: a result with code 100, RESULT_OK
     * and a non-null bundle shows the bundle's title string as a toast.
     */
    private static final int REQ_MODIFY_FRAGMENT = 100;
    static final String KEY_RESULT_TITLE = "title";

    @OnClick({R.id.site_out, R.id.site_home, R.id.site_add, R.id.my_strategy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.site_out:
                // Back button: mode 1 finishes the hosting activity, mode 2 calls pop() so the
                // activity stays open, and any other mode does nothing.
                switch (mColumnCount) {
                    case 1:
                        getActivity().finish();
                        break;
                    case 2:
                        pop();
                        break;
                }
                break;
            case R.id.site_home:
                getActivity().finish();
                break;
            case R.id.site_add:
                StrategyUploadActivity.start(_mActivity, 0, null);
                break;
            case R.id.my_strategy:
                // Pushes a new mode 2 instance on top of this one; it gets the same
                // activity-scoped view model, which is why mGuidePage exists.
                this.start(StrategyItemFragment.newInstance(2));
                break;

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item:

                ToastUtil.setToast("item");

                break;
        }
    }


    private FragmentStrategyItemListBinding binding;
    private StrategyViewModel viewModel;
    /**
     * Static accessors let the anonymous listeners in onActivityCreated reach the view model and
     * reload through the fragment instance they close over.
     */
    public static StrategyViewModel viewModelOf(StrategyItemFragment m) {
        return m.viewModel;
    }

    public static void loadData(StrategyItemFragment m) {
        m.getData();
    }

    /**
     * Reload entry point for both modes; refresh, load-more, the scroll callback and search each
     * change the view model's page before calling it.
     */
    private void getData() {
        // 1=指南;2=有偿;
        switch (mColumnCount) {
            case 1:
                viewModel.findGuide(this, binding, ParamsBuilder.build().isShowDialog(false));
                break;
            case 2:
                viewModel.findBuy(this, binding, ParamsBuilder.build().isShowDialog(false));
                break;
        }
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public StrategyItemFragment() {
    }

    @SuppressWarnings("unused")
    public static StrategyItemFragment newInstance(int columnCount) {
        StrategyItemFragment fragment = new StrategyItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // If arguments exist but lack the key, getInt returns 0, which matches no case in this
            // class, so no header visibility is set, nothing is requested and the adapter gets no
            // list.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_strategy_item_list, container, false);
        View root = binding.getRoot();
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to the activity, so every instance of this fragment in that activity, in either
        // mode, shares one view model, its page and its adapter.
        viewModel = new ViewModelProvider(requireActivity()).get(StrategyViewModel.class);
        binding.setViewModel(viewModel);
        // Must run after onCreateView has produced the root view; it attaches the header buttons
        // to onViewClicked.
        ButterKnife.bind(this, getView());
        // 1=指南;2=有偿;
        switch (mColumnCount) {
            case 1:
                binding.siteHome.setVisibility(View.VISIBLE);
                binding.siteAdd.setVisibility(View.VISIBLE);
                binding.siteSearchLl.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.siteHome.setVisibility(View.GONE);
                binding.siteAdd.setVisibility(View.GONE);
                binding.siteSearchLl.setVisibility(View.GONE);
                // Saves the mode 1 page and restarts at 1 before getData below, so the first mode
                // 2 request starts from page 1. Example: mode 1 is at page 3 and opens mode 2;
                // mGuidePage becomes 3 and the page becomes 1.
                mGuidePage = viewModel.getPage();
                viewModel.setPage(1);
                break;
        }
        getData();
        // A fresh adapter replaces the one in the view model each time a view is created; this
        // fragment is both its click listener and its item-click listener.
        viewModel.setStrategyItemRecyclerViewAdapter(new StrategyItemRecyclerViewAdapter(this));
        viewModel.getStrategyItemRecyclerViewAdapter().setOnItemClickListener(this);
        // 1=指南;2=有偿;
        switch (mColumnCount) {
            case 1:
                // Mode 1 binds getListData and mode 2 binds getListData2, so the two modes keep
                // separate rows in the shared view model.
                viewModel.getStrategyItemRecyclerViewAdapter().setDataList(viewModel.getListData());
                break;
            case 2:
                viewModel.getStrategyItemRecyclerViewAdapter().setDataList(viewModel.getListData2());
                break;
        }
        binding.list.setALL(viewModel.isAddLast(), viewModel.isChargement_Interrupteur());
        // Each time the list fires this callback, the page goes up by one and the next page is
        // requested.
        binding.list.GodOnScrollListener(3, new MeCustomization.InfoHint() {
            @Override
            public void setNoScrollGridView() {
                viewModelOf(StrategyItemFragment.this).setPage(viewModelOf(StrategyItemFragment.this).getPage() + 1);
                loadData(StrategyItemFragment.this);
            }
        });

        binding.list.setAdapter(viewModel.getStrategyItemRecyclerViewAdapter());

        binding.siteSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action resets to page 1, stores the typed text and reloads;
                // returning true consumes every editor action, whether it is a search or not.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModelOf(StrategyItemFragment.this).setPage(1);
                    viewModelOf(StrategyItemFragment.this).getSearch().setValue(v.getText().toString());
                    loadData(StrategyItemFragment.this);
                    hideSoftInput();
                }
                return true;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set again on every start: refresh reloads from page 1, and load-more requests the
        // current page + 1.
        binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.setPage(1);
            getData();
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.setPage(viewModel.getPage() + 1);
            getData();
        });

    }

    @Override
    public void onDestroyView() {
        // Writes back the page saved in onActivityCreated so the mode 1 list continues from where
        // it was. Continuing the example, the page returns to 3 whatever page mode 2 reached.
        if (mColumnCount == 2 && viewModel != null) {
            viewModel.setPage(mGuidePage);
        }
        super.onDestroyView();
    }

    @Override
    public void onItemClick(VOSite data, int position) {
        // Opens the detail screen with the id of the tapped entry's sub-site.
        StrategyDetailActivity.start(_mActivity, data.getSubSite().getId());
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if (requestCode == REQ_MODIFY_FRAGMENT && resultCode == RESULT_OK && data != null) {
            String modifyTitle = data.getString(KEY_RESULT_TITLE);
            Toast.makeText(_mActivity, modifyTitle, Toast.LENGTH_SHORT).show();
        }
    }
}
