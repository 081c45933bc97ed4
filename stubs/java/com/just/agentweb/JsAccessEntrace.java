// Stand-in for AgentWeb's JsAccessEntrace: calls JavaScript functions of the loaded page.
package com.just.agentweb;

public interface JsAccessEntrace {
    /** Calls the page's function with these string arguments. */
    void quickCallJs(String method, String... params);
}
