package com.evdafen.wowo;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.bumptech.glide.request.Request;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.welcome.bean.LoginBean3_x;
import com.evdafen.wowo.mvp.welcome.bean.smsBean;
import com.evdafen.wowo.mvp.welcome.model.LoginModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import backend.ApiServer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Base of the app's job tests: the backend replacement on loopback, the app pointed at it, and log-in through the app's own model. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start(0);
        SpUtils.put("BASE_URL", server.baseUrl());
        // The app's requests run on the thread that sends them (answers still come by the main looper): a screen drops taps
        // while its own request is out, so a test's tap that came before the answer was lost whenever the machine ran slow.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
    }

    /** Also runs what the main looper holds: ButterKnife turns clicks back on by a post, which the looper's reset would drop for the next class. */
    @After
    public void stopServer() {
        awaitRequests(); // the v1 screens' requests answer in this test
        // An open window would be laid out by a late answer (a picture) in the next test's set-up, before its application exists.
        WindowManagerGlobal.getInstance().closeAll(null, null, null);
        idle();
        RxJavaHooks.reset();
        // A test's activities are never destroyed, so their views stay on the JVM-wide EventBus and would answer a later test's events with their old user.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server.stop();
    }

    /** Waits until the v1 screens' requests (AsyncTask) have answered, then runs what they posted. */
    public static void awaitRequests() {
        ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        await(() -> tasks.getActiveCount() == 0 && tasks.getQueue().isEmpty());
        idle();
    }

    /** Runs what the main looper holds now, bounded as await is. */
    public static void idle() {
        await(() -> true);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Bounded, unlike idle(): a view that animates without end would keep idle() running forever.
            ShadowLooper looper = shadowOf(Looper.getMainLooper());
            for (int i = 0; i < 500 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until no picture under the view is still being loaded by Glide, then lays the views out again. */
    public static void awaitPictures(View v) {
        await(() -> !loading(v));
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
    }

    private static boolean loading(View v) {
        Object r = v.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        if (r instanceof Request && ((Request) r).isRunning()) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (loading(((ViewGroup) v).getChildAt(i))) return true;
        return false;
    }

    /** Registers (first time) and logs in by SMS code through LoginModel, keeping the session as LoginActivity does. */
    protected LoginBean3_x login(String phone) {
        return login(phone, "test-device");
    }

    /** As login(phone); inviter is what LoginActivity sends as "invitered" (the inviting user's unique token). */
    protected LoginBean3_x login(String phone, String inviter) {
        LoginModel model = new LoginModel();
        boolean[] sent = new boolean[1];
        model.captcha("+86", phone, new LoginModel.InfoHint2() {
            public void successInfo(smsBean bean) {
                sent[0] = true;
            }

            public void failInfo(String message) {
                throw new AssertionError(message);
            }
        });
        await(() -> sent[0]);
        LoginBean3_x[] user = new LoginBean3_x[1];
        model.login_by_phone("+86", phone, server.lastSmsCode(phone), inviter, new LoginModel.InfoHint() {
            public void successInfo(LoginBean3_x bean) {
                user[0] = bean;
            }

            public void failInfo(String message) {
                throw new AssertionError(message);
            }
        });
        await(() -> user[0] != null);
        SpUtils.put("token", user[0].getToken());
        SpUtils.put("loginUserTag", user[0].getUserTag());
        SpUtils.put("id", user[0].getUserTag());
        SpUtils.put("UserUniqueToken", user[0].getUniqueToken());
        SpUtils.put("Login", true);
        return user[0];
    }
}
