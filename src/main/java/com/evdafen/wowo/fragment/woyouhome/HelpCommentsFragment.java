/*
 * Shows the comment list for one help item. The id given to the constructor is kept in the
 * arguments, read back in onActivityCreated, and posted with the stored user id and access token.
 * The adapter starts with no data and is refilled when the response arrives; the back button
 * removes this screen.
 */
package com.evdafen.wowo.fragment.woyouhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.adapter.CommentAdapter;
import com.evdafen.wowo.entity.response.CommentResponse;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.fragment.BaseFragment;
import com.evdafen.wowo.http.HttpManager;

import java.util.HashMap;

public class HelpCommentsFragment extends BaseFragment{
    private ImageButton mBackButton;
    private ListView mCommentListView;
    
    private CommentAdapter mCommentAdapter;
    private String campsiteId;
    
    public HelpCommentsFragment(){
        
    }

    /**
     * Keeps the id in the arguments so that a recreated instance can read it back.
     */
    public HelpCommentsFragment(String campsiteId){
        this.campsiteId = campsiteId;
        Bundle args = new Bundle();
        args.putString("campsiteId", campsiteId);
        setArguments(args);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.comments, null);
        mBackButton = (ImageButton) view.findViewById(R.id.btn_back);
        mCommentListView = (ListView) view.findViewById(R.id.lv_comment);
        mBackButton.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);
        campsiteId = getArguments().getString("campsiteId");
        // The adapter is created once per instance, so comments already loaded stay visible until
        // a new request returns.
        if (mCommentAdapter == null) {
            mCommentAdapter = new CommentAdapter(mActivity, null);
        }
        mCommentListView.setAdapter(mCommentAdapter);
        // A new request is sent each time this method runs.
        getAllComments();
    }

    private void getAllComments(){
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", WoxingApplication.userId);
        params.put("access_token", WoxingApplication.accessToken);
        // The id is sent under the help_id key even though the field is named campsiteId.
        params.put("help_id", campsiteId);
        new HttpManager(mActivity, true, true).post("http://203.0.113.10/api/help/get_comment ", params, CommentResponse.class, new HttpManager.HttpListener() {
            
            @Override
            public void onSuccess(Response response) {
                // The cast relies on post parsing the body into the class passed as its third
                // argument.
                CommentResponse commentResponse = (CommentResponse) response;
                mCommentAdapter.refreshAdapter(commentResponse.getComment());
            }
        });
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_back:
            mActivity.removeContent();
            break;
        default:
            break;
        }
    }
}
