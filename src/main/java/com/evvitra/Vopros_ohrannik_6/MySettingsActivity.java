/*
 * Hosts the preference screen built from preferences.xml. The theme list also writes the chosen
 * style id as an int into a separate preferences file, and it does so before the list saves its
 * own string value.
 */
package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

/**
 * Settings from res/xml/preferences.xml: the font size that LocaleConfigurationUtil reads and the
 * theme that ThemeChange reads.
 */
public class MySettingsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeChange.adjustTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_settings);
        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.settings_container, new SettingsFragment())
                    .commit();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preferences, rootKey);
            // The key must exist in preferences.xml. Otherwise this is null and setting the
            // listener throws.
            Preference theme = findPreference("keyTh62");
            // ThemeChange reads the style id as an int from the file THEME62.
            theme.setOnPreferenceChangeListener((preference, newValue) -> {
                // Only the exact string "AppTheme" maps to R.style.AppTheme, and any other value,
                // such as "VoprosTheme4", maps to VoprosTheme4.
                int style = "AppTheme".equals(newValue) ? R.style.AppTheme : R.style.VoprosTheme4;
                requireContext().getSharedPreferences("THEME62", Context.MODE_PRIVATE)
                        .edit().putInt("keyTh62", style).apply();
                // Returning true accepts the change, so the ListPreference also stores its new
                // string. False would reject it.
                return true;
            });
        }
    }
}
