// Stand-in for the APICloud engine's page (not served by any registry): it holds its Activity and
// keeps, in order, the scripts it is asked to run and the replies its calls get, so that the
// example and the tests can read them.
package com.uzmap.pkg.uzcore;

import android.app.Activity;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class UZWebView {
    private final Activity activity;
    public final List<String> scripts = new ArrayList<>();
    public final List<JSONObject> replies = new ArrayList<>();

    public UZWebView(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }
}
