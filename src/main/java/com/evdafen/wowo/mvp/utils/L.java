/*
 * Static message helpers with tag, class and varargs overloads. Several run their body only when
 * WoxingApplication.isDebug is true, and the varargs forms first join their parts into one string.
 */
package com.evdafen.wowo.mvp.utils;

import com.evdafen.wowo.WoxingApplication;

public class L {

    private static final String TAG = "Log";



    /**
     * Throws on construction, even through reflection, so the class is used only through its
     * static methods.
     */
    private L() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }



    public static void e(String msg) { // 警告信息
        if (WoxingApplication.isDebug) {


        }
    }

    public static void e(String tag, String msg) { // 警告信息
        if (WoxingApplication.isDebug) {

        }
    }

   public static void d(String msg) { // 调试信息

    }

    public static void d(String tag, String msg) { // 调试信息

    }

    public static void i(String msg) { // 信息

    }

    public static void i(String tag, String msg) { // 信息

    }

    public static void v(String tag, String msg) {

    }

    public static void v(String msg) {

    }

    public static void e(Class cls, String... msg) { // 警告信息
        if (WoxingApplication.isDebug) {

            String stringLog = "";
            for (int i = 0; i < msg.length; i++) {
                // Plain concatenation with no separator: ("a", "b") gives "ab".
                stringLog = stringLog + msg[i];
            }
            // getCanonicalName gives the fully qualified name, or null for anonymous and local
            // classes.
            String className = cls.getCanonicalName();


        }
    }

    public static void e(String... msg){ // 警告信息
        if (WoxingApplication.isDebug) {

            String stringLog = "";
            for (int i = 0; i < msg.length; i++) {
                stringLog = stringLog + msg[i];
            }

        }
    }

    public static void i(Class cls, String msg) { // 信息
        if (WoxingApplication.isDebug) {

            String className = cls.getCanonicalName();


        }
    }

    public static void i(Class cls, String... msg) { // 信息
        if (WoxingApplication.isDebug) {

            String stringLog = "";
            for (int i = 0; i < msg.length; i++) {
                // Each part is wrapped with its index: ("x", "y") gives 【0】=【x】【1】=【y】.
                stringLog = stringLog + "【"+i+"】=【" + msg[i]+"】";
            }
            String className = cls.getCanonicalName();


        }
    }

}
