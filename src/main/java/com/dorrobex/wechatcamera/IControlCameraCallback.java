package com.dorrobex.wechatcamera;

public interface IControlCameraCallback {
    void closeCaptureView();
    void compeleteCapturePath(String path);
    void compeleteVideoPath(String videoPath, String imagePath, long duration);
}
