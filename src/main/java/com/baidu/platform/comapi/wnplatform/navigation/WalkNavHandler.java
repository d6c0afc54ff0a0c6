/*
 * Handles MessageCenter messages for a WalkNavDispatcher on the looper it is given, choosing the
 * work by message id. It fills bundles from the engine's data manager, updates the guide session
 * or route guide, forwards some events to ModelDispatcher and calls the owner's guide and route
 * listeners. Listener lists are fetched through the owner's static accessors on each use, so a
 * null list after release simply skips those callbacks. Message 4098 goes back to the owner for
 * arg1 sub-event dispatch.
 */
package com.baidu.platform.comapi.wnplatform.navigation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.walknavi.model.RouteGuideKind;
import com.baidu.platform.comapi.walknavi.WalkNavEngine;
import com.baidu.platform.comapi.walknavi.guide.RouteGuideController;
import com.baidu.platform.comapi.walknavi.guide.data.BundleWriter;
import com.baidu.platform.comapi.walknavi.support.VoiceController;
import com.baidu.platform.comapi.wnplatform.model.ModelDispatcher;

import java.util.List;

/**
 * mOwner supplies the listener lists, and the raw lists its accessors return are cast here to
 * their element types.
 */
class WalkNavHandler extends Handler {
    final WalkNavDispatcher mOwner;

    public WalkNavHandler(WalkNavDispatcher os, Looper L) {
        super(L);
        this.mOwner = os;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void handleMessage(Message msg) {

        switch (msg.what) {
            case 4116: {
                // arg1 is used as the new route index; guide listeners are told first, then route
                // listeners are given the session's route state.
                int routeState = msg.arg1;
                // 设置一条新路线
                WalkNavEngine.getInstance().getGuideSession().setRouteIndex(routeState);
                // 回调通知
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            listener.onGuideUpdated();
                        }
                    }
                }
                if (WalkNavDispatcher.getRouteListeners(this.mOwner) != null) {
                    for (AdCoreManager listener : (List<AdCoreManager>) WalkNavDispatcher
                            .getRouteListeners(this.mOwner)) {
                        // There is no null check here because addRouteListener keeps nulls out of
                        // this list.
                        listener.onRouteUpdated(WalkNavEngine.getInstance().getGuideSession()
                                .getRouteState());
                    }
                }

                break;
            }
            case 4113: {
                Bundle bundle = new Bundle();
                // If the data manager cannot fill the guide bundle, the message is dropped: no
                // session update, model event or callback happens.
                if (!WalkNavEngine.getInstance().getDataManager().fillGuide(bundle)) {
                    return;
                }
                // The bundle instance the guide session takes here is the same one then forwarded
                // to ModelDispatcher and its listeners.
                WalkNavEngine.getInstance().getGuideSession().updateGuide(bundle);
                // 通知调用方数据更新
                ModelDispatcher.getInstance().dispatch(msg.what, msg.arg1, msg.arg2, bundle);
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            listener.onGuideUpdated();
                        }
                    }
                }
                if (WalkNavDispatcher.getRouteListeners(this.mOwner) != null) {
                    for (AdCoreManager listener : (List<AdCoreManager>) WalkNavDispatcher
                            .getRouteListeners(this.mOwner)) {
                        // Route listeners get the guide state here, whereas message 4116 passes
                        // the route state.
                        listener.onRouteUpdated(WalkNavEngine.getInstance().getGuideSession()
                                .getGuideState());
                    }
                }
                break;
            }
            case 65301: {
                // Only arg1 0 resets the guide; other values, or a missing route guide, do
                // nothing.
                if (msg.arg1 == 0) {
                    if (WalkNavEngine.getInstance().getRouteGuide() != null) {
                        WalkNavEngine.getInstance().getRouteGuide().resetGuide();
                    }
                }
                break;
            }
            case 4098: {
                // 分发到全局
                WalkNavDispatcher.dispatchMessage(this.mOwner, msg);
                // Sent after the owner's sub-event dispatch, with no bundle, even when that
                // dispatch returned early.
                ModelDispatcher.getInstance().dispatch(msg.what, msg.arg1, msg.arg2, null);
                break;
            }
            case 4101: {
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    // With no guide listeners, 4101 is dropped entirely, including the model
                    // event.
                    Bundle bundle = new Bundle();
                    // arg1 and arg2 are written into one bundle, which the model event and every
                    // listener share.
                    BundleWriter.writeInts(bundle, 2, msg.arg1, msg.arg2);
                    ModelDispatcher.getInstance().dispatch(msg.what, msg.arg1, msg.arg2, bundle);
                    // 回调给监听
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            listener.onGuideInfo(bundle);
                        }
                    }
                }
                break;
            }
            case 4107: {
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    Bundle bundle = new Bundle();
                    // The state bundle is built only when a guide listener list exists to receive
                    // it.
                    WalkNavEngine.getInstance().fillState(bundle);
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            listener.onSpeedChanged(bundle);
                        }
                    }
                }

                // This runs whether or not guide listeners exist, and while muted the speed mode
                // is left as it is.
                if (!VoiceController.isMuted()) {
                    // 静音模式 不做速度模式切换
                    WalkNavDispatcher.refreshSpeedMode(this.mOwner);
                }
                break;
            }
            case 4105: {
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    // The same byte array from the data manager goes to every listener.
                    byte[] bundle = WalkNavEngine.getInstance().getDataManager().getRouteBytes();
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            listener.onRouteBytes(bundle);
                        }
                    }
                }
                break;
            }
            case 4106: {
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    Bundle bundle = WalkNavEngine.getInstance().getDataManager().getRouteInfo();
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            listener.onRouteDetail(bundle);
                        }
                    }
                }
                break;
            }
            case 4102: {
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            // Listeners receive null here, so onRouteError must accept a null
                            // argument.
                            listener.onRouteError(null);
                        }
                    }
                }
                break;
            }
            case 4100: {
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    Bundle bundle = new Bundle();
                    // A fresh bundle is filled for each message, and 4108 below does the same with
                    // extra info.
                    WalkNavEngine.getInstance().getDataManager().fillRoute(bundle);
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            listener.onNavBundle(bundle);
                        }
                    }
                }
                break;
            }
            case 4108: {
                if (WalkNavDispatcher.getGuideListeners(this.mOwner) != null) {
                    Bundle bundle = new Bundle();
                    WalkNavEngine.getInstance().getDataManager().fillExtraInfo(bundle);
                    for (BannerAdListener2 listener : (List<BannerAdListener2>) WalkNavDispatcher
                            .getGuideListeners(this.mOwner)) {
                        if (listener != null) {
                            listener.onExtraInfo(bundle);
                        }
                    }
                }
                break;
            }
            case 4111: {
                int val = msg.arg1;
                // Anything that is not a RouteGuideController, including null, leaves the guide
                // kind unchanged.
                if (WalkNavEngine.getInstance().getRouteGuide() instanceof RouteGuideController) {

                    RouteGuideController model = (RouteGuideController) WalkNavEngine
                            .getInstance().getRouteGuide();
                    if (model != null) {
                        // arg1 indexes RouteGuideKind.values() in declaration order, so 0 selects
                        // the first kind; an arg1 outside the array throws
                        // ArrayIndexOutOfBoundsException.
                        model.setGuideKind(RouteGuideKind.values()[val]);
                    }
                }
                break;
            }
            case 4110: {
                // This message only ever clears the mute flag; nothing here sets it.
                VoiceController.setMuted(false);
                break;
            }
            default:
                break;
        }
    }
}
