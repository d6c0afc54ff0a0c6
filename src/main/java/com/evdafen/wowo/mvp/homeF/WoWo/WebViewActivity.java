/*
 * An Activity whose only override, the two-argument onCreate, just calls the superclass and sets
 * no content view.
 */
package com.evdafen.wowo.mvp.homeF.WoWo;

import android.app.Activity;
import android.os.Bundle;
import android.os.PersistableBundle;

public class WebViewActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }


}
