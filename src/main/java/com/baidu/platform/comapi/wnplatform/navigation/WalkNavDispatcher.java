/*
 * Bridges engine navigation messages to registered listeners. ready registers a WalkNavHandler for
 * MessageCenter message ids, taking a smaller set when the engine's nav state is 3, and hooks the
 * location and status callbacks according to ModeHolder.mode; release removes these and drops all
 * listener lists. Guide, location and route listener lists are filled by the add and remove
 * methods and read by WalkNavHandler through static accessors. Message 4098 comes back through
 * dispatchMessage into dispatchEvent, which fans its arg1 sub-events out to location listeners. A
 * static sequence counter is shared with NavStatusListener.
 */
package com.baidu.platform.comapi.wnplatform.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.baidu.mapsdkplatform.comapi.map.MessageCenter;
import com.baidu.platform.comapi.walknavi.WalkNavBase;
import com.baidu.platform.comapi.walknavi.WalkNavEngine;
import com.baidu.platform.comapi.walknavi.guide.data.ModeHolder;
import com.baidu.platform.comapi.walknavi.support.SensorHub;
import com.baidu.platform.comapi.walknavi.support.VoiceController;
import com.baidu.platform.comapi.wnplatform.location.NavLocationCallback;
import com.baidu.platform.comapi.wnplatform.status.NavStatusCallback;

import java.util.LinkedList;
import java.util.List;

/**
 * 步导事件分发器
 */
public class WalkNavDispatcher extends WalkNavBase {

    /**
     * 引导信息回调监听
     */
    private List<BannerAdListener2> mGuideListeners;

    /**
     * 导航事件回调监听
     */
    private List<ApkFileLocator> mLocationListeners;

    /**
     * 路线状态回调监听
     */
    private List<AdCoreManager> mRouteListeners;

    /**
     * 内部静态计数
     */
    private static int sSequence;

    /**
     * Bound to the main looper, so every registered message id is handled on the main thread; it
     * must stay set until release has unregistered it.
     */
    private Handler mHandler = new WalkNavHandler(this,
            Looper.getMainLooper());

    /**
     * 导航状态监听
     */
    private NavStatusCallback mNavStatusListener = new NavStatusListener(this);

    /**
     * 导航定位监听
     */
    private NavLocationCallback mLocationListener = new NavLocationListener(this);

    public WalkNavDispatcher() {
    }

    /**
     * 返回当前计数并自增
     */
    public static int nextSeq() {
        // Post-increment: with the count at 4 this returns 4 and leaves 5, and past
        // Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE.
        return sSequence++;
    }

    public static int getSeq() {
        return sSequence;
    }


    /**
     * Returns the live route list, not a copy, so WalkNavHandler gets null before the first add
     * and after release.
     */
    public static List getRouteListeners(WalkNavDispatcher self) {
        return self.mRouteListeners;
    }

    /**
     * 注销全部消息监听
     */
    private void unregisterNavMessages() {
        // Removes every id that registerAllMessages adds.
        MessageCenter.unregistMessage(65301, mHandler);
        MessageCenter.unregistMessage(4098, mHandler);
        MessageCenter.unregistMessage(4100, mHandler);
        MessageCenter.unregistMessage(4101, mHandler);
        MessageCenter.unregistMessage(4102, mHandler);
        MessageCenter.unregistMessage(4105, mHandler);
        MessageCenter.unregistMessage(4106, mHandler);
        MessageCenter.unregistMessage(4107, mHandler);
        MessageCenter.unregistMessage(4111, mHandler);
        MessageCenter.unregistMessage(4110, mHandler);
        MessageCenter.unregistMessage(4108, mHandler);
        MessageCenter.unregistMessage(4113, mHandler);
        MessageCenter.unregistMessage(4116, mHandler);
    }

    /**
     * 注册部分消息监听（导航状态为3时）
     */
    private void registerNavMessages() {
        // These are the six ids kept when the nav state is 3, and unregisterCoreMessages removes
        // exactly these.
        MessageCenter.registMessage(4098, mHandler);
        MessageCenter.registMessage(4100, mHandler);
        MessageCenter.registMessage(4101, mHandler);
        MessageCenter.registMessage(4106, mHandler);
        MessageCenter.registMessage(4113, mHandler);
        MessageCenter.registMessage(4116, mHandler);
    }

    /**
     * 注销部分消息监听（导航状态为3时）
     */
    private void unregisterCoreMessages() {
        MessageCenter.unregistMessage(4098, mHandler);
        MessageCenter.unregistMessage(4100, mHandler);
        MessageCenter.unregistMessage(4101, mHandler);
        MessageCenter.unregistMessage(4106, mHandler);
        MessageCenter.unregistMessage(4113, mHandler);
        MessageCenter.unregistMessage(4116, mHandler);
    }

    /**
     * Speed mode is on only when the route guide's speed is above 0.2: 0.25 enables it and 0.2
     * disables it. With no route guide, nothing changes.
     */
    private void adjustSpeedMode() {
        if (WalkNavEngine.getInstance().getRouteGuide() != null) {
            if (WalkNavEngine.getInstance().getRouteGuide().getSpeed() > 0.2) {
                VoiceController.getInstance().enableSpeedMode();
            } else {
                VoiceController.getInstance().disableSpeedMode();
            }
        }
    }

    @Override
    public boolean ready() {
        int navState = WalkNavEngine.getInstance().getNavState();
        // release makes this same test, so it removes the same set of ids only while the nav state
        // is unchanged between the two calls.
        if (navState == 3) {
            // 注册部分消息
            registerNavMessages();
        } else {
            // 注册所有的消息
            registerAllMessages();
        }

        // Mode 1 listens on the location notifier and mode 3 on the route notifier, with the same
        // callback. Mode 2 sets the nav mode but takes no location updates, and any other mode
        // sets neither.
        switch (ModeHolder.mode) {
            case 1:
                // 注册定位信息更新
                WalkNavEngine.getInstance().getLocationNotifier().register(mLocationListener);
                WalkNavEngine.getInstance().getDataManager().setNavMode(1);
                break;
            case 2:
                WalkNavEngine.getInstance().getDataManager().setNavMode(2);
                break;
            case 3:
                // 注册定位信息更新
                WalkNavEngine.getInstance().getRouteNotifier().register(mLocationListener);
                WalkNavEngine.getInstance().getDataManager().setNavMode(3);

                break;
            default:
                break;
        }

        // 注册导航状态的回调
        WalkNavEngine.getInstance().getStatusNotifier().register(mNavStatusListener);
        // The status callback is registered whatever the mode, and the method always reports
        // success.
        return true;
    }


    /**
     * 注册所有的导航状态的消息
     */
    private void registerAllMessages() {
        // Thirteen ids: the six of registerNavMessages plus 65301, 4102, 4105, 4107, 4108, 4110
        // and 4111.
        MessageCenter.registMessage(65301, mHandler);
        MessageCenter.registMessage(4098, mHandler);
        MessageCenter.registMessage(4100, mHandler);
        MessageCenter.registMessage(4101, mHandler);
        MessageCenter.registMessage(4102, mHandler);
        MessageCenter.registMessage(4105, mHandler);
        MessageCenter.registMessage(4106, mHandler);
        MessageCenter.registMessage(4107, mHandler);
        MessageCenter.registMessage(4111, mHandler);
        MessageCenter.registMessage(4110, mHandler);
        MessageCenter.registMessage(4108, mHandler);
        MessageCenter.registMessage(4113, mHandler);
        MessageCenter.registMessage(4116, mHandler);

    }

    @Override
    public void release() {
        int navState = WalkNavEngine.getInstance().getNavState();
        if (navState == 3) {
            unregisterCoreMessages();
        } else {
            unregisterNavMessages();
        }

        // Cleared only after the unregister calls above, which still need the handler reference.
        mHandler = null;

        // 清空对象
        mGuideListeners = null;
        // With the lists null, dispatchEvent returns at once and WalkNavHandler skips every
        // listener loop.
        mLocationListeners = null;
        mRouteListeners = null;

        // Unregisters from both the location notifier and the route notifier, since mode 3
        // registers on the route notifier, and unregisters the status listener.
        WalkNavEngine.getInstance().getLocationNotifier().unregister(mLocationListener);
        WalkNavEngine.getInstance().getRouteNotifier().unregister(mLocationListener);
        WalkNavEngine.getInstance().getStatusNotifier().unregister(mNavStatusListener);
        // Nulled only after both unregister calls above have used it.
        mLocationListener = null;
    }

    /**
     * Live guide list for WalkNavHandler; it is null before the first add, after the last remove
     * and after release.
     */
    public static List getGuideListeners(WalkNavDispatcher self) {
        return self.mGuideListeners;
    }

    /**
     * Lets WalkNavHandler run the private speed-mode check for message 4107.
     */
    public static void refreshSpeedMode(WalkNavDispatcher self) {
        self.adjustSpeedMode();
    }

    /**
     * Entry from WalkNavHandler for message 4098 into the private sub-event dispatch.
     */
    public static void dispatchMessage(WalkNavDispatcher self, Message msg) {
        self.dispatchEvent(msg);
    }

    /**
     * 移除一个主事件回调
     *
     * @param listener
     */
    public void removeGuideListener(BannerAdListener2 listener) {
        if (mGuideListeners == null
                || listener == null) {
            return;
        }
        // The list is set to null only once its last listener is removed; a later add starts a
        // new empty list.
        mGuideListeners.remove(listener);
        if (mGuideListeners.isEmpty()) {
            mGuideListeners = null;
        }
    }

    /**
     * 添加一个主事件回调
     *
     * @param listener
     */
    public void addGuideListener(BannerAdListener2 listener) {
        // The list is created lazily, and a null listener is accepted here because the dispatch
        // loops skip null entries.
        if (mGuideListeners == null) {
            mGuideListeners = new LinkedList<BannerAdListener2>();
        }
        // Duplicates are kept, so a listener added twice is called twice per event and needs two
        // removes.
        mGuideListeners.add(listener);
    }

    /**
     * 移除一个导航事件回调
     *
     * @param listener
     */
    public void removeLocationListener(ApkFileLocator listener) {
        if (mLocationListeners == null
                || listener == null) {
            return;
        }
        // As with guide listeners, the list is cleared only when its last listener is removed, and
        // dispatchEvent then returns early until a listener is added again.
        mLocationListeners.remove(listener);
        if (mLocationListeners.isEmpty()) {
            mLocationListeners = null;
        }
    }

    /**
     * 添加一个导航事件回调
     *
     * @param listener
     */
    public void addLocationListener(ApkFileLocator listener) {
        // As with guide listeners, the list is created lazily and nulls and duplicates are
        // accepted; any entry here also lets dispatchEvent run.
        if (mLocationListeners == null) {
            mLocationListeners = new LinkedList<ApkFileLocator>();
        }
        mLocationListeners.add(listener);
    }

    /**
     * 移除一个路线事件回调
     *
     * @param listener
     */
    public void removeRouteListener(AdCoreManager listener) {
        if (listener == null) {
            return;
        }
        if (null == mRouteListeners) {
            return;
        }
        // Unlike the other two lists, this one is kept even when it becomes empty.
        mRouteListeners.remove(listener);
    }

    /**
     * 添加一个路线事件回调
     *
     * @param listener
     */
    public void addRouteListener(AdCoreManager listener) {
        // Nulls are kept out because WalkNavHandler calls route listeners without a null check.
        if (listener == null) {
            return;
        }
        if (null == mRouteListeners) {
            mRouteListeners = new LinkedList<AdCoreManager>();
        }
        mRouteListeners.add(listener);
    }


    /**
     * 分发事件
     *
     * @param msg
     */
    private void dispatchEvent(Message msg) {
        // Only message 4098 reaches this method. With no location listeners the whole event is
        // dropped, including the voice pause and resume of cases 2 and 3, the route switch of case
        // 4 and the tip of case 7.
        if (mLocationListeners == null) {
            return;
        }

        // arg1 picks the sub-event, and values other than 2 to 7 are ignored.
        switch (msg.arg1) {
            case 2: {
                if (mLocationListeners != null) {
                    for (ApkFileLocator listener : mLocationListeners) {
                        if (listener != null) {
                            listener.onGpsWeak(msg);
                        }
                    }
                }
                // Listeners hear of the weak signal before voice prompts are paused.
                VoiceController.getInstance().pauseVoice();
                break;
            }
            case 3: {
                if (mLocationListeners != null) {
                    for (ApkFileLocator listener : mLocationListeners) {
                        if (listener != null) {
                            listener.onGpsResume(msg);
                        }
                    }
                }
                VoiceController.getInstance().resumeVoice();
                break;
            }
            case 4: {
                // 切换导航数据源
                Bundle bundle = fetchBundle(1);
                // The mode-1 route bundle is installed in the guide session before listeners hear
                // of the switch, so onRouteSwitched runs with the session already switched.
                WalkNavEngine.getInstance().getGuideSession().setRouteBundle(bundle,
                        1);
                if (mLocationListeners != null) {
                    for (ApkFileLocator listener : mLocationListeners) {
                        if (listener != null) {
                            listener.onRouteSwitched(msg);
                        }
                    }
                }
                break;
            }
            case 5: {
                if (mLocationListeners != null) {
                    for (ApkFileLocator listener : mLocationListeners) {
                        if (listener != null) {
                            listener.onGpsLost(msg);
                        }
                    }
                }
                break;
            }
            case 6: {
                if (mLocationListeners != null) {
                    for (ApkFileLocator listener : mLocationListeners) {
                        if (listener != null) {
                            listener.onGpsRecovered(msg);
                        }
                    }
                }
                break;
            }
            case 7: {
                // 静止态时不回调此消息
                if (SensorHub.getInstance().isStationary()) {
                    // While stationary, only the tip is shown and the method returns, so listeners
                    // get no onVdrUpdate.
                    VoiceController.getInstance().showTip();
                    return;
                }

                if (mLocationListeners != null) {
                    for (ApkFileLocator listener : mLocationListeners) {
                        if (listener != null) {
                            listener.onVdrUpdate(msg);
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * 获取数据包
     *
     * @param mode
     * @return
     */
    private Bundle fetchBundle(int mode) {
        // Reads the data manager's route bundle for the given mode; dispatchEvent asks only for
        // mode 1.
        return WalkNavEngine.getInstance().getDataManager().getRouteBundle(mode);
    }
}
