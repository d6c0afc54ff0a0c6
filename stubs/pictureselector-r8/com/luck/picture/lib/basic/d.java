// Stand-in for PictureSelector's R8-renamed IBridgeViewLifecycle.
package com.luck.picture.lib.basic;

public interface d extends IBridgeViewLifecycle {}
