/*
 * Reads the device OAID through the MDID SDK using reflection. initSdk must succeed first: it
 * resolves the SDK classes into instance fields, optionally initializes a certificate from assets,
 * and returns defaultResult or an error priority (1001 or 1002). fetchOaid then calls InitSdk with
 * a dynamic proxy listener and waits on a latch for the callback. It returns an Outcome pairing a
 * priority-coded OaidResult with the OAID text (empty unless a valid value arrived). The static
 * sdkAvailable and warned flags cache the detection verdict and one-time warnings across
 * instances.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.tapsdk.tapad.log.TapADLogger;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ads2.Outcome;
import app.ads2.StringUtils2;

public final class OaidService {
    // 核心方法引用
    public Class<?> mdidHelperClass;
    public Class<?> identifierListenerClass;
    public Class<?> supplierClass;
    public Class<?> libraryClass;
    /**
     * Stays null when the SDK has no InitCert(Context, String), in which case the certificate step
     * is skipped.
     */
    public Method initCertMethod = null;

    public boolean ready = false;
    public boolean failed = false;

    /**
     * Tri-state: null means not yet checked, true or false is the cached verdict. It is volatile
     * so the verdict is seen across threads.
     */
    public static volatile Boolean sdkAvailable = null;
    public static volatile boolean warned = false;
    public final TaskRunner.TaskQueue syncHelper = new TaskRunner.TaskQueue();
    public final OaidResult defaultResult = (new OaidResult.Builder())
            .resetPriority()
            .self()
            .build();

    public interface InitCallback {
        void onResult(OaidResult result);
    }

    public interface OaidCallback {
        void onResult(OaidResult result, String value);
    }

    /**
     * 静态工具方法：创建错误结果
     */
    public static OaidResult errorResult(int priority, String reason) {
        // Only the priority is carried into the result. initSdk uses 1001 for a missing or
        // unsupported SDK and 1002 for certificate failure.
        OaidResult.Builder b = new OaidResult.Builder();
        b.priority = priority;
        return new OaidResult(b);
    }

    /**
     * 从 Assets 加载证书 PEM 内容
     */
    public static String loadPemFromAssets(Context context) {
        InputStream is = null;
        BufferedReader br = null;
        try {
            String packageName = context.getPackageName();
            // The asset name is derived from the package, so an app com.example.app needs
            // assets/com.example.app.cert.pem.
            String certFileName = packageName + ".cert.pem";
            is = context.getAssets().open(certFileName);
            br = new BufferedReader(new InputStreamReader(is));
            StringBuilder buffer = new StringBuilder();
            String line;
            while ((line = br.readLine()) != null) {
                buffer.append(line).append('\n');
            }
            return buffer.toString();
        } catch (Exception e) {
            TapADLogger.e("loadPemFromAssetFile failed: " + e.getMessage());
            // Any read failure yields an empty string, which initSdk treats the same as a missing
            // certificate.
            return "";
        } finally {
            try {
                if (br != null) br.close();
                if (is != null) is.close();
            } catch (Exception e) {
                TapADLogger.e("Failed to close resources: " + e.getMessage());
            }
        }
    }

    /**
     * 通过反射获取 OAID 值
     */
    public final String extractOaid(final Method method, final Object[] args)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {

        // Handles two callback shapes. OnSupport carries a boolean flag with the supplier at
        // args[1]; onSupport carries the supplier at args[0]. Any other method name, or absent
        // arguments, returns an empty string.
        String methodName = method.getName();
        if ("OnSupport".equals(methodName)) {
            if (args != null && args.length > 0 && (Boolean) args[0]) {
                Method getOAID = supplierClass.getDeclaredMethod("getOAID");
                return (String) getOAID.invoke(args[1]);
            }
        } else if ("onSupport".equals(methodName)) {
            if (args != null && args.length > 0) {
                Method getOAID = supplierClass.getDeclaredMethod("getOAID");
                return (String) getOAID.invoke(args[0]);
            }
        }
        return "";
    }

    /**
     * 创建 OAID 回调处理器
     */
    public final InvocationHandler createCallbackHandler(
            final CountDownLatch latch,
            final StringBuilder oaidRef,
            final OaidResult.Builder resultBuilder) {
        return new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                try {
                    String oaid = extractOaid(method, args);
                    // A valid value is cleaned, stored and marked priority 0. A non-empty invalid
                    // value gets 2005. An empty value leaves the priority unchanged.
                    if (StringUtils2.isValidOaid(oaid != null ? oaid.trim() : "")) {
                        oaidRef.append(StringUtils2.cleanOaid(oaid));
                        resultBuilder.priority = 0;
                    } else if (!TextUtils.isEmpty(oaid)) {
                        resultBuilder.priority = 2005;
                    }

                    // 只有拿到非空值时才释放锁
                    if (oaid != null && oaid.length() > 0) {
                        latch.countDown();
                    }

                } catch (Throwable t) {
                    TapADLogger.e("ExpOAIDClient Callback handler error: " + t.getMessage());
                    // An exception inside the callback still releases the latch, so the waiting
                    // thread returns right away with 2003.
                    resultBuilder.priority = 2003;
                    latch.countDown();
                }
                return null;
            }
        };
    }

    /**
     * 创建 OAID 获取任务
     */
    public final Callable<Outcome<OaidResult, String>> createFetchTask(final Context context) {
        return new Callable<Outcome<OaidResult, String>>() {
            @Override
            public Outcome<OaidResult, String> call() throws Exception {
                // Fixed timeout of 9000 ms for the callback wait.
                return fetchOaid(context, 9000L);
            }
        };
    }

    /**
     * 执行 OAID 获取（同步）
     */
    public final Outcome<OaidResult, String> fetchOaid(Context context, long timeoutMs) throws InterruptedException {
        // Count of one: the first countDown from any path releases the await below.
        CountDownLatch latch = new CountDownLatch(1);
        StringBuilder oaidRef = new StringBuilder();
        OaidResult.Builder resultBuilder = new OaidResult.Builder();
        InvocationHandler handler = createCallbackHandler(latch, oaidRef, resultBuilder);
        // 调用 SDK 方法
        try {
            // 获取 MdidSdkHelper 中的 InitSdk 方法
            Method initSdkMethod = mdidHelperClass.getDeclaredMethod("InitSdk",
                    Context.class, boolean.class, identifierListenerClass);
            // The proxy implements whichever listener interface initSdk resolved, so all calls on
            // it go to the handler above.
            Object proxyListener = Proxy.newProxyInstance(
                    context.getClassLoader(),
                    new Class[]{identifierListenerClass},
                    handler
            );
            // InitSdk is static, hence the null receiver.
            Object result = initSdkMethod.invoke(null, context, true, proxyListener);

            if (result == null) {
                TapADLogger.e("ExpOAIDClient 获取 OAID 接口返回值出错:无返回值");
                resultBuilder.priority = 2002;
                return new Outcome<>(new OaidResult(resultBuilder), "");
            }

            int returnCode = (int) result;
            // Only the two accepted codes go on to wait for the callback. Any other code returns
            // 2001 at once with an empty OAID.
            if (1008614 != returnCode && 1008610 != returnCode) {
                TapADLogger.e("ExpOAIDClient 获取 OAID 接口返回值出错:错误的返回值:" + returnCode);
                latch.countDown();
                resultBuilder.priority = 2001;
                return new Outcome<>(new OaidResult(resultBuilder), "");
            }
        } catch (Throwable t) {
            TapADLogger.e("ExpOAIDClient 获取 OAID 接口反射方法报错:" + t);
            latch.countDown();
            resultBuilder.priority = 2002;
            return new Outcome<>(new OaidResult(resultBuilder), "");
        }

        // 等待回调获取 OAID
        boolean isGetOAIDSuccess = latch.await(timeoutMs, TimeUnit.MILLISECONDS);
        // 1. 如果超时，记录超时优先级
        if (!isGetOAIDSuccess) {
            // Timeout means no non-empty callback arrived, so 2003 is recorded.
            resultBuilder.priority = 2003;
        } else {
            // 2. 如果正常回调但没有设置过优先级，设置为成功
            if (oaidRef.length() > 0 && resultBuilder.priority == 0) {
                resultBuilder.priority = 0;
            }
        }

        // Example: a callback with a valid id sets priority 0 and fills oaidRef, so the result
        // carries priority 0 and the cleaned id.
        OaidResult result = new OaidResult(resultBuilder);
        String oaid = oaidRef.toString();

        return new Outcome<>(result, oaid);
    }

    /**
     * 初始化任务
     */
    public final Callable<OaidResult> createInitTask(final Context context) {
        return new Callable<OaidResult>() {
            @Override
            public OaidResult call() {
                return initSdk(context);
            }
        };
    }

    /**
     * 初始化 SDK（同步）
     */
    public final OaidResult initSdk(Context context) {
        // 校验 SDK 可用性
        boolean sdkOk;
        // A cached false verdict skips all class lookups and ends in the 1001 result below.
        if (sdkAvailable != null) {
            sdkOk = sdkAvailable;
            if (!sdkAvailable && !warned) {
                warned = true;
            }
        } else {
            sdkOk = true;
            try {
                // 先尝试直接的方式
                mdidHelperClass = MdidSdkHelper.class;
            } catch (Throwable t) {
                sdkAvailable = false;
                sdkOk = false;
                if (!warned) {
                    TapADLogger.e("OAID Lack of Core Method");
                    warned = true;
                }
            }

            if (sdkOk) {
                // 尝试获取证书初始化方法
                try {
                    // Optional method: if it is missing, initCertMethod stays null and certificate
                    // setup is skipped.
                    initCertMethod = MdidSdkHelper.class.getMethod("InitCert", Context.class, String.class);
                } catch (NoSuchMethodException ignored) {}

                // 统一接口类获取
                try {
                    // 使用编译时引用
                    identifierListenerClass = IIdentifierListener.class;
                    supplierClass = IdSupplier.class;
                } catch (Throwable e) {
                    // These fallbacks run only if the direct class literals throw;
                    // JLibrary is recorded when a fallback path finds it.
                    try {
                        identifierListenerClass = Class.forName("com.bun.supplier.IIdentifierListener");
                        supplierClass = Class.forName("com.bun.supplier.IdSupplier");
                        libraryClass = Class.forName("com.bun.miitmdid.core.JLibrary");
                    } catch (Exception e2) {
                        try {
                            identifierListenerClass = Class.forName("com.bun.miitmdid.core.IIdentifierListener");
                            supplierClass = Class.forName("com.bun.miitmdid.supplier.IdSupplier");
                            libraryClass = Class.forName("com.bun.miitmdid.core.JLibrary");
                        } catch (Exception e3) {
                            // 所有路径都失败时，初始化 JLibrary 如果存在，并复查已取到的类
                            boolean libraryOk = true;
                            // InitEntry is tried only when libraryClass is already set. If it
                            // fails, the library is marked unusable and the second warning below
                            // is not logged.
                            if (libraryClass != null) {
                                try {
                                    Method initEntry = libraryClass.getDeclaredMethod("InitEntry", Context.class);
                                    initEntry.invoke(null, context);
                                } catch (Throwable t) {
                                    TapADLogger.e("ExpOAIDClientjLibrary 异常，当前版本暂时不支持获取 OAID");
                                    libraryOk = false;
                                }
                            }

                            // The verdict is cached as available only when the library step passed
                            // and all three classes are known.
                            if (libraryOk && mdidHelperClass != null && identifierListenerClass != null && supplierClass != null) {
                                sdkAvailable = true;
                            } else {
                                if (libraryOk && !warned) {
                                    TapADLogger.e("ExpOAIDClient The MSA OAID SDK is Not imported into the project / UnSupported MSA OAID SDK version");
                                    warned = true;
                                }
                                sdkAvailable = false;
                                sdkOk = false;
                            }
                        }
                    }
                }
            }
        }

        // Reached for a cached negative verdict, a missing helper class, or a failed fallback
        // chain.
        if (!sdkOk) {
            failed = true;
            TapADLogger.e("ExpOAIDClient The MSA OAID SDK is Not imported into the project / UnSupported MSA OAID SDK version");
            return errorResult(1001, "The MSA OAID SDK is Not imported into the project / UnSupported MSA OAID SDK version");
        }

        // 初始化证书
        boolean certOK = true;
        if (initCertMethod != null) {
            try {
                String pem = loadPemFromAssets(context);
                // An empty PEM means the asset was missing or unreadable.
                if (TextUtils.isEmpty(pem)) {
                    certOK = false;
                    TapADLogger.e("ExpOAIDClient The certificate configuration is abnormal; Pls check certificate file name is ${packageName}.cert.pem and file is placed in the src/main/assets");
                } else {
                    Object initResult = initCertMethod.invoke(null, context, pem);
                    // A null return counts as success; only an explicit false fails the
                    // certificate step.
                    boolean result = initResult == null || (boolean) initResult;
                    if (!result) {
                        certOK = false;
                        TapADLogger.e("ExpOAIDClient Failed to initialize the certificate, Pls check whether certificate information is corrected");
                    }
                }
            } catch (Throwable t) {
                certOK = false;
                TapADLogger.e("ExpOAIDClient certificate configuration failed:unknown error");
            }
        }

        if (!certOK) {
            failed = true;
            return errorResult(1002, "The certificate configuration is abnormal; Pls check certificate file name is ${packageName}.cert.pem and file is placed in the src/main/assets");
        }

        // Set only after both the SDK check and the certificate check pass.
        ready = true;
        failed = true;

        return defaultResult;
    }
}
