package com.evlavio.home.home.activity;

import android.content.Intent;
import android.os.Bundle;

import com.evlavio.base.BaseActivity;
import com.evlavio.login.LoginActivity;
import com.evlavio.tools.DataRefrences;

/**
 * Launcher: opens HomeActivity when a login (phone, Google or
 * Facebook) is stored, else LoginActivity, and finishes.
 */
public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DataRefrences.getLoginStatus(this) || DataRefrences.getGoogleStatus(this) || DataRefrences.getFacebookStatus(this)) {
            startActivity(new Intent(MainActivity.this, HomeActivity.class));
        } else {
            startActivity(new Intent(MainActivity.this, LoginActivity.class));
        }
        finish();
    }
}
