/*
 * Supplies the shared empty-string default used by the request helpers.
 */
package com.mob.secverify.ope.request;

public class EmptyValue {

    /**
     * @return ""
     */
    public static String emptyValue() {
        return "";
    }


}
