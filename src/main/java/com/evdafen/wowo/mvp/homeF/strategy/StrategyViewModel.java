/*
 * Holds list state for the strategy item screens: it requests a page of guides or purchases from
 * the repository and fills the adapter. findGuide and findBuy share the page, limit, adapter and
 * load-more flag but fill separate lists, so each screen keeps its own data. Each result is
 * observed with the fragment as lifecycle owner. On success the list is replaced on page 1 or
 * extended on later pages, the refresh layout is told whether more data exists, and the adapter is
 * notified of the affected range. The adapter must be set before either request returns.
 */
package com.evdafen.wowo.mvp.homeF.strategy;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.evdafen.wowo.databinding.FragmentStrategyItemListBinding;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.StrategyItemFragment;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.StrategyItemRecyclerViewAdapter;
import com.evdafen.wowo.mvvm.base.BaseViewModel;
import com.evdafen.wowo.mvvm.base.RepositoryImpl;
import com.evdafen.wowo.mvvm.bean.ParamsBuilder;
import com.evdafen.wowo.mvvm.bean.Resource;
import com.evdafen.wowo.mvvm.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Lombok generates accessors for the private fields; it does not generate getSearch or
 * getUploadData, which are written by hand below.
 */
@Data
public class StrategyViewModel extends BaseViewModel<RepositoryImpl> {
    /**
     * Items shown by findGuide; the adapter is given this same list on page 1.
     */
    private ArrayList<VOSite> listData = new ArrayList<>();
    /**
     * Items shown by findBuy, kept apart from listData so the two screens do not mix.
     */
    private  ArrayList<VOSite> listData2 = new ArrayList<>();
    private  StrategyItemRecyclerViewAdapter strategyItemRecyclerViewAdapter;
    private   boolean isAddLast = true;
    //加载下一页的开关
    private   boolean chargement_Interrupteur = true;
    private MutableLiveData<String> search;

    /**
     * Page is 1-based and checked against 1 to choose between replacing and appending, while limit
     * sets the page size sent to the repository.
     */
    private  int page =1;
    private  int limit =6;

    private MutableLiveData<VOSite> data_Detail = new MutableLiveData<>();

    private   boolean isAddLast_Detail = true;
    //加载下一页的开关
    private   boolean chargement_Interrupteur_Detail = true;

    private  int siteId_Detail;
    private  int page_Detail =1;
    private  int limit_Detail =6;
    /**
     * Creates the search text lazily with an empty value, so findGuide never sends null as the
     * keyword.
     */
    public MutableLiveData<String> getSearch() {
        if (search==null){search=new MutableLiveData<>();search.setValue("");}
        return search;
    }


    public MutableLiveData<VOSite> getUploadData() {
        return uploadData;
    }

    private MutableLiveData<VOSite> uploadData = new MutableLiveData<>();

    public StrategyViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Requests the current page of guides that match the search text; the binding is used to end
     * the refresh or load-more animation once data arrives.
     */
    public void findGuide(StrategyItemFragment strategyItemFragment, FragmentStrategyItemListBinding binding, ParamsBuilder builder) {
        // Observing with the fragment as lifecycle owner stops delivery once the fragment is
        // destroyed.
        getRepository().findGuide(getSearch().getValue(),page,limit,builder).observe(strategyItemFragment, new Observer<Resource<List<VOSite>>>() {
            @Override
            public void onChanged(Resource<List<VOSite>> listResource) {
                listResource.handler(new BaseViewModel<RepositoryImpl>.OnCallback<List<VOSite>>() {
                    @Override
                    public void onSuccess(List<VOSite> data) {
                        LogUtils.i("请求成功",data.toString());
                        LogUtils.i("请求成功",data.toString());
                        // Each successful response assumes more pages exist; only an empty page
                        // turns this off.
                        chargement_Interrupteur = true;
                        // Page 1 drops old items and rebinds the adapter, while later pages append
                        // to the list the adapter already holds.
                        if (page == 1){
                            listData.clear();
                            listData.addAll(data);
                            getStrategyItemRecyclerViewAdapter().setDataList(getListData());

                        }else {
                            listData.addAll(data);

                        }
                        // An empty page ends loading with no more data; page 1 also ends its
                        // refresh so the spinner does not hang.
                        if (data.size()>0){
                            if (page == 1){
                                binding.smartRefreshLayout.finishRefresh();

                            }else {

                                binding.smartRefreshLayout.finishLoadMore();
                            }

                        }else {
                            chargement_Interrupteur = false;
                            if (page == 1){
                                binding.smartRefreshLayout.finishRefresh();
                            }
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();




                        }

                        // The first argument is true only when the page was empty; the second
                        // repeats the load-more flag.
                        binding.list.loadMoreFinish(data.size() > 0?false:true, chargement_Interrupteur);



                        // Marks only the appended range; with 6 items in the list and 2
                        // new ones, positions 4 and 5 are refreshed on page 1 and inserted on later pages.
                        if (page == 1){
                            getStrategyItemRecyclerViewAdapter().notifyItemRangeChanged(listData.size()-data.size(),data.size());
                        }else {
                            getStrategyItemRecyclerViewAdapter().notifyItemRangeInserted(listData.size()-data.size(),data.size());
                        }
                    }
                });
            }
        });

    }

    /**
     * Same flow as findGuide, but it requests purchases without the search text and fills
     * listData2.
     */
    public void findBuy(StrategyItemFragment strategyItemFragment, FragmentStrategyItemListBinding binding, ParamsBuilder builder) {
        getRepository().findBuy(page,limit,builder).observe(strategyItemFragment, new Observer<Resource<List<VOSite>>>() {
            @Override
            public void onChanged(Resource<List<VOSite>> listResource) {
                listResource.handler(new BaseViewModel<RepositoryImpl>.OnCallback<List<VOSite>>() {
                    @Override
                    public void onSuccess(List<VOSite> data) {
                        LogUtils.i("请求成功",data.toString());
                        LogUtils.i("请求成功",data.toString());
                        chargement_Interrupteur = true;
                        // On page 1 the adapter is switched to listData2, so the list now shows
                        // purchases instead of guides.
                        if (page == 1){
                            listData2.clear();
                            listData2.addAll(data);
                            getStrategyItemRecyclerViewAdapter().setDataList(getListData2());

                        }else {
                            listData2.addAll(data);

                        }
                        if (data.size()>0){
                            if (page == 1){
                                binding.smartRefreshLayout.finishRefresh();

                            }else {

                                binding.smartRefreshLayout.finishLoadMore();
                            }

                        }else {
                            // Blocks further load-more for this list until the next successful
                            // non-empty response.
                            chargement_Interrupteur = false;
                            if (page == 1){
                                binding.smartRefreshLayout.finishRefresh();
                            }
                            binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();




                        }

                        binding.list.loadMoreFinish(data.size() > 0?false:true, chargement_Interrupteur);



                        // The range starts at the old size, e.g. 6 items after appending 3 gives
                        // start 3 and count 3; page 1 marks that range changed, later pages mark
                        // it inserted.
                        if (page == 1){
                            getStrategyItemRecyclerViewAdapter().notifyItemRangeChanged(listData2.size()-data.size(),data.size());
                        }else {
                            getStrategyItemRecyclerViewAdapter().notifyItemRangeInserted(listData2.size()-data.size(),data.size());
                        }
                    }
                });
            }
        });

    }
}
