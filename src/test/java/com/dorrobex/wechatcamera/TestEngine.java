package com.dorrobex.wechatcamera;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.robolectric.Robolectric;

import java.util.function.BooleanSupplier;

/** The engine's part in the tests: a page in an activity and the module made with it. */
class TestEngine {
    /**
     * The fields are set up in this order: host, then page, then module. The module reaches its
     * activity through the page.
     */
    final Activity host = Robolectric.buildActivity(Activity.class).setup().get();
    final UZWebView page = new UZWebView(host);
    final WeChatCameraModule module = new WeChatCameraModule(page);

    /**
     * Each call gets a new context over the same page, so the replies from every call collect in
     * page.replies in call order.
     */
    UZModuleContext call(String args) throws Exception {
        return new UZModuleContext(page, new JSONObject(args));
    }

    /** Launches, as Android would, the activity that from started last. */
    static <T extends Activity> T launchNext(Activity from, Class<T> expected) {
        // Robolectric takes this intent off the queue, so the next call sees the activity started
        // after it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        // The started intent goes to the new activity, so it reads the same extras.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Runs the main looper until the condition holds, while other threads do their part. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // This runs at most 500 rounds of 10 ms, about 5 seconds, before failing.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checking once more lets a condition met in the last round pass.
        if (!condition.getAsBoolean()) {
            fail("timed out");
        }
    }
}
