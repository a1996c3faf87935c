package com.dorrobex.wechatcamera;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.dorrobex.wechatcamera.camera2.Camera2Config;

/**
 * The one modal "processing" dialog shown while a finished clip is handed to the player screen.
 */
public class CustomProgressDialog extends Dialog {
    /**
     * Holds the one dialog that is open, so stop() can close it from anywhere without a reference
     * to it.
     */
    private static CustomProgressDialog dialog;

    private CustomProgressDialog(Activity activity) {
        super(activity, R.style.record_camera_CustomProgressDialog);
        setContentView(R.layout.record_camera_custom_dialog);
        ((TextView) findViewById(R.id.tv_message)).setText(Camera2Config.videoProcessing);
        // Back and touches outside don't close it; only stop() does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public static void show(Activity activity) {
        // Closes a dialog left open by an earlier show() so that two never stack up.
        stop();
        dialog = new CustomProgressDialog(activity);
        dialog.show();
    }

    /**
     * Dismisses the dialog that show() opened; nothing happens when none is shown.
     */
    public static void stop() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
