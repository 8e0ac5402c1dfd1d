/*
 * Builds an information screen that shows fixed app text, a banner ad and a button that opens the
 * app's store page. Theme and font-scale adjustments run before the activity is created, so views
 * inflated from the layout use them. After that it draws edge to edge, pads the window by the
 * system bar insets and wires the bottom navigation bar and the side drawer to other screens. It
 * then starts the Yandex Mobile Ads SDK and loads a banner sized to the display width. The options
 * menu offers a third route to the same screens.
 */
package com.evvitra.Vopros_ohrannik_6;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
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

import java.util.Objects;

public class PrilActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Log tag used only for the SDK initialization callback message.
     */
    private static final  String  YANDEX_MOBILE_ADS_TAG= "YandexMobileAds";
    /**
     * Assigned in onCreate, with this activity as its click listener, so its taps arrive in
     * onClick.
     */
    Button button30;
    /**
     * Passed to the banner view as its ad unit id before the ad request is made.
     */
    private static final String AdUnitId = "YOUR_AD_UNIT_ID";

    /**
     * The theme, font scale and edge-to-edge setup all come before super.onCreate and
     * setContentView, so inflated views pick up the chosen theme and text size.
     */
    @Override
        public void onCreate(Bundle savedInstanceState) {
            ThemeChange.adjustTheme(this);
            LocaleConfigurationUtil.adjustFontSize(this);
            EdgeToEdge.enable(this);
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_pril);
            button30 = findViewById(R.id.button30);
            button30.setOnClickListener(this);
            // Показываем системные панели
            showSystemUICompat(getWindow());
            // requireNonNull makes onCreate throw at once if the current theme provides no action
            // bar, instead of failing later on a null.
            Objects.requireNonNull(getSupportActionBar()).hide();
            DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
            NavigationView navigationView = findViewById(R.id.nav_view);
            BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_nav_view);


            // Устанавливаем обработчик для учета отступов системных панелей
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, windowInsets) -> {
                // Padding the decor view by the system bar insets keeps the drawer, bottom bar and
                // banner out from under the status and navigation bars that edge-to-edge mode
                // draws over.
                Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());

                // Устанавливаем отступы для корневого элемента
                v.setPadding(insets.left, insets.top, insets.right, insets.bottom);

                // Passing CONSUMED on to the children stops them from receiving the same insets
                // and padding themselves a second time.
                return ViewCompat.onApplyWindowInsets(v, WindowInsetsCompat.CONSUMED);
            });


            // The home item opens the drawer instead of a new screen. The listener returns true
            // for every id, including ids it doesn't handle, so the tapped item always shows as
            // selected.
            bottomNavigationView.setOnItemSelectedListener(item -> {
                int id = item.getItemId();

                if (id == R.id.navigation_home) {
                    drawerLayout.openDrawer(GravityCompat.START);
                } else if (id == R.id.navigation_dashboard) {
                    startActivity(new Intent(this, MySettingsActivity.class));
                } else if (id == R.id.navigation_notifications) {
                    startActivity(new Intent(this,StartActivity.class));
                }
                return true;
            });
            // The drawer closes before the id is checked, so it also closes for ids that match no
            // branch. item5 calls finishAffinity, which ends this activity and those below it in
            // the task. item6 starts a fresh copy of this same screen on top of the current one.
            navigationView.setNavigationItemSelectedListener(item -> {
                // Закрываем меню при любом выборе
                drawerLayout.closeDrawer(GravityCompat.START);
                int id = item.getItemId();
                if (id == R.id.item7) {
                    startActivity(new Intent(this, MainActivity.class));
                } else if (id == R.id.item1) {
                    startActivity(new Intent(this, StartActivity.class));
                } else if (id == R.id.item2) {
                    startActivity(new Intent(this, VoprosActivity.class));
                } else if (id == R.id.item3) {
                    startActivity(new Intent(this, ResultActivity.class));
                } else if (id == R.id.item8) {
                    startActivity(new Intent(this, UchebActivity.class));
                } else if (id == R.id.item4) {
                    startActivity(new Intent(this, MySettingsActivity.class));
                } else if (id == R.id.item5) {
                    finishAffinity();
                } else if (id == R.id.item6) {
                    startActivity(new Intent(this, PrilActivity.class));
                }
                return true;
            });

// Инициализация SDK
        MobileAds.initialize(this, () -> Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized"));

// Получение BannerAdView из разметки.
        BannerAdView mAdView = findViewById(R.id.banner_ad_view);
        mAdView.setAdUnitId(AdUnitId);
        // getSize gives the width in pixels, and dividing by density turns it into dp. For
        // example, 1080 px at density 2.75 gives 392.7, which rounds to 393 dp.
        Display display = getWindowManager().getDefaultDisplay();
        Point outSize = new Point();
        display.getSize(outSize);
        // The banner spans the full display width from getSize, in dp; 50 is the maximum height
        // given to the inline size.
        mAdView.setAdSize(BannerAdSize.inlineSize(this, Math.round(outSize.x / getResources().getDisplayMetrics().density), 50));
// Создание нового объекта таргетирования.
        final AdRequest adRequest = new AdRequest.Builder().build();


// Добавление обработчика событий.
        mAdView.setBannerAdEventListener(new BannerAdEventListener() {
            // All of these callbacks are empty, so a loaded ad, a load error, a click or an
            // impression leaves the screen unchanged.
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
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



// Загрузка объявления.
        mAdView.loadAd(adRequest);
            LocaleConfigurationUtil.adjustFontSize(this);
            TextView textView=findViewById(R.id.textView5);
            // The text is built in code rather than in a string resource, so changing it means
            // editing this literal. The embedded \n breaks are what split it into lines in the
            // TextView.
            textView.setText("ПРИЛОЖЕНИЕ: Вопросы охранника 6 разряда \n В приложении используются действительные вопросы периодической проверки охранников 6 разряда. \n Темы меняются в зависимости от настройки телефона,в меню настройки три темы на выбор,\n переходят на темную и светлую.\n Все вопросы и предложения просьба писать в комментариях Google Play, если вы заметили ошибку в приложении напишите на эл. почту:\n admin@quizsite.example\n \n Группа VK:\n Пишите Администратору группы  \n" +
                    "https://vk.com/club00000000 \n Спасибо за то, что используете приложение!! \n \n сайт: https://quizsite.example  \n  \n Учебные материалы для подготовки охранников: https://quizsite.example/uchebnie-materiali-dlya-podgotovki-ochrannikov  \n \n Подготовка к периодической проверке: https://quizsite.example/ekzamen-okhrannika  \n  \n Антитерррор: https://quizsite.example/antiterror  \n  \n Контрснайпинг: https://quizsite.example/taktika-kontrsnaypinga  \n \n Законы: https://quizsite.example/zakony-dlya-okhrannikov  \n \n \nПриложение является независимым приложение и не имеет отношение к органам государственной власти Российской федерации или к Федеральной службе войск национальной гвардии Российской Федерации (Росгвардия). Создатели приложения стараюся использовать актуальную информацию, но используя приложение вы должны понимать, что вся ответственность за использование полностью лежит на пользователях приложения. Для получение юридических консультаций по данному вопросу использования советуем обратится к квалифицированным специалистам.\nСсылка на официальный источник информации:\nЗакон РФ 'О частной детективной и охранной деятельности в Российской Федерации' от 11.03.1992 N 2487-1  — http://pravo.gov.ru/proxy/ips/?docbody=&nd=102015099\"\n" +
                    "Privacy Policy: https://quizsite.example/privacy-policy-test-okhrannika-5-razryada-2 \n\n ");

        }
        /**
         * Returning true makes the menu inflated from R.menu.main visible.
         */
        @Override
        public boolean onCreateOptionsMenu(Menu menu){
            getMenuInflater().inflate(R.menu.main, menu);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item){
            // Each id that is handled starts its screen and returns true, and any other id falls
            // through to the superclass. The same ids lead to different screens here than in the
            // drawer listener; for example, item4 opens results here but settings in the drawer.
            // The two mappings therefore can't be merged without changing behaviour.
            int id = item.getItemId();
            // noinspection SimplifiableIfStatement
            if(id == R.id.item1){
                startActivity(new Intent(this,StartActivity.class));
                return true;
            }
            if(id == R.id.item2){
                startActivity(new Intent(this,VoprosActivity.class));
                return true;
            }
            if(id == R.id.item4){
                startActivity(new Intent(this,ResultActivity.class));
                return true;
            }
            if(id == R.id.item3){
                startActivity(new Intent(this, UchebActivity.class));
                return true;
            }
            if(id == R.id.item5){
                startActivity(new Intent(this, MySettingsActivity.class));
                return true;
            }

            if(id == R.id.item6){
                startActivity(new Intent(this, PrilActivity.class));
                return true;
            }
            if(id == R.id.item7){
                finishAffinity();
                return true;
            }
            return super.onOptionsItemSelected(item);
        }


    /**
     * The store link is built from this app's own package name. If no activity can handle the
     * Google Play URL, the catch opens the RuStore page instead. That second startActivity is not
     * wrapped in a try, so if it also finds no handler, the exception reaches the caller.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.button30) {
                final String appPackageName = getPackageName();

                try {
                    // Пытаемся открыть приложение в Google Play
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // Если Google Play не найден, открываем страницу в RuStore
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rustore.ru/catalog/app/" + appPackageName)));
                }

        }

    }
    /**
     * Wrapping the base context here applies the font-size adjustment before any resources are
     * loaded, which is earlier than the calls made inside onCreate.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));

    }

    /**
     * The compat controller shows the status and navigation bars the same way on every API level,
     * undoing any earlier hiding of the bars on this window.
     */
    public void showSystemUICompat(Window window) {
        View decorView = window.getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.show(WindowInsetsCompat.Type.systemBars());
    }
}
