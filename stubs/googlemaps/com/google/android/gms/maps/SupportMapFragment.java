// Stand-in for Google Maps' SupportMapFragment: a Fragment with a blank view that owns one GoogleMap.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    /**
     * Returns a blank FrameLayout, while the real fragment displays a map.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) { return new FrameLayout(inflater.getContext()); }

    public GoogleMap getMap() { return map; }
}
