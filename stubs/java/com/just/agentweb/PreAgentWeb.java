// Stand-in for AgentWeb's PreAgentWeb: a created AgentWeb waiting for its first url.
package com.just.agentweb;

import android.text.TextUtils;

public class PreAgentWeb {

    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads the url (nothing for an empty one) and hands over the AgentWeb. */
    public AgentWeb go(String url) {
        if (!TextUtils.isEmpty(url)) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
        return agentWeb;
    }
}
