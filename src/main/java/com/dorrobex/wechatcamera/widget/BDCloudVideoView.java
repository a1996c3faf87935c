/*
 * Shows one video at a time on a SurfaceView child sized to the video's aspect ratio. setVideoPath
 * replaces any previous player with a new one, copies the looping flag and listeners into it,
 * attaches the surface if it already exists and prepares asynchronously. The surface callbacks
 * attach and detach the display as the surface comes and goes, so the path may be set before or
 * after the surface exists. The prepared flag is set in the prepared callback and cleared by
 * release. It gates start, getDuration, stopPlayback and the aspect-ratio sizing in onMeasure.
 */
package com.dorrobex.wechatcamera.widget;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.io.IOException;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays one video file on a surface through an IMediaPlayer.
 */
public class BDCloudVideoView extends FrameLayout implements SurfaceHolder.Callback {
    /** Aspect ratio modes: the whole video inside the view, or the view filled and the video cropped. */
    private static final int AR_ASPECT_FIT_PARENT = 0;
    private static final int AR_ASPECT_FILL_PARENT = 1;

    private final SurfaceView surfaceView;
    private SurfaceHolder surfaceHolder;
    private IMediaPlayer mediaPlayer;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private IMediaPlayer.OnErrorListener onErrorListener;
    private int aspectRatio = AR_ASPECT_FIT_PARENT;
    /**
     * Kept so that a player created by a later setVideoPath gets the same setting.
     */
    private boolean looping;
    private boolean prepared;

    public BDCloudVideoView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
        requestLayout();
    }

    public void setVideoPath(String path) {
        // Releases the old player and clears prepared, so calls made between here and the new
        // prepared callback do nothing.
        release();
        mediaPlayer = new AndroidMediaPlayer();
        mediaPlayer.setLooping(looping);
        mediaPlayer.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                prepared = true;
                // A new layout pass lets onMeasure size the surface now that the video dimensions
                // are known.
                requestLayout();
                if (onPreparedListener != null) {
                    onPreparedListener.onPrepared(mp);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                // Returns false when no listener is set, so the error counts as unhandled.
                return onErrorListener != null && onErrorListener.onError(mp, what, extra);
            }
        });
        if (surfaceHolder != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (IOException | RuntimeException e) {
            Log.e("BDCloudVideoView", "can't open " + path, e);
            // Reported later, as the player reports its own errors, so that a listener set after
            // setVideoPath hears of it.
            final IMediaPlayer failed = mediaPlayer;
            post(new Runnable() {
                @Override
                public void run() {
                    if (onErrorListener != null) {
                        onErrorListener.onError(failed, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
                    }
                }
            });
        }
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        onErrorListener = listener;
    }

    /** Plays once prepared; before that the prepared listener starts playback. */
    public void start() {
        if (prepared) {
            mediaPlayer.start();
        }
    }

    /** Length in milliseconds, 0 until the video is prepared. */
    public int getDuration() {
        return prepared ? (int) mediaPlayer.getDuration() : 0;
    }

    public void stopPlayback() {
        if (prepared) {
            mediaPlayer.stop();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Before preparation the dimensions count as 0 and the surface keeps the full size set by
        // super.onMeasure; an unknown aspect ratio mode leaves it the same way.
        int videoWidth = prepared ? mediaPlayer.getVideoWidth() : 0;
        int videoHeight = prepared ? mediaPlayer.getVideoHeight() : 0;
        if (videoWidth <= 0 || videoHeight <= 0 || aspectRatio > AR_ASPECT_FILL_PARENT) {
            return;
        }
        float scaleX = (float) getMeasuredWidth() / videoWidth;
        float scaleY = (float) getMeasuredHeight() / videoHeight;
        // Fit takes the smaller scale and fill the larger. A 1280 by 720 video in a 1080 by 1920
        // view gives scales 0.84375 and 2.667, so fit measures 1080 by 608 and fill about 3413 by
        // 1920, centred by the child's gravity.
        float scale = aspectRatio == AR_ASPECT_FILL_PARENT ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        surfaceView.measure(MeasureSpec.makeMeasureSpec(Math.round(videoWidth * scale), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(Math.round(videoHeight * scale), MeasureSpec.EXACTLY));
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Kept so that a player created after the surface exists can be attached in setVideoPath.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared and detached so that no player keeps drawing to a destroyed surface and a later
        // setVideoPath waits for the next surfaceCreated.
        surfaceHolder = null;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
