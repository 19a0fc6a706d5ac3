// Part of the stand-in for akexorcist localization (Localization-Activity, not served): the
// chosen language, kept in shared preferences (the application's default until one is set),
// and contexts whose resources use it.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;

import java.util.Locale;

final class LanguageSetting {
    private static final String PREFERENCES = "localization_activity";
    private static final String KEY_LANGUAGE = "language";

    private LanguageSetting() {
    }

    static Locale getLanguage(Context context) {
        Context app = context.getApplicationContext();
        return getLanguage(context, app instanceof LocalizationApplication
                ? ((LocalizationApplication) app).getDefaultLanguage(context) : Locale.getDefault());
    }

    static Locale getLanguage(Context context, Locale defaultLanguage) {
        String tag = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
        return tag != null ? Locale.forLanguageTag(tag) : defaultLanguage;
    }

    static void setLanguage(Context context, Locale locale) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString(KEY_LANGUAGE, locale.toLanguageTag()).apply();
    }

    static Context wrap(Context base, Locale locale) {
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocales(new LocaleList(locale));
        return base.createConfigurationContext(configuration);
    }
}
