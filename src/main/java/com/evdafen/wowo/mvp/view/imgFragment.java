/*
 * Fragment whose view is a center-cropped ImageView loaded by Glide from one url of a list in its
 * arguments, using a default image on load failure.
 */
package com.evdafen.wowo.mvp.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.evdafen.wowo.R;

import java.util.List;

/**
 * One page of an image pager: shows image "i" of the url list "b" from its arguments.
 */
public class imgFragment extends Fragment {

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView iv = new ImageView(getContext());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bundle args = getArguments();
        // Missing arguments, a missing "b" or a non-List value leave the image empty; the
        // instanceof check also rules out null.
        if (args != null && args.getSerializable("b") instanceof List) {
            // The cast is unchecked; a list holding non-strings fails only when an element is
            // read.
            List<String> urls = (List<String>) args.getSerializable("b");
            int i = args.getInt("i");
            // getInt gives 0 when "i" is absent; an index at or past the list size leaves the view
            // blank.
            if (i < urls.size()) {
                Glide.with(this).load(urls.get(i)).error(R.drawable.image_defaut).into(iv);
            }
        }
        return iv;
    }
}
