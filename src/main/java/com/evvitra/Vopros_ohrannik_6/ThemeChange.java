package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.content.SharedPreferences;

public class ThemeChange {

/**
 * Must run before the activity inflates views, since setTheme affects only views created after it.
 */
public static void adjustTheme(Context context) {
    // Читаем сохранённую тему приложения
    SharedPreferences preferences = context.getSharedPreferences("THEME62", Context.MODE_PRIVATE);

    int theme = preferences.getInt("keyTh62", R.style.VoprosTheme4);

//Начальный цвет при первом запуске приложения - R.style.VoprosTheme4

    context.setTheme(theme);
}
}
