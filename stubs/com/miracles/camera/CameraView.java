// Stand-in for the camera library's preview view (not served by any registry). It plays the
// device: a camera with one preview size that yields plain frames, so the module's screens can run
// without camera hardware. Pictures and recordings go through the handlers added with addCallback.
package com.miracles.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.miracles.codec.camera.CapturePictureHandler;
import com.miracles.codec.camera.Mp4Muxer;
import com.miracles.codec.camera.Mp4MuxerHandler;
import com.miracles.codec.camera.PreviewSizesHandler;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends View {
    /** Request code of the CAMERA permission request that start() makes. */
    public static final int REQUEST_CAMERA_PERMISSION = 1;

    private static final int PREVIEW_WIDTH = 720;
    private static final int PREVIEW_HEIGHT = 1280;

    private final List<Mp4MuxerHandler> muxerHandlers = new ArrayList<>();
    private final List<CapturePictureHandler> pictureHandlers = new ArrayList<>();
    private final List<PreviewSizesHandler> previewSizesHandlers = new ArrayList<>();
    private final List<Mp4Muxer> muxers = new ArrayList<>();
    private int facing = 1;
    private boolean started;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void addCallback(Mp4MuxerHandler handler) {
        muxerHandlers.add(handler);
    }

    public void addCallback(CapturePictureHandler handler) {
        pictureHandlers.add(handler);
    }

    public void addCallback(PreviewSizesHandler handler) {
        previewSizesHandlers.add(handler);
    }

    /** Opens the camera: false, after asking the activity for the CAMERA permission, without it. */
    public boolean start() {
        Activity activity = (Activity) getContext();
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return false;
        }
        started = true;
        for (PreviewSizesHandler handler : previewSizesHandlers) {
            handler.onPreviewSizes(this, PREVIEW_HEIGHT, PREVIEW_WIDTH);
        }
        return true;
    }

    public void stop() {
        started = false;
    }

    public int getFacing() {
        return facing;
    }

    /** 0 front, 1 back. */
    public void setFacing(int facing) {
        this.facing = facing;
    }

    /** Hands a JPEG of the current (plain) frame to each picture handler. */
    public void takePicture() {
        if (!started) {
            return;
        }
        Bitmap frame = Bitmap.createBitmap(PREVIEW_WIDTH / 4, PREVIEW_HEIGHT / 4, Bitmap.Config.ARGB_8888);
        frame.eraseColor(facing == 0 ? Color.BLUE : Color.GREEN);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        for (CapturePictureHandler handler : pictureHandlers) {
            handler.onPictureTaken(this, jpeg.toByteArray());
        }
    }

    /** Starts a muxer from each recording handler. */
    public void startRecord() {
        if (!started || isRecordingFrame()) {
            return;
        }
        for (Mp4MuxerHandler handler : muxerHandlers) {
            Mp4Muxer muxer = handler.createMp4Muxer(PREVIEW_WIDTH, PREVIEW_HEIGHT);
            muxer.start();
            muxers.add(muxer);
        }
    }

    /** Closes the files and tells the handlers, off the main thread as the encoder does. */
    public void stopRecord() {
        for (Mp4Muxer muxer : muxers) {
            muxer.stop();
        }
        muxers.clear();
        final long timeStampInNs = System.nanoTime();
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (Mp4MuxerHandler handler : muxerHandlers) {
                    handler.onStopRecordingFrame(CameraView.this, timeStampInNs);
                }
            }
        }).start();
    }

    public boolean isRecordingFrame() {
        return !muxers.isEmpty();
    }
}
