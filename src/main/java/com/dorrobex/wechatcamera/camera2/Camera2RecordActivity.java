/*
 * A full-screen camera screen that takes a photo on a tap of the record button and records an MP4
 * while that button is long-pressed, using callbacks registered on CameraView. The static start
 * method stores the callback that this screen and the next one share. The activity lifecycle
 * starts and stops the camera. When recording stops, the clip's progress is checked against the
 * minimum: short clips are deleted, and longer ones, like captured photos, go to
 * PlayerVideoActivity before this screen finishes. CameraView callbacks post their view changes to
 * a main-thread handler, and the preview-size callback resizes the camera view to the frame
 * height.
 */
package com.dorrobex.wechatcamera.camera2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.dorrobex.wechatcamera.CustomProgressDialog;
import com.dorrobex.wechatcamera.IControlCameraCallback;
import com.dorrobex.wechatcamera.PlayerVideoActivity;
import com.dorrobex.wechatcamera.R;
import com.dorrobex.wechatcamera.WXRecordButton;
import com.miracles.camera.CameraView;
import com.miracles.camera.LogsKt;
import com.miracles.codec.camera.AudioDevice;
import com.miracles.codec.camera.CapturePictureHandler;
import com.miracles.codec.camera.Mp4Muxer;
import com.miracles.codec.camera.Mp4MuxerHandler;
import com.miracles.codec.camera.PreviewSizesHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Camera2RecordActivity extends Activity{
    /**
     * This is static, so it holds whatever the last call to start stored. It must be non-null
     * before back or close is pressed, because both call it without a null check.
     */
    private static IControlCameraCallback controlCameraCallback;
    /**
     * Set in createMp4Muxer for each recording, then read by the stop handler to delete the clip
     * or hand it on.
     */
    private String videoSavePath;
    private Context mContext;
    private CameraView mCameraView;
    private CheckBox mCameraSwitch;
    private WXRecordButton wxRecordButton;
    private ImageView mTitleBack;

    private FrameLayout frameLayout;

    /**
     * These begin as the display size and are replaced by the frame's real size after the first
     * layout. Only the height is used to size the preview.
     */
    private int mFrameWidth = 0;
    private int mFrameHeight = 0;

    /**
     * Holds the last progress reported by the record button. It is reset to 0 only when a clip is
     * rejected as too short.
     */
    private int         currentTime;

    /**
     * Camera callbacks post their view work here so it runs on the main thread.
     */
    Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * The callback goes in the static field rather than the intent, so any later instance uses the
     * most recently passed one.
     */
    public static void start(Context context,IControlCameraCallback cameraCallback){
        controlCameraCallback =cameraCallback;
        Intent intent = new Intent(context, Camera2RecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        mContext = this;
        // A window feature has to be requested before setContentView, or Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // On Lollipop and later the content is laid out behind a transparent status bar. KitKat
        // only gets translucent bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        
        setContentView(R.layout.activity_media_recorder);

        // The directory is created before any recording or capture writes into it.
        createSavePath(Camera2Config.PATH_SAVE_VIDEO);

        // The display size is used as a fallback in case preview sizes arrive before the layout
        // listener runs.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        mFrameWidth = dm.widthPixels;
        mFrameHeight = dm.heightPixels;
        
        initViews();
    }

    private void initViews(){
        frameLayout = findViewById(R.id.frameLayout);
        mCameraView = findViewById(R.id.cameraView);
        mCameraSwitch = findViewById(R.id.record_camera_switcher);
        wxRecordButton = findViewById(R.id.record_controller);
        mTitleBack = findViewById(R.id.title_back);

        mCameraSwitch.setOnClickListener(clickListener);
        wxRecordButton.setMax(Camera2Config.RECORD_MAX_TIME);
        mTitleBack.setOnClickListener(clickListener);
        wxRecordButton.setGestureListener(gestureListener);

        frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout(){
                mFrameWidth = frameLayout.getWidth();
                mFrameHeight = frameLayout.getHeight();

                // The listener removes itself so the size is taken only once, after the first
                // layout.
                frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        
        // 录制
        mCameraView.addCallback(new Mp4MuxerHandler()
        {
            @NotNull
            @Override
            public Mp4Muxer createMp4Muxer(int previewWidth, int previewHeight){
                // Names are accurate to the second, so two recordings started in the same second
                // get the same path.
                final String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());

                videoSavePath = Camera2Config.PATH_SAVE_VIDEO + "VIDEO_" + timeStamp + ".mp4";

                final Mp4Muxer.Params params = new Mp4Muxer.Params();

                params.setPath(videoSavePath);
                // 宽高取反才是拍出来的正确尺寸，surfaceview那一端是旋转的图片
                params.setWidth(previewHeight / 2);
                params.setHeight(previewWidth / 2);

                // The bitrate is fixed whatever the output size.
                params.setVideoBitrate(4147200);

                AudioDevice.Params audioParam = new AudioDevice.Params();
                // A new audio device with default parameters is created for each recording.
                AudioDevice audioDevice = AudioDevice.Companion.create(audioParam);
                return new Mp4Muxer(mContext, params, audioDevice);
            }

            @Override
            public void onStopRecordingFrame(@NotNull CameraView captureView, long timeStampInNs){
                super.onStopRecordingFrame(captureView, timeStampInNs);

                uiHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mTitleBack.setVisibility(View.VISIBLE);
                        mCameraSwitch.setVisibility(View.VISIBLE);

                        // Because the test is <=, a clip that reaches exactly RECORD_MIN_TIME
                        // still counts as too short. The screen stays open for another try.
                        if (currentTime <= Camera2Config.RECORD_MIN_TIME )
                        {
                            File file = new File(videoSavePath);
                            if(file.exists())
                                file.delete();
                            currentTime = 0;
                            Toast.makeText(Camera2RecordActivity.this, Camera2Config.videoTimeShort, Toast.LENGTH_SHORT).show();
                        }else {
                            // Detaching the gesture listener makes further presses do nothing
                            // while the progress dialog shows and the player opens.
                            wxRecordButton.setGestureListener(null);
                            CustomProgressDialog.show(Camera2RecordActivity.this);
                            PlayerVideoActivity.startVideo(Camera2RecordActivity.this, controlCameraCallback,videoSavePath);
                            finish();
                        }
                    }
                });
            }
        });

        // 拍照
        mCameraView.addCallback(new CapturePictureHandler(Camera2Config.PATH_SAVE_VIDEO)
        {
            // The handler is given the video directory, so photos are saved next to videos.
            @Override
            public void onPictureCapturedResult(@NotNull CameraView captureView, @Nullable String path, @Nullable Throwable error){
                super.onPictureCapturedResult(captureView, path, error);
                Log.i("devtag","devtag>>"+path);
                // A failed capture leaves the screen open for another try.
                if (error != null)
                    return;
                // On success the saved path and the shared callback go to the player screen, and
                // this screen closes.
                PlayerVideoActivity.startPic(Camera2RecordActivity.this, controlCameraCallback,path);

                finish();

            }
        });

        // 查看预览尺寸
        mCameraView.addCallback(new PreviewSizesHandler(){
            @Override
            public void onPreviewSizes(@NotNull CameraView captureView, int height, int width) {
                super.onPreviewSizes(captureView, height, width);
                LogsKt.logMED("devtag", "devtag>>onPreviewSizes "+height + "  "+width);

                uiHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        try
                        {
                            // The preview is scaled so its height fills the frame while keeping
                            // its aspect ratio. For example, a frame height of 2000 with a preview
                            // 1080 wide and 1920 high gives 2000*1080/1920 = 1125 after integer
                            // truncation. Multiplying first keeps precision. A height of 0 throws
                            // ArithmeticException, which the catch below absorbs.
                            int tempWidth = mFrameHeight * width / height;

                            LogsKt.logMED("devtag", "devtag>>onPreviewSizes 屏幕大小 "+mFrameWidth + "  "+mFrameHeight + "   "+"tempWidth: "+tempWidth);

                            // The cast requires the camera view's parent to be a FrameLayout. Any
                            // exception just leaves the old size.
                            FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) mCameraView.getLayoutParams();
                            ll.width = tempWidth;
                            ll.height = mFrameHeight;
                            mCameraView.setLayoutParams(ll);

                        } catch (Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

        // 摄像头方向
        if(Camera2Config.IS_CAMERA_FRONT)
            mCameraView.setFacing(CameraCharacteristics.LENS_FACING_FRONT);
        else
            mCameraView.setFacing(CameraCharacteristics.LENS_FACING_BACK);
    }

    /**
     * 创建保存目录
     */
    public  void createSavePath(String path){
        // An existing directory is left alone, and the result of mkdirs is not checked.
        File file = new File(path);
        if (!file.exists())
        {
            file.mkdirs();
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // When start fails the user only sees a toast and the camera stays stopped. A grant for
        // request code 1 comes back through here.
        boolean isCreated = mCameraView.start();

        if (!isCreated) {
            Toast.makeText(this, Camera2Config.videoRecodeFail, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause(){
        super.onPause();
        // The camera is released whenever the activity leaves the foreground and restarted in
        // onResume.
        mCameraView.stop();
    }

    /**
     * 录制开始
     */
    private void recordStart(){

        if(mCameraView != null)
        {
            // Without audio permission, nothing is recorded yet. The request uses code 2, which
            // onRequestPermissionsResult checks.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.RECORD_AUDIO},
                        2);
            }else{
                // The back and switch buttons are hidden only while recording. The stop handler
                // shows them again.
                mTitleBack.setVisibility(View.GONE);
                mCameraSwitch.setVisibility(View.GONE);

                mCameraView.startRecord();
            }
        }
    }
    
    /**
     * stopRecord ends recording, and the muxer handler's stop callback then decides what happens
     * to the file.
     */
    private void recordStop(){
        if(mCameraView != null)
            mCameraView.stopRecord();
    }

    private void takePicture(){
        if (mCameraView != null)
            mCameraView.takePicture();

    }

    View.OnClickListener clickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Clicks are dispatched by view id, because one listener serves both the switch and
            // back buttons.
            int i = v.getId();
            if (i == R.id.record_camera_switcher)
            {
                if (mCameraView != null)
                {
                    int facing = mCameraView.getFacing();
                    // Any facing other than BACK, including FRONT, switches to BACK.
                    if (facing == CameraCharacteristics.LENS_FACING_BACK)
                    {
                        mCameraView.setFacing(CameraCharacteristics.LENS_FACING_FRONT);
                    }
                    else
                    {
                        mCameraView.setFacing(CameraCharacteristics.LENS_FACING_BACK);
                    }
                }
            }
            else if (i == R.id.title_back)
            {
                // Notifies the caller that capture was closed without a result, the same as a back
                // press.
                controlCameraCallback.closeCaptureView();
                finish();
            }
        }
    };


    WXRecordButton.GestureListener gestureListener = new WXRecordButton.GestureListener()
    {
        @Override
        public void onClick()
        {
            // A tap only takes a photo when capture is enabled. Otherwise it does nothing.
            if (Camera2Config.ENABLE_CAPTURE)
                takePicture();
        }

        @Override
        public void onLongPressStart()
        {
            if (Camera2Config.ENABLE_RECORD)
                recordStart();
        }

        @Override
        public void onLongPressEnd()
        {
            // Stopping requires an active recording, so a release after a declined permission
            // request, or with recording disabled, does nothing.
            if (Camera2Config.ENABLE_RECORD && mCameraView.isRecordingFrame())
                recordStop();
        }

        @Override
        public void onLongPressForceOver()
        {
            // A forced end goes through the same guard and stop path as a normal release.
            if (Camera2Config.ENABLE_RECORD && mCameraView.isRecordingFrame())
                recordStop();
        }

        @Override
        public void onProgress(int process)
        {
            // The value is on the same scale as the RECORD_MAX_TIME passed to setMax, and the stop
            // handler compares it with RECORD_MIN_TIME.
            currentTime = process;
        }
    };

    @Override
    public void onBackPressed(){
        // Back also tells the caller that capture was closed before the activity finishes.
        controlCameraCallback.closeCaptureView();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Request code 1 resumes the camera; code 2 matches the audio request in recordStart and
        // retries it when granted while the press still lasts.
        if(requestCode == 1)
        {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // This calls onResume directly to retry starting the camera.
                onResume();
            }
        }
        else if (requestCode == 2)
        {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED && wxRecordButton.isLongPressing())
                recordStart();
        }

    }
}
