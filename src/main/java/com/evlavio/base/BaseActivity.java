package com.evlavio.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens.
 */
public class BaseActivity extends AppCompatActivity {

    public Context getContext() {
        return this;
    }
}
