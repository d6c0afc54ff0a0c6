/*
 * Presenter for the site map screen. It turns each view request into a call on one of four models
 * and routes the model's asynchronous answer back to the attached view. Every request method calls
 * getiModelMap(), which builds a new map of model instances keyed by their position as strings,
 * casts the entry it needs and passes an anonymous callback. Each callback checks getIView() when
 * the answer arrives: if it is null the answer is dropped after an error log, otherwise it goes to
 * the matching success or fail method on the view. All list searches, the forum search included,
 * report through the same activityListSuccess and activityListFail pair, so the callback alone
 * does not tell the view which search answered.
 */
package com.evdafen.wowo.mvp.homeF.Core.presenter.SiteF;

import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.SiteMapFragment;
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
 * Declares no fields of its own. The view reference comes from BasePresenter through getIView(),
 * and models are not kept between requests: each request method obtains them through
 * getiModelMap().
 */
public class SiteMapPresenter extends BasePresenter<SiteMapFragment> implements SiteListContract.Presenter {

    /**
     * Forwards all twenty filter arguments unchanged and in declared order to the SiteListeModel
     * stored under key "0". Nothing is checked here, so null boxed values such as filter or
     * pageSize reach the model as they are.
     */
    @Override
    public void findActivityList(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score,
                                 String order_by, Double point_x, Double point_y, Integer distance,
                                 Integer mindeal, Integer maxdeal, String mindate, String maxdate,
                                 Integer status, Integer level,
                                 Integer[] tag, Integer oid, Integer pageSize, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findActivityList(filter, searchVal, cityCode, sort, has_score,
                order_by, point_x, point_y, distance, mindeal, maxdeal, mindate, maxdate, status, level,
                tag, oid, pageSize, remark1, remark2, new SiteListeModel.InfoHint() {

                    // Runs when the model delivers its list. The view may have been detached since
                    // the request started, so the null check comes before any use of getIView().
                    @Override
                    public void success(List<VOSite> bases) {
                        // Without this guard a detached view would throw NullPointerException on
                        // the call below. The log carries a fixed message only, so it does not say
                        // which request was discarded.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        // The list is handed over as received. An empty or null list is not
                        // treated differently from a filled one at this point.
                        getIView().activityListSuccess(bases);
                    }

                    // The failure path mirrors success: the model's error text reaches
                    // activityListFail only if a view is still attached.
                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }
                });
    }

    /**
     * Uses the FHomeAdModel at key "3", the last of the four models passed in getiModelMap(). The
     * group id goes through unchanged, and answers arrive on the separate findByGroupIdSuccess and
     * findByGroupIdFail pair rather than on the list callbacks.
     */
    @Override
    public void findByGroupId(Integer group_id) {
        ((FHomeAdModel) getiModelMap().get("3")).findByGroupId(group_id, new FHomeAdModel.InfoHint2() {
            // Receives ad entries typed as AdIndexNewerBean.ADBean, not VOSite, which is why this
            // path cannot share the list callbacks.
            @Override
            public void success(List<AdIndexNewerBean.ADBean> adBeans) {
                // Same detached-view guard as the list callbacks. A late answer after the view is
                // gone is logged and ignored.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findByGroupIdSuccess(adBeans);
            }

            // Passes the model's error string through without wrapping or translation.
            @Override
            public void fail(String err) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().findByGroupIdFail(err);
            }
        });
    }

    /**
     * Builds and returns a new map on every call, so each request works with newly constructed
     * model instances. The argument order fixes the keys, and the casts in the request methods
     * depend on it: SiteListeModel at "0", CoreModel at "1", ForumListModel at "2", FHomeAdModel
     * at "3". Reordering or inserting a model would make those casts throw ClassCastException, or
     * get would return the wrong model.
     */
    @Override
    public HashMap<String, IModel> getiModelMap() {
        // All four models are constructed even when a request needs only one. For example, collect
        // builds all four, then reads only key "1".
        return loadModelMap(new SiteListeModel(), new CoreModel(), new ForumListModel(), new FHomeAdModel());
    }

    /**
     * Keys each model by its zero-based position in the varargs array, converted to a string. With
     * the four models from getiModelMap() this gives keys "0" through "3". An empty argument list
     * yields an empty map, and any later get on it returns null.
     */
    @Override
    public HashMap<String, IModel> loadModelMap(IModel... models) {
        // A fresh HashMap per call, so no entries carry over from earlier requests.
        HashMap<String, IModel> hashMap = new HashMap<>();
        for (int i = 0; i < models.length; i++) {
            // i + "" turns the index into its decimal string, so index 2 becomes "2". The request
            // methods look entries up with these exact string keys; an Integer key would not
            // match.
            hashMap.put(i + "", models[i]);
            // Logs each index at info level, so every call to getiModelMap() writes four lines,
            // one per model.
            L.i(getClass(), "i=" + i);
        }
        return hashMap;
    }

    /**
     * Uses the CoreModel at key "1" with CoreModel.InfoHint10. fail is declared before success
     * here, but declaration order has no effect on which one the model invokes.
     */
    @Override
    public void collect(Integer id) {
        ((CoreModel) getiModelMap().get("1")).collect(id, new CoreModel.InfoHint10() {
            @Override
            public void fail(String err) {
                // Guards against a view that detached while the collect request was in flight.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectFail(err);
            }

            // The Boolean result is forwarded as an object, not unboxed here, so a null result
            // reaches collectSuccess as null.
            @Override
            public void success(Boolean result) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().collectSuccess(result);
            }
        });
    }

    /**
     * Sends the id to the same CoreModel key "1", using InfoHint15. The success payload is an
     * untyped Object that this presenter forwards without inspecting.
     */
    @Override
    public void deleteById(Integer id) {
        ((CoreModel) getiModelMap().get("1")).deleteById(id, new CoreModel.InfoHint15() {
            @Override
            public void success(Object o) {
                // A deletion can still have succeeded on the model side even when this guard drops
                // the answer. Only the view update is skipped.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdSuccess(o);
            }

            @Override
            public void fail(String err) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().deleteByIdFail(err);
            }
        });
    }

    /**
     * Sends the id and the primitive hidden flag to CoreModel key "1". The view receives whatever
     * Boolean the model reports in ifHidden; the requested flag is not echoed back or compared
     * here.
     */
    @Override
    public void updateHidden(Integer id, boolean hidden) {
        ((CoreModel) getiModelMap().get("1")).updateHidden(id, hidden, new CoreModel.InfoHint14() {

            @Override
            public void success(Boolean ifHidden) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                // The reported state, not the argument hidden, drives the view, so the view
                // reflects the model's answer.
                getIView().updateHiddenSuccess(ifHidden);
            }

            @Override
            public void fail(String err) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().updateHiddenFail(err);
            }
        });
    }

    /**
     * Passes nineteen filter values, including the activitySize, sceneryTypes and specials arrays,
     * to SiteListeModel.findBasicAll in declared order. Arrays are passed by reference, so the
     * model sees the caller's array objects.
     */
    @Override
    public void findBasicAll(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score, String order_by, String[] activitySize, String mindate, Double point_x, Double point_y, Integer distance,
                             Integer[] sceneryTypes, Integer mindeal, Integer maxdeal, Integer[] specials
            , Integer status, Integer level, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicAll(filter, searchVal, cityCode, sort, has_score, order_by, activitySize, mindate, point_x, point_y, distance,
                sceneryTypes, mindeal, maxdeal, specials, status, level, remark1, remark2, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> list) {
                        // Shares the view's list callback with findActivityList and the other
                        // searches, so two overlapping searches both land in activityListSuccess
                        // in whatever order the model answers.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * Matches findBasicAll except that pathList is appended as the last argument before the
     * callback. Its points go to the model untouched.
     */
    @Override
    public void findBasicAllByPath(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score, String order_by, String[] activitySize, String mindate, Double point_x, Double point_y, Integer distance, Integer[] sceneryTypes, Integer mindeal, Integer maxdeal, Integer[] specials, Integer status, Integer level, String remark1, String remark2, PathPointList pathList) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicAllByPath(filter, searchVal, cityCode, sort, has_score, order_by, activitySize, mindate, point_x, point_y, distance,
                sceneryTypes, mindeal, maxdeal, specials, status, level, remark1, remark2, pathList, new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> list) {
                        // Path-based results use the same list callback as area searches, so the
                        // view handles them with the same code.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * Argument order matters here: remark1 sits between maxdate and mindeal, while remark2 and
     * remark3 come last. The model call keeps exactly that order, so callers must place the
     * remarks by position, not by their number.
     */
    @Override
    public void findBasicJd(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score,
                            String order_by, String mindate, Double point_x, Double point_y, Integer distance, String maxdate, String remark1,
                            Integer mindeal, Integer maxdeal, String[] selectedScene, String[] selectedSpecial,
                            Integer status, Integer level, Integer[] tag, Integer oid, Integer pageSize, String remark2, String remark3) {

        ((SiteListeModel) getiModelMap().get("0")).findBasicJd(filter, searchVal, cityCode, sort, has_score, order_by,
                mindate, point_x, point_y, distance, maxdate, remark1, mindeal, maxdeal, selectedScene, selectedSpecial,
                status, level, tag, oid, pageSize, remark2, remark3,
                new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> list) {
                        // Late answers for this search are dropped like the others when no view is
                        // attached.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * Forwards the arguments in declared order, with the coordinates and distance ahead of the
     * date range. special_code and tag are arrays passed by reference.
     */
    @Override
    public void findRepairList(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score, String order_by, Double point_x, Double point_y, Integer distance, String mindate, String maxdate, String[] special_code, Integer mindeal, Integer maxdeal, Integer[] tag, Integer status, Integer level, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findRepairList(filter, searchVal, cityCode, sort, has_score,
                order_by, point_x, point_y, distance, mindate, maxdate, special_code,
                mindeal, maxdeal, tag, status, level, remark1, remark2,
                new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> list) {
                        // The list goes to the same view method as every other search, so nothing
                        // here marks it as coming from findRepairList.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * Has no filter parameter of its own. The model's first argument is the literal false, so
     * every call from this method sends false in that position whatever the caller wants.
     */
    @Override
    public void findBasicWo(String shopVal, String cityCode, Integer sort, boolean has_score, String order_by, String mindate, Double point_x, Double point_y, Integer distance, Integer[] sceneryTags, Integer mindeal, Integer maxdeal, Integer[] tag, Integer status, Integer level, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicWo(false, shopVal, cityCode, sort, has_score, order_by, mindate, point_x, point_y, distance, sceneryTags, mindeal, maxdeal, tag, status, level, remark1, remark2, new SiteListeModel.InfoHint() {
            @Override
            public void success(List<VOSite> bases) {
                // The detached-view check keeps a late answer from reaching a view that has gone.
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListSuccess(bases);
            }

            @Override
            public void fail(String err) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListFail(err);
            }
        });
    }

    /**
     * Forwards twenty values in declared order to SiteListeModel.findBasicMs, including oid and
     * pageSize. Both are boxed Integers, so a null passes through unchanged.
     */
    @Override
    public void findBasicMs(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score, String order_by, String mindate, Double point_x, Double point_y, Integer distance, Integer mindeal, Integer maxdeal, String[] special_code, Integer status, Integer level, Integer[] tag, Integer oid, Integer pageSize, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicMs(filter, searchVal, cityCode, sort, has_score,
                order_by, mindate, point_x, point_y, distance, mindeal, maxdeal, special_code,
                status, level, tag, oid, pageSize, remark1, remark2,
                new SiteListeModel.InfoHint() {
                    // Same delivery rule as the other list searches: hand over the list only when
                    // a view is present.
                    @Override
                    public void success(List<VOSite> list) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * sceneryTags is a String array here, unlike the Integer array with the same name in
     * findBasicWo and findUserCollect. The values pass through unchanged.
     */
    @Override
    public void findBasicWoWo(Integer filter, String searchVal, String cityCode, Integer sort,
                              boolean has_score, String order_by, Double point_x, Double point_y,
                              Integer distance, String[] sceneryTags, String mindate, String maxdate, Integer mindeal, Integer maxdeal, Integer[] tag, Integer status, Integer level, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicWoWo(filter, searchVal, cityCode, sort, has_score, order_by, point_x, point_y, distance,
                sceneryTags, mindate, maxdate, mindeal, maxdeal, tag, status, level, remark1, remark2, new SiteListeModel.InfoHint() {
                    // Results reach activityListSuccess like every other site list search in this
                    // presenter.
                    @Override
                    public void success(List<VOSite> list) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * mindate comes before the coordinates and maxdate after distance. The model call keeps this
     * split order, so swapping them at the call site would silently send the wrong dates.
     */
    @Override
    public void findBasicXq(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score, String order_by, String mindate, Double point_x, Double point_y, Integer distance, String maxdate, Integer mindeal, Integer maxdeal, Integer[] tag, Integer status, Integer level, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicXq(filter, searchVal, cityCode, sort, has_score, order_by, mindate, point_x, point_y, distance, maxdate, mindeal, maxdeal, tag, status, level, remark1, remark2, new SiteListeModel.InfoHint() {
            // Delivered through the shared list callback, guarded by the usual null check on the
            // view.
            @Override
            public void success(List<VOSite> list) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListSuccess(list);
            }

            @Override
            public void fail(String err) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListFail(err);
            }
        });
    }

    /**
     * Takes hasScore and mindaete under these spellings and forwards them by position along with
     * the ydSubClass array.
     */
    @Override
    public void findBasicYd(Integer filter, String searchVal, String cityCode, Integer sort, boolean hasScore, String order_by, Double point_x, Double point_y, Integer distance, String[] ydSubClass, String mindaete, String maxdate, Integer mindeal, Integer maxdeal, Integer[] tag, Integer status, Integer level, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findBasicYd(filter, searchVal, cityCode, sort, hasScore, order_by, point_x, point_y, distance, ydSubClass, mindaete, maxdate, mindeal, maxdeal, tag, status, level, remark1, remark2, new SiteListeModel.InfoHint() {
            // The guard runs on each callback separately, so success and failure are both dropped
            // once the view is gone.
            @Override
            public void success(List<VOSite> list) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListSuccess(list);
            }

            @Override
            public void fail(String err) {
                if (getIView() == null) {
                    L.e("666666666666666");
                    return;
                }
                getIView().activityListFail(err);
            }
        });
    }

    /**
     * Together with findRvsellList, carries explicit num and page arguments and sort_type and
     * sort_ord alongside sort. All twenty-three values go to the model in declared order.
     */
    @Override
    public void findRvrent(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score, String order_by, Double point_x, Double point_y, Integer distance, String mindate, String maxdate, Integer mindeal, Integer maxdeal, Integer status, Integer level, String remark1, Integer num, Integer page, Integer[] carType, Integer sort_type, Integer sort_ord, String remark2, String remark3) {
        ((SiteListeModel) getiModelMap().get("0")).findRvrent(filter, searchVal, cityCode, sort, has_score,
                order_by, point_x, point_y, distance, mindate, maxdate,
                mindeal, maxdeal, status, level,
                remark1, num, page, carType, sort_type, sort_ord, remark2, remark3
                , new SiteListeModel.InfoHint() {
                    // Even though this search is paged, each page replaces nothing here; the view
                    // receives each page as a separate activityListSuccess call.
                    @Override
                    public void success(List<VOSite> list) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * Follows findRvrent's shape, but point_x1 and point_x2 take the place of the date range. Both
     * doubles go to the model between maxdeal and status.
     */
    @Override
    public void findRvsellList(Integer filter, String searchVal, String cityCode, Integer sort, boolean has_score, String order_by, Double point_x, Double point_y, Integer distance, Integer mindeal, Integer maxdeal, Double point_x1, Double point_x2, Integer status, Integer level, String remark1, Integer num, Integer page, Integer[] carType, Integer sort_type, Integer sort_ord, String remark2, String remark3) {
        ((SiteListeModel) getiModelMap().get("0")).findRvsellList(filter, searchVal, cityCode, sort, has_score,
                order_by, point_x, point_y, distance, mindeal, maxdeal,
                point_x1, point_x2, status, level,
                remark1, num, page, carType, sort_type, sort_ord, remark2, remark3
                , new SiteListeModel.InfoHint() {
                    // The answer shares the list callback, so the view cannot tell from the
                    // callback alone that it came from this search rather than findRvrent.
                    @Override
                    public void success(List<VOSite> list) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * Takes userCode in place of filter and cityCode. The answer still goes to
     * activityListSuccess, so collected entries reach the view through the same list path as
     * searches.
     */
    @Override
    public void findUserCollect(String userCode, String searchVal, Integer sort, boolean has_score,
                                String order_by, String mindate, Double point_x, Double point_y, Integer distance,
                                Integer[] sceneryTags, Integer mindeal, Integer maxdeal, Integer[] tag,
                                Integer status, Integer level, String remark1, String remark2) {
        ((SiteListeModel) getiModelMap().get("0")).findUserCollect(userCode, searchVal, sort, has_score,
                order_by, mindate, point_x, point_y, distance,
                sceneryTags, mindeal, maxdeal, tag,
                status, level, remark1, remark2
                , new SiteListeModel.InfoHint() {
                    // A null view discards the collected list after logging. The request is not
                    // retried.
                    @Override
                    public void success(List<VOSite> list) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * Argument order differs from the other searches: has_score comes second and order_by follows
     * distance. The model call mirrors this order exactly.
     */
    @Override
    public void findYueban(Integer filter, boolean has_score, String searchVal, Double point_x, Double point_y,
                           Integer distance, String order_by, String mindate, String maxdate,
                           Integer status, Integer level, Integer oid
    ) {
        ((SiteListeModel) getiModelMap().get("0")).findYueban(filter, has_score, searchVal, point_x, point_y,
                distance, order_by, mindate, maxdate,
                status, level, oid
                , new SiteListeModel.InfoHint() {
                    // Results are routed through the same list callback as the site searches.
                    @Override
                    public void success(List<VOSite> list) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }


    /**
     * The smallest search, with seven values. sort and sort_type are both passed, and results
     * arrive on the shared list callbacks.
     */
    @Override
    public void findGuide(String searchVal, Integer sort, Integer sort_type, Double point_x, Double point_y, Integer status, Integer level) {
        ((SiteListeModel) getiModelMap().get("0")).findGuide(searchVal, sort, sort_type,
                point_x, point_y, status, level
                , new SiteListeModel.InfoHint() {
                    @Override
                    public void success(List<VOSite> list) {
                        // Standard detached-view guard before handing over the guide list.
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });
    }

    /**
     * Uses ForumListModel at key "2". pageNo and pageSize are primitive ints and cannot be null,
     * while user_join is a Boolean that may be.
     */
    @Override
    public void findForum(boolean isHot, String keyword, String cityCode, Double point_x, Double point_y, Boolean user_join, int pageNo, int pageSize) {
        ((ForumListModel) getiModelMap().get("2")).findForum(isHot, keyword, cityCode, point_x, point_y, user_join, pageNo, pageSize
                , new ForumListModel.InfoHint() {
                    // The forum callback also delivers List<VOSite>, so forum results reach the
                    // view through activityListSuccess just like site lists.
                    @Override
                    public void success(List<VOSite> list) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListSuccess(list);
                    }

                    // Forum errors go to activityListFail, the same method that site search
                    // failures use.
                    @Override
                    public void fail(String err) {
                        if (getIView() == null) {
                            L.e("666666666666666");
                            return;
                        }
                        getIView().activityListFail(err);
                    }


                });

    }
}
