// Stand-in for PictureSelector's entry class (served v3.11.1 lacks the R8 names d/i/j the app calls): opens the served selection models.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.lang.ref.SoftReference;
import java.util.ArrayList;

public final class PictureSelector {
    private final SoftReference<Activity> mActivity;
    private final SoftReference<Fragment> mFragment;

    PictureSelector(Activity activity, Fragment fragment) {
        mActivity = new SoftReference<>(activity);
        mFragment = new SoftReference<>(fragment);
    }

    public static PictureSelector create(Context context) { return new PictureSelector((Activity) context, null); }

    public static PictureSelector create(Fragment fragment) { return new PictureSelector(fragment.requireActivity(), fragment); }

    public static PictureSelector d(Context context) { return create(context); }

    public PictureSelectionModel openGallery(int chooseMode) { return new PictureSelectionModel(this, chooseMode); }

    public PictureSelectionPreviewModel openPreview() { return new PictureSelectionPreviewModel(this); }

    /** R8 name of openGallery. */
    public p_2.Gallery i(int chooseMode) { return new p_2.Gallery(openGallery(chooseMode)); }

    /** R8 name of openPreview. */
    public p_2.Preview j() { return new p_2.Preview(openPreview()); }

    public static Intent putIntentResult(ArrayList<LocalMedia> result) {
        return new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result);
    }

    Activity getActivity() { return mActivity.get(); }

    Fragment getFragment() { return mFragment.get(); }
}
