/*
 * Holds one shared instance that keeps customised content views, title bar views, a loading view
 * and a flag to hide it. Callers set these and read them back through the getters. release()
 * clears the three view references but leaves the hidden flag as it is.
 */
package com.mob.secverify.ui;

import android.view.View;

import java.util.List;

public class UiRegister {
    private static UiRegister instance;
    private List<View> viewList;
    private List<View> titleBarViewList;
    private View loadingView;
    private boolean isLoadingViewHidden;

    private UiRegister() {

    }


    /**
     * The instance is created on first call, and the second null check under the class lock keeps
     * two threads that both saw null from each creating one.
     */
    public static UiRegister getInstance() {
        if (instance == null) {
            synchronized (UiRegister.class) {
                if (instance == null) {
                    instance = new UiRegister();
                }
            }
        }
        return instance;
    }

    public void addCustomizedUi(List<View> viewList) {
        // Stores the caller's list reference as given and replaces any earlier list.
        this.viewList = viewList;
    }

    public void addTitleBarCustomizedUi(List<View> viewList) {
        this.titleBarViewList = viewList;
    }

    public List<View> getCustomizedViewList() {
        return viewList;
    }

    public List<View> getTitleBarCustomizedViewList() {
        return titleBarViewList;
    }

    public void setCustomizeLoadingView(View loadingView) {
        this.loadingView = loadingView;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public boolean isLoadingViewHidden() {
        return isLoadingViewHidden;
    }

    public void setLoadingViewHidden(boolean loadingViewHidden) {
        isLoadingViewHidden = loadingViewHidden;
    }

    /**
     * isLoadingViewHidden is not reset here, so it keeps its value after a release.
     */
    public void release () {
        viewList = null;
        loadingView = null;
        titleBarViewList = null;
    }
}
