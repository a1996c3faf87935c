// Stand-in for the APICloud engine's call context (not served by any registry): made from the
// call's JSON arguments; success() hands the reply to the page that made the call.
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONObject;

public class UZModuleContext {
    private final UZWebView webView;
    private final JSONObject args;

    public UZModuleContext(UZWebView webView, JSONObject args) {
        this.webView = webView;
        this.args = args;
    }

    public int optInt(String name, int defaultValue) {
        return args.optInt(name, defaultValue);
    }

    public boolean optBoolean(String name, boolean defaultValue) {
        return args.optBoolean(name, defaultValue);
    }

    public String optString(String name) {
        return args.optString(name);
    }

    public String optString(String name, String defaultValue) {
        return args.optString(name, defaultValue);
    }

    public JSONObject optJSONObject(String name) {
        return args.optJSONObject(name);
    }

    /** keepCallback leaves the call open for further replies; the page keeps each one. */
    public void success(JSONObject ret, boolean keepCallback) {
        webView.replies.add(ret);
    }
}
