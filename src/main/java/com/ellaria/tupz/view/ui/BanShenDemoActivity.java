package com.ellaria.tupz.view.ui;

import android.app.Activity;

/** The 半身照 (txt_banshen) screen. Its tools are not part of this code: it shows its title. */
public class BanShenDemoActivity extends Activity {
}
