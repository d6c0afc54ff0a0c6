// Stand-in for Banner 1.x's OnBannerListener: tap on a page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
