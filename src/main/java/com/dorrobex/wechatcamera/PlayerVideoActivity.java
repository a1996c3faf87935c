/*
 * Shows a just-captured video on loop, or a captured photo, so the user can discard it or confirm
 * it. The static start methods set the shared callback and media type, then launch the activity
 * with the file path in the intent. onCreate reads that path and wires the two buttons. onStart
 * waits 200 ms and then either builds a player or loads the image. Discarding deletes the file and
 * reopens Camera2RecordActivity. Confirming a photo hands its path to the callback. Confirming a
 * video triggers a media scan, builds a thumbnail through MediaUtils, and reports the video path,
 * thumbnail path and duration. Because the callback and type are static, the most recent start
 * call decides both for whichever instance is showing.
 */
package com.dorrobex.wechatcamera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrobex.wechatcamera.camera2.Camera2Config;
import com.dorrobex.wechatcamera.camera2.Camera2RecordActivity;
import com.dorrobex.wechatcamera.widget.BDCloudVideoView;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerVideoActivity extends Activity {

    private FrameLayout frameLayout;
    private TextView recordPlayerBack;
    private TextView recordPlayerOk;
    private String path;
    /**
     * Static so the start methods can pass it without going through the intent; it must be set by
     * one of them before the confirm button is tapped, because it is dereferenced without a check.
     */
    private static IControlCameraCallback controlCameraCallback;
    private int mDuration = 0;
    private BDCloudVideoView videoView;
    private ImageView imageView;
    /**
     * Counts error-driven rebuilds and is never reset. Errors arriving at counts 0 to 3 each
     * schedule a retry, and at count 4 playback is abandoned, so there are at most four retries
     * per activity.
     */
    private int playCount = 0;
    /**
     * Only the exact string "Video" selects video handling; any other value takes the photo path.
     */
    private static String type = "Video";

    public static void startVideo(Context context, IControlCameraCallback callback, String savePath) {
        controlCameraCallback = callback;
        type = "Video";
        Intent intent = new Intent(context, PlayerVideoActivity.class);
        intent.putExtra(Camera2Config.INTENT_PATH_SAVE, savePath);
        context.startActivity(intent);
    }

    public static void startPic(Context context, IControlCameraCallback callback, String savePath) {
        controlCameraCallback = callback;
        type = "Pic";
        Intent intent = new Intent(context, PlayerVideoActivity.class);
        intent.putExtra(Camera2Config.INTENT_PATH_SAVE, savePath);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later, content is laid out behind a transparent status bar; KitKat can
        // only make the bars translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_media_player);
        Intent intent = getIntent();
        path = intent.getStringExtra(Camera2Config.INTENT_PATH_SAVE);
        frameLayout = findViewById(R.id.frameLayout);
        recordPlayerBack = findViewById(R.id.record_player_back);
        recordPlayerOk = findViewById(R.id.record_player_ok);
        imageView = findViewById(R.id.mImageView);
        recordPlayerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling both buttons stops a second tap from running a branch twice.
                // onBackPressed also reads this state and ignores back once a choice is made.
                recordPlayerBack.setClickable(false);
                recordPlayerOk.setClickable(false);
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
                // A fresh recording screen is started before this one finishes, so the user
                // returns to capture instead of to whatever was below.
                Intent intent1 = new Intent(PlayerVideoActivity.this, Camera2RecordActivity.class);
                startActivity(intent1);
                finish();
            }
        });
        recordPlayerOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordPlayerBack.setClickable(false);
                recordPlayerOk.setClickable(false);
                if ("Video".equals(type)) {
                    // The path is treated as absolute and turned into a file URI, and the media
                    // scanner is asked to index that file.
                    Uri localUri = Uri.parse("file://" + path);
                    Intent localIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    localIntent.setData(localUri);
                    sendBroadcast(localIntent);
                    saveVideo();
                } else {
                    // Photos skip the scan and are reported immediately with their raw path.
                    controlCameraCallback.completeCapturePath(path);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        CustomProgressDialog.stop();
        // onStart runs every time the activity returns to the foreground, so the player is rebuilt
        // each time. The delay means the work can land after finish, which playVideo guards
        // against.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if ("Video".equals(type)) {
                    playVideo();
                } else {
                    imageView.setImageBitmap(UZUtility.getLocalImage(path));
                }
            }
        }, 200);
    }

    /**
     * Rebuilds the player from scratch each call, tearing down any previous view first so retries
     * never stack two players in the frame; a call that comes after onDestroy does nothing.
     */
    private void playVideo() {
        // The delayed runnables from onStart and from error retries can fire after teardown, so
        // building a player then would leak it.
        if (isDestroyed()) {
            return;
        }
        try {
            if (videoView != null) {
                frameLayout.removeAllViews();
                videoView.stopPlayback();
                videoView.release();
                videoView = null;
            }
            videoView = new BDCloudVideoView(this);
            frameLayout.addView(videoView);
            videoView.setAspectRatio(1);
            videoView.setVideoPath(path);
            videoView.setLooping(true);
            videoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(IMediaPlayer iMediaPlayer) {
                    iMediaPlayer.start();
                }
            });
            videoView.setOnErrorListener(new IMediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(IMediaPlayer iMediaPlayer, int i, int i1) {
                    // Both branches return true, which reports the error as handled to the player.
                    // Each retry goes through playVideo again, tearing down the failed view first.
                    if (playCount>3){
                        return true;
                    }else {
                        playCount++;
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playVideo();
                            }
                        }, 200);
                        return true;
                    }
                }
            });
            videoView.start();
        } catch (Exception e) {
            // Any failure while constructing or configuring the player falls back to the recording
            // screen. The captured file is not deleted here, unlike in the discard paths.
            Intent intent1 = new Intent(this, Camera2RecordActivity.class);
            startActivity(intent1);
            finish();
        }
    }


    private void saveVideo() {
        // Duration is read from the player at tap time; if preparation has not finished, or the
        // player is not made yet, the value may not reflect the real length.
        mDuration = videoView != null ? videoView.getDuration() : 0;
        // The callback and finish happen only when the thumbnail listener fires, so the activity
        // stays open until MediaUtils delivers a file.
        MediaUtils.getImageForVideo(path, new MediaUtils.OnLoadVideoImageListener() {
            @Override
            public void onLoadImage(final File file) {
                // The thumbnail file's path is passed along with the video path and the duration
                // captured before the asynchronous call.
                controlCameraCallback.completeVideoPath(path, file.getPath(), mDuration);
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, videoView is null and isDestroyed is true, so a pending retry returns early
        // instead of rebuilding the player.
        if (videoView != null) {
            videoView.stopPlayback();
            videoView.release();
            videoView = null;
        }
    }


    /**
     * Back behaves like the discard button: the captured file is deleted and recording restarts;
     * once either button was tapped, back does nothing.
     */
    @Override
    public void onBackPressed() {
        // The back button's clickable flag doubles as a "decision already made" marker set by
        // either button's handler.
        if (!recordPlayerBack.isClickable()) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        Intent intent1 = new Intent(this, Camera2RecordActivity.class);
        startActivity(intent1);
        finish();
    }
}
