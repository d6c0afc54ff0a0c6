/*
 * Parses a cached number record from a JSON string into public fields, splitting its pd value into
 * a prefix and a numeric timestamp. analyse fills the fields in place and returns this, stamping
 * cacheTime with the time of the call. phone, use, source and notHitCache are each read in their
 * own try block, so one bad value leaves that field at its default without stopping the rest.
 */
package com.mob.secverify.config;

import android.text.TextUtils;

import com.mob.secverify.SecVerifyCore;

import java.io.Serializable;
import java.util.HashMap;

public class NumberCache implements Serializable {
    private String rawPd;
    public String pdPrefix;
    public long pdTimestamp;
    public String phone;
    public boolean useCache;
    public String source;
    public String extra;
    /**
     * 未命中缓存原因
     */
    public String notHitCache;
    /**
     * 创建时间
     */
    public long cacheTime;
    /**
     * The whole JSON string passed to analyse, kept as given.
     */
    private String phoneKey;


    public NumberCache analyse(String pd) {
        try {
            this.phoneKey = pd;
            HashMap<String, Object> map = SecVerifyCore.getInstance().jsonToMap(pd);
            // A missing pd key gives the text "null" here, which is not empty but splits into one
            // part, so pdPrefix and pdTimestamp stay unset.
            rawPd = String.valueOf(map.get("pd"));
            if (!TextUtils.isEmpty(rawPd)) {
                // Example: "a.b.1234" splits into three parts, giving pdPrefix "a.b" and
                // pdTimestamp 1234; any other part count sets neither.
                String[] split = rawPd.split("\\.");
                if (split != null && split.length == 3) {
                    pdPrefix = split[0] + "." + split[1];
                    try {
                        pdTimestamp = Long.parseLong(split[2]);
                    } catch (Throwable ignored) {
                    }
                }
            }
            try {
                phone = map.get("phone") != null ? String.valueOf(map.get("phone")) : null;
            } catch (Throwable ignored) {
            }
            try {
                // Unboxing throws when use is missing or not a Boolean, leaving useCache false.
                useCache = (boolean) map.get("use");
            } catch (Throwable ignored) {
            }
            try {
                source = map.get("source") != null ? String.valueOf(map.get("source")) : null;
            } catch (Throwable ignored) {
            }
            try {
                notHitCache = map.get("notHitCache") != null ? String.valueOf(map.get("notHitCache")) : null;
            } catch (Throwable ignored) {
            }
            try {
                cacheTime = System.currentTimeMillis();
            } catch (Throwable ignored) {
            }
        } catch (Throwable th) {
            SecVerifyCore.getInstance().logException(th, "Entity analyse exception.");
        }
        return this;
    }

    public String getPhoneKey() {
        return phoneKey;
    }

}
