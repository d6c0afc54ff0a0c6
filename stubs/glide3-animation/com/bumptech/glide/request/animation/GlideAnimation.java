// Stand-in for Glide 3's GlideAnimation (absent from the served Glide 4): the transition handed to a Glide 3 target.
package com.bumptech.glide.request.animation;

/**
 * Declares no animate method, unlike Glide 3's GlideAnimation.
 */
public interface GlideAnimation<R> {}
