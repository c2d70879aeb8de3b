/*
 * Hands ToastUtil the application Context at process start, before any screen can toast.
 */
package com.ellaria.tupz;

import android.app.Application;

import com.common.util.ToastUtil;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.init(this);
    }
}
