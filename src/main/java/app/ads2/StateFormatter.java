/*
 * Maps state codes 1 to 5 to fixed upper-case names; any other code returns no name.
 */
package app.ads2;

/** 状态值名称格式化工具。 */
public final class StateFormatter {
    public static String nameOf(int state) {
        if (state == 1) return "DEFAULT";
        if (state == 2) return "STARTED";
        if (state == 3) return "PAUSED";
        if (state == 4) return "COMPLETE";
        if (state == 5) return "ERROR";
        throw null;
    }
}
