/*
 * Turns site-list screen requests into asynchronous model calls and routes each reply back to the
 * attached SiteListFragment. Each public query method looks up a model in a string-keyed map,
 * casts it, and forwards its own arguments unchanged. It passes an anonymous callback that checks
 * for a view and then calls the matching success or fail method on it. Most list queries share the
 * view's activityListSuccess and activityListFail pair, while the collect, delete, hide and
 * ad-group calls each report through their own pair. The map is rebuilt on each lookup, and its
 * keys come from each model's position in getiModelMap, so that order is what every cast in the
 * class relies on.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteF;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.SiteListFragment;
import com.evdafen.wowo.mvp.homeF.Core.bean.PathPointList;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteF.SiteListContract;
import com.evdafen.wowo.mvp.homeF.Core.model.CoreModel;
import com.evdafen.wowo.mvp.homeF.Core.model.SiteF.SiteListeModel;
import com.evdafen.wowo.mvp.homeF.forum.list.ForumListModel;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.model.FHomeAdModel;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.mvp.base.BasePresenter;
import com.evdafen.wowo.mvp.utils.L;

import java.util.HashMap;
import java.util.List;

/**
 * The type parameter is what makes getIView() return the fragment, so the callbacks can call its
 * result methods directly without a cast. Implementing SiteListContract.Presenter makes each
 * public query below a contract method that the fragment calls. The presenter keeps no results of
 * its own: data exists only as callback arguments and is handed straight to the view.
 */
public class SiteListPresenter extends BasePresenter<SiteListFragment> implements SiteListContract.Presenter {
    /**
     * 我的收藏
     */
    @Override
    public void findUserCollect(String userId,
                                String keyword,
                                Integer distance,
                                boolean isHot,
                                String sort,
                                String city,
                                Double latitude,
                                Double longitude,
                                Integer page,
                                Integer[] ids,
                                Integer pageSize,
                                Integer status,
                                Integer[] excludeIds,
                                Integer MinPrice,
                                Integer MaxPrice,
                                String extra1,
                                String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findUserCollect(userId, keyword, distance,
                isHot, sort, city, latitude, longitude, page, ids, pageSize, status, excludeIds, MinPrice, MaxPrice, extra1, extra2, new SiteListeModel.InfoHint() {
                    // Success path of the favourites query. The model was taken from key "0" of a
                    // freshly built map, which holds SiteListeModel only because that model is the
                    // first argument to loadModelMap. Its list goes to the same
                    // activityListSuccess that every other list query uses, so the fragment cannot
                    // tell from the call alone which query produced it.
                    @Override
                    public void success(List<VOSite> voSites) {
                        // When getIView() returns null, the reply is logged and dropped instead of
                        // calling a method on null, which would throw NullPointerException. The
                        // same guard opens every callback in this class, so a reply that arrives
                        // with no view is lost and not queued for later.
                        if (getIView() == null) {
                            // The logged text is a fixed marker shared by all callbacks and
                            // includes neither the query nor the payload, so a log line alone does
                            // not show which request was dropped.
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    // Only the message string reaches the view, through activityListFail; nothing
                    // is retried, cached or turned into an empty list here.
                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Sends siteId to the model at key "1", which is CoreModel because it is the second argument
     * to loadModelMap. A wrong order there makes this cast throw ClassCastException before any
     * request is made.
     */
    @Override
    public void collect(Integer siteId) {
        ((CoreModel) getiModelMap().get("1")).collect(siteId, new CoreModel.InfoHint10() {
            @Override
            public void success(Boolean result) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // The Boolean goes to collectSuccess exactly as received, with no check here for
                // null or false, so the fragment decides what a false result means.
                getIView().collectSuccess(result);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // Collect failures go to collectFail and not to activityListFail, which keeps them
                // apart from list-loading failures in the view.
                getIView().collectFail(message);
            }
        });
    }

    /**
     * Also uses CoreModel at key "1". Its success value is an untyped Object passed on as
     * received, so any cast or check of it is left to deleteByIdSuccess in the fragment.
     */
    @Override
    public void deleteById(Integer siteId) {
        ((CoreModel) getiModelMap().get("1")).deleteById(siteId, new CoreModel.InfoHint15() {
            @Override
            public void success(Object parma) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdSuccess(parma);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // A failed delete reports only the message; the siteId is not passed back, so the
                // view must remember which item it asked to delete.
                getIView().deleteByIdFail(message);
            }
        });
    }

    /**
     * The hidden flag is passed through unchanged. Calling with true and then false issues two
     * independent requests, because nothing here tracks pending calls or the current hidden state.
     */
    @Override
    public void updateHidden(Integer siteId, boolean hidden) {
        ((CoreModel) getiModelMap().get("1")).updateHidden(siteId, hidden, new CoreModel.InfoHint14() {
            @Override
            public void success(Boolean parma) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // The Boolean reply goes to updateHiddenSuccess as received; the hidden value that
                // was requested is not echoed back with it.
                getIView().updateHiddenSuccess(parma);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().updateHiddenFail(message);
            }
        });
    }

    /**
     * Uses its own parameter set, with coordinates named wolat and wolon, radiusKm, and tag and
     * subTag, but reports through the shared activityListSuccess and activityListFail pair like
     * the site queries. With 12 arguments, its position order must match SiteListeModel.findYueban
     * exactly.
     */
    @Override
    public void findYueban(Integer userId, boolean isWowo, String keywords, Double wolat, Double wolon, Integer radiusKm, String sort,
                           String tag, String subTag, Integer page, Integer size, Integer status) {
        ((SiteListeModel) getiModelMap().get("0")).findYueban(userId, isWowo, keywords, wolat, wolon, radiusKm, sort,
                tag, subTag, page, size, status,
                new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        // As in every list query here, an empty or null list is passed on just as
                        // the model supplies it; this class adds no empty-state handling.
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                });
    }

    /**
     * Forwards 19 filter arguments to SiteListeModel.findBasicAll in the order they arrive. The
     * type array is a String array and categoryId is an Integer array. Both are passed as given,
     * including null or empty arrays, and the model decides what they mean.
     */
    @Override
    public void findBasicAll(Integer userId,
                             String keyword,
                             String city,
                             Integer distance,
                             boolean isCityWide,
                             String sort,
                             String[] type,
                             String area,
                             Double latitude,
                             Double longitude,
                             Integer page,
                             Integer[] categoryId,
                             Integer pageSize,
                             Integer status,
                             Integer[] excludeIds,
                             Integer MinPrice,
                             Integer MaxPrice,
                             String extra1,
                             String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicAll(userId, keyword, city, distance,
                isCityWide, sort, type, area, latitude, longitude, page, categoryId, pageSize, status, excludeIds, MinPrice, MaxPrice, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        // The fragment receives the raw list and is left to decide whether a page
                        // replaces or extends what it already shows, since page is not passed
                        // back.
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Uses the model at key "3", which is FHomeAdModel as the fourth argument to loadModelMap.
     * Unlike the other methods, it keeps the cast result in a local before calling it.
     */
    @Override
    public void findByGroupId(Integer groupId) {
        // getiModelMap() builds a new map with new instances of all four models, so this lookup
        // also creates three models that are never used here.
        FHomeAdModel fHomeAdModel = (FHomeAdModel) getiModelMap().get("3");
        fHomeAdModel.findByGroupId(groupId,new FHomeAdModel.InfoHint2(){

            // The list holds AdIndexNewerBean.ADBean items rather than VOSite, whatever the
            // parameter is called, and it goes to findByGroupIdSuccess instead of the site-list
            // callbacks.
            @Override
            public void success(List<AdIndexNewerBean.ADBean> voSites) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findByGroupIdSuccess(voSites);
            }

            @Override
            public void fail(String message) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // Ad-group failures have their own view method, so a failed ad load does not reach
                // the list's failure handling.
                getIView().findByGroupIdFail(message);
            }
        });

    }

    /**
     * The argument order differs from findBasicAll. Here categoryId is a String array placed after
     * status, and siteId and cnt come just before extra1 and extra2. Two adjacent Integer
     * parameters swapped by mistake would still compile, so this order must be kept in line with
     * SiteListeModel.findBasicMs by hand.
     */
    @Override
    public void findBasicMs(Integer userId,
                            String keyword,
                            String city,
                            Integer distance,
                            boolean isCityWide,
                            String sort,
                            String area,
                            Double latitude,
                            Double longitude,
                            Integer page,
                            Integer pageSize,
                            Integer status,
                            String[] categoryId,
                            Integer MinPrice,
                            Integer MaxPrice,
                            Integer[] excludeIds,
                            Integer siteId,
                            Integer cnt,
                            String extra1,
                            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicMs(userId, keyword, city, distance,
                isCityWide, sort, area, latitude, longitude, page, pageSize, status, categoryId, MinPrice, MaxPrice, excludeIds, siteId, cnt, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * This query takes no userId. The model's first argument is fixed at false, so callers cannot
     * change that flag through this presenter.
     */
    @Override
    public void findBasicWo(

            String keyword,

            String city,

            Integer distance,

            boolean isCityWide,

            String sort,

            String tag,

            Double latitude,

            Double longitude,

            Integer page,

            Integer[] categoryId,

            Integer pageSize,

            Integer status,

            Integer[] excludeIds,

            Integer MinPrice,

            Integer MaxPrice,

            String extra1,

            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicWo(false, keyword, city, distance,
                isCityWide, sort, tag, latitude, longitude, page, categoryId, pageSize, status, excludeIds, MinPrice, MaxPrice, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        // Results share activityListSuccess with the other list queries, so a
                        // reply from this query and one from another query started just before
                        // cannot be told apart here.
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Has the same parameter layout as findBasicYd, with type as a String array, area and year as
     * Strings, and categoryId as an Integer array, yet it calls a separate model method. A change
     * to one method's parameters does not carry over to the other.
     */
    @Override
    public void findBasicWoWo(

            Integer userId,

            String keyword,

            String city,

            Integer distance,

            boolean isCityWide,

            String sort,

            Double latitude,

            Double longitude,

            Integer page,

            String[] type,

            String area,

            String year,

            Integer pageSize,

            Integer status,

            Integer[] categoryId,

            Integer MinPrice,

            Integer MaxPrice,

            String extra1,

            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicWoWo(userId, keyword, city,
                distance, isCityWide, sort, latitude, longitude, page, type, area, year, pageSize, status, categoryId, MinPrice, MaxPrice, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Takes a single category String instead of an array, and no siteId or cnt. Each of its 18
     * arguments is forwarded in the order it is declared.
     */
    @Override
    public void findBasicXq(

            Integer userId,

            String keyword,

            String city,

            Integer distance,

            boolean isCityWide,

            String sort,

            String area,

            Double latitude,

            Double longitude,

            Integer page,

            String category,

            Integer pageSize,

            Integer status,

            Integer[] excludeIds,

            Integer MinPrice,

            Integer MaxPrice,

            String extra1,

            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicXq(userId, keyword, city, distance,
                isCityWide, sort, area, latitude, longitude, page, category, pageSize, status, excludeIds, MinPrice, MaxPrice, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Its parameter list is identical, in order and type, to findBasicWoWo's. Only the model
     * method it calls, SiteListeModel.findBasicYd, sets the two apart.
     */
    @Override
    public void findBasicYd(

            Integer userId,

            String keyword,

            String city,

            Integer distance,

            boolean isCityWide,

            String sort,

            Double latitude,

            Double longitude,

            Integer page,

            String[] type,

            String area,

            String year,

            Integer pageSize,

            Integer status,

            Integer[] categoryId,

            Integer MinPrice,

            Integer MaxPrice,

            String extra1,

            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicYd(userId, keyword, city,
                distance, isCityWide, sort, latitude, longitude, page, type, area, year, pageSize, status, categoryId, MinPrice, MaxPrice, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Takes the same filters as findBasicAll plus a PathPointList, which is passed last before the
     * callback. The boolean here is named radius, where findBasicAll uses isCityWide, and it sits
     * in the same position, so the model method gives it its meaning.
     */
    @Override
    public void findBasicAllByPath(

            Integer userId,

            String keyword,

            String city,

            Integer distance,

            boolean radius,

            String sort,

            String[] type,

            String area,

            Double latitude,

            Double longitude,

            Integer page,

            Integer[] category_id,

            Integer pageSize,

            Integer status,

            Integer[] excludeIds,

            Integer minPrice,

            Integer maxPrice,

            String extra1,

            String extra2,

            PathPointList path) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicAllByPath(userId, keyword, city,
                distance, radius, sort, type, area, latitude, longitude, page, category_id, pageSize, status, excludeIds, minPrice, maxPrice, extra1, extra2, path, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        // A search along a path still reports through the shared list callback;
                        // the path is not returned with the results.
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Takes 23 filter arguments and has no pageSize. startTime and endTime are plain Strings
     * forwarded unparsed, so their format is whatever SiteListeModel.findBasicJd expects, and a
     * badly formed time surfaces only through the fail path.
     */
    @Override
    public void findBasicJd(Integer userId,
                            String keyword,
                            String city,
                            Integer distance,
                            boolean isCityWide,
                            String sort,
                            String area,
                            Double latitude,
                            Double longitude,
                            Integer page,
                            String startTime,
                            String endTime,
                            Integer status,
                            Integer type,
                            String[] categoryId,
                            String[] reward,
                            Integer MinPrice,
                            Integer MaxPrice,
                            Integer[] excludeIds,
                            Integer siteId,
                            Integer cnt,
                            String extra1,
                            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicJd(userId, keyword, city, distance,
                isCityWide, sort, area, latitude, longitude, page, startTime, endTime, status, type, categoryId, reward, MinPrice, MaxPrice, excludeIds, siteId, cnt, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Goes to ForumListModel at key "2", the third argument to loadModelMap. page and pageSize are
     * primitive ints here, unlike the Integer used elsewhere, so callers cannot pass null for
     * them, while flag remains a nullable Boolean.
     */
    @Override
    public void findForum(
            boolean typeSync,
            String keyword,
            String city,
            Double latitude,
            Double longitude,
            Boolean flag,
            int page,
            int pageSize
    ) {

        ((ForumListModel) getiModelMap().get("2")).findForum(typeSync, keyword, city, latitude, longitude, flag, page, pageSize, new ForumListModel.InfoHint() {
                    // ForumListModel's callback also produces a List of VOSite, so forum results
                    // reach the same activityListSuccess as the site queries.
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * The shortest list query, with 7 arguments and no city, sort or status filter, forwarded to
     * SiteListeModel.findGuide.
     */
    @Override
    public void findGuide(String keyword,
                          Integer page,
                          Integer pageSize,
                          Double latitude,
                          Double longitude,
                          Integer distance,
                          Integer siteId) {
        ((SiteListeModel) getiModelMap().get("0")).findGuide(keyword, page, pageSize, latitude, longitude, distance, siteId, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Has 23 arguments. rooms, livingRooms and the area bounds are Integers, so null can be passed
     * for an unset filter; whether null means no filter is decided by the model.
     */
    @Override
    public void findRvrent(

            Integer userId,

            String keyword,

            String city,

            Integer distance,

            boolean isCityWide,

            String sort,

            Double latitude,

            Double longitude,

            Integer page,

            String startTime,

            String endTime,

            Integer pageSize,

            Integer status,

            Integer MinPrice,

            Integer MaxPrice,

            String type,

            Integer rooms,

            Integer livingRooms,

            Integer[] excludeIds,

            Integer MinArea,

            Integer MaxArea,

            String extra1,

            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findRvrent(userId,
                keyword, city, distance, isCityWide, sort, latitude, longitude, page, startTime, endTime, pageSize, status, MinPrice, MaxPrice, type, rooms, livingRooms, excludeIds, MinArea, MaxArea, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Takes two price ranges. MinPrice and MaxPrice are Double, while MinProductPrice and
     * MaxProductPrice are Integer, so swapping one pair for the other fails to compile. Swapping
     * min and max within a pair is not caught.
     */
    @Override
    public void findRvsellList(
            Integer userId,
            String keyword,
            String city,

            Integer distance,

            boolean isCityWide,

            String sort,

            Double latitude,

            Double longitude,

            Integer page,

            Integer pageSize,

            Integer status,

            Double MinPrice,

            Double MaxPrice,

            Integer MinProductPrice,

            Integer MaxProductPrice,

            String categoryId,

            Integer rooms,

            Integer livingRooms,

            Integer[] excludeIds,

            Integer MinArea,

            Integer MaxArea,

            String extra1,

            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findRvsellList(userId, keyword, city, distance,
                isCityWide, sort, latitude, longitude, page, pageSize, status, MinPrice, MaxPrice, MinProductPrice, MaxProductPrice, categoryId, rooms, livingRooms, excludeIds, MinArea, MaxArea, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * startTime and endTime come before the categoryId String array, and pageSize follows
     * categoryId rather than page. The order has to follow SiteListeModel.findRepairList, because
     * the two String times could be swapped without a compile error.
     */
    @Override
    public void findRepairList(
            Integer userId,
            String keyword,
            String city,

            Integer distance,

            boolean isCityWide,

            String sort,

            Double latitude,

            Double longitude,

            Integer page,

            String startTime,

            String endTime,

            String[] categoryId,

            Integer pageSize,

            Integer status,

            Integer[] excludeIds,

            Integer MinPrice,

            Integer MaxPrice,

            String extra1,

            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findRepairList(userId, keyword, city, distance,
                isCityWide, sort, latitude, longitude, page, startTime, endTime, categoryId, pageSize, status, excludeIds, MinPrice, MaxPrice, extra1, extra2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * 活动
     */
    @Override
    public void findActivityList(
            Integer userId,
            String keyword,
            String city,

            Integer distance,

            boolean isCityWide,

            String sort,

            Double latitude,

            Double longitude,

            Integer page,

            Integer pageSize,

            Integer typeId,

            String startTime,

            String endTime,

            Integer timeType,

            Integer cnt,

            Integer[] excludeIds,

            Integer MinPrice,

            Integer MaxPrice,

            String extra1,

            String extra2) {
        ((SiteListeModel) getiModelMap().get("0")).findActivityList(userId,
                keyword, city, distance, isCityWide, sort, latitude, longitude, page, pageSize, typeId, startTime, endTime, timeType, cnt, excludeIds, MinPrice, MaxPrice, extra1, extra2, new SiteListeModel.InfoHint() {
                    // The activity query adds typeId, timeType and cnt, and its results still land
                    // in activityListSuccess, the method every other list query uses.
                    @Override
                    public void success(List<VOSite> voSites) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(voSites);
                    }

                    @Override
                    public void fail(String message) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(message);
                    }
                }
        );
    }

    /**
     * Builds a new map with new instances of the four models on every call instead of caching one,
     * so the presenter keeps no model between calls. The keys follow argument position: "0" is
     * SiteListeModel, "1" CoreModel, "2" ForumListModel and "3" FHomeAdModel. Every cast in this
     * class depends on that order.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // Reordering, inserting or removing an argument here shifts the keys of every model after
        // it. For example, a new model placed first would move SiteListeModel to "1", where
        // collect expects CoreModel.
        return loadModelMap(new SiteListeModel(),
                new CoreModel(), new ForumListModel(), new FHomeAdModel());
    }

    /**
     * Keys each model by its zero-based index as a decimal string, so four models give keys "0" to
     * "3". Called with no arguments, it returns an empty map, and a get on that map returns null.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... iModels) {
        HashMap<String, IModel> iModelHashMap = new HashMap<>();
        for (int i = 0; i < iModels.length; i++) {
            // i + "" turns the index into its string form, so index 2 becomes "2", which matches
            // the literal keys used in the query methods.
            iModelHashMap.put(i + "", iModels[i]);
            // Writes one info line per model, so each lookup through getiModelMap logs four lines,
            // "i=0" to "i=3".
            L.i(this.getClass(), "i=" + i);
        }
        // Entries are only ever fetched by key, never iterated, so HashMap's iteration order does
        // not affect which model a query gets.
        return iModelHashMap;
    }
}
