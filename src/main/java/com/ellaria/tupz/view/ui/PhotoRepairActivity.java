package com.ellaria.tupz.view.ui;

import android.app.Activity;

/** The 照片修复 (xiufu) screen. Its tools are not part of this code: it shows its title. */
public class PhotoRepairActivity extends Activity {
}
