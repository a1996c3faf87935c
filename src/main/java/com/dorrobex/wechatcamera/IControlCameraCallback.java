/*
 * Callbacks through which the capture screens report closing, a confirmed photo path, or a video
 * with its thumbnail and duration.
 */
package com.dorrobex.wechatcamera;

public interface IControlCameraCallback {
    void closeCaptureView();
    void completeCapturePath(String path);
    void completeVideoPath(String videoPath, String imagePath, long duration);
}
