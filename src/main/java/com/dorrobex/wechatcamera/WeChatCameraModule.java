package com.dorrobex.wechatcamera;

import android.text.TextUtils;

import com.dorrobex.wechatcamera.camera2.Camera2Config;
import com.dorrobex.wechatcamera.camera2.Camera2RecordActivity;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class WeChatCameraModule extends UZModule implements IControlCameraCallback {
    /**
     * Holds the context of the latest record call, so each new call replaces it. It stays null
     * until record is first called.
     */
    private UZModuleContext recordContext;

    public WeChatCameraModule(UZWebView webView) {
        super(webView);
    }

    /**
     * js调用native代码的入口
     */
    public void jsmethod_record(final UZModuleContext moduleContext) {
        //视频最短录制时间,统一单位 单位 s 默认值2
        int minDuration = moduleContext.optInt("minDuration", 2);
        //视频最大录制时间,统一单位 单位 s 默认值:8
        int maxDuration = moduleContext.optInt("maxDuration", 8);
        //前后摄像头 true为后置 默认后置，
        boolean isBackCamera = moduleContext.optBoolean("isBackCamera", true);
        //是否支持拍照
        boolean isOpenCapture = moduleContext.optBoolean("isOpenCapture", false);
        //是否支持录制
        boolean isOpenRecord = moduleContext.optBoolean("isOpenRecord", true);

        recordContext = moduleContext;
        // Camera2Config fields are static, so each call overwrites the settings for every later
        // recording screen.
        Camera2Config.IS_CAMERA_FRONT = !isBackCamera;
        //此处最大最小时间都是以毫秒为单位的
        Camera2Config.RECORD_MAX_TIME = maxDuration * 1000;
        // With the defaults, maxDuration 8 becomes 8000 ms and minDuration 2 becomes 2000 ms.
        Camera2Config.RECORD_MIN_TIME = minDuration * 1000;

        //预览最大高度
        Camera2Config.PREVIEW_MAX_HEIGHT = 1000;

        // Videos and pictures go to one directory, which getCacheSize and clearCache also read and
        // delete.
        Camera2Config.PATH_SAVE_VIDEO = makeRealPath("fs://miniqupai/");
        Camera2Config.PATH_SAVE_PIC = makeRealPath("fs://miniqupai/");

        Camera2Config.ENABLE_CAPTURE = isOpenCapture;
        Camera2Config.ENABLE_RECORD = isOpenRecord;

        String videoTimeShort = moduleContext.optString("videoTimeShort", "录制视频时长太短");
        String videoRecodeFail = moduleContext.optString("videoRecodeFail", "视频录制失败");
        String videoTakePictureFail = moduleContext.optString("videoPreviewFail", "拍照失败");
        String videoSettingFail = moduleContext.optString("videoSettingFail", "录像设置失败");
        String videoDialogClose = moduleContext.optString("videoDialogClose", "关闭");
        String videoProcessing = moduleContext.optString("videoProcessing", "视频处理中...");
        // If JavaScript passes an empty string, the Camera2Config text is left as it was instead
        // of being set to a blank message.
        if (!TextUtils.isEmpty(videoTimeShort)) {
            Camera2Config.videoTimeShort = videoTimeShort;
        }
        if (!TextUtils.isEmpty(videoRecodeFail)) {
            Camera2Config.videoRecodeFail = videoRecodeFail;
        }
        if (!TextUtils.isEmpty(videoTakePictureFail)) {
            Camera2Config.videoTakePictureFail = videoTakePictureFail;
        }
        if (!TextUtils.isEmpty(videoSettingFail)) {
            Camera2Config.videoSettingFail = videoSettingFail;
        }
        if (!TextUtils.isEmpty(videoDialogClose)) {
            Camera2Config.videoDialogClose = videoDialogClose;
        }
        if (!TextUtils.isEmpty(videoProcessing)) {
            Camera2Config.videoProcessing = videoProcessing;
        }
        // Passes this module as the IControlCameraCallback that receives the finished video, the
        // photo or the close event.
        Camera2RecordActivity.start(activity(), this);
    }

    @Override
    public void completeVideoPath(String videoPath, String thumbnailPath, long duration) {
        // Builds {status: true, data: {videoPath, thumbnailPath, duration}}, and setJSONObject
        // leaves out any null path.
        JSONObject path = new JSONObject();
        setJSONObject(path, "videoPath", videoPath);
        setJSONObject(path, "thumbnailPath", thumbnailPath);
        setJSONObject(path, "duration", duration);

        JSONObject ret = new JSONObject();
        setJSONObject(ret, "status", true);
        setJSONObject(ret, "data", path);
        if (recordContext != null) {
            recordContext.success(ret, true);
        }
        //recovery full screen
        String script = " api.setFullScreen({ " +
                " fullScreen: false });";
        // Runs whether or not a context exists, so the web view always leaves full screen after a
        // recording.
        execScript(null, null, script);
    }

    @Override
    public void closeCaptureView() {
        //recovery full screen
        String script = " api.setFullScreen({ " +
                " fullScreen: false });";
        // Closing without a result sends nothing to JavaScript and only restores the screen mode.
        execScript(null, null, script);
    }

    @Override
    public void completeCapturePath(String imagePath) {
        // Replies with {status: true, capturePath}, without the data wrapper used for videos.
        JSONObject ret = new JSONObject();
        setJSONObject(ret, "status", true);
        setJSONObject(ret, "capturePath", imagePath);
        if (recordContext != null) {
            recordContext.success(ret, true);
        }
        //recovery full screen
        String script = " api.setFullScreen({ " +
                " fullScreen: false });";
        execScript(null, null, script);
    }

    public void jsmethod_getCacheSize(UZModuleContext moduleContext) {
        File workFile = new File(makeRealPath("fs://miniqupai/"));
        double cacheSize = FileUtils.getDirSize(workFile);
        DecimalFormat df = new DecimalFormat("0.00");
        JSONObject ret = new JSONObject();
        setJSONObject(ret, "status", true);
        // Formats the size to two decimals, so 1.5 is sent as the string "1.50".
        setJSONObject(ret, "cacheSize", df.format(cacheSize));
        moduleContext.success(ret, true);
    }

    public void jsmethod_clearCache(UZModuleContext moduleContext) {
        File workFile = new File(makeRealPath("fs://miniqupai/"));
        // The reply reports status true without checking the outcome of the delete.
        FileUtils.deleteDir(workFile);
        JSONObject ret = new JSONObject();
        setJSONObject(ret, "status", true);
        moduleContext.success(ret, true);
    }

    private void setJSONObject(JSONObject ret, String key, Object value) {
        // Skips empty keys and null values. A JSONException is printed and swallowed, so that
        // field is left out of the reply.
        if (!TextUtils.isEmpty(key) && value != null) {
            try {
                ret.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
