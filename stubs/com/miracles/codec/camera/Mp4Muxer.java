// Stand-in for the camera library's MP4 encoder (not served by any registry): the encoder isn't
// rebuilt; a recording is a file at the given path holding the MP4 header box, with no frames.
package com.miracles.codec.camera;

import android.content.Context;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * start() creates the file at the Params path and writes one fixed 24-byte header into it; stop()
 * closes it, and an IOException in either is only logged.
 */
public class Mp4Muxer {
    private final Params params;
    private FileOutputStream out;

    public Mp4Muxer(Context context, Params params, AudioDevice audioDevice) {
        this.params = params;
    }

    public void start() {
        try {
            out = new FileOutputStream(params.path);
            ByteBuffer ftyp = ByteBuffer.allocate(24);
            ftyp.putInt(24).put("ftypisom".getBytes(StandardCharsets.US_ASCII)).putInt(0x200)
                    .put("isommp41".getBytes(StandardCharsets.US_ASCII));
            out.write(ftyp.array());
        } catch (IOException e) {
            Log.e("Mp4Muxer", "can't write " + params.path, e);
        }
    }

    public void stop() {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            Log.e("Mp4Muxer", "can't close " + params.path, e);
        }
        out = null;
    }

    public static class Params {
        private String path;
        private int width;
        private int height;
        private int videoBitrate;

        public void setPath(String path) {
            this.path = path;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setVideoBitrate(int videoBitrate) {
            this.videoBitrate = videoBitrate;
        }
    }
}
