// Stand-in for com.akexorcist.localizationactivity.ui.LocalizationActivity (akexorcist
// Localization-Activity, not served): an AppCompatActivity shown in the chosen language.
// setLanguage stores the new language and recreates the activity with it; other such
// activities recreate when they resume.
package com.akexorcist.localizationactivity.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

public abstract class LocalizationActivity extends AppCompatActivity {
    private Locale createdLanguage;

    @Override
    protected void attachBaseContext(Context newBase) {
        createdLanguage = LanguageSetting.getLanguage(newBase);
        super.attachBaseContext(LanguageSetting.wrap(newBase, createdLanguage));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!getCurrentLanguage().equals(createdLanguage)) recreate();
    }

    public Locale getCurrentLanguage() {
        return LanguageSetting.getLanguage(this);
    }

    public void setLanguage(Locale locale) {
        if (locale.equals(getCurrentLanguage())) return;
        LanguageSetting.setLanguage(this, locale);
        Locale.setDefault(locale);
        recreate();
    }
}
