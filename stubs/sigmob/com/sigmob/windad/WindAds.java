// Stand-in for the Sigmob SDK's WindAds: keeps the settings, tracks the activity on screen (full-screen ads show over it); init succeeds with an app id and key.
package com.sigmob.windad;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class WindAds {
    private static final WindAds INSTANCE = new WindAds();
    private static WeakReference<Activity> current = new WeakReference<>(null);
    private static boolean tracking;
    private WindAdOptions options;
    public int userAge;
    public boolean adult;
    public boolean personalized = true;
    public boolean sensor;
    public int ageRestricted;
    public int gdprConsent;

    public static WindAds sharedAds() {
        return INSTANCE;
    }

    /** The activity on screen, over which interstitial and reward ads show. */
    public static Activity currentActivity() {
        return current.get();
    }

    public void setUserAge(int age) {
        userAge = age;
    }

    public void setAdult(boolean isAdult) {
        adult = isAdult;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalized = on;
    }

    public void setSensorStatus(boolean on) {
        sensor = on;
    }

    public void setIsAgeRestrictedUser(int status) {
        ageRestricted = status;
    }

    public void setUserGDPRConsentStatus(int status) {
        gdprConsent = status;
    }

    public void init(Context context, WindAdOptions adOptions, OnInitializationListener listener) {
        options = adOptions;
        if (context instanceof Activity) current = new WeakReference<>((Activity) context);
        if (!tracking && context.getApplicationContext() instanceof Application) {
            tracking = true;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityCreated(Activity activity, Bundle state) {
                }

                public void onActivityStarted(Activity activity) {
                }

                public void onActivityResumed(Activity activity) {
                    current = new WeakReference<>(activity);
                }

                public void onActivityPaused(Activity activity) {
                }

                public void onActivityStopped(Activity activity) {
                }

                public void onActivitySaveInstanceState(Activity activity, Bundle state) {
                }

                public void onActivityDestroyed(Activity activity) {
                }
            });
        }
        boolean ok = ready();
        StandIn.post(() -> {
            if (ok) listener.onInitializationSuccess();
            else listener.onInitializationFail("no app id or key");
        });
    }

    public void start(OnStartListener listener) {
        boolean ok = ready();
        StandIn.post(() -> {
            if (ok) listener.onStartSuccess();
            else listener.onStartFail("not initialised");
        });
    }

    private boolean ready() {
        return options != null && options.appId != null && !options.appId.isEmpty() && options.appKey != null && !options.appKey.isEmpty();
    }
}
