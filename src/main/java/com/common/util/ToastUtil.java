/*
 * Shows short toasts through one shared instance. init must run before the first toast, because
 * showErrorMsg uses the static context that init sets.
 */
package com.common.util;

import android.content.Context;
import android.widget.Toast;

/** Shows toasts with the application's Context, which the app hands in once as it starts. */
public class ToastUtil {

    private static final ToastUtil INSTANCE = new ToastUtil();
    /**
     * Static, so it lives as long as the process; App passes in the application Context.
     */
    private static Context context;

    public static void init(Context applicationContext) {
        context = applicationContext;
    }

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    /** A null msg, such as a path that could not be resolved, shows an empty toast. */
    public void showErrorMsg(String msg) {
        Toast.makeText(context, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}
