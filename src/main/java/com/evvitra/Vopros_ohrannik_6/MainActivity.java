/*
 * Sets up the app's start screen. The stored font scale and the theme step are applied before the
 * layout exists, and taps on its three buttons then open the test, the question list or study
 * mode.
 */
package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: opens the test, the question list and study mode.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This runs before super.onCreate and setContentView, so whatever it changes is in place
        // before any view of the layout is inflated.
        ThemeChange.adjustTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.button7).setOnClickListener(this);
        findViewById(R.id.button9).setOnClickListener(this);
        findViewById(R.id.btnActTwo).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves all three buttons, so the view id decides which screen to start. An
        // id not listed here is ignored.
        if (v.getId() == R.id.button7) {
            startActivity(new Intent(this, StartActivity.class));
        } else if (v.getId() == R.id.button9) {
            startActivity(new Intent(this, VoprosActivity.class));
        } else if (v.getId() == R.id.btnActTwo) {
            startActivity(new Intent(this, UchebActivity.class));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Android calls this before onCreate, so every resource lookup of this screen, text sizes
        // included, already uses the scaled configuration.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }
}
