/*
 * Shows a scrollable list of question and answer pairs read from the "test6" table, framed by a
 * navigation drawer, a bottom navigation bar, an options menu and a banner ad. onCreate applies
 * theme and font scaling, draws edge to edge, wires the navigation listeners, starts the banner
 * and has DataBaseHelper create the database. Each onResume then opens the database, reads every
 * row, refills the shared list and attaches a fresh adapter. The handle opened in onResume is kept
 * in db and closed in onDestroy, so the helper set up in onCreate must exist before any resume.
 */
package com.evvitra.Vopros_ohrannik_6;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class VoprosActivity extends AppCompatActivity {
    /**
     * Replaced with a new adapter on every onResume.
     */
    MyRecyclerViewAdapter1 adapter;

    DataBaseHelper myDatabaseHelper;
    /**
     * Set on every onResume from myDatabaseHelper.open(); onDestroy closes whichever handle was
     * stored last.
     */
    SQLiteDatabase db ;

    private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds"; // Тег для логов
    /**
     * Given to the banner as its ad unit id in onCreate.
     */
    private static final String AdUnitId = "YOUR_AD_UNIT_ID";

    /**
     * The same list object is reused across resumes: onResume clears it and adds one display
     * string per table row before wrapping it in an adapter.
     */
    final List<String> voprosList1 = new ArrayList<>();

    protected void onCreate(Bundle savedInstanceState) {
        // Call this method before setContentView()
        ThemeChange.adjustTheme(this);
        LocaleConfigurationUtil.adjustFontSize(this);
        // Enabled before super.onCreate so the window draws behind the system bars; the insets
        // listener below then pads the decor view by the bar sizes so content is not hidden.
        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vopros);
        // Called after setContentView so the decor view exists; it makes the status and navigation
        // bars visible.
        showSystemUICompat(getWindow());
        // requireNonNull throws if the theme provides no support action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();

        // Находим DrawerLayout и NavigationView
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        BottomNavigationView navigation = findViewById(R.id.bottom_nav_view);
        // Находим корневой View активности
        View rootView = getWindow().getDecorView();
        // Устанавливаем слушатель для корневого View и обрабатываем отступы
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (_rootView, insets) -> {
            // Получаем отступы для системных панелей (статус бар, навигационная панель и т.д.)
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

            // Устанавливаем отступы для основного контейнера
            _rootView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            // Поглощаем отступы, чтобы они не передавались дочерним View
            return ViewCompat.onApplyWindowInsets(_rootView, WindowInsetsCompat.CONSUMED);
        });

        // Every branch, including an unmatched id, returns true, so any tapped item is shown as
        // selected.
        navigation.setOnItemSelectedListener(item -> {
            int itemId = item.getItemId();


            if (itemId == R.id.navigation_home) {
                // Открываем NavigationDrawer
                drawerLayout.openDrawer(GravityCompat.START);
                return true;
            } else if (itemId == R.id.navigation_dashboard) {
                startActivity(new Intent(this, MySettingsActivity.class));
                return true;
            } else if (itemId == R.id.navigation_notifications) {
                startActivity(new Intent(this, StartActivity.class));
                return true;
            }



            return true;
        });


        // Обработка кликов в меню навигации
        navigationView.setNavigationItemSelectedListener(item -> {
            // Закрываем меню при любом выборе, до перехода
            drawerLayout.closeDrawer(GravityCompat.START);
            // The drawer is closed before the switch, so even item5, which ends the task, closes
            // it first.
            int itemId = item.getItemId();
            Intent intent;
            if (itemId == R.id.item7) {
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.item1) {
                intent = new Intent(this, StartActivity.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.item2) {
                // Starts a new copy of this screen on top of the current one.
                intent = new Intent(this, VoprosActivity.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.item3) {
                intent = new Intent(this, ResultActivity.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.item8) {
                intent = new Intent(this, UchebActivity.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.item4) {
                intent = new Intent(this, MySettingsActivity.class);
                startActivity(intent);
                return true;
            } else if (itemId == R.id.item5) {
                // Finishes this activity and the ones below it in the task that share its
                // affinity.
                finishAffinity();
                return true;
            } else if (itemId == R.id.item6) {
                intent = new Intent(this, PrilActivity.class);
                startActivity(intent);
                return true;
            }

            return true;
        });

        // The same RecyclerView is looked up again in onResume to attach the adapter.
        RecyclerView recyclerView = findViewById(R.id.rvAnimals1);
        // скрытие bottomNavigationView
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Positive dy means the content moved up under a downward swipe; zero or negative
                // dy, including zero-offset calls after a layout pass, shows the bar again.
                if (dy > 0) {
                    // Скроллинг вниз, скрыть BottomNavigationView
                    navigation.setVisibility(View.GONE);
                } else {
                    // Скроллинг вверх, показать BottomNavigationView
                    navigation.setVisibility(View.VISIBLE);
                }
            }
        });
    // конец скрытие bottomNavigationView

        // Заголовок
        Objects.requireNonNull(getSupportActionBar()).setTitle("Вопросы");


        // БАННЕР
        // Инициализация Yandex Mobile Ads SDK
        MobileAds.initialize(this, () -> Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized"));

        // Получение BannerAdView и установка Ad Unit ID
        final BannerAdView mAdView = findViewById(R.id.banner_ad_view);
        mAdView.setAdUnitId(AdUnitId);

        // Задайте размер рекламы с помощью переменной BannerAdSize
        final Display display = getWindowManager().getDefaultDisplay();
        final Point outSize = new Point();
        display.getSize(outSize);
        // With a 1080 px wide display at density 2.75 the banner becomes 393 dp wide (1080 / 2.75
        // = 392.7, rounded) and 50 dp high.
        final int adHeightDp = 50;
        // outSize.x is the full display width in pixels, taken to dp so the banner spans the
        // screen.
        mAdView.setAdSize(BannerAdSize.inlineSize(this, Math.round(outSize.x / getResources().getDisplayMetrics().density), adHeightDp));

        // Создание объекта запроса рекламы
        final AdRequest adRequest = new AdRequest.Builder().build();
        // Регистрация слушателя для отслеживания событий баннера
        mAdView.setBannerAdEventListener(new BannerAdEventListener() {
            // All callbacks are empty, so a failed or successful load leaves the rest of the
            // screen unchanged.
            @Override
            public void onAdLoaded() {
                // Ваш код обработки события успешной загрузки рекламы
            }

            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                // Ваш код обработки события неудачной попытки загрузки рекламы
            }

            @Override
            public void onAdClicked() {
                // Ваш код обработки события клика
            }

            @Override
            public void onLeftApplication() {
                // Ваш код обработки события ухода пользователя из приложения
            }

            @Override
            public void onReturnedToApplication() {
                // Ваш код обработки события возвращения в приложение
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {}
        });
        // Загрузка объявления
        mAdView.loadAd(adRequest);
        // конец БАННЕРА


        myDatabaseHelper = new DataBaseHelper(getApplicationContext());
        // Runs once in onCreate, before the first onResume opens the database.
        myDatabaseHelper.create_db();

    }      // конец OnCreate()

    @Override
    public void onResume()
    {
        super.onResume();

        // Opened again on every return to the screen, while the previous handle stays open until
        // onDestroy.
        db = myDatabaseHelper.open();

        String[] columns = {"vopros", "otvet"};

        // No selection, grouping or ordering is given, so every row comes back in the table's own
        // order; index 0 is vopros and index 1 is otvet, matching the columns array.
        Cursor cursor = db.query("test6",columns,null,null,null,null,null);

        // Список заполняется заново при каждом возврате на экран
        voprosList1.clear();
        // The cursor starts before the first row, so an empty table leaves the list empty and the
        // screen blank.
        while (cursor.moveToNext()) {
            String vopr = cursor.getString(0);
            String otvet = cursor.getString(1);
            // A row with vopros "Q" and otvet "A" becomes "Q", a line break, then " ОТВЕТ: A"; a
            // null column is concatenated as the text "null".
            voprosList1.add(vopr+"\n"+" ОТВЕТ: "+otvet);
        }

        cursor.close();

        // Сборка RecyclerView
        RecyclerView recyclerView = findViewById(R.id.rvAnimals1);
        // A new layout manager and adapter are set on each resume, so the list is rebuilt from the
        // refreshed voprosList1 rather than notified of changes.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyRecyclerViewAdapter1(this, voprosList1);
        recyclerView.setAdapter(adapter);
        // The divider is added on the first resume only, so returning to the screen keeps one.
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // With 10 items, position 9 gets an empty rect and no divider gap, while positions
                // 0 to 8 use the divider's normal offset.
                if (position == state.getItemCount() - 1) {
                    // Убираем отступ для последнего элемента
                    outRect.setEmpty();
                } else {
                    super.getItemOffsets(outRect, view, parent, state);
                }
            }
        });

    }
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Closes the handle opened by the most recent onResume.
        db.close();
    }// конец OnDestroy()

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main; its item ids are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Intent intent;
        int id = item.getItemId();

        // The same ids lead to different screens here than in the drawer: item4 opens
        // ResultActivity and item7 ends the task here, while in the drawer they open settings and
        // MainActivity, so check both handlers when editing either menu.
        if (id == R.id.item1) {

            intent = new Intent(this, StartActivity.class);
            startActivity(intent);
            return true;

        }
        if (id == R.id.item2) {

            intent = new Intent(this, VoprosActivity.class);
            startActivity(intent);
            return true;

        }

        if (id == R.id.item4) {

            intent = new Intent(this, ResultActivity.class);
            startActivity(intent);
            return true;

        }

        if (id == R.id.item3) {

            intent = new Intent(this, UchebActivity.class);
            startActivity(intent);
            return true;

        }


        if (id == R.id.item5) {
            intent = new Intent(this, MySettingsActivity.class);
            startActivity(intent);
            return true;
        }

        if (id == R.id.item6) {
            intent = new Intent(this, PrilActivity.class);
            startActivity(intent);
            return true;
        }

        if (id == R.id.item7) {

            finishAffinity();
            return true;
        }

        // Ids not matched above fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the font-size configuration before any resources are loaded;
        // onCreate also applies it to the activity itself.
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
    }
    /**
     * Uses the compat controller so the bars are shown the same way across API levels.
     */
    public void showSystemUICompat(Window window) {
        final View decorView = window.getDecorView();
        new WindowInsetsControllerCompat(window, decorView).show(WindowInsetsCompat.Type.systemBars());
    }

}
