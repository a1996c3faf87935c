/*
 * Robolectric tests that drive the camera module end to end. The module's record call opens the
 * camera screen, simulated touches on the record button take a picture or record a clip, and the
 * preview screen's buttons either reply to the caller or reopen the camera. Time moves forward
 * only by idling the paused main looper, so the button's long-press timeout and polling run
 * exactly as far as each test allows. Replies and scripts sent back to the page are read from the
 * TestEngine, and launchNext steps from one started activity to the next.
 */
package com.dorrobex.wechatcamera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrobex.wechatcamera.camera2.Camera2Config;
import com.dorrobex.wechatcamera.camera2.Camera2RecordActivity;
import com.miracles.camera.CameraView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CameraScreensTest {
    /**
     * Compared for exact equality, so the page must get this script character for character,
     * spaces included.
     */
    private static final String FULL_SCREEN_OFF = " api.setFullScreen({  fullScreen: false });";
    /**
     * The same timeout the record button waits on, so a hold of LONG_PRESS + 2500 records for
     * about 2500 ms and any hold below it is a tap.
     */
    private static final long LONG_PRESS = ViewConfiguration.getLongPressTimeout();

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance per test, so each test starts with an engine whose replies and
     * scripts are empty.
     */
    private final TestEngine engine = new TestEngine();

    @Test
    public void tapTakesAPictureThatOkHandsToTheRecordCall() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera2RecordActivity screen = record("{\"isOpenCapture\":true}");
        // 100 ms is below the long-press timeout, so the button reports a click, which takes a
        // picture when isOpenCapture is true.
        press(screen, 100);

        PlayerVideoActivity preview = TestEngine.launchNext(screen, PlayerVideoActivity.class);
        assertTrue(screen.isFinishing());
        File picture = new File(preview.getIntent().getStringExtra(Camera2Config.INTENT_PATH_SAVE));
        // The picture is written into the same folder as videos and must not be empty.
        assertEquals(new File(Camera2Config.PATH_SAVE_VIDEO), picture.getParentFile());
        assertTrue(picture.length() > 0);
        // Lets the preview's posted work run before its image view is read.
        idle(200);
        Bitmap shown = ((BitmapDrawable) ((ImageView) preview.findViewById(R.id.mImageView)).getDrawable()).getBitmap();
        assertNotNull(shown);

        preview.findViewById(R.id.record_player_ok).performClick();
        assertEquals(picture.getPath(), engine.page.replies.get(0).getString("capturePath"));
        assertTrue(engine.page.replies.get(0).getBoolean("status"));
        // Only one script over the whole flow, though both the camera screen and the preview have
        // closed.
        assertEquals(List.of(FULL_SCREEN_OFF), engine.page.scripts);
        assertTrue(preview.isFinishing());

        Camera2RecordActivity noCapture = record("{\"isOpenCapture\":false}");
        press(noCapture, 100);
        // With capture off, the same tap starts no screen.
        assertNull(shadowOf(noCapture).getNextStartedActivity());
    }

    @Test
    public void longPressRecordsAVideoThatOkHandsToTheRecordCall() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        List<MediaPlayer> players = new ArrayList<>();
        // Collects each player Robolectric creates, so the last one can be checked as the
        // preview's.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // Every source reports a 3000 ms duration; the reply's duration must echo this, not the
        // 2500 ms that was held.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // A hold of 2500 ms is above the minDuration of 2 s, so the clip is kept.
        Camera2RecordActivity screen = record("{\"minDuration\":2,\"maxDuration\":6}");
        press(screen, LONG_PRESS + 2500);
        // Stopping and handing over the clip happen asynchronously, so the test polls until the
        // camera screen finishes.
        TestEngine.waitFor(screen::isFinishing);

        // The processing dialog is up while the clip is handed over and is gone once the preview
        // has been launched.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        PlayerVideoActivity preview = TestEngine.launchNext(screen, PlayerVideoActivity.class);
        assertFalse(dialog.isShowing());
        String path = preview.getIntent().getStringExtra(Camera2Config.INTENT_PATH_SAVE);
        // The name must be VIDEO_, eight digits, an underscore, six digits and .mp4.
        assertTrue(new File(path).getName().matches("VIDEO_\\d{8}_\\d{6}\\.mp4"));
        assertTrue(new File(path).exists());
        // A frame at time 0 for this path, so a retriever asked for the first frame returns a
        // bitmap and the reply's thumbnail file is not empty.
        ShadowMediaMetadataRetriever.addFrame(path, 0, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        idle(200);
        MediaPlayer player = players.get(players.size() - 1);
        // The preview plays the clip in a loop.
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());

        preview.findViewById(R.id.record_player_ok).performClick();
        Intent scan = shadowOf(app).getBroadcastIntents().get(0);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals("file://" + path, scan.getDataString());
        // The reply arrives later than the click, so the test polls for it.
        TestEngine.waitFor(() -> !engine.page.replies.isEmpty());
        JSONObject data = engine.page.replies.get(0).getJSONObject("data");
        assertEquals(path, data.getString("videoPath"));
        assertTrue(new File(data.getString("thumbnailPath")).length() > 0);
        assertEquals(3000, data.getLong("duration"));
        assertEquals(List.of(FULL_SCREEN_OFF), engine.page.scripts);
        assertTrue(preview.isFinishing());

        // Held until maxDuration, the recording stops by itself.
        Camera2RecordActivity held = record("{\"minDuration\":1,\"maxDuration\":2}");
        View button = held.findViewById(R.id.record_controller);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis()));
        idle(LONG_PRESS + 2100);
        TestEngine.waitFor(held::isFinishing);
        String heldPath = TestEngine.launchNext(held, PlayerVideoActivity.class)
                .getIntent().getStringExtra(Camera2Config.INTENT_PATH_SAVE);
        assertTrue(new File(heldPath).exists());
    }

    @Test
    public void aClipThatCannotPlayIsTriedFiveTimes() throws Exception {
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // An empty file for which Robolectric's player throws IOException when it is set as the
        // data source.
        File clip = new File(app.getFilesDir(), "broken.mp4");
        assertTrue(clip.createNewFile());
        ShadowMediaPlayer.addException(DataSource.toDataSource(clip.getPath()), new IOException("unreadable"));
        // Opens the preview directly on the host, with no camera screen in between.
        PlayerVideoActivity.startVideo(engine.host, engine.module, clip.getPath());
        PlayerVideoActivity preview = TestEngine.launchNext(engine.host, PlayerVideoActivity.class);
        idle(3000);
        // Each attempt builds a new player, so five players means five tries and no sixth within
        // 3000 ms; the preview stays open after the last one.
        assertEquals(5, players.size());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void recordScreenErrorPaths() throws Exception {
        // Without CAMERA the camera can't start: toast, request code 1; the grant starts it.
        Camera2RecordActivity screen = record("{\"videoRecodeFail\":\"no camera\",\"videoTimeShort\":\"too short\"}");
        // The toast text comes from the videoRecodeFail argument.
        assertEquals("no camera", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest cameraRequest = shadowOf(screen).getLastRequestedPermission();
        assertEquals(1, cameraRequest.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, cameraRequest.requestedPermissions);
        CameraView cameraView = screen.findViewById(R.id.cameraView);
        // Before the grant the preview keeps its MATCH_PARENT width.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, cameraView.getLayoutParams().width);
        grant(screen, Manifest.permission.CAMERA);
        idle(0);
        FrameLayout.LayoutParams preview = (FrameLayout.LayoutParams) cameraView.getLayoutParams();
        assertTrue(preview.height > 0);
        // After the grant the width follows height * 720 / 1280 in integer maths; a height of 1000
        // would give 562.
        assertEquals(preview.height * 720 / 1280, preview.width);
        // Still one toast: the grant does not show another.
        assertEquals(1, ShadowToast.shownToastCount());

        // The switcher turns the camera between back and front.
        assertEquals(1, cameraView.getFacing());
        screen.findViewById(R.id.record_camera_switcher).performClick();
        assertEquals(0, cameraView.getFacing());
        screen.findViewById(R.id.record_camera_switcher).performClick();
        assertEquals(1, cameraView.getFacing());

        // Without RECORD_AUDIO a long press asks for it (code 2) and records nothing; a denial is
        // not asked again, and a grant after the press ended records nothing either.
        press(screen, LONG_PRESS + 2500);
        ShadowActivity.PermissionsRequest audioRequest = shadowOf(screen).getLastRequestedPermission();
        assertEquals(2, audioRequest.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, audioRequest.requestedPermissions);
        answer(screen, Manifest.permission.RECORD_AUDIO, PackageManager.PERMISSION_DENIED);
        // The same request object, so the denial led to no new request.
        assertSame(audioRequest, shadowOf(screen).getLastRequestedPermission());
        press(screen, LONG_PRESS + 2500);
        grant(screen, Manifest.permission.RECORD_AUDIO);
        // Granting after the press ended starts no recording and leaves the folder empty.
        assertFalse(cameraView.isRecordingFrame());
        assertEquals(0, new File(Camera2Config.PATH_SAVE_VIDEO).list().length);

        // A clip of at most minDuration is deleted with a toast, and the screen stays.
        press(screen, LONG_PRESS + 1000);
        // The short clip is rejected asynchronously; the test waits for the videoTimeShort toast
        // before checking the folder.
        TestEngine.waitFor(() -> "too short".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, new File(Camera2Config.PATH_SAVE_VIDEO).list().length);
        assertFalse(screen.isFinishing());
        // The back control is visible after the rejection.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.title_back).getVisibility());
    }

    @Test
    public void discardDeletesTheFileAndReopensTheCamera() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera2RecordActivity screen = record("{\"isOpenCapture\":true}");
        PlayerVideoActivity preview = takePicture(screen);
        File picture = new File(preview.getIntent().getStringExtra(Camera2Config.INTENT_PATH_SAVE));
        // The back control on the preview deletes the picture, closes the preview and starts a new
        // camera screen.
        preview.findViewById(R.id.record_player_back).performClick();
        assertFalse(picture.exists());
        assertTrue(preview.isFinishing());

        Camera2RecordActivity again = TestEngine.launchNext(preview, Camera2RecordActivity.class);
        PlayerVideoActivity secondPreview = takePicture(again);
        File secondPicture = new File(secondPreview.getIntent().getStringExtra(Camera2Config.INTENT_PATH_SAVE));
        // The system back key on the preview does the same: it deletes the file and reopens the
        // camera.
        secondPreview.onBackPressed();
        assertFalse(secondPicture.exists());
        TestEngine.launchNext(secondPreview, Camera2RecordActivity.class);
        // Discarding never replies to the caller.
        assertTrue(engine.page.replies.isEmpty());
    }

    @Test
    public void closingTheCameraScreenTurnsFullScreenOffWithoutReply() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Camera2RecordActivity screen = record("{}");
        // Both the back control and the system back key close the camera screen, each adding one
        // full-screen-off script and no reply.
        screen.findViewById(R.id.title_back).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(List.of(FULL_SCREEN_OFF), engine.page.scripts);

        Camera2RecordActivity again = record("{}");
        again.onBackPressed();
        assertTrue(again.isFinishing());
        assertEquals(List.of(FULL_SCREEN_OFF, FULL_SCREEN_OFF), engine.page.scripts);
        assertTrue(engine.page.replies.isEmpty());
    }

    private Camera2RecordActivity record(String args) throws Exception {
        // Calls the module's record entry point with the JSON arguments and returns the camera
        // screen it starts.
        engine.module.jsmethod_record(engine.call(args));
        return TestEngine.launchNext(engine.host, Camera2RecordActivity.class);
    }

    /** The user grants the permission that the screen asked for; Android hands the result back. */
    private void grant(Activity screen, String permission) {
        shadowOf(app).grantPermissions(permission);
        answer(screen, permission, PackageManager.PERMISSION_GRANTED);
    }

    private static void answer(Activity screen, String permission, int grantResult) {
        // Takes the pending permission request, which the platform starts as an activity for
        // result, and answers it with the named permission and result; it must follow a request.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent result = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{permission})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{grantResult});
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, result);
    }

    private static PlayerVideoActivity takePicture(Activity screen) {
        press(screen, 100);
        return TestEngine.launchNext(screen, PlayerVideoActivity.class);
    }

    /** Touches the record button and lets it go after holdMs. */
    private static void press(Activity screen, long holdMs) {
        View button = screen.findViewById(R.id.record_controller);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, SystemClock.uptimeMillis()));
        idle(holdMs);
        button.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, SystemClock.uptimeMillis()));
    }

    private static MotionEvent touch(int action, long time) {
        // The down time and the event time are the same; the point is 10,10 with no meta state.
        return MotionEvent.obtain(time, time, action, 10, 10, 0);
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock by ms, running every posted task that falls due
        // by then, including the button's delayed runnables.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
