package com.ellaria.tupz.view.ui;

import android.app.Activity;

/** The 作品 (txt_work) screen. Its tools are not part of this code: it shows its title. */
public class WorkDemoActivity extends Activity {
}
