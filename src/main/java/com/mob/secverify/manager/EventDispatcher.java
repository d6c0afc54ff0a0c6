/*
 * Registers one activity callback with SdkCore and fans each event it receives out to the
 * listeners added here. Every event first reaches each registered AuthActivityCallback. Then, by
 * event code, it calls one handler on each page event wrapper or one of the two click listener
 * lists. Events reach these listeners only after getInstance has created the dispatcher, because
 * the constructor does the single registration. The lists are copy-on-write, so adds and removals
 * during a dispatch do not affect the loop in progress, which walks a snapshot.
 */
package com.mob.secverify.manager;

import android.view.View;

import com.mob.secverify.CustomViewClickListener;
import com.mob.secverify.OAuthPageEventCallback;
import com.mob.secverify.SdkCore;
import com.mob.secverify.callback.AuthActivityCallback;

import java.util.concurrent.CopyOnWriteArrayList;

public class EventDispatcher {
    /**
     * Volatile is required by the double-checked locking in getInstance, so a thread that sees a
     * non-null value also sees a fully built dispatcher.
     */
    private volatile static EventDispatcher instance;

    /**
     * Each listener list starts null and is created on its first add; every reader checks for
     * null, so an event that arrives before any add does nothing for that group.
     */
    private CopyOnWriteArrayList<AuthActivityCallback> activityCallbacks;
    /**
     * VerifyManager.setPageEventCallback clears this list before adding, so through that path it
     * holds at most one wrapper.
     */
    private CopyOnWriteArrayList<OAuthPageEventCallback.OAuthPageEventWrapper> pageEventWrappers;
    /**
     * Notified for event 12; the list below is notified for event 13 with the same View
     * conversion.
     */
    private CopyOnWriteArrayList<CustomViewClickListener> clickListeners;
    private CopyOnWriteArrayList<CustomViewClickListener> alternateClickListeners;

    /**
     * Called once, from the constructor; the anonymous callback reads the fields at each event, so
     * listeners added later are still reached.
     */
    private void registerCallback() {
        SdkCore.getInstance().registerActivityCallback(new AuthActivityCallback() {
            @Override
            public void onAction(int event, Object param) {
                // Activity callbacks receive every event code with the raw param, before the
                // code-specific handling below; for example, event 8 reaches them first, and the
                // checkbox handlers after that.
                if (activityCallbacks != null) {
                    for (AuthActivityCallback callback : activityCallbacks) {
                        if (callback != null) {
                            callback.onAction(event, param);
                        }
                    }
                }
                // Events without a branch below are only forwarded to activityCallbacks
                if (event == 0) {
                    // Each branch follows the same pattern: null wrappers are skipped, and so are
                    // wrappers whose handler for this event is null.
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            if (wrapper == null) {
                                continue;
                            }
                            if (wrapper.pageOpened != null) {
                                wrapper.pageOpened.handle();
                            }
                        }
                    }
                } else if (event == 2) {
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            if (wrapper == null) {
                                continue;
                            }
                            if (wrapper.loginBtnClicked != null) {
                                wrapper.loginBtnClicked.handle();
                            }
                        }
                    }
                } else if (event == 5) {
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            if (wrapper == null) {
                                continue;
                            }
                            if (wrapper.pageclosed != null) {
                                wrapper.pageclosed.handle();
                            }
                        }
                    }
                } else if (event == 6) {
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            if (wrapper == null) {
                                continue;
                            }
                            if (wrapper.agreementClicked != null) {
                                wrapper.agreementClicked.handle();
                            }
                        }
                    }
                } else if (event == 7) {
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            if (wrapper == null) {
                                continue;
                            }
                            if (wrapper.agreementPageClosed != null) {
                                wrapper.agreementPageClosed.handle();
                            }
                        }
                    }
                } else if (event == 8) {
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            // Null wrapper and null handler are checked together here; the param
                            // conversion below runs only for wrappers that will be called.
                            if (wrapper == null || wrapper.checkboxStatusChanged == null) {
                                continue;
                            }
                            // Any param that is not a Boolean, including null, becomes false:
                            // Boolean.TRUE gives handle(true), while a String or null gives
                            // handle(false).
                            boolean status = false;
                            if (param instanceof Boolean) {
                                status = (boolean) param;
                            }
                            wrapper.checkboxStatusChanged.handle(status);
                        }
                    }
                } else if (event == 9) {
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            if (wrapper == null) {
                                continue;
                            }
                            if (wrapper.cusAgreement1Clicked != null) {
                                wrapper.cusAgreement1Clicked.handle();
                            }
                        }
                    }
                } else if (event == 10) {
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            if (wrapper == null) {
                                continue;
                            }
                            if (wrapper.cusAgreement2Clicked != null) {
                                wrapper.cusAgreement2Clicked.handle();
                            }
                        }
                    }
                } else if (event == 11) {
                    if (pageEventWrappers != null) {
                        for (OAuthPageEventCallback.OAuthPageEventWrapper wrapper : pageEventWrappers) {
                            if (wrapper == null) {
                                continue;
                            }
                            if (wrapper.cusAgreement3Clicked != null) {
                                wrapper.cusAgreement3Clicked.handle();
                            }
                        }
                    }
                } else if (event == 12) {
                    // custom view clicks, param is the clicked view
                    notifyClickListeners(clickListeners, param);
                } else if (event == 13) {
                    // Same conversion as event 12, but for the alternate list, so a listener added
                    // to only one list is called for only that event.
                    notifyClickListeners(alternateClickListeners, param);
                }
            }
        });
    }

    /**
     * Double-checked locking; the first caller creates the instance and so triggers the SdkCore
     * registration.
     */
    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }


    /**
     * Private so that getInstance is the only way in, which keeps the SdkCore registration to one
     * per process.
     */
    private EventDispatcher() {
        registerCallback();
    }

    /**
     * 清除page callback
     */
    public void clearPageEventWrappers() {
        // Leaves an empty list rather than null, so later adds reuse it.
        if (pageEventWrappers != null) {
            pageEventWrappers.clear();
        }
    }

    /**
     * 移除AuthActivityCallback
     */
    public void removeActivityCallback(AuthActivityCallback callback) {
        if (activityCallbacks != null) {
            // Removes the first equal entry only; a callback added twice keeps getting events
            // until it is removed twice.
            activityCallbacks.remove(callback);
        }
    }

    /**
     * 添加自定义控件点击监听器
     */
    public void addClickListener(CustomViewClickListener listener) {
        // Duplicates and nulls are accepted; null entries are skipped at dispatch time.
        if (clickListeners == null) {
            clickListeners = new CopyOnWriteArrayList<>();
        }
        clickListeners.add(listener);
    }

    /**
     * 添加替代点击监听器
     */
    public void addAlternateClickListener(CustomViewClickListener listener) {
        if (alternateClickListeners == null) {
            alternateClickListeners = new CopyOnWriteArrayList<>();
        }
        alternateClickListeners.add(listener);
    }

    /**
     * 添加页面事件回调包装器
     */
    public void addPageEventWrapper(OAuthPageEventCallback.OAuthPageEventWrapper wrapper) {
        if (pageEventWrappers == null) {
            pageEventWrappers = new CopyOnWriteArrayList<>();
        }
        pageEventWrappers.add(wrapper);
    }

    /**
     * 添加AuthActivityCallback
     */
    public void addActivityCallback(AuthActivityCallback callback) {
        if (activityCallbacks == null) {
            activityCallbacks = new CopyOnWriteArrayList<>();
        }
        activityCallbacks.add(callback);
    }

    /**
     * Shared by events 12 and 13; a param that is not a View, null included, makes each listener
     * get onClick(null).
     */
    private void notifyClickListeners(CopyOnWriteArrayList<CustomViewClickListener> listeners,
                                      Object param) {
        if (listeners != null) {
            for (CustomViewClickListener listener : listeners) {
                if (listener != null) {
                    View srcView = null;
                    if (param instanceof View) {
                        srcView = (View) param;
                    }
                    listener.onClick(srcView);
                }
            }
        }
    }
}
