/*
 * Keeps one instance of each detail-page fragment type and either attaches a new one or refreshes
 * the one it already holds. Every start method follows the same path. If the field is null, it
 * builds a new fragment, copies the arguments into its public fields and adds it to the given
 * container through the activity's support FragmentManager. Otherwise it sets isOneinitView,
 * overwrites the same fields and calls the fragment's own init method directly, with no
 * transaction. The held fields are the only state, and a setter that stores null makes the next
 * start call add a fresh fragment.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF;

import androidx.fragment.app.FragmentActivity;

import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;

public class BaseSiteUtils {

    /**
     * Held fragments, each null until its start method first runs or a setter assigns it. A
     * non-null field makes the next start call refresh that fragment instead of adding a new one.
     */
    private CommentHtmlFragment commentHtmlFragment;//点评富文本
    /**
     * A second, independent HTML fragment, so two HTML panes can be shown in different containers
     * at once, one through startCommentHtmlFragment and one through startCommentHtmlFragment1.
     */
    private CommentHtmlFragment commentHtmlFragment1;
    private CommentImgFragment commentImgFragment;
    private CommentListFragment commentListFragment;//点评评论
    private CommentMapFragment commentMapFragment;
    private CommentRewardFragment commentRewardFragment;//点评赞赏
    private CommentUserFragment commentUserFragment;
    private CommentWenDaFragment commentWenDaFragment;//问答评论
    private DetailsUserAndOutFragment detailsUserAndOutFragment;
    public CommentHtmlFragment getCommentHtmlFragment() {
        return commentHtmlFragment;
    }

    public CommentHtmlFragment getCommentHtmlFragment1() {
        return commentHtmlFragment1;
    }

    public CommentImgFragment getCommentImgFragment() {
        return commentImgFragment;
    }

    public CommentListFragment getCommentListFragment() {
        return commentListFragment;
    }

    public CommentMapFragment getCommentMapFragment() {
        return commentMapFragment;
    }

    public CommentRewardFragment getCommentRewardFragment() {
        return commentRewardFragment;
    }

    public CommentUserFragment getCommentUserFragment() {
        return commentUserFragment;
    }

    public CommentWenDaFragment getCommentWenDaFragment() {
        return commentWenDaFragment;
    }

    public DetailsUserAndOutFragment getDetailsUserAndOutFragment() {
        return detailsUserAndOutFragment;
    }
    public void setCommentHtmlFragment(CommentHtmlFragment commentHtmlFragment) {
        this.commentHtmlFragment = commentHtmlFragment;
    }

    public void setCommentHtmlFragment1(CommentHtmlFragment commentHtmlFragment1) {
        this.commentHtmlFragment1 = commentHtmlFragment1;
    }

    public void setCommentImgFragment(CommentImgFragment commentImgFragment) {
        this.commentImgFragment = commentImgFragment;
    }

    public void setCommentListFragment(CommentListFragment commentListFragment) {
        this.commentListFragment = commentListFragment;
    }

    public void setCommentMapFragment(CommentMapFragment commentMapFragment) {
        this.commentMapFragment = commentMapFragment;
    }

    public void setCommentRewardFragment(CommentRewardFragment commentRewardFragment) {
        this.commentRewardFragment = commentRewardFragment;
    }

    public void setCommentUserFragment(CommentUserFragment commentUserFragment) {
        this.commentUserFragment = commentUserFragment;
    }

    public void setCommentWenDaFragment(CommentWenDaFragment commentWenDaFragment){
        this.commentWenDaFragment = commentWenDaFragment;
    }
    public void setDetailsUserAndOutFragment(DetailsUserAndOutFragment detailsUserAndOutFragment){
        this.detailsUserAndOutFragment = detailsUserAndOutFragment;
    }
    /**
     * On reuse, mActivity and id are ignored and the held fragment is refreshed where it already
     * sits. Example: a first call with container A adds the fragment there, and a later call with
     * container B still updates the one in A. On first use, html is set before the transaction is
     * committed.
     */
    public void startCommentHtmlFragment(FragmentActivity mActivity, int id, String html){
        if (commentHtmlFragment!=null){
            commentHtmlFragment.isOneinitView = true;
            commentHtmlFragment.html = html;
            commentHtmlFragment.initView();
        }else {
            commentHtmlFragment = new CommentHtmlFragment();
            commentHtmlFragment.html = html;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentHtmlFragment).commitAllowingStateLoss();
        }
    }
    /**
     * Same flow as startCommentHtmlFragment, but it works on the separate commentHtmlFragment1
     * field, so neither call replaces the other's fragment.
     */
    public void startCommentHtmlFragment1(FragmentActivity mActivity, int id, String html){
        if (commentHtmlFragment1!=null){
            commentHtmlFragment1.isOneinitView = true;
            commentHtmlFragment1.html = html;
            commentHtmlFragment1.initView();
        }else {
            commentHtmlFragment1 = new CommentHtmlFragment();
            commentHtmlFragment1.html = html;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentHtmlFragment1).commitAllowingStateLoss();
        }
    }
    public void  startCommentImgFragment(FragmentActivity mActivity, int id, VOSite bean){
        if (commentImgFragment!=null){
            commentImgFragment.isOneinitView = true;
            commentImgFragment.bean = bean;
            commentImgFragment.initView();
        }else {
            commentImgFragment = new CommentImgFragment();
            commentImgFragment.bean = bean;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentImgFragment).commitAllowingStateLoss();
        }
    }
    /**
     * Shares commentListFragment with startCommentListFragmentAll and differs only in writing type
     * 0, so the call made last sets the type of the single list. Unlike most start methods it uses
     * commit(), which throws IllegalStateException if called after the activity has saved its
     * state.
     */
    public void startCommentListFragment(FragmentActivity mActivity, int id, int siteId){
        if (commentListFragment != null) {
            commentListFragment.isOneinitView = true;
            commentListFragment.siteId = siteId;
            commentListFragment.type = 0;
            commentListFragment.initView();
        } else {
            commentListFragment = new CommentListFragment();
            commentListFragment.isOneinitView = true;
            commentListFragment.siteId = siteId;
            commentListFragment.type = 0;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentListFragment).commit();
        }
    }
    /**
     * Writes type 1 into the same held list fragment. Calling it after startCommentListFragment
     * reloads that fragment with type 1 instead of adding a second list.
     */
    public void startCommentListFragmentAll(FragmentActivity mActivity, int id, int siteId){
        if (commentListFragment != null) {
            commentListFragment.isOneinitView = true;
            commentListFragment.siteId = siteId;
            commentListFragment.type = 1;
            commentListFragment.initView();
        } else {
            commentListFragment = new CommentListFragment();
            commentListFragment.isOneinitView = true;
            commentListFragment.siteId = siteId;
            commentListFragment.type = 1;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentListFragment).commit();
        }
    }
    public void startCommentMapFragment(FragmentActivity mActivity, int id, VOSite bean){
        if (commentMapFragment != null) {
            commentMapFragment.isOneinitView = true;
            commentMapFragment.bean = bean;
            commentMapFragment.initView();
        } else {
            commentMapFragment = new CommentMapFragment();
            commentMapFragment.bean = bean;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentMapFragment).commitAllowingStateLoss();
        }
    }

    /**
     * On reuse only the bean changes before initView runs; the container id passed in is not used.
     */
    public void startCommentRewardFragment(FragmentActivity mActivity, int id, VOSite bean){
        if (commentRewardFragment != null) {
            commentRewardFragment.isOneinitView = true;
            commentRewardFragment.bean = bean;
            commentRewardFragment.initView();
        } else {
            commentRewardFragment = new CommentRewardFragment();
            commentRewardFragment.bean = bean;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentRewardFragment).commitAllowingStateLoss();
        }
    }
    /**
     * On reuse the bean is replaced and initListener, which fills the views, is called, so the
     * view shows the new bean.
     */
    public void startCommentUserFragment(FragmentActivity mActivity, int id, VOSite bean){
        if (commentUserFragment!=null){
            commentUserFragment.isOneinitView = true;
            commentUserFragment.bean = bean;
            commentUserFragment.initListener();
        }else {
            commentUserFragment = new CommentUserFragment();
            commentUserFragment.bean = bean;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentUserFragment).commitAllowingStateLoss();
        }
    }
    /**
     * All three site values are written before initView on reuse, or before the add on first use.
     * On reuse the container id is ignored.
     */
    public void startCommentWenDaFragment(FragmentActivity mActivity, int id, int siteId, String siteImg, String siteTitle){
        if (commentWenDaFragment!=null){
            commentWenDaFragment.isOneinitView = true;
            commentWenDaFragment.siteId = siteId;
            commentWenDaFragment.siteImg = siteImg;
            commentWenDaFragment.siteTitle = siteTitle;
            commentWenDaFragment.initView();
        }else {
            commentWenDaFragment = new CommentWenDaFragment();
            commentWenDaFragment.siteId = siteId;
            commentWenDaFragment.siteImg = siteImg;
            commentWenDaFragment.siteTitle = siteTitle;
            mActivity.getSupportFragmentManager().beginTransaction().add(id, commentWenDaFragment).commitAllowingStateLoss();
        }
    }

    /**
     * bean and its site type must be non-null, since getSiteType() is dereferenced in both
     * branches. Rent times are copied only when the site type equals SiteType.房车租赁's code. For any
     * other type they are left untouched, so a reused fragment keeps the rent times from an
     * earlier rental call.
     */
    public void startDetailsUserAndOutFragment(FragmentActivity mActivity, int id, VOSite bean, String rentStartTime, String rentEndTime){
        if (detailsUserAndOutFragment!=null){
            detailsUserAndOutFragment.isOneinitView = true;
            detailsUserAndOutFragment.bean = bean;
            if (bean.getSiteType().equals(SiteType.房车租赁.getCode())){
                detailsUserAndOutFragment.rentStartTime = rentStartTime;
                detailsUserAndOutFragment.rentEndTime = rentEndTime;
            }
            detailsUserAndOutFragment.initView();
        }else {
            detailsUserAndOutFragment = new DetailsUserAndOutFragment();
            detailsUserAndOutFragment.bean = bean;
            if (bean.getSiteType().equals(SiteType.房车租赁.getCode())){
                detailsUserAndOutFragment.rentStartTime = rentStartTime;
                detailsUserAndOutFragment.rentEndTime = rentEndTime;
            }
            mActivity.getSupportFragmentManager().beginTransaction().add(id, detailsUserAndOutFragment).commitAllowingStateLoss();
        }
    }
}
