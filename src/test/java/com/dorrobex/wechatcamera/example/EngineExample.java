package com.dorrobex.wechatcamera.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dorrobex.wechatcamera.WeChatCameraModule;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/**
 * Plays the engine's part under Robolectric: a page in an activity, the module made with it, one
 * script call jsmethod_NAME(ARGS) with ARGS a JSON object; what the module starts is launched as
 * Android would, and every reply and page script is printed.
 * Run: mvn -q test-compile exec:java -Dexec.args="NAME 'ARGS'"
 */
@RunWith(RobolectricTestRunner.class)
public class EngineExample {
    /** The call is handed on in system properties: the test runs in Robolectric's own class loader. */
    public static void main(String[] argv) {
        // With no arguments, getCacheSize is called with an empty JSON object.
        System.setProperty("example.method", argv.length > 0 ? argv[0] : "getCacheSize");
        System.setProperty("example.args", argv.length > 1 ? argv[1] : "{}");
        // JUnitCore runs the test so that RobolectricTestRunner sets up the Android classes first.
        Result result = new JUnitCore().run(EngineExample.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status is 0 only when the test passed, so a script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void call() throws Exception {
        // The user grants what the camera screen asks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UZWebView page = new UZWebView(host);
        WeChatCameraModule module = new WeChatCameraModule(page);
        // These defaults repeat main's, so the test also runs under a plain test runner.
        String method = System.getProperty("example.method", "getCacheSize");
        String args = System.getProperty("example.args", "{}");
        // Only a public jsmethod_ method that takes a single UZModuleContext is found. Any other
        // name throws NoSuchMethodException and fails the run.
        Method jsmethod = WeChatCameraModule.class.getMethod("jsmethod_" + method, UZModuleContext.class);
        System.out.println("call: " + method + " " + args);
        // An exception thrown by the method arrives wrapped in InvocationTargetException; the
        // printed trace shows its cause.
        jsmethod.invoke(module, new UZModuleContext(page, new JSONObject(args)));

        // Only the first activity started is launched; any later ones stay queued.
        Intent started = shadowOf(host).getNextStartedActivity();
        if (started != null) {
            // asSubclass throws ClassCastException if the started class is not an Activity.
            Activity screen = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started)
                    .setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            // Starting from the content frame leaves the window decor out.
            printShown(screen.getWindow().getDecorView().findViewById(android.R.id.content));
        }
        // Idling runs work posted to the main looper before the replies are read. Work still
        // running on other threads is not waited for.
        shadowOf(Looper.getMainLooper()).idle();
        for (JSONObject reply : page.replies) {
            System.out.println("reply: " + reply);
        }
        for (String script : page.scripts) {
            System.out.println("script: " + script);
        }
    }

    /** Names each shown view that has an id, as "view: <id name> (<class>)". */
    private static void printShown(View view) {
        // A view that is not visible is skipped together with all its children, even visible ones.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            // getResourceEntryName throws for an id that has no resource entry, such as one from
            // View.generateViewId.
            System.out.println("view: " + view.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printShown(group.getChildAt(i));
            }
        }
    }
}
