// Stand-in for the camera library's logging helpers (not served by any registry).
package com.miracles.camera;

import android.util.Log;

public final class LogsKt {
    private LogsKt() {
    }

    public static void logMED(String tag, String message) {
        Log.d(tag, message);
    }
}
