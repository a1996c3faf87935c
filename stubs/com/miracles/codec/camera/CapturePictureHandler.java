// Stand-in for the camera library's picture callback (not served by any registry): writes each
// JPEG it is handed into a new file of its folder and reports the file's path or the error.
package com.miracles.codec.camera;

import com.miracles.camera.CameraView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public abstract class CapturePictureHandler {
    private final String dir;

    public CapturePictureHandler(String dir) {
        this.dir = dir;
    }

    public void onPictureTaken(CameraView captureView, byte[] jpeg) {
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            onPictureCapturedResult(captureView, null, e);
            return;
        }
        onPictureCapturedResult(captureView, file.getPath(), null);
    }

    public void onPictureCapturedResult(CameraView captureView, String path, Throwable error) {
    }
}
