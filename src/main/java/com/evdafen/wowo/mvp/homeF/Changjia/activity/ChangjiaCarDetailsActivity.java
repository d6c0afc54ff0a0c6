/*
 * Shows one manufacturer RV model's details and lets the user act on it. The screen starts with
 * its content hidden and asks the presenter for the model by the "modelId" extra. The success
 * callback stores the response in bean, then calls initData, which fills the header, image banner,
 * accessory list, comments and recommendations. Price recounts, comment clicks, the owner menu
 * (edit, delete, comment, share) and booking all read that same bean. Every request is guarded by
 * isAddLast, and the result code set here tells the calling screen whether to refresh.
 */
package com.evdafen.wowo.mvp.homeF.Changjia.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.view.Vertical_View.VerticalScrollView;
import com.evdafen.wowo.mvp.chooser.Share.popShareFangChe;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments.fangcheCommentsActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.activity.replyComments.fangcheReplyActivity;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.ChangjiaCarDetailsAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.ChangjiaCarDetailsImageLoader;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.ChangjiaCarDetailsRecommendAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.adapter.QueryUserFangCheDetailsAdapter;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.ChangjiaCarDetailsBean;
import com.evdafen.wowo.mvp.homeF.Changjia.bean.QueryUserFangCheDetailsBean;
import com.evdafen.wowo.mvp.homeF.Changjia.contract.ChangjiaCarDetailsContract;
import com.evdafen.wowo.mvp.homeF.Changjia.presenter.ChangjiaCarDetailsPresenter;
import com.evdafen.wowo.mvp.homeF.Rich_Text.activity.RichText222Activity;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.getOne.statusBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import jp.wasabeef.richeditor.RichEditor;

public class ChangjiaCarDetailsActivity extends BaseActivity<ChangjiaCarDetailsPresenter> implements ChangjiaCarDetailsContract.ChangjiaCarDetailsView {
    /**
     * modelId comes from the launch extra and is sent with every details request and to the full
     * comments screen.
     */
    private String modelId ="",name ="";

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    LinearLayout add;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.activity_changjia_car_details_tv_1)
    TextView activityChangjiaCarDetailsTv1;
    @BindView(R.id.activity_changjia_car_details_ic_1)
    ImageView activityChangjiaCarDetailsIc1;
    @BindView(R.id.activity_changjia_car_details_tv_2)
    TextView activityChangjiaCarDetailsTv2;
    @BindView(R.id.activity_changjia_car_details_ic_2)
    ImageView activityChangjiaCarDetailsIc2;
    @BindView(R.id.activity_changjia_car_details_tv_3)
    TextView activityChangjiaCarDetailsTv3;
    @BindView(R.id.activity_changjia_car_details_ic_3)
    ImageView activityChangjiaCarDetailsIc3;
    @BindView(R.id.photoViewPager)
    ViewPager photoViewPager;
    @BindView(R.id.activity_changjia_car_details_topic)
    RelativeLayout activityChangjiaCarDetailsTopic;

    @BindView(R.id.activity_changjia_car_details_name)
    TextView activityChangjiaCarDetailsName;

    @BindView(R.id.activity_changjia_car_details_price)
    TextView activityChangjiaCarDetailsPrice;

    @BindView(R.id.activity_changjia_car_details_editor)
    RichEditor activityChangjiaCarDetailsEditor;
    @BindView(R.id.activity_changjia_car_details_banner)
    Banner activityChangjiaCarDetailsBanner;

    @BindView(R.id.recycler_view_pj)
    RecyclerView recyclerViewPj;
    @BindView(R.id.activity_changjia_car_details_subscribe)
    Button activityChangjiaCarDetailsSubscribe;
    @BindView(R.id.add_ic)
    ImageView addIc;
    @BindView(R.id.activity_changjia_car_details_data_ll)
    VerticalScrollView activityChangjiaCarDetailsDataLl;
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
    @BindView(R.id.activity_changjia_car_details)
    RelativeLayout activityChangjiaCarDetails;
    @BindView(R.id.recycler_recommend)
    SwipeMenuRecyclerView recyclerRecommend;
    /**
     * Request guard: it is set to false when a load or delete starts, and set back to true in
     * every success and failure callback, so a second request cannot start while one is pending.
     */
    private boolean isAddLast = true;
    /**
     * Read once when the activity is created, then compared as a string with the model's
     * manufacturer id to pick which menu entries to show.
     */
    private String userId = SpUtils.get("id",0).toString();
    /**
     * Stays null until the first successful load; initData, the click handlers and the price count
     * all depend on it.
     */
    private ChangjiaCarDetailsBean bean;
    /**
     * The isOne* flags make one-time setup run only once, so layout managers and dividers are not
     * added again when data reloads; a second addItemDecoration would stack another divider.
     */
    private boolean isOneinitView = true;

    private boolean isOneinitRecommend = true;
    private boolean isOneinitMyDataListPj = true;
    private boolean isOneinitMyDataList = true;
    private ChangjiaCarDetailsRecommendAdapter mAdapter2;
    private popModel mpopModel;
    /**
     * Result code handed back in onBackPressed; it becomes REFRESH after a delete or after a child
     * screen reports REFRESH.
     */
    private int setResult = 0;

    /**
     * One selection flag per optional accessory, in the same order as getRvOptional(); countPrice
     * reads it index by index.
     */
    List<Boolean> lists;
    private  ChangjiaCarDetailsAdapter mAdapter;
    private  QueryUserFangCheDetailsAdapter mAdapter1;
    private Intent intent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_changjia_car_details;
    }

    @Override
    protected ChangjiaCarDetailsPresenter loadPresenter() {
        return new ChangjiaCarDetailsPresenter();
    }

    /**
     * The id is joined to an empty string, so a null id is sent as the text "null" rather than
     * failing.
     */
    public static void startChangjiaCarDetailsActivity(Context mActivity, String id) {
        Intent intent=new Intent(mActivity, ChangjiaCarDetailsActivity.class);
        intent.putExtra("modelId", ""+id);
        mActivity.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Reading the extras assumes the activity was started with a "modelId" extra, as
        // startChangjiaCarDetailsActivity does.
        if(isOneinitView){
            isOneinitView=false;
            Intent intent=getIntent();
            modelId = intent.getExtras().getString("modelId");
            title.setText("房车展示");
            // Hidden until factoryRvInfoSuccess receives usable data and shows it.
            activityChangjiaCarDetailsDataLl.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        // aLoadingAllLl0 is the retry state shown after a failed or non-OK load; tapping it clears
        // that state and requests again.
        aLoadingAllLl0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingSample.statusOk(aLoadingAll,aLoadingAllLl0,aLoadingAllLl0Tv);
                initHttp();
            }
        });

    }

    private void initHttp() {
        // If a request is already pending, the call is ignored, so repeated taps or refreshes send
        // only one request.
        if(isAddLast){
            isAddLast=false;
            LoadingSample.statusLoading(aLoadingAll,aLoadingAllLl2,aLoadingAllLl2Pb,aLoadingAllLl2Tv,45,0);
            mPresenter.factoryRvInfo(modelId,userId);
            L.i(getClass(),modelId,userId);
        }
    }

    @Override
    protected void initData() {
        // On the first call there is no data yet, so only a request is made. The success callback
        // stores bean and calls this method again, and that time each section is filled only if
        // its part of the response exists.
        if(bean==null){
            initHttp();
        }else {

            if(bean.getMfrsRvInformation().getModel()!=null){
                initMyDataTop(bean.getMfrsRvInformation().getModel());
            }

            if(bean.getMfrsRvInformation().getMfrsModelImages()!=null){
                initMyDataTopIC(bean.getMfrsRvInformation().getMfrsModelImages());
            }

            // An empty accessory list is skipped along with a null one, so no adapter is built for
            // zero rows.
            if(bean.getMfrsRvInformation().getRvOptional()!=null&&bean.getMfrsRvInformation().getRvOptional().size()!=0) {
                initMyDataListPj();
            }

            if(bean.getMfrsRvInformation().getTCommentList()!=null){
                initMyDataList(bean.getMfrsRvInformation().getTCommentList());
            }
            if(bean.getMfrsRvInformation().getRecommendation()!=null&&bean.getMfrsRvInformation().getRecommendation().size()!=0){
                initRecommend(bean.getMfrsRvInformation().getRecommendation());
            }

            if(bean.getMfrsRvInformation().getModel()!=null){
                initMyDataBtn(bean.getMfrsRvInformation().getModel());
            }
        }
    }


    private void initMyDataBtn(ChangjiaCarDetailsBean.MfrsRvInformationBean.ModelBean model) {

    }

    /**
     * The list is built only when mAdapter2 is null; factoryRvInfoSuccess nulls it so that new
     * data gets a new adapter.
     */
    private void initRecommend(List<ChangjiaCarDetailsBean.MfrsRvInformationBean.RecommendationBean> recommendation) {

        if(mAdapter2 ==null){
            mAdapter2 =new ChangjiaCarDetailsRecommendAdapter(this,recommendation, new ChangjiaCarDetailsRecommendAdapter.InfoHint() {
                @Override
                public void setOnClickListenerCount() {

                }

                @Override
                public void setOnClickListener(int position) {
                    // A tapped recommendation opens another instance of this same screen for that
                    // RV's id, on top of the current one.
                    ChangjiaCarDetailsActivity.startChangjiaCarDetailsActivity(ChangjiaCarDetailsActivity.this,recommendation.get(position).getRvId()+"");
                }
            });

            if(isOneinitRecommend){
                isOneinitRecommend=false;
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerRecommend.setLayoutManager(mLinearLayoutManager);
                //添加分割线
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                recyclerRecommend.addItemDecoration(mDividerItemDecoration);
            }
            recyclerRecommend.setAdapter(mAdapter2);
        }
    }

    /**
     * All accessories start unselected, one false flag per entry, so the shown price begins at the
     * base price.
     */
    private void initMyDataListPj() {

        lists = new ArrayList<>();
       int a = bean.getMfrsRvInformation().getRvOptional().size();
        for (int i =0 ;i<a;i++){
            lists.add(false);
        }

        if(mAdapter ==null){
            // The adapter gets the same lists object that countPrice later reads, so the total
            // uses whatever flags the list holds when the adapter calls back.
            mAdapter =new ChangjiaCarDetailsAdapter(this,bean,lists, new ChangjiaCarDetailsAdapter.InfoHint() {
                @Override
                public void setOnClickListenerCount() {
                    countPrice(bean.getMfrsRvInformation().getRvOptional(),lists);
                }

                @Override
                public void setOnClickListener(int position) {

                }
            });

            if(isOneinitMyDataListPj){
                isOneinitMyDataListPj=false;
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerViewPj.setLayoutManager(mLinearLayoutManager);
                //添加分割线
                DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
                recyclerViewPj.addItemDecoration(mDividerItemDecoration);
            }
            recyclerViewPj.setAdapter(mAdapter);
        }

    }



    /**
     * The total starts from the base price, which is shown in units of 万. That price is scaled by
     * 10000 into whole base units, each selected accessory's numeric remark is added in those
     * units, and the sum is scaled back. Example: price 12.5 gives 125000; with one selected
     * remark "3000" the total is 128000, which shows as "12.8万起".
     */
    private void countPrice(List<ChangjiaCarDetailsBean.MfrsRvInformationBean.RvOptionalBean> rvOptional, List<Boolean> lists) {
        double my_rmb = bean.getMfrsRvInformation().getModel().getSellingPrice();

         // The base price is rounded to the nearest whole unit.
         int jg = (int) Math.round(my_rmb*10000);

        for (int i = 0; i < rvOptional.size(); i++) {
            if (lists.get(i)) {
                // matches() must match the whole remark, so only remarks made entirely of digits
                // count. A remark such as "3000元" or "1.5" is skipped and adds nothing.
                Pattern pattern = Pattern.compile("[0-9]+");
                if (pattern.matcher(rvOptional.get(i).getRemark()).matches()) {
                   jg +=  Integer.valueOf(rvOptional.get(i).getRemark());
                }
            }
        }
        // Dividing by 10000.0 keeps the fraction. A whole result still prints with a decimal, for
        // example 13.0万起.
        double rmb = jg/10000.0;
        activityChangjiaCarDetailsPrice.setText(rmb+"万起");
    }

    /**
     * One adapter serves three callbacks: liking a comment, opening all comments for this model,
     * and opening the reply screen for one comment.
     */
    private void initMyDataList(QueryUserFangCheDetailsBean.WoyouRvInformationBean.TCommentListBean tCommentList) {
        if(mAdapter1 ==null){
            mAdapter1 =new QueryUserFangCheDetailsAdapter(this, tCommentList, true, new QueryUserFangCheDetailsAdapter.InfoHint() {
                @Override
                public void setOnClickListenerPraise(int position, int commentId) { // <<对应评论点赞
                    // The comment id is looked up again from bean by row position, and "1" and
                    // userId are passed with it to the presenter.
                    mPresenter.rvThumbUp(bean.getMfrsRvInformation().getTCommentList().getRvCommentList().get(position).getId()+"","1",userId);
                }
                @Override
                public void setOnClickListenerAll() {
                    fangcheCommentsActivity.startfangcheCommentsActivity(ChangjiaCarDetailsActivity.this,modelId,"2");
                }

                @Override
                public void setOnClickListener(int position) {
                    // The comment, its like status and its images are taken from parallel lists by
                    // the same position, so those lists must line up with the comment list.
                    fangcheReplyActivity.startfangcheReplyActivity(ChangjiaCarDetailsActivity.this,
                            bean.getMfrsRvInformation().getTCommentList().getRvCommentList().get(position).getId()+"",
                            bean.getMfrsRvInformation().getTCommentList().getRvCommentList().get(position),
                            bean.getMfrsRvInformation().getTCommentList().getLikeStatus().get(position),
                            bean.getMfrsRvInformation().getTCommentList().getRvCommentImages().get(position));

                }

            });

            if(isOneinitMyDataList){
                isOneinitMyDataList=false;
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(mLinearLayoutManager);
            }
            recyclerView.setAdapter(mAdapter1);
        }
    }

    private void initMyDataTopIC(List<ChangjiaCarDetailsBean.MfrsRvInformationBean.MfrsModelImagesBean> Images) {

        // With no images the banner is not set up and the header area keeps its layout height.
        if(Images!=null&&Images.size()>0){
            // The header height is set to the stored "width" value, so the image area is as tall
            // as that width.
            activityChangjiaCarDetailsTopic.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    Integer.valueOf(SpUtils.get("width", 0).toString()) ));

            String[] urls = new String[Images.size()];
            for(int i =0 ; i<Images.size();i++){
                urls[i] = Images.get(i).getRvImage();
            }

            List<String> list = Arrays.asList(urls);
            activityChangjiaCarDetailsBanner.setImageLoader(new ChangjiaCarDetailsImageLoader());
            activityChangjiaCarDetailsBanner.setImages(list);
            // Pages change automatically every 3000 ms.
            activityChangjiaCarDetailsBanner.setDelayTime(3000);
            activityChangjiaCarDetailsBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The viewer gets two lists of equal length: each image paired with the
                    // model's name. It opens at the tapped position inside photoViewPager, which
                    // the first back press then hides.
                    List<String> imgs =new ArrayList<>();
                    List<String> names =new ArrayList<>();
                    for (int i = 0; i <Images.size() ; i++) {
                        imgs.add(Images.get(i).getRvImage());
                        names.add(bean.getMfrsRvInformation().getModel().getRvName());
                    }
                    QueryUserFangCheDetailsActivity.initPhotoViewPager(ChangjiaCarDetailsActivity.this,position,photoViewPager,imgs,names);
                }
            });
            //banner设置方法全部调用完毕时最后调用
            activityChangjiaCarDetailsBanner.start();
        }
    }

    private void initMyDataTop(ChangjiaCarDetailsBean.MfrsRvInformationBean.ModelBean model) {
            // The menu button is shown only once model data exists; the click handler also checks
            // bean before building the menu.
            add.setVisibility(View.VISIBLE);
        activityChangjiaCarDetailsName.setText(model.getRvName());
        // The base price is shown as it comes; countPrice later replaces this text when
        // accessories are selected.
        activityChangjiaCarDetailsPrice.setText(model.getSellingPrice()+"万起");
        // The chassis, living and optional pictures each load into their own fixed image view.
        MeCustomization.MwCustomization_qbxs_RelativeLayout(model.getChassisPic(), this, activityChangjiaCarDetailsIc1);
        MeCustomization.MwCustomization_qbxs_RelativeLayout(model.getLifePic(), this, activityChangjiaCarDetailsIc2);
        MeCustomization.MwCustomization_qbxs_RelativeLayout(model.getOptionalPic(), this, activityChangjiaCarDetailsIc3);

    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void factoryRvInfoSuccess(ChangjiaCarDetailsBean isData) {
        // The guard is released first, so a later retry or refresh works whichever branch runs.
        isAddLast=true;
        if(isData.getStatus().equals("OK")){
            if(isData.getMfrsRvInformation()!=null){
                LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
                activityChangjiaCarDetailsDataLl.setVisibility(View.VISIBLE);
                // The init methods build adapters only when these are null, so clearing them lets
                // the new response replace the old lists instead of being ignored.
                mAdapter = null;
                mAdapter1 = null ;
                mAdapter2 =null;
                bean = null;
                bean = isData;

                initData();
                // The HTML description is loaded separately from initData, because it is not part
                // of initData's steps.
                initWeb(isData.getMfrsRvInformation().getHtmlcontext(),activityChangjiaCarDetailsEditor);

            }
        }else {
            // A non-OK status hides the spinner and shows the tap-to-retry state.
            LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);
        }
    }

    /**
     * The HTML is passed through RichText222Activity.htmlStrip before display. The editor gets a
     * fixed height, font size, colour and padding, and input is turned off, so it only displays
     * text.
     */
    public static void initWeb(String html, RichEditor activityChangjiaCarDetailsEditor) {
        //专门处理字符串的工具
        String h1 = RichText222Activity.htmlStrip(html);

        activityChangjiaCarDetailsEditor.setEditorHeight(200);
        activityChangjiaCarDetailsEditor.setEditorFontSize(15);
        activityChangjiaCarDetailsEditor.setEditorFontColor(Color.BLACK);
        activityChangjiaCarDetailsEditor.setPadding(10, 10, 10, 10);

        activityChangjiaCarDetailsEditor.setInputEnabled(false);
        activityChangjiaCarDetailsEditor.setHtml(h1);
    }

    /**
     * Spinner and guard are reset either way. On OK the screen closes with REFRESH so the previous
     * screen can reload. Otherwise the server's error_msg is shown and the page stays open.
     */
    @Override
    public void delMfrsRvInfoSuccess(statusBean isData) {
        isAddLast=true;
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
        if (isData.getStatus().equals("OK")) {
            ToastUtil.setToast("删除成功");
            setResult= WoxingApplication.REFRESH;
           onBackPressed();
        } else {
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void rvThumbUpSuccess(statusBean isData) {
    }

    /**
     * A failed load hides the spinner and shows the same retry state as a non-OK status.
     */
    @Override
    public void factoryRvInfoFail(String Msg) {
        isAddLast = true;
      LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
            LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl0, aLoadingAllLl0Tv, 45, 0);
    }

    /**
     * A failed delete keeps the page open with its current data and only shows the message.
     */
    @Override
    public void delMfrsRvInfoFail(String Msg) {
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @Override
    public void rvThumbUpFail(String Msg) {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onBackPressed() {
       // A first back press closes the full-screen photo viewer. Only when the viewer is hidden
       // does the screen finish, returning the stored result code; the out button takes the same
       // path.
       if(photoViewPager.getVisibility() == View.VISIBLE){
           photoViewPager.setVisibility(View.GONE);
       }else {
           Intent intent = new Intent();
           setResult(setResult, intent);
           super.onBackPressed();
       }
    }

    @OnClick({R.id.add,R.id.out,R.id.activity_changjia_car_details_subscribe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add:
                if(bean!=null){
                    // The model's manufacturer id is compared as text with the logged-in user's
                    // id. A match picks the changjia_update_delete2 entries, and any other id
                    // picks the changjia_update_delete entries.
                    String mo_id = bean.getMfrsRvInformation().getModel().getMfrsId()+"";
                    String name[];
                    if(mo_id.equals(userId)){
                        name = getResources().getStringArray(R.array.changjia_update_delete2);

                    }else {
                        name = getResources().getStringArray(R.array.changjia_update_delete);
                    }

                    mpopModel= new popModel(name, this, "", new popModel.InfoHint() {
                        @Override
                        public void setOnClickListener(String name,int p) {
                            // Actions are matched by the label text from the chosen array, so a
                            // label not listed here does nothing when tapped.
                            switch (name) {
                                case "编辑":
                                    SaveUpChangjiafangcheActivity.startSaveUpChangjiafangcheActivity(ChangjiaCarDetailsActivity.this, 1, bean.getMfrsRvInformation());
                                    break;
                                case "删除":
                                   DialogUtil.getAlertDialog(ChangjiaCarDetailsActivity.this, "是否删除？", new DialogUtil.AlertDialogListener() {
                                       @Override
                                       public void positiveButtonClick(DialogInterface dialog, int which) {
                                           // The guard is checked again inside the dialog, so
                                           // confirming twice cannot send two deletes; the spinner
                                           // is shown while the request runs.
                                           if (isAddLast) {
                                               isAddLast = false;
                                               mPresenter.delMfrsRvInfo(bean.getMfrsRvInformation().getModel().getId()+"");
                                               LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
                                           }
                                           dialog.dismiss();
                                       }


                                       @Override
                                       public void negativeButtonClick(DialogInterface dialog, int which) {
                                           dialog.dismiss();
                                       }
                                   });

                                    break;
                                case "评论":
                                    // Opens the comment editor for this model's id, with the same
                                    // "2" type string the full comments screen receives.
                                    SaveUpFangCheCommentActivity.startSaveUpFangCheCommentActivity(ChangjiaCarDetailsActivity.this,
                                            1,bean.getMfrsRvInformation().getModel().getId()+"","2");
                                    break;
                                case "分享":
                                    if(bean!=null){
                                        Share_FangChe();
                                    }
                                    break;
                            }
                        }
                    });
                   mpopModel.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                }
                break  ;
            case R.id.out:
                onBackPressed();
                break;
            case R.id.activity_changjia_car_details_subscribe:
                if(bean !=null){
                    // The booking screen gets the model id and its manufacturer's id as string
                    // extras; nothing happens before data has loaded.
                    intent = new Intent(this,MakeLookVehicleActivity.class);
                    intent.putExtra("nmmid",""+bean.getMfrsRvInformation().getModel().getId());
                    intent.putExtra("Changjia_userid",""+bean.getMfrsRvInformation().getModel().getMfrsId());
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Share data uses the manufacturer name for both name and address, the first banner image or
     * an empty URL when there are none, the model id as item id, and type "2".
     */
    private void Share_FangChe() {
        shareData data = new shareData ();
        data.setName(bean.getMfrsRvInformation().getModel().getMfrsName());
        data.setAddress(bean.getMfrsRvInformation().getModel().getMfrsName());
        String url = "";
        if(bean.getMfrsRvInformation().getMfrsModelImages()!=null&&bean.getMfrsRvInformation().getMfrsModelImages().size()>0){
            url = bean.getMfrsRvInformation().getMfrsModelImages().get(0).getRvImage();
        }
        data.setUrl(url);
        data.setItem_id(bean.getMfrsRvInformation().getModel().getId()+"");
        data.setType("2");

        popShareFangChe popupWindow = new popShareFangChe(this,data, new popShareFangChe.InfoHint() {
            @Override
            public void setOnClickListener(String name) {

            }
        });
        popupWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Autoplay stops while the screen is not visible. onRestart only follows onStop, so it
        // resumes autoplay only after it was stopped here.
        activityChangjiaCarDetailsBanner.stopAutoPlay();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        activityChangjiaCarDetailsBanner.startAutoPlay();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a child opened with request code REFRESH that returns REFRESH triggers a reload.
        // That result is passed on to this screen's caller, and initHttp's guard drops the call if
        // a load is already pending.
        if (resultCode == WoxingApplication.REFRESH && requestCode == WoxingApplication.REFRESH) {

            setResult = WoxingApplication.REFRESH;
            initHttp();
        }
    }
}
