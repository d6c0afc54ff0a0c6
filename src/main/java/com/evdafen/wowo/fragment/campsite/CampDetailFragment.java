package com.evdafen.wowo.fragment.campsite;

/**
 * Detail of a campsite or post: the site page of ResortDetailFragment (resort/show serves every
 * site type).
 */
public class CampDetailFragment extends ResortDetailFragment {
    public CampDetailFragment() {
    }

    public CampDetailFragment(int campsiteId, boolean isFromActivity) {
        super(campsiteId, isFromActivity);
    }
}
