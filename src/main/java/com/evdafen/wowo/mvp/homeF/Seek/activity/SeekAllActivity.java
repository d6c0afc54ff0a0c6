/*
 * Runs a search screen that takes a query from the keyboard, the add button or a tapped tag. It
 * keeps a most-recent-first search history in preferences and returns the chosen text to the
 * caller as an activity result. Every search path ends in nextStep, which stores the text in the
 * history and in WoxingApplication.SeekData; onBackPressed then returns SeekData under the
 * "return" extra. The "type" intent extra decides whether a search also closes the screen.
 */
package com.evdafen.wowo.mvp.homeF.Seek.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daidingkang.FlowLayout;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Seek.bean.MyListString;
import com.evdafen.wowo.mvp.homeF.Seek.contract.SeekContract;
import com.evdafen.wowo.mvp.homeF.Seek.presenter.SeekPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.view.EditTextWithDelete;

public class SeekAllActivity extends BaseActivity<SeekPresenter> implements SeekContract.View {

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    EditTextWithDelete title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.activity_seek_rv_01)
    RecyclerView activitySeekRv01;
    @BindView(R.id.hot_flowLayout_01)
    FlowLayout hotFlowLayout01;
    @BindView(R.id.activity_seek_rv_02)
    RecyclerView activitySeekRv02;
    @BindView(R.id.hot_flowLayout_02)
    FlowLayout hotFlowLayout02;
    @BindView(R.id.is_empty)
    LinearLayout isEmpty;

    @BindView(R.id.activity_seek)
    LinearLayout activitySeek;
    @BindView(R.id.activity_seek_ll_01)
    LinearLayout activitySeekLl01;
    @BindView(R.id.activity_seek_ll_02)
    LinearLayout activitySeekLl02;

    /**
     * Read from the launching intent in initView. A value of 1 makes a completed search close the
     * screen; any other value, including the default 0, keeps it open.
     */
    private int type=0;
    private Activity mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_seek;
    }

    @Override
    public void initView() {
        type=getIntent().getIntExtra("type",0);
        mContext = this;
    }

    @Override
    public void otherViewClick(View view) {

    }

    private int pageNum = 1;
    private int limit = 3;
    boolean isAddLast = true;

    private void initHttp() {
    }

    /**
     * Evaluated when the activity object is constructed, from the stored login tag with 0 as the
     * default.
     */
    private String userId = SpUtils.get("loginUserTag", 0).toString();
    private String query = "";

    /**
     * Replaced from preferences by initHistoryTag, which may set it to null; nextStep creates a
     * new list when it finds null.
     */
    MyListString history = new MyListString();

    @Override
    public void initData() {
        // OneTf limits the section hiding and hot-tag setup to the first initData call, while the
        // history tags are reloaded on every call.
        if (OneTf){
            OneTf=false;
            activitySeekLl01.setVisibility(View.GONE);
            activitySeekLl02.setVisibility(View.GONE);
            initHttp();
            initHotTag();
        }
       initHistoryTag();
    }

    private void initHistoryTag() {
        // A null result means nothing is stored, so the history section is hidden and no tags are
        // drawn.
        history =  SpUtils.getObjectJson("history", MyListString.class);
        if (history == null) {
            activitySeekLl02.setVisibility(View.GONE);
            return;
        }
        // Old tags are cleared before the list is set, so a reload does not show entries twice.
        hotFlowLayout02.cleanTag();

        activitySeekLl02.setVisibility(View.VISIBLE);
        hotFlowLayout02.setListData(history.getHistory());
        hotFlowLayout02.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(String name) {
                searchWithText(SeekAllActivity.this, name);
            }
        });
    }

    String[] mStrings;
    private boolean OneTf=true;
    /**
     * While mStrings is null the hot-tag section stays hidden; otherwise its strings become
     * plain-coloured tags, and tapping one runs a search.
     */
    private void initHotTag(){
        if (mStrings==null){
            activitySeekLl01.setVisibility(View.GONE);
            return;
        }else {
            activitySeekLl01.setVisibility(View.VISIBLE);
        }
        hotFlowLayout01.cleanTag();
        hotFlowLayout01.setColorful(false);
        hotFlowLayout01.setData(mStrings);
        hotFlowLayout01.setOnTagClickListener(new FlowLayout.OnTagClickListener() {
            @Override
            public void TagClick(String name) {
                searchWithText(SeekAllActivity.this, name);
            }
        });
    }
    /**
     * Entry point for tag clicks and the keyboard search action; it only forwards to the
     * activity's nextStep.
     */
    public static void  searchWithText(SeekAllActivity activity, String name){
        activity.nextStep(name);
    }
    private void nextStep(String name){
        // Blank text is ignored, so nothing is shown, stored or returned.
        if (!TextUtils.isEmpty(name)){
            title.setText(name);
            WoxingApplication.SeekData = name;

            if (history==null){
                history=new MyListString();
            }
            // The first entry is saved and the method returns here, before the type check, so this
            // path leaves the screen open.
            if (history.getHistory().size()<=0){
                history.getHistory().add(name);
                SpUtils.setObjectJson("history", history);
                return;
            }else {
                // move an existing entry to the front, or insert the new one there
                for (int i = 0; i < history.getHistory().size(); i++) {
                    // A match is moved to the front rather than added again; for example, [a, b,
                    // c] with "b" becomes [b, a, c].
                    if (history.getHistory().get(i).equals(name)){
                        history.getHistory().remove(i);
                        history.getHistory().add(0,name);
                        break;
                    }
                    // Reached only at the last index when nothing matched, so the new text goes to
                    // the front: [a, b, c] with "d" becomes [d, a, b, c]. The break is needed
                    // because the insert grows the list; without it the loop would reach the new
                    // last index and insert again.
                    if (i==history.getHistory().size()-1){
                        history.getHistory().add(0,name);
                        break;
                    }
                }
                SpUtils.setObjectJson("history", history);
            }
            // With type 1, a successful search closes the screen and returns the text through
            // onBackPressed.
            if (type!=1)
                return;
            onBackPressed();
        }
    }
    @Override
    public void initListener() {
        // Only the search action starts a search, but returning true consumes every editor action,
        // including other keys.
        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    searchWithText(SeekAllActivity.this,title.getText().toString());
                }
                return true;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.out, R.id.add, R.id.is_empty})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                // Clearing SeekData first means the caller receives an empty string as the result.
                WoxingApplication.SeekData = "";
                onBackPressed();
                break;
            case R.id.add:
                nextStep(title.getText().toString());
                break;
            // Removes the stored history and then reloads it, which hides the section when nothing
            // is stored.
            case R.id.is_empty:
                hotFlowLayout02.cleanTag();
                SpUtils.remove("history");
                initHistoryTag();
                break;
        }
    }

    @Override
    public SeekPresenter loadPresenter() {
        return new SeekPresenter();
    }

    /**
     * Back presses, the out button and type-1 searches all leave through here. Each reports
     * RETURN_CODE with the current SeekData, so the caller gets the last searched text, or an
     * empty string after out.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("return",WoxingApplication.SeekData);
        setResult(WoxingApplication.RETURN_CODE, intent);
        finish();
    }
}
