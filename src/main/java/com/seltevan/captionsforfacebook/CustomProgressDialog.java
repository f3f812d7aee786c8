/*
 * Shows a non-cancelable Loading... dialog on the given activity and posts its dismissal to the
 * main thread 1500 ms later. Each call therefore gives one dialog that closes on its own.
 */
package com.seltevan.captionsforfacebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

/** A loading dialog shown while a screen opens. No caller dismisses it, so it closes itself. */
public class CustomProgressDialog {
    private final Activity activity;

    public CustomProgressDialog(Activity activity) {
        this.activity = activity;
    }

    public void startLoddingDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(activity).setMessage("Loading...").setCancelable(false).show();
        // The main looper's handler runs dismiss on the UI thread that owns the dialog.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // a destroyed activity has taken its windows down already
                if (!activity.isDestroyed()) {
                    dialog.dismiss();
                }
            }
        }, 1500);
    }
}
