package com.dorrobex.wechatcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorrobex.wechatcamera.camera2.Camera2Config;
import com.dorrobex.wechatcamera.camera2.Camera2RecordActivity;
import com.miracles.camera.CameraView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ModuleTest {

    @Test
    public void recordOpensTheCameraScreenWithTheCallersSettings() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TestEngine engine = new TestEngine();
        engine.module.jsmethod_record(engine.call("{\"maxDuration\":6,\"isBackCamera\":false,\"isOpenCapture\":true}"));

        Camera2RecordActivity screen = TestEngine.launchNext(engine.host, Camera2RecordActivity.class);
        assertNotNull(screen.findViewById(R.id.record_camera_switcher));
        assertNotNull(screen.findViewById(R.id.record_controller));
        assertNotNull(screen.findViewById(R.id.title_back));
        // maxDuration is given in seconds and stored in milliseconds: 6 becomes 6000.
        assertEquals(6000, Camera2Config.RECORD_MAX_TIME);
        // isBackCamera false gives facing 0.
        assertEquals(0, ((CameraView) screen.findViewById(R.id.cameraView)).getFacing());
    }

    @Test
    public void getCacheSizeTotalsTheRecordFolderInMegabytes() throws Exception {
        TestEngine engine = new TestEngine();
        File folder = new File(engine.module.makeRealPath("fs://miniqupai/"));
        engine.module.jsmethod_getCacheSize(engine.call("{}"));
        // A folder that does not exist yet reports 0, formatted with two decimals.
        assertEquals("0.00", engine.page.replies.get(0).getString("cacheSize"));

        new File(folder, "sub").mkdirs();
        write(new File(folder, "a.mp4"), 1024 * 1024);
        // The 522 KiB file in a subfolder counts too: 1 MiB + 522/1024 MiB = 1.5098, shown rounded
        // as 1.51.
        write(new File(folder, "sub/b.jpg"), 512 * 1024 + 10 * 1024);
        engine.module.jsmethod_getCacheSize(engine.call("{}"));
        JSONObject reply = engine.page.replies.get(1);
        assertTrue(reply.getBoolean("status"));
        assertEquals("1.51", reply.getString("cacheSize"));
    }

    @Test
    public void clearCacheDeletesTheRecordFolder() throws Exception {
        TestEngine engine = new TestEngine();
        File folder = new File(engine.module.makeRealPath("fs://miniqupai/"));
        new File(folder, "sub").mkdirs();
        write(new File(folder, "sub/a.mp4"), 2048);

        engine.module.jsmethod_clearCache(engine.call("{}"));
        assertFalse(folder.exists());
        // The reply is exactly status true with no other fields.
        assertEquals("{\"status\":true}", engine.page.replies.get(0).toString());
        engine.module.jsmethod_getCacheSize(engine.call("{}"));
        // After clearing, the size is back to 0.00.
        assertEquals("0.00", engine.page.replies.get(1).getString("cacheSize"));
    }

    @Test
    public void rectOptionsBecomeLayoutParamsAndAreCached() throws Exception {
        TestEngine engine = new TestEngine();
        RelativeLayout.LayoutParams params = RectUtils.getRlpByContext(engine.call(
                "{\"rect\":{\"x\":\"10px\",\"marginLeft\":\"5\",\"y\":\"12.7\",\"w\":\"200px\",\"h\":\"auto\","
                        + "\"marginTop\":\"\",\"marginRight\":\"3px\"}}"));
        // Left is x plus marginLeft (10 + 5), and a px suffix is dropped. A y of 12.7 gives 12, so
        // fractions are cut, not rounded. An h of auto becomes MATCH_PARENT, an empty marginTop
        // counts as 0, and the missing marginBottom is 0.
        assertParams(params, 15, 12, 3, 0, 200, ViewGroup.LayoutParams.MATCH_PARENT);
        // getRlpByCache returns the params built by the last getRlpByContext call.
        assertParams(RectUtils.getRlpByCache(), 15, 12, 3, 0, 200, ViewGroup.LayoutParams.MATCH_PARENT);

        params = RectUtils.getRlpByContext(engine.call("{}"));
        // With no rect every margin is 0 and both sizes are MATCH_PARENT, and the cache is
        // replaced with these.
        assertParams(params, 0, 0, 0, 0, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        assertParams(RectUtils.getRlpByCache(), 0, 0, 0, 0,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private static void assertParams(RelativeLayout.LayoutParams params, int left, int top, int right, int bottom,
                                     int width, int height) {
        assertEquals("left", left, params.leftMargin);
        assertEquals("top", top, params.topMargin);
        assertEquals("right", right, params.rightMargin);
        assertEquals("bottom", bottom, params.bottomMargin);
        assertEquals("width", width, params.width);
        assertEquals("height", height, params.height);
    }

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A zeroed array, so the file holds exactly the given number of bytes.
            out.write(new byte[bytes]);
        }
    }
}
