// Stand-in for PictureSelector's R8-renamed IBridgeLoaderFactory: hands on to the served one.
package com.luck.picture.lib.basic;

public interface b_2 extends IBridgeLoaderFactory {
}
