// Stand-in for the old AgentWeb (com.just.library): the same builder chain, run by the com.just.agentweb stand-in.
package com.just.library;

import android.app.Activity;
import android.view.ViewGroup;

public class AgentWeb {
    private final com.just.agentweb.AgentWeb web;

    private AgentWeb(com.just.agentweb.AgentWeb web) { this.web = web; }

    public static Builder with(Activity activity) { return new Builder(com.just.agentweb.AgentWeb.with(activity)); }

    public static class Builder {
        private final com.just.agentweb.AgentWeb.Builder b;

        Builder(com.just.agentweb.AgentWeb.Builder b) { this.b = b; }

        public Builder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) { b.setAgentWebParent(parent, params); return this; }

        public Builder useDefaultIndicator() { b.useDefaultIndicator(); return this; }

        /** Keeps the indicator's default colour. */
        public Builder defaultProgressBarColor() { return this; }

        public Builder createAgentWeb() { b.createAgentWeb(); return this; }

        public Builder ready() { return this; }

        public AgentWeb go(String url) { return new AgentWeb(b.go(url)); }
    }
}
