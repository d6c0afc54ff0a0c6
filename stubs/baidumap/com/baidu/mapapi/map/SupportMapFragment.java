// Stand-in for Baidu Map SDK's SupportMapFragment: a Fragment whose view is a MapView.
package com.baidu.mapapi.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final BaiduMap map = new BaiduMap();
    private BaiduMapOptions options;
    private MapView view;

    public static SupportMapFragment newInstance() { return new SupportMapFragment(); }
    public static SupportMapFragment newInstance(BaiduMapOptions o) { SupportMapFragment f = new SupportMapFragment(); f.options = o; return f; }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle state) {
        view = new MapView(inflater.getContext(), map);
        if (options != null) view.options(options);
        return view;
    }

    @Override public void onResume() { super.onResume(); if (view != null) view.onResume(); }
    @Override public void onPause() { super.onPause(); if (view != null) view.onPause(); }
    @Override public void onDestroyView() { super.onDestroyView(); if (view != null) view.onDestroy(); }

    public MapView getMapView() { return view; }
    public BaiduMap getBaiduMap() { return map; }
}
