/*
 * Extracts a video's first frame as a JPEG on a worker thread and hands the image file back on the
 * main thread. Each getImageForVideo call starts one thread. That thread derives the image path,
 * writes the frame through MediaMetadataRetriever, then posts the listener call to a Handler bound
 * to the main looper.
 */
package com.dorrobex.wechatcamera;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class MediaUtils {

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    /**
     * Takes the first frame of the video off the main thread and saves it as a JPEG beside the video
     * (VIDEO_x.mp4 gives VIDEO_x.jpg); the listener gets that file on the main thread.
     */
    public static void getImageForVideo(final String videoPath, final OnLoadVideoImageListener listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int dot = videoPath.lastIndexOf('.');
                // Only a dot after the last slash counts as an extension: /a/b/VIDEO_1.mp4 gives
                // /a/b/VIDEO_1.jpg, while /a.b/clip gives /a.b/clip.jpg.
                final File image = new File((dot > videoPath.lastIndexOf('/') ? videoPath.substring(0, dot) : videoPath) + ".jpg");
                try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
                    retriever.setDataSource(videoPath);
                    Bitmap frame = retriever.getFrameAtTime(0);
                    try (FileOutputStream out = new FileOutputStream(image)) {
                        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    }
                } catch (Exception e) {
                    Log.e("MediaUtils", "no frame from " + videoPath, e);
                }
                // Posted even when extraction failed, so the listener is called once per call and
                // may get a file that is missing or empty.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onLoadImage(image);
                    }
                });
            }
        }).start();
    }
}
