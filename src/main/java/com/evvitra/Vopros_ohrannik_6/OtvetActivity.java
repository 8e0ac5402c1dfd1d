/*
 * Lists the answers from the last test, one row per entry of StartActivity's shared list, with the
 * stored theme and font scale applied.
 */
package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Answers of the finished test, one row each, from StartActivity.resultList.
 */
public class OtvetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeChange.adjustTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otvet);

        RecyclerView recyclerView = findViewById(R.id.rvAnimals);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the static list itself, so the rows show whatever the last test left in
        // it when this screen opens.
        recyclerView.setAdapter(new MyRecyclerViewAdapter1(this, StartActivity.resultList));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }
}
