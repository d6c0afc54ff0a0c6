/*
 * Bean type with a single public no-argument constructor and no fields.
 */
package com.evdafen.wowo.mvp.MvpSample.bean;

public class SampleBean {
    public SampleBean() {
        super();
    }
}
