// Stand-in for the camera library's preview-size callback (not served by any registry).
package com.miracles.codec.camera;

import com.miracles.camera.CameraView;

public abstract class PreviewSizesHandler {
    /** The preview size the camera runs at, height first. */
    public void onPreviewSizes(CameraView captureView, int height, int width) {
    }
}
