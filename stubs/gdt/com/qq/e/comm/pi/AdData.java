// Stand-in for the GDT SDK's AdData: what a loaded express ad shows.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
}
