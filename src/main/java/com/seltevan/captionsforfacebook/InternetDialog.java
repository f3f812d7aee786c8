/*
 * Asks the ConnectivityManager for the active network and returns whether it is connected. When
 * the answer is false it also shows an alert with a plain OK button, so callers get that dialog as
 * a side effect of the check.
 */
package com.seltevan.captionsforfacebook;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

/** Tells whether a network is connected and, when none is, says so in a dialog. */
public class InternetDialog {
    private final Context context;

    public InternetDialog(Context context) {
        this.context = context;
    }

    public boolean getInternetStatus() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        boolean connected = network != null && network.isConnected();
        if (!connected) {
            new AlertDialog.Builder(context).setTitle("No internet connection")
                    .setMessage("The captions need an internet connection.")
                    .setPositiveButton(android.R.string.ok, null).show();
        }
        return connected;
    }
}
