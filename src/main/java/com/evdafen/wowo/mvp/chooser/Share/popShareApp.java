/*
 * Builds a full-screen popup with a five-column grid of app share targets driven by
 * shareAppAdapter. The constructor fills entries indexed 0 to 4, passes them with the share data
 * to the adapter, and dismisses on an entry tap, the image or the cancel view. Callers still have
 * to show the popup themselves.
 */
package com.evdafen.wowo.mvp.chooser.Share;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.chooser.Share.Adapter.shareAppAdapter;
import com.evdafen.wowo.mvp.chooser.bean.shareBean;
import com.evdafen.wowo.mvp.chooser.bean.shareData;

public class popShareApp extends PopupWindow {
    private RecyclerView pop_share_rv;
    private GridLayoutManager mLinearLayoutManager;
    private View mMenuView;

    /**
     * Bare popup with no content view, size or adapter; only the three-argument constructor sets
     * those up.
     */
    public popShareApp(Context mContext) {
        super(mContext);
    }

    private shareAppAdapter mAdapter;

    public interface InfoHint {
        void setOnClickListener(String title_qq);
    }


    public popShareApp(Context mContext, shareData data, InfoHint infoHint) {
        super(mContext);
        // Uses the application context for inflation, while the adapter gets mContext for
        // resources, the clipboard and the share calls.
        mMenuView = View.inflate(mContext.getApplicationContext(), R.layout.pop_share, null);
        setAnimationStyle(R.style.popwin_anim_style);

        pop_share_rv = (RecyclerView) mMenuView.findViewById(R.id.pop_share_rv);
        shareBean bean = new shareBean();
        // Five entries, indices 0 through 4, one for each case in shareAppAdapter's switches.
        for (int i = 0; i <= 4; i++) {
            shareBean.share index = new shareBean.share();
            index.setIndex(i);
            bean.getShareBeanList().add(index);
        }

        if (mAdapter == null) {
            mAdapter = new shareAppAdapter(mContext, bean, data, new shareAppAdapter.InfoHint() {
                @Override
                public void setOnClickListenerPraise(int p, int pos, int active) {

                }

                @Override
                public void setOnClickListener(int position) {
                    // Closes the popup on any entry tap, before the adapter runs the share.
                    dismiss();
                }
            });
            // Five spans match the five entries, so they sit in one row.
            mLinearLayoutManager = new GridLayoutManager(mContext, 5);
            pop_share_rv.setLayoutManager(mLinearLayoutManager);
            pop_share_rv.setAdapter(mAdapter);
        }

        mMenuView.findViewById(R.id.pop_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mMenuView.findViewById(R.id.pop_tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        this.setContentView(mMenuView);
        //弹出窗口宽  = 全屏
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //弹出窗口高  = 全屏
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Alpha 0 gives a fully transparent window background behind the inflated layout.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setFocusable(true);
        this.setTouchable(true);
    }


}
