// Stand-in for MobTech's FakeActivity: the page-result callback the SMSSDK country page answers through.
package com.mob.tools;

import java.util.HashMap;

public class FakeActivity {
    public void onResult(HashMap<String, Object> data) { }
}
