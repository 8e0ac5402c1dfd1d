/*
 * Runs a practice quiz screen. On resume it reads every question and its correct-answer number
 * from the test6 table into two parallel lists, then shows the question at the current index. The
 * three answer buttons compare the stored number with 1, 2 or 3 and colour a verdict label, and
 * the next-question button draws a fresh index over the whole list. Dalee and the Povtor methods
 * form a mutually recursive loop: it draws an index from a band picked by the answered count and
 * retries while that index is in povtorList. Navigation goes through a bottom bar, a side drawer
 * and an options menu, and a Yandex banner ad is requested in onCreate.
 */
package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/**
 * Acts as the click listener for the four buttons registered in onCreate.
 */
public class UchebActivity extends AppCompatActivity implements View.OnClickListener {


    /**
     * Dalee reads this count to pick a band; values above 10 leave index unchanged there.
     */
    int answered=0;
    /**
     * Position into voprosList and otvetList, shared by the answer buttons, the next button and
     * Dalee. For example, Math.random() returning 0.5 gives (int) 15.0 + 1 = 16, and position 0 is
     * never drawn here.
     */
    int index =  (int) (Math.random() * (30))+1; //возвращает значение от 1 до 30

    final Random rand = new Random();
    /**
     * An entry is added on every answer press, so answering one question twice stores its position
     * twice; Dalee only checks membership.
     */
    final List<Integer> povtorList = new ArrayList<>();
    /**
     * Runs parallel to otvetList: entry i of each comes from the same row, in query order, and
     * rows are appended on every onResume.
     */
    final List<String> voprosList =  new ArrayList<>();
    final List<Integer> otvetList =  new ArrayList<>();

    /**
     * A value of 1, 2 or 3 makes exactly one button right; any other value makes all three show
     * the wrong verdict.
     */
    int otvet;
    String textvop;
    /**
     * Static, so one list is shared by every instance of this activity and by any class reading
     * UchebActivity.resultList; onCreate empties it.
     */
    public static final List<String> resultList = new ArrayList<>();


    /**
     * Opened in onResume and closed in onDestroy.
     */
    SQLiteDatabase db;
    DataBaseHelper myDatabaseHelper;
    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";
    private static final String AdUnitId = "YOUR_AD_UNIT_ID";








    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme and font helpers and EdgeToEdge.enable run before super.onCreate and
        // setContentView, so what they set on the activity is in place before the layout is
        // inflated.
        ThemeChange.adjustTheme(this);
        LocaleConfigurationUtil.adjustFontSize(this);
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ucheb);

        showSystemUICompat(getWindow());
        // requireNonNull throws at once if the current theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        DrawerLayout mDrawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        BottomNavigationView navView = findViewById(R.id.bottom_nav_view);


        // Настройка обработки отступов для системных панелей
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (view, insetsCompat) -> {
            // Pads the whole decor view by the status and navigation bar sizes so content sits
            // between them under edge-to-edge; returning CONSUMED stops child views from applying
            // the same insets again.
            Insets insets = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return ViewCompat.onApplyWindowInsets(view, WindowInsetsCompat.CONSUMED);
        });


        // Every branch, including the fallthrough, returns true, so any tapped item is shown as
        // selected.
        navView.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.navigation_home) {
                mDrawerLayout.openDrawer(GravityCompat.START);
                return true;
            } else if (id == R.id.navigation_dashboard) {
                startActivity(new Intent(UchebActivity.this, MySettingsActivity.class));
                return true;
            } else if (id == R.id.navigation_notifications) {
                startActivity(new Intent(UchebActivity.this, StartActivity.class));
                return true;
            }
            return true;
        });


        // Each entry starts its screen on top of this one; item8 starts a second copy of this
        // activity with its own lists and answered count, while the shared resultList is cleared
        // by the new copy's onCreate.
        navigationView.setNavigationItemSelectedListener(
                menuItem -> {
                    // The drawer closes first, so it is shut when the user comes back.
                    mDrawerLayout.closeDrawer(GravityCompat.START);
                    int id=menuItem.getItemId();
                    if(id==R.id.item7) {
                        startActivity(new Intent(UchebActivity.this, MainActivity.class));
                        return true;
                    } else  if(id==R.id.item1) {
                        startActivity(new Intent(this, StartActivity.class));
                        return true;
                    } else  if(id==R.id.item2) {
                        startActivity(new Intent(this, VoprosActivity.class));
                        return true;
                    } else if(id == R.id.item3) {
                        startActivity(new Intent(this, ResultActivity.class));
                        return true;
                    } else if(id == R.id.item8) {
                        startActivity(new Intent(this, UchebActivity.class));
                        return true;
                    } else if(id == R.id.item4) {
                        startActivity(new Intent(this, MySettingsActivity.class));
                        return true;
                    } else if(id == R.id.item5) {
                        // Finishes this activity and those below it in the task that share its
                        // affinity.
                        finishAffinity();
                        return true;
                    } else if(id == R.id.item6) {
                        startActivity(new Intent(this, PrilActivity.class));
                        return true;
                    }
                    return true;
                });



        // Initialization is asynchronous; the callback only logs, and the banner below is
        // requested without waiting for it.
        MobileAds.initialize(this, () -> {
            // Called when initialization is finished.
            Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized");
        });
        final BannerAdView bannerAdView = findViewById(R.id.banner_ad_view);
        bannerAdView.setAdUnitId(AdUnitId);
        // Select your ad sizes here
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // The display width in pixels from getSize, taken to dp.
        int deviceWidthDP = Math.round(outSize.x / getResources().getDisplayMetrics().density);
        int adHeightDP = 50;
        // Example: a 1080-pixel-wide display at density 2.75 gives 1080 / 2.75 = 392.7, rounded to
        // 393 dp, so the banner spans the full width at 50 dp tall.
        bannerAdView.setAdSize(BannerAdSize.inlineSize(this, deviceWidthDP, adHeightDP));
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Every callback body is empty, so a failed load is neither logged nor retried.
        bannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // If this callback occurred, the ad was successfully loaded and is ready to be shown.
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError error) {
                // Ad failed to load with AdRequestError.
            }

            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onLeftApplication() {
                // Called when user is about to leave application (e.g., to go to the browser), as a result of clicking on the ad.
            }

            @Override
            public void onReturnedToApplication() {
                // Called when user returned to application after click.
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {

            }
        });
        bannerAdView.loadAd(adRequest);




        // All four buttons share this activity as listener, and onClick tells them apart by view
        // id.
        Button button = findViewById(R.id.button);
        button.setOnClickListener(this);
        Button button2 = findViewById(R.id.button2);
        button2.setOnClickListener(this);
        Button button3 = findViewById(R.id.button3);
        button3.setOnClickListener(this);
        Button button8 = findViewById(R.id.button8);
        button8.setOnClickListener(this);
        TextView textView8 = findViewById(R.id.textView8);
        // Starts the verdict label blank; the next button resets it the same way.
        textView8.setText(" ");

        resultList.clear();
        povtorList.clear();

        // create_db runs here, before onResume opens the database, so whatever it prepares exists
        // by the first query.
        myDatabaseHelper = new DataBaseHelper(getApplicationContext());
        myDatabaseHelper.create_db();

    }


    @Override
    public void onResume() {
        super.onResume();
        db = myDatabaseHelper.open();

        // No ORDER BY, so list positions follow the order SQLite returns the rows in.
        Cursor cursor = db.rawQuery("SELECT _id, vopros, otvet FROM test6", null);

        // getColumnIndex returns -1 for a missing column, which makes getString or getInt fail, so
        // both names must match the selected columns.
        while (cursor.moveToNext()) {
            String vopros = cursor.getString(cursor.getColumnIndex("vopros"));
            Integer otvet = cursor.getInt(cursor.getColumnIndex("otvet"));
            otvetList.add(otvet);
            voprosList.add(vopros);
        }
        cursor.close();

        // index must be below the row count: the starting draw needs at least 31 rows, and Dalee's
        // top band, up to 113, needs 114.
        textvop = voprosList.get(index);
        otvet = otvetList.get(index);
        TextView textView1 = findViewById(R.id.textView1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        textView1.setText(textvop);


    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the handle opened by the latest onResume.
        db.close();
    }

    @Override
    public void onClick(View v) {
        // Buttons 1, 2 and 3 are correct when the stored otvet is 1, 2 or 3. Only this first
        // button raises answered, which picks the index band in Dalee.
        if (v.getId() == R.id.button) {
            TextView textView8 = findViewById(R.id.textView8);
           answered=answered+1;
            // The position is stored before the check, so a wrong answer also marks it as used.
            povtorList.add(index);
            // Re-reads the answer for the current index, since the next button may have changed
            // index after onResume set otvet.
            otvet = otvetList.get(index);
            textvop = voprosList.get(index);
            if (otvet == 1) {
                // Green for a match and red for a miss; the colour stays until the next answer
                // press, since the next button only resets the text.
                textView8.setTextColor(Color.parseColor("#008000"));
                textView8.setText("ПРАВИЛЬНО");}
            else {textView8.setTextColor(Color.parseColor("#ff0000"));
                textView8.setText("НЕВЕРНО");}} //красный цвет невер

        if (v.getId() == R.id.button2) {
            TextView textView8 = findViewById(R.id.textView8);

            povtorList.add(index);
            otvet = otvetList.get(index);
            textvop = voprosList.get(index);
            if (otvet == 2) {
                textView8.setTextColor(Color.parseColor("#008000"));
                textView8.setText("ПРАВИЛЬНО");}
            else {textView8.setTextColor(Color.parseColor("#ff0000"));
                textView8.setText("НЕВЕРНО");}} //красный цвет невер

        if (v.getId() == R.id.button3) {
            TextView textView8 = findViewById(R.id.textView8);

            povtorList.add(index);
            otvet = otvetList.get(index);
            textvop = voprosList.get(index);
            if (otvet == 3) {
                textView8.setTextColor(Color.parseColor("#008000"));
                textView8.setText("ПРАВИЛЬНО");}
            else {textView8.setTextColor(Color.parseColor("#ff0000"));
                textView8.setText("НЕВЕРНО");}} //красный цвет невер

        if (v.getId() == R.id.button8) {
            TextView textView1 = findViewById(R.id.textView1);
            textView1.setMovementMethod(new ScrollingMovementMethod());

            // Draws 0 to size-1 over the whole list, so unlike the starting draw it can show
            // position 0, and it ignores povtorList and answered.
            index = rand.nextInt(voprosList.size());
            String variant = voprosList.get(index);
            textView1.setText(variant);
            textvop = voprosList.get(index);
            TextView textView8 = findViewById(R.id.textView8);
            textView8.setText(" ");
        } }

    /**
     * Picks the next question from a position band chosen by answered. If answered is outside
     * 1..10, index is left unchanged. If the drawn position was already answered, a Povtor method
     * redraws and calls back here, and this repeats until a fresh position comes up.
     */
    public void Dalee(){
        // Bands by answered: 1 to 3 draw 1..30, 4 draws 32..73, 5 draws 32..72, 6 draws 33..72,
        // and 7 to 10 draw 73..113.
        if (answered == 1) {
            index = (int) (Math.random() * (30))+1;
            if (povtorList.contains(index)) {Povtor1();}
        }

        if (answered == 2) {
            index = (int) (Math.random() * (30))+1;
            if (povtorList.contains(index)) {Povtor1();}
        }
        if (answered == 3) {
            index = (int) (Math.random() * (30))+1;
            if (povtorList.contains(index)) {Povtor1();}
        }

        if (answered == 4) {
            // nextInt(42) gives 0..41, so adding 32 gives 32..73.
            index = rand.nextInt((73 - 32) + 1) + 32;

            if (povtorList.contains(index)) {Povtor4();}
        }

        if (answered == 5) {
            // The upper bound of nextInt is exclusive, so this band stops at 72, one below the
            // answered 4 band.
            index = ThreadLocalRandom.current().nextInt(32, 73 );

            if (povtorList.contains(index)) {Povtor2();}
        }
        if (answered == 6) {
            // Math.random()*40 lies in [0,40); the cast gives 0..39, and adding 33 gives 33..72.
            index = (int) (Math.random() * (40)) + 33;

            if (povtorList.contains(index)) {Povtor2();}
        }
        if (answered == 7) {
            // Math.random()*41 casts to 0..40, so adding 73 gives 73..113.
            index = (int) (Math.random() * (41))+ 73;

            if (povtorList.contains(index)) {Povtor3();}
        }
        if (answered == 8) {
            index = (int) (Math.random() * (41))+ 73;

            if (povtorList.contains(index)) {Povtor3();}
        }
        if (answered == 9) {
            index = (int) (Math.random() * (41))+ 73;
            if (povtorList.contains(index)) {Povtor3();}
        }
        if (answered == 10) {
            index = (int) (Math.random() * (41))+ 73;
            if (povtorList.contains(index)) {Povtor3();}
        }


        TextView textView1 = findViewById(R.id.textView1);
        textView1.setMovementMethod(new ScrollingMovementMethod());
        // As the retries unwind, this runs once in every Dalee frame, each time with the same
        // final index, because index is a field.
        textvop = voprosList.get(index);
        textView1.setText(textvop);
    }


    /**
     * Redraws in 1..30, then returns to Dalee, which draws again from the band for the current
     * answered count.
     */
    public void Povtor1() {
        index = (int) (Math.random() * (30))+1;
        Dalee();
    }
    /**
     * Reached from answered 5 and 6; draws 33..72 and hands control back to Dalee.
     */
    public void Povtor2() {
        index = (int) (Math.random() * (40))+ 33;
        Dalee();
    }
    /**
     * Reached from answered 7 to 10; draws 73..113 before returning to Dalee.
     */
    public void Povtor3() {

        index = (int) (Math.random() * (41))+ 73;

        Dalee();
    }
    /**
     * Reached only from answered 4, with the same 32..73 formula as that band.
     */
    public void Povtor4() {
           index = rand.nextInt((73 - 32) + 1) + 32;


        Dalee();
    }


    @Override
    protected void attachBaseContext(Context newBase) {
        // Replaces the base context with the one adjustFontSize returns before the activity uses
        // it, so resources resolved through this activity follow that context's configuration.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) { // toolbar
        // The items of R.menu.main are handled in onOptionsItemSelected, which maps the ids
        // separately from the drawer.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {  // toolbar
        int id = item.getItemId();

        // The ids match the drawer's, but some open other screens: here item3 opens this activity,
        // item4 the results and item5 settings, and item7 calls finishAffinity, while in the
        // drawer item3 is results and item5 exits.
        if (id == R.id.item1) {startActivity(new Intent(this, StartActivity.class));return true;
        } else if (id == R.id.item2) {startActivity(new Intent(this, VoprosActivity.class));return true;}
        else if (id == R.id.item4) {startActivity(new Intent(this, ResultActivity.class));return true;}
        else if (id == R.id.item3) {startActivity(new Intent(this, UchebActivity.class));return true;}
        else if (id == R.id.item5) {startActivity(new Intent(this, MySettingsActivity.class));return true;}
        else if(id == R.id.item6){
            startActivity(new Intent(this, PrilActivity.class));
            return true;
        }
        else if (id == R.id.item7) { finishAffinity(); return true;
        }
        // Ids not listed here fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }
    /**
     * Asks the window's insets controller to show both the status and navigation bars; onCreate
     * calls it after the content view is set.
     */
    public void showSystemUICompat(@NonNull Window window)
    {
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat windowInsetsControllerCompat =
                new WindowInsetsControllerCompat(window, decorView);
        windowInsetsControllerCompat.show(WindowInsetsCompat.Type.systemBars());
    }
}
