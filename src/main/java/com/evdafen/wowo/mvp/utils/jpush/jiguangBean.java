/*
 * Holds the extras object of a parsed push payload, whose integer type field is read through
 * getType.
 */
package com.evdafen.wowo.mvp.utils.jpush;

public class jiguangBean {
    private ExtrasBean extras;
    public ExtrasBean getExtras() { return extras; }

    public static class ExtrasBean {
        private int type;
        public int getType() { return type; }
    }
}
