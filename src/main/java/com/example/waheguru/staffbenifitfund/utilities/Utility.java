package com.example.waheguru.staffbenifitfund.utilities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.pedant.SweetAlert.SweetAlertDialog;

public class Utility {

    /**
     * True while the device has a connected network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No manager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Shows a message dialog; type is a SweetAlertDialog type: 1 error, 2 success, 3 warning.
     */
    public static void showAlertDialog(Context context, int type, String title, String text) {
        new SweetAlertDialog(context, type)
                .setTitleText(title)
                .setContentText(text)
                .setConfirmText("Ok")
                .show();
    }

    /**
     * The app's version code, 0 when the package can't be read.
     */
    public static int getAppVersion(Context context) {
        try {
            // versionCode is deprecated in favour of getLongVersionCode, but still returns the low
            // 32 bits.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 0 stands for an unreadable own package.
            return 0;
        }
    }
}
