/*
 * Starts the given activity class with a plain explicit Intent that carries no extras.
 */
package com.common.util;

import android.content.Context;
import android.content.Intent;

public class StartActivityUtil {

    public static void startActivity(Context context, Class<?> activity) {
        context.startActivity(new Intent(context, activity));
    }
}
