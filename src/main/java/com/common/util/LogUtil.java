/*
 * Writes debug log lines through Android's Log and accepts a null message.
 */
package com.common.util;

import android.util.Log;

public class LogUtil {

    /** Android's Log refuses a null message, so null is logged as "null". */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
