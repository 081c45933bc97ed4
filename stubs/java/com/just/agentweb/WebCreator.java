// Stand-in for AgentWeb's WebCreator: gives access to the hosted WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
