// Stand-in for the Wangmai SDK's HtmlBean: a placeholder view for an HTML ad.
package com.wangmai.common.nativepot;

import android.view.View;

public class HtmlBean {
    private final View view;

    HtmlBean(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
