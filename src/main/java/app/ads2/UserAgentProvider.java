/*
 * Keeps one process-wide user agent in SingletonHolder, read from the WebView defaults and trimmed
 * by a regex to a browser-style prefix. userAgentFor appends an SDK marker only for URLs
 * containing an entry of trustedHosts, and otherwise returns the plain agent. Once an agent is
 * set, refresh does nothing, so the first non-empty result sticks. If contextRef is unset, the
 * agent stays empty.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.tapsdk.tapad.group.config.ThreadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用于获取 SDK 安全 UA
 */
public final class UserAgentProvider {

    /**
     * 添加到 UA 尾部的标记
     */
    private static final String UA_SUFFIX = "DirichletSDK/4.1.2.0";

    /**
     * 会被添加 UA 后缀标记的域名列表
     */
    public static final List<String> trustedHosts = Collections
        .synchronizedList(new ArrayList<String>());

    public static final String[] TAP_DOMAINS = new String[]{"taptap.io", "tapapis.cn", "tapapis.com", "taptap.cn", "taptap.com", "tapimg.com"};

    /**
     * 当前安全的 UA
     */
    public volatile String userAgent = "";

    /**
     * Held weakly so the provider doesn't keep a Context alive; refresh reads it.
     */
    public WeakReference<Context> contextRef = null;

    /**
     * 获取针对指定 URL 的安全 UA
     *
     * @param url 需要添加 UA 的 URL
     */
    public String userAgentFor(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (!TextUtils.isEmpty(url)) {
            for (int i = 0; i < trustedHosts.size(); i++) {
                String host = trustedHosts.get(i);
                // A plain substring test, so a host anywhere in the URL counts, including the path
                // or query; the first matching entry ends the search.
                if (url.contains(host)) {
                    if (!TextUtils.isEmpty(userAgent)) {
                        return userAgent + " " + UA_SUFFIX;
                    }
                    break;
                }
            }
        }

        return !TextUtils.isEmpty(userAgent) ? userAgent : "";
    }

    /**
     * 初始化并刷新 UA（异步）
     */
    public void refreshAsync() {
        // The same refresh, run on ThreadManager.executor.
        Runnable runnable = () -> refresh();
        ThreadManager.executor.execute(runnable);
    }

    /**
     * 初始化并刷新 UA（同步）
     */
    public void refresh() {
        // Once a non-empty agent exists, later refreshes return here, so the value is computed
        // only once.
        if (userAgent != null && userAgent.length() > 0) return;

        try {
            // Build userAgent String
            if (contextRef != null && contextRef.get() != null) {
                userAgent = WebSettings.getDefaultUserAgent(contextRef.get());
            }
        } catch (Throwable e) {
            // When WebSettings fails, http.agent is used. If it is not set, an empty string is
            // used.
            userAgent = System.getProperty("http.agent", "");
        }

        // Keeps only the Mozilla through Chrome, Safari, Firefox or Edge version part and drops
        // any text after it. If nothing matches, the agent is left as read.
        final String UA_PATTERN = "^Mozilla/([0-9.]+) \\(([^;]+; )+[^)]+\\) AppleWebKit/([0-9.]+) \\(KHTML, like Gecko\\) (Version/([0-9.]+) )?(Chrome|Safari|Firefox|Edge)/([0-9.]+)( Mobile Safari/([0-9.]+))?";

        Pattern pattern = Pattern.compile(UA_PATTERN);
        Matcher matcher = pattern.matcher(userAgent);
        // When there are several matches, the last one wins.
        while (matcher.find()) {
            userAgent = matcher.group();
        }

        if (userAgent == null) {
            userAgent = "";
        }
    }

    public static final class SingletonHolder {
        public static final UserAgentProvider instance = new UserAgentProvider();
    }
}
