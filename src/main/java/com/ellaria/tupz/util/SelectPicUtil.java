/*
 * Starts an image-only pick from the given activity, allowing up to maxSelectable images; the call
 * returns before anything is picked.
 */
package com.ellaria.tupz.util;

import android.app.Activity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

public class SelectPicUtil {

    /** Opens the image picker; its result comes back to activity with requestCode. */
    public static void selectPic(Activity activity, int maxSelectable, int requestCode) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(maxSelectable).forResult(requestCode);
    }
}
