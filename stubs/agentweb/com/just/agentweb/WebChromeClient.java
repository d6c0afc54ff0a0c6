// Stand-in for AgentWeb's WebChromeClient: the platform client plus the legacy openFileChooser hooks the app overrides.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.ValueCallback;

public class WebChromeClient extends android.webkit.WebChromeClient {
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {}

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {}

    public void openFileChooser(ValueCallback uploadMsg, String acceptType) {}
}
