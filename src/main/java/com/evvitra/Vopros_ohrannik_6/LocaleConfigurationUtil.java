package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

public class LocaleConfigurationUtil {

    /**
     * Returns a context whose configuration carries the font scale chosen in the settings
     * (key "font_size" of preferences.xml); with no choice yet, the context is returned as it is.
     */
    public static Context adjustFontSize(Context context) {
        String fontScale = PreferenceManager.getDefaultSharedPreferences(context).getString("font_size", null);
        if (fontScale == null) {
            return context;
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.fontScale = Float.parseFloat(fontScale);
        return context.createConfigurationContext(configuration);
    }
}
