package com.evdafen.wowo.mvp.http;

/**
 * 分页处理
 */

public class offsetpageUtils {

    /**
     * 默认page_size
     */
    public final static int APP_PAGE_SIZE = 20;

    /**
     * 上下拉刷新page_refresh
     */
    public final static int ATTENTIONACTIVITY_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int ATTENTIONACTIVITY_PAGE_SIZE = 20;


    /**
     * 上下拉刷新page_refresh
     */
    public final static int FANSACTIVITY_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int FANSACTIVITY_PAGE_SIZE = 10;

    /**
     * 上下拉刷新page_refresh
     */
    public final static int HOTWOWO_ACTIVITY_REFRESH_SIZE = 8;
    /**
     * 每页page_size
     */
    public final static int HOTWOWO_ACTIVITY_PAGE_SIZE = 20;

    /**
     * 上下拉刷新page_refresh
     */
    public final static int HOTYD_ACTIVITY_REFRESH_SIZE = 8;
    /**
     * 每页page_size
     */
    public final static int HOTYD_ACTIVITY_PAGE_SIZE = 20;

    /**
     * 上下拉刷新page_refresh
     */
    public final static int MY_ATTENTIONACTIVITY_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int MY_ATTENTIONACTIVITY_PAGE_SIZE = 20;


    /**
     * 上下拉刷新page_refresh
     */
    public final static int PRIVATEWOWOACTIVITY_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int PRIVATEWOWOACTIVITY_PAGE_SIZE = 20;



    /**
     * 上下拉刷新page_refresh
     */
    public final static int TRACKACTIVITY_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int TRACKACTIVITY_PAGE_SIZE = 20;

    /**
     * 上下拉刷新page_refresh
     */
    public final static int NEARBY_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int NEARBY_PAGE_SIZE = 20;

    /**
     * 上下拉刷新page_refresh
     */
    public final static int MONEYBILLACTIVITY_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int MONEYBILLACTIVITY_PAGE_SIZE = 20;


    /**
     * 上下拉刷新page_refresh
     */
    public final static int RENTINGLIST_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int RENTINGLIST_PAGE_SIZE = 20;


    /**
     * 上下拉刷新page_refresh
     */
    public final static int QIUGOUHONEACTIVITY_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int QIUGOUHONEACTIVITY_PAGE_SIZE = 20;



    /**
     * 上下拉刷新page_refresh
     */
    public final static int QUERYCHANGJIA_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int QUERYCHANGJIA_PAGE_SIZE = 20;


    /**
     * 上下拉刷新page_refresh
     */
    public final static int COLLECTFRAGMENT_REFRESH_SIZE = 5;
    /**
     * 每页page_size
     */
    public final static int COLLECTFRAGMENT_PAGE_SIZE = 20;


    /**
     * 上下拉刷新page_refresh
     */
    public final static int NESTWORLDFB_REFRESH_SIZE = 8;
    /**
     * 每页page_size
     */
    public final static int NESTWORLDFB_PAGE_SIZE = 40;

    /**
     * 通知动态，轮循时间
     */
    public final static long NOTIFYFRAGMENT_CIRCULATION = 120000;

}
