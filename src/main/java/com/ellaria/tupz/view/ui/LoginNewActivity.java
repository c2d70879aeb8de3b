/*
 * On btn_login it trims the number in et_phone and refuses an empty one with a toast. Otherwise it
 * saves the token SignInService returns and closes the screen.
 */
package com.ellaria.tupz.view.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.common.util.SPUtils;
import com.common.util.ToastUtil;
import com.ellaria.tupz.R;
import com.ellaria.tupz.api.SignInService;

/** Signs in with a phone number and stores the token under "token", where IndexFragment reads it. */
public class LoginNewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_new);
        final EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.btn_login).setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            // Input of only spaces is empty after trim, so it also gets the toast, and the screen
            // stays open with no token saved.
            if (phone.isEmpty()) {
                ToastUtil.getInstance().showErrorMsg("请输入手机号");
                return;
            }
            SPUtils.put(this, "token", SignInService.signIn(phone));
            finish();
        });
    }
}
