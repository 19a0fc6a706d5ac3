// Stand-in for com.akexorcist.localizationactivity.ui.LocalizationApplication (akexorcist
// Localization-Activity, not served): an Application whose resources use the chosen language,
// or getDefaultLanguage until one is chosen.
package com.akexorcist.localizationactivity.ui;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

public abstract class LocalizationApplication extends Application {
    public abstract Locale getDefaultLanguage(Context context);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LanguageSetting.wrap(base, LanguageSetting.getLanguage(base, getDefaultLanguage(base))));
    }
}
