/*
 * Builds a full-screen popup with a five-column grid of share targets driven by shareAdapter. The
 * constructor creates entries indexed 0 to 4 and hands them, with the share data, p and voSite, to
 * the adapter. The popup dismisses itself when an entry, the image or the cancel view is tapped.
 * Callers still have to show it, for example with showAtLocation.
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
import com.evdafen.wowo.mvp.chooser.Share.Adapter.shareAdapter;
import com.evdafen.wowo.mvp.chooser.bean.shareBean;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;

public class popShare extends PopupWindow {
    private RecyclerView pop_share_rv;
    private GridLayoutManager mLinearLayoutManager;
    private View mMenuView;

    /**
     * Creates a bare popup with no content view, size or adapter; only the full constructor sets
     * those up.
     */
    public popShare(Context mContext) {
        super(mContext);
    }

    private shareAdapter mAdapter;

    public interface InfoHint {
        void setOnClickListener(String title_qq);
    }


    /**
     * Share of a v2 dynamic: no position and no site.
     */
    public popShare(Context mContext, shareData data, InfoHint infoHint) {
        // Delegates with p = 0 and voSite = null, which shareAdapter passes straight through to
        // the shareUtil calls.
        this(mContext, data, 0, null, infoHint);
    }

    public popShare(Context mContext, shareData data, int p, VOSite voSite, InfoHint infoHint) {
        super(mContext);
        // Inflated with the application context, while the adapter below gets mContext itself for
        // resources, the clipboard and the share calls.
        mMenuView = View.inflate(mContext.getApplicationContext(), R.layout.pop_share, null);
        setAnimationStyle(R.style.popwin_anim_style);

        pop_share_rv = (RecyclerView) mMenuView.findViewById(R.id.pop_share_rv);
        shareBean bean = new shareBean();
        // i runs from 0 to 4 inclusive, giving five entries whose indices match the adapter's five
        // switch cases.
        for (int i = 0; i <= 4; i++) {
            shareBean.share index = new shareBean.share();
            index.setIndex(i);
            bean.getShareBeanList().add(index);
        }

        if (mAdapter == null) {
            mAdapter = new shareAdapter(mContext, bean, data, p, voSite, new shareAdapter.InfoHint() {
                @Override
                public void setOnClickListenerPraise(int p, int pos, int active) {

                }

                @Override
                public void setOnClickListener(int position) {
                    // Any entry tap closes the popup; the adapter makes this call before it starts
                    // the share.
                    dismiss();
                }
            });
            // Five spans for five entries puts all of them in a single row.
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

        // Alpha 0 makes the window background fully transparent, so only the inflated layout shows
        // across the full-screen area.
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setFocusable(true);
        this.setTouchable(true);
    }


}
