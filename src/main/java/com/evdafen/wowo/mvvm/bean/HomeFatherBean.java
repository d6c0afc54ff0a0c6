package com.evdafen.wowo.mvvm.bean;

/** Reply data of RetrofitApiService.getHomeArticles; no screen reads its content. */
public class HomeFatherBean {
}
