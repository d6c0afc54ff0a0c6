/*
 * Enumerates the two forum kinds, each with a byte code that fragments receive as an argument and
 * a display label.
 */
package com.evdafen.wowo.mvp.homeF.forum;

public enum Forum {
    all((byte) 0, "All论坛"),
    BedCar((byte) 1, "床车改装论坛");
    private Byte code;
    private String explain;

    Forum(Byte code, String explain) {
        this.code = code;
        this.explain = explain;
    }

    public Byte getCode() {
        return code;
    }

    public String getExplain() {
        return explain;
    }
}
