package com.evlavio.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.evlavio.tools.Locale;

/**
 * Base of the app's screens: each starts in the stored language.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Locale.setLocale(this, Locale.getLanguage(this));
    }

    public Context getContext() {
        return this;
    }
}
