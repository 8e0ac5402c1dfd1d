/*
 * Checks that the font size and theme chosen in settings reach the next screen built. choose sets
 * a list preference as its dialog would, so the change listener runs too. The values are then read
 * back from a fresh MainActivity or StartActivity.
 */
package com.evvitra.Vopros_ohrannik_6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.TypedValue;
import android.widget.Button;

import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Picks an entry of a list preference in the settings screen, as its dialog does. */
    private static void choose(String key, String value) {
        MySettingsActivity settings = Robolectric.buildActivity(MySettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = (PreferenceFragmentCompat)
                settings.getSupportFragmentManager().findFragmentById(R.id.settings_container);
        ListPreference preference = fragment.findPreference(key);
        // callChangeListener runs the fragment's listener, which writes the theme int, and
        // setValue saves the string only when it accepts. Skipping the listener would leave the
        // theme file unwritten.
        if (preference.callChangeListener(value)) {
            preference.setValue(value);
        }
    }

    private static float textSize(MainActivity main) {
        return ((Button) main.findViewById(R.id.button7)).getTextSize();
    }

    private static int colorPrimary(Activity activity) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, data holds the final colour, not a reference to it.
        activity.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true);
        return value.data;
    }

    @Test
    public void aLargerFontSizeEnlargesTextOnTheNextScreen() {
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no stored choice the scale stays at 1.0.
        assertEquals(1.0f, before.getResources().getConfiguration().fontScale, 0f);

        choose("font_size", "1.3");
        // Only a screen built after the choice gets the new scale, since the scale is applied when
        // the context is attached.
        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1.3f, after.getResources().getConfiguration().fontScale, 0f);
        assertTrue(textSize(after) > textSize(before));
    }

    @Test
    public void theChosenThemeColoursTheNextScreen() {
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no choice yet, the default theme gives purple_500 as the primary colour.
        assertEquals(before.getColor(R.color.purple_500), colorPrimary(before));

        choose("keyTh62", "AppTheme");
        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(after.getColor(R.color.colorPrimary), colorPrimary(after));

        // Switching back must restore purple_500, on a different screen as well.
        choose("keyTh62", "VoprosTheme4");
        StartActivity test = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertEquals(test.getColor(R.color.purple_500), colorPrimary(test));
    }
}
