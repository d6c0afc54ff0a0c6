/*
 * Runs the shared forum list screen for Forum.BedCar, overriding only the forum and the layout.
 */
package com.evdafen.wowo.mvp.homeF.BedCar;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.forum.Forum;
import com.evdafen.wowo.mvp.homeF.forum.ForumAllActivity;

/**
 * 床车改装论坛：与论坛总页相同，只列床车帖子，发布进入床车帖子编辑
 */
public class BedCarAllActivity extends ForumAllActivity {

    @Override
    protected Forum forum() {
        return Forum.BedCar;
    }

    @Override
    public int getLayoutId() {
        // This layout is used in place of the base screen's own.
        return R.layout.activity_bed_car_all;
    }
}
