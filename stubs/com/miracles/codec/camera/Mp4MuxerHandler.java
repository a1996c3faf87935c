// Stand-in for the camera library's recording callback (not served by any registry).
package com.miracles.codec.camera;

import com.miracles.camera.CameraView;

public abstract class Mp4MuxerHandler {
    /** The muxer that a new recording writes through. */
    public abstract Mp4Muxer createMp4Muxer(int previewWidth, int previewHeight);

    /** Called off the main thread once the recording's file is closed. */
    public void onStopRecordingFrame(CameraView captureView, long timeStampInNs) {
    }
}
