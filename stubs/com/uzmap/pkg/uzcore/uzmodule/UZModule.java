// Stand-in for the APICloud engine's module base class (not served by any registry): the engine
// creates a module with its page and calls its jsmethod_<name> methods.
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;

import com.uzmap.pkg.uzcore.UZWebView;

public class UZModule {
    private final UZWebView webView;

    public UZModule(UZWebView webView) {
        this.webView = webView;
    }

    public Activity activity() {
        return webView.getActivity();
    }

    /** Maps "fs://" to the app's own files folder, keeping the rest, trailing '/' included. */
    public String makeRealPath(String path) {
        if (path != null && path.startsWith("fs://")) {
            return activity().getFilesDir().getPath() + "/" + path.substring("fs://".length());
        }
        return path;
    }

    /** Hands the script to the page; window and frame names pick a page only in the engine. */
    public void execScript(String winName, String frameName, String script) {
        webView.scripts.add(script);
    }
}
