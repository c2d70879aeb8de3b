package com.ellaria.tupz.view.ui;

import android.app.Activity;

/** The 智能证件照 (zjz) screen. Its tools are not part of this code: it shows its title. */
public class KeyActivity extends Activity {
}
