/*
 * Checks the storage permissions the picker needs. When any are missing, it starts Android's
 * permission request for just those and returns false at once, without waiting for the user's
 * answer.
 */
package com.ellaria.tupz.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissUtil {

    /** What the image picker needs. */
    public static final String[] appNeedPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Android returns the dialog's answer to the activity's onRequestPermissionsResult under this
     * code.
     */
    private static final int REQUEST_CODE = 100;

    /** True when all are granted; otherwise asks Android for the missing ones and returns false. */
    public static boolean checkPermissions(Activity activity, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only the missing permissions are asked for. false means none were granted at call time,
        // even if the user then allows all of them.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        return false;
    }
}
