// Stand-in for AgentWeb's IUrlLoader: loads pages into the hosted WebView.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
