/*
 * Mutable static settings read by the recording screen: the record button's maximum and minimum
 * progress, the starting lens, the save directory, which gestures are enabled, and the messages
 * shown to the user. Changing them before the screen opens changes its behaviour.
 */
package com.dorrobex.wechatcamera.camera2;

public class Camera2Config
{
    public static int    RECORD_MAX_TIME = 10000;
    public static int    RECORD_MIN_TIME = 2000;
    public static boolean IS_CAMERA_FRONT = false;
    public static int    PREVIEW_MAX_HEIGHT = 1000;

    /**
     * The file name is appended directly to this value, so it needs a trailing separator to put
     * files inside the directory. Photos are saved here as well.
     */
    public static String PATH_SAVE_VIDEO = "";
    public static String PATH_SAVE_PIC = "";

    public static String  INTENT_PATH_SAVE   = "INTENT_PATH_SAVE";

    public static boolean ENABLE_RECORD         = true;
    public static boolean ENABLE_CAPTURE        = true;

    public static String videoTimeShort = "录制视频时长太短";

    public static String videoRecodeFail = "视频录制失败";

    public static String videoTakePictureFail = "拍照失败";

    public static String videoSettingFail = "录像设置失败";

    public static String videoDialogClose = "关闭";

    public static String videoProcessing = "视频处理中...";



}
