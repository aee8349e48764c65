/*
 * Switches the app between Arabic and English and saves the choice in the default
 * SharedPreferences under "language". setLocale sets the JVM default locale, updates the given
 * Context's resources, then saves the code. changeLanguage reads the saved code, switches to the
 * other language, and starts the current activity's intent again so a new instance loads in the
 * new language.
 */
package com.evlavio.tools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.preference.PreferenceManager;

public class Locale {

    private static final String APP_LANGUAGE = "language";
    private static final String ARABIC_LANGUAGE = "ar";
    private static final String ENGLISH_LANGUAGE = "en";

    /**
     * Both branches apply the locale to the existing Resources through updateConfiguration. The
     * context built from the configuration is used only to save the preference.
     */
    public static synchronized void setLocale(Context context, String lang) {
        java.util.Locale locale = new java.util.Locale(lang);
        java.util.Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);

            LocaleList localeList = new LocaleList(locale);
            LocaleList.setDefault(localeList);
            configuration.setLocales(localeList);

            context = context.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {
            configuration.setLocale(locale);
            context = context.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        setLanguage(context, lang);
    }

    private static synchronized void setLanguage(Context context, String lang) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(APP_LANGUAGE, lang);
        editor.apply();
    }

    public static String getLanguage(Context context) {
        // Returns "en" until a language is saved, so the first changeLanguage call switches to
        // Arabic.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(APP_LANGUAGE,ENGLISH_LANGUAGE);
    }

    public static void changeLanguage(Activity activity) {
        // A saved code other than "ar" or "en" matches no case, so nothing happens.
        switch (getLanguage(activity)) {
            case ARABIC_LANGUAGE:
                setLocale(activity, ENGLISH_LANGUAGE);
                activity.startActivity(activity.getIntent());
                break;
            case ENGLISH_LANGUAGE:
                setLocale(activity, ARABIC_LANGUAGE);
                activity.startActivity(activity.getIntent());
                break;
        }
    }
}
