// Stand-in for the Sigmob SDK's OnInitializationListener.
package com.sigmob.windad;

public interface OnInitializationListener {
    void onInitializationSuccess();
    void onInitializationFail(String error);
}
