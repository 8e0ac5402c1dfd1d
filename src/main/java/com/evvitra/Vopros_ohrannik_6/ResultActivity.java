/*
 * Shows the result of a test run. onCreate reads the score left in StartActivity's static counter,
 * resets that counter, and shows the score as "N из 10" with one of two images chosen by it. The
 * same screen hosts a navigation drawer, a bottom navigation bar, an options menu and three
 * buttons, each of which starts another activity or closes the task. A Yandex Mobile Ads banner is
 * sized to the display width and loaded in onCreate. The score survives recreation because
 * onSaveInstanceState writes it under the same key that onCreate reads.
 */
package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;

import java.util.Objects;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Score shown by this screen instance; set once in onCreate and written to the saved state in
     * onSaveInstanceState.
     */
    int ochko1=0;

    private static final String AdUnitId = "YOUR_AD_UNIT_ID";
    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever theme and font changes these
        // helpers make are in place before the layout is inflated.
        ThemeChange.adjustTheme(this);
        LocaleConfigurationUtil.adjustFontSize(this);
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        showSystemUICompat(getWindow());
        // requireNonNull throws a NullPointerException when the active theme has no action bar, so
        // this line needs a theme that provides one.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Найдите DrawerLayout, NavigationView и BottomNavigationView
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav_view);


        // Обработка отступов для элементов
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            // Passing CONSUMED on to the default handler gives the decor view's children no
            // further insets, so the padding set just above is the only inset adjustment.
            return ViewCompat.onApplyWindowInsets(v, WindowInsetsCompat.CONSUMED);
        });

        // Обработка нажатий на BottomNavigationView
        bottomNavigationView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                drawerLayout.openDrawer(GravityCompat.START); // Открыть навигационное меню
                return true;
            } else if (id == R.id.navigation_dashboard) {
                startActivity(new Intent(this, MySettingsActivity.class));
                return true;
            } else if (id == R.id.navigation_notifications) {
                startActivity(new Intent(this, StartActivity.class));
                return true;
            }
            // Ids that match no branch also return true, so any tapped item is shown as selected
            // even when nothing is started.
            return true;
        });

        // The drawer closes before the id is checked, so it closes for every item, including ones
        // that match no branch.
        navigationView.setNavigationItemSelectedListener(item -> {
            // Обработка нажатий на элементы в навигационном меню
            drawerLayout.closeDrawer(GravityCompat.START); // Закрыть навигационное меню
            int id = item.getItemId();
            if (id == R.id.item7) {
                startActivity(new Intent(this, MainActivity.class));
                return true;
            } else if (id == R.id.item1) {
                startActivity(new Intent(this, StartActivity.class));
                return true;
            } else if (id == R.id.item2) {
                startActivity(new Intent(this, VoprosActivity.class));
                return true;
            } else if (id == R.id.item3) {
                startActivity(new Intent(this, ResultActivity.class));
                return true;
            } else if (id == R.id.item8) {
                startActivity(new Intent(this, UchebActivity.class));
                return true;
            } else if (id == R.id.item4) {
                startActivity(new Intent(this, MySettingsActivity.class));
                return true;
            } else if (id == R.id.item5) {
                // finishAffinity ends this activity and the activities below it in the task that
                // share its affinity.
                finishAffinity();
                return true;
            } else if (id == R.id.item6) {
                startActivity(new Intent(this, PrilActivity.class));
                return true;
            }
            return true;

        });

        // The callback only logs; the banner setup and loadAd below run without waiting for
        // initialization to finish.
        MobileAds.initialize(this, () -> {


            Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized");
        });

        BannerAdView mBanner = findViewById(R.id.banner_ad_view);
        mBanner.setAdUnitId(AdUnitId);

        // The banner takes the display width from getSize in dp, with 50 as the ideal height. A
        // display 1080 pixels wide at density 3 requests inlineSize(this, 360, 50).
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        int adWidth = Math.round(outSize.x / getResources().getDisplayMetrics().density);
        int idealHeight = 50;
        mBanner.setAdSize(BannerAdSize.inlineSize(this, adWidth, idealHeight));

        // Creating a simple ad request
        AdRequest adRequest = new AdRequest.Builder().build();

        mBanner.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {

            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }
        });

        // The load is issued only after the unit id, the size and the event listener are set on
        // the banner.
        mBanner.loadAd(adRequest);

        // The score is read from the shared static StartActivity.ochko and then reset to zero, so
        // the next run counts from zero. Opening this screen again without a new run shows 0; a
        // recreated screen (after a rotation) keeps its score from the saved state.
        ochko1 = savedInstanceState != null ? savedInstanceState.getInt("ochko1") : StartActivity.ochko;
        StartActivity.ochko=0;
        String ochkoString = Integer.toString(ochko1);

        // All three buttons share this activity as their listener, and onClick tells them apart by
        // view id.
        findViewById(R.id.button6).setOnClickListener(this);
        findViewById(R.id.button5).setOnClickListener(this);
        findViewById(R.id.button4).setOnClickListener(this);

        ImageView image2 = findViewById(R.id.imageView2);
        ImageView image3 = findViewById(R.id.imageView3);


        TextView ochkoText = findViewById(R.id.textView2);
        // For example, a score of 7 is shown as "7 из 10".
        ochkoText.setText(ochkoString+" из 10");

        
        // Scores of 8 or less, negatives included, make imageView2 visible; 9 and 10 make
        // imageView3 visible; a score above 10 changes neither image. For example, 9 fails the
        // first test and matches the second, so imageView3 appears.
        if(ochko1<=8){

            image2.setVisibility(View.VISIBLE);

        }else{
            if (ochko1==9){

                image3.setVisibility(View.VISIBLE);
            }else{
                if (ochko1==10){

                    image3.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the "ochko1" that onCreate reads; with any other key getInt returns 0
        // after recreation, and the static counter has already been reset, so the score would be
        // lost.
        outState.putInt("ochko1", ochko1);
    }

    @Override
    public void onClick(View v) {

        // The checks are separate ifs, but the three ids are distinct, so at most one branch runs
        // per click; other views do nothing.
        if (v.getId() == R.id.button6) {
            startActivity(new Intent(this, VoprosActivity.class));
        }
        if (v.getId() == R.id.button5) {
            startActivity(new Intent(this, StartActivity.class));
        }
        if (v.getId() == R.id.button4) {
            startActivity(new Intent(this, OtvetActivity.class));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();
        // The same item ids lead to different screens here than in the drawer: item3 opens
        // UchebActivity here but ResultActivity in the drawer, and item7 finishes the task here
        // but opens MainActivity in the drawer.
        if (id == R.id.item1) {
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            return true;
        }else if (id == R.id.item2) {
            Intent intent = new Intent(this, VoprosActivity.class);
            startActivity(intent);
            return true;
        }else if (id == R.id.item4) {
            Intent intent = new Intent(this, ResultActivity.class);
            startActivity(intent);
            return true;
        }else if (id == R.id.item3) {
            Intent intent = new Intent(this, UchebActivity.class);
            startActivity(intent);
            return true;
        }else if (id == R.id.item5) {
            Intent intent = new Intent(this, MySettingsActivity.class);
            startActivity(intent);
            return true;
        }else if (id == R.id.item6) {
            Intent intent = new Intent(this, PrilActivity.class);
            startActivity(intent);
            return true;
        }else if (id == R.id.item7) {
            finishAffinity();
            return true;
        }

        // Ids not handled above go to the superclass, which handles only the items it knows.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the status and navigation bars through the compat controller, so they appear even if
     * the theme or an earlier screen hid them.
     */
    public void showSystemUICompat(Window window) {
        // Используем Window Insets Controller Compat для управления системными панелями
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.show(WindowInsetsCompat.Type.systemBars()); // Показать системные панели
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by adjustFontSize becomes this activity's base context, so
        // resources read through the activity use whatever configuration that helper sets.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }
}
