/*
 * Integer status constants, with NONE set to -1 apart from the positive states.
 */
package app.status;

public class ResultCode {
    public static final int NONE = -1;
    public static final int ACTIVE = 1;
    public static final int LOADED = 2;
}
