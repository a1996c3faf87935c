// Stand-in for the camera library's microphone (not served by any registry): the device isn't
// rebuilt; a recording made through it has no sound.
package com.miracles.codec.camera;

public class AudioDevice {
    public static final Companion Companion = new Companion();

    private final Params params;

    private AudioDevice(Params params) {
        this.params = params;
    }

    public static class Params {
    }

    public static final class Companion {
        public AudioDevice create(Params params) {
            return new AudioDevice(params);
        }
    }
}
