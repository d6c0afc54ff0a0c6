/*
 * Reuses PostHelpFragment's whole form and changes only the address the post is sent to.
 */
package com.evdafen.wowo.fragment.woyouhome;

/**
 * The v1 home map's event post (PostActionActivity), the twin of its help post: the same form of
 * title, kind, description, phone, photos and place, posted as an event.
 */
public class PostActionFragment extends PostHelpFragment {
    @Override
    protected String postUrl() {
        return "http://203.0.113.10/api/action/add";
    }
}
