/*
 * Shows a short preview of the questions for one site and opens the full question screen when the
 * container is tapped. initData is the entry point. While no bean is held, it asks the presenter
 * to fetch data for siteId. The success callback stores the bean and calls initData again, and
 * this time initData fills in the total count and one or two question rows. isAddLast stops a
 * second request from starting while one is in flight, and both callbacks reset it. siteId,
 * siteTitle and siteImg are public and are read by both the request and the tap, so they need to
 * be set before either happens.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.bean.SiteUtilsF.CommentWenDaBean;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteUtilsF.CommentWenDaContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteUtilsF.CommentWenDaPresenter;
import com.evdafen.wowo.mvp.homeF.WenDa.WenDaActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.customization.Customization;

public class CommentWenDaFragment extends BaseFragment<CommentWenDaPresenter> implements CommentWenDaContract.View{
    @BindView(R.id.discuss_wenda_tv)
    TextView discussWendaTv;
    @BindView(R.id.discuss_wenda_tv2)
    TextView discussWendaTv2;
    @BindView(R.id.discuss_wenda_tv_number)
    TextView discussWendaTvNumber;
    @BindView(R.id.discuss_wenda_tv_all)
    TextView discussWendaTvAll;
    @BindView(R.id.discuss_wenda_wt1)
    TextView discussWendaWt1;
    @BindView(R.id.discuss_wenda_hdsl1)
    TextView discussWendaHdsl1;
    @BindView(R.id.discuss_wenda_wt2)
    TextView discussWendaWt2;
    @BindView(R.id.discuss_wenda_hdsl2)
    TextView discussWendaHdsl2;
    @BindView(R.id.activity_discuss_wenda)
    LinearLayout activityDiscussWenda;
    @BindView(R.id.discuss_wenda_iv1)
    ImageView discussWendaIv1;
    @BindView(R.id.discuss_wenda_iv2)
    ImageView discussWendaIv2;


    public  String siteTitle;
    public  String siteImg;
    public  Integer siteId;
    private CommentWenDaBean bean;

    boolean isAddLast=true;
    boolean isOneinitView=true;

    @OnClick(R.id.activity_discuss_wenda)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.activity_discuss_wenda) {//问答
            // bean is still null until the first fetch succeeds, so a tap before then opens with 0.
            WenDaActivity.startWenDaActivity(getActivity(), siteId,bean==null?0:bean.getTotal(),siteImg,siteTitle);
        }
    }
    @Override
    public void otherViewClick(View view) {

    }
    /**
     * Records which rendering case ran: 0 for no items, 1 for a single item, 2 for two or more.
     */
    private int type=0;
    @Override
    public void initData() {
        // The first call goes to the fetch branch. The success callback sets bean and calls this
        // method again, which then takes the rendering branch.
        if (bean==null){
         initHttp();
        }else {
            try{
               // A total of 15, for example, is shown as "(15条)".
               discussWendaTvNumber.setText("("+bean.getTotal()+"条)");


              if(bean.getItems()!=null&&bean.getItems().size()!=0) {
                       // With exactly one question, its text goes into the first row. Only if it
                       // has answers does the first answer's text fill the second row and the
                       // answer count fill hdsl1, for example 3 gives "3个回答".
                       if (bean.getItems().size() == 1) {
                           type=1;
                           discussWendaWt1.setText(bean.getItems().get(0).getContent());
                           if (bean.getItems().get(0).getCountAnswer()>0 ) {
                               discussWendaWt2.setText(bean.getItems().get(0).getAnswerList().get(0).getContent());
                               discussWendaHdsl1.setText(bean.getItems().get(0).getCountAnswer() + "个回答");
                           }
                       }
                       else {
                           // With two or more items, only the first two are shown, each with its
                           // own answer count, and the second row gets the question icon.
                           type=2;
                           discussWendaWt1.setText(bean.getItems().get(0).getContent());
                           discussWendaWt2.setText(bean.getItems().get(1).getContent());
                           discussWendaHdsl1.setText(bean.getItems().get(0).getCountAnswer() + "个回答");
                           discussWendaHdsl2.setText(bean.getItems().get(1).getCountAnswer()+ "个回答");
                           discussWendaIv2.setImageResource(R.drawable.discuss_wen);
                       }
              }else {
                  // When there are no items, or the list is null, no text is set, so the rows keep
                  // whatever the layout or an earlier render left there.
                  type=0;

              }
            }catch (Exception e){
                // Exceptions while filling the rows are printed but not rethrown. Rows set before
                // the failure stay as they are, and later rows keep their previous text.
                e.printStackTrace();
            }
        }

    }



    Unbinder unbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
         // Binding has to follow super.onCreateView, which supplies the view tree. The returned
         // Unbinder is kept for onDestroyView.
         unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null. A success callback arriving later would fail
        // inside initData's try block and only print the exception.
        unbinder.unbind();
    }
    private void initHttp() {
        // The flag is cleared before the request and restored by both callbacks, so repeated
        // initData calls while a request is pending send nothing.
        if(isAddLast) {
            isAddLast=false;
            // Passes siteId with the fixed arguments 1 and 2. Rendering uses at most the first two
            // returned items.
            mPresenter.findQuestionBySiteId(siteId, 1, 2);
        }
    }

    @Override
    public CommentWenDaPresenter loadPresenter() {
        return new CommentWenDaPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_discuss_wenda;
    }

    @Override
    public void initView() {
        // The flag is only switched off on the first call; no other work happens here.
        if(isOneinitView){
            isOneinitView=false;
        }
    }

    @Override
    public void initListener() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void findQuestionBySiteIdFail(String msg) {
        // Resetting the flag lets a later initData retry. bean stays null, so that call takes the
        // fetch branch again.
        isAddLast=true;
        Customization.CustomizationToastError(msg);
    }

    @Override
    public void findQuestionBySiteIdSuccess(CommentWenDaBean bean) {
        isAddLast=true;
        // The bean must be stored before initData runs, so that initData renders it instead of
        // starting another request.
        this.bean=bean;
        initData();
    }

}
