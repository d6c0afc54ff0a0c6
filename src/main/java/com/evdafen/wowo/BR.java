/*
 * Data-binding variable ids, where _all stands for every bound property.
 */
package com.evdafen.wowo;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
