package com.evvitra.Vopros_ohrannik_6;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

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

/**
 * Quiz screen: shows ten questions one at a time and scores the three answer buttons. Results go
 * into static fields before ResultActivity starts.
 */
public class StartActivity extends AppCompatActivity implements View.OnClickListener {
final Random rand = new Random();
int answered = 0;
/**
 * The first question comes from positions 0..56 of the loaded list, so the table needs at least 57
 * rows before onResume reads it.
 */
int index = rand.nextInt(57);
/**
 * Indices already asked. Dalee draws again while the new index is in here, so no question repeats
 * within one test.
 */
final List<Integer> povtorList = new ArrayList<>();
final List<String> voprosList = new ArrayList<>();
final List<Integer> otvetList = new ArrayList<Integer>();
/**
 * Static so the results outlive this activity. It is cleared in onCreate so each test starts
 * empty.
 */
public static final List<String> resultList = new ArrayList<>();
int otvet;
String textvop;
public static int ochko;
DataBaseHelper myDatabaseHelper;
SQLiteDatabase db;
//ID блока Яндекс
private static final String AdUnitId = "YOUR_AD_UNIT_ID";
private static final String YANDEX_MOBILE_ADS_TAG = "YandexMobileAds";

@Override
protected void onCreate(Bundle savedInstanceState) {
    // Theme and font are applied before super.onCreate and setContentView, otherwise the inflated
    // views keep the defaults.
    ThemeChange.adjustTheme(this);//Подключить смену темы
    LocaleConfigurationUtil.adjustFontSize(this);//Подключить смену шрифта
    EdgeToEdge.enable(this);//Подключить полноэкранный режим

    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView adds content, or Android throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_start);

    showSystemUICompat(getWindow());
    Objects.requireNonNull(getSupportActionBar()).hide();

    // EdgeToEdge lets content draw under the system bars. Padding the decor view by their insets
    // keeps the quiz visible, and returning CONSUMED stops children from padding again.
    ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
    Insets systemIns = insets.getInsets(WindowInsetsCompat.Type.systemBars());
    v.setPadding(systemIns.left, systemIns.top, systemIns.right, systemIns.bottom);
    return ViewCompat.onApplyWindowInsets(v, WindowInsetsCompat.CONSUMED);
    });

    MobileAds.initialize(this, () -> Log.d(YANDEX_MOBILE_ADS_TAG, "SDK initialized"));

    // Получение BannerAdView из разметки
    BannerAdView bannerAdView = findViewById(R.id.banner_ad_view);
    // Установка идентификатора рекламного блока для баннера
    bannerAdView.setAdUnitId(AdUnitId);
    // Настройка размера баннерного объявления
    Display display = getWindowManager().getDefaultDisplay();
    Point outPoint = new Point();
    display.getSize(outPoint);
    // Установить ширину равной ширине экрана (в dp)
    int width = Math.round(outPoint.x / getResources().getDisplayMetrics().density);
    BannerAdSize adSize = BannerAdSize.inlineSize(this, width, 50); // Максимальная высота блока
    bannerAdView.setAdSize(adSize);

    // Создание объекта для загрузки обычного баннерного объявления
    AdRequest request = new AdRequest.Builder().build();

    // Установка слушателя для управления событиями, связанными с жизненным циклом объекта BannerAdView.
    BannerAdEventListener bannerAdEventListener = new BannerAdEventListener() {
    // Обработка события, возникающего при успешной загрузке объявления баннера
    @Override
    public void onAdLoaded() {
    }
    // Обработка события, возникающего при неудачной загрузке объявления баннера
    @Override
    public void onAdFailedToLoad(AdRequestError adRequestError) {
    }
    // Обработка события, возникающего когда пользователь кликает на объявление баннера
    @Override
    public void onAdClicked() {
    }
    // Обработка события, возникающего когда приложение покидает границы текущей активности
    @Override
    public void onLeftApplication() {
    }
    // Обработка события, возникающего когда приложение возвращается на переднюю сцену
    @Override
    public void onReturnedToApplication() {
    }
    // Обработка события, возникающего при получении данных об импрессии баннера
    @Override
    public void onImpression(ImpressionData impressionData) {
    }
    };
    // Загрузка объявления
    bannerAdView.setBannerAdEventListener(bannerAdEventListener);
    // The listener is attached before loadAd so no load event is missed.
    bannerAdView.loadAd(request);

Button button = findViewById(R.id.button);//Подключаем кнопку к коду
button.setOnClickListener(this);//создаем слушателя для кнопки
Button button2 = findViewById(R.id.button2);//Подключаем кнопку к коду
button2.setOnClickListener(this);//создаем слушателя для кнопки
Button button3 = findViewById(R.id.button3);//Подключаем кнопку к коду
button3.setOnClickListener(this);//создаем слушателя для кнопки

resultList.clear();//Отчиситить лист с данными из теста
povtorList.clear();//Очистить листа со сгенерированными числами
ochko = 0;//Новый тест начинает счёт с нуля

//Подключить базу данных
    myDatabaseHelper = new DataBaseHelper(getApplicationContext());
    myDatabaseHelper.create_db();
}

@Override
public void onResume() {
    super.onResume();
    // Opened on each resume and closed only in onDestroy.
    db = myDatabaseHelper.open();

//Выбираем все вопросы из базы данных
    Cursor cursor = db.rawQuery("SELECT _id, vopros, otvet FROM test6", null);
    // Both lists are filled in row order, so a list position is the index used everywhere else.
    // otvet holds the correct button number, 1 to 3.
    while (cursor.moveToNext()) {
        @SuppressLint("Range") String vopros = cursor.getString(cursor.getColumnIndex("vopros"));
        @SuppressLint("Range") Integer otvet = cursor.getInt(cursor.getColumnIndex("otvet"));
        //в цикле добавляем выбранные результаты в листы
        otvetList.add(otvet);
        voprosList.add(vopros);
    }
    cursor.close();// Закрываем курсор
    textvop = voprosList.get(index);
    otvet = otvetList.get(index);
    TextView textView = findViewById(R.id.textView1);//Создаем текствью и подключаем его к коду
    textView.setMovementMethod(new ScrollingMovementMethod());//добавляем скроллинг для текствью ответов
    textView.setText(textvop);
    //В текствью выводим вопрос
}

@Override
public void onDestroy() {
    super.onDestroy();
    db.close(); //закрываем базу данных
}

//код для вывода ответов и количество баллов
    //код для первой кнопки
@Override
public void onClick(View v) {
    // All three buttons follow the same steps and differ only in the number compared with otvet:
    // button is 1, button2 is 2, button3 is 3.
    if (v.getId() == R.id.button) {
        answered += 1;//добавляем 1 к варкнут для счета сколько вопросов прошли
        //если варкнт =10 то переходим в активность с результатами
        povtorList.add(index);
        otvet = otvetList.get(index);
        textvop = voprosList.get(index);

        if (otvet == 1) {
            ochko += 1;//Добавляем очки
            resultList.add(textvop+"\n ВАШ ОТВЕТ: 1\n ВЫ ОТВЕТИЛИ ПРАВИЛЬНО\n -------------\n");
            // The tenth answer opens the results instead of drawing another question.
            if (answered == 10) {
                startActivity(new Intent(this, ResultActivity.class));
            } else {
                Dalee();
            }
        } else {
            resultList.add(textvop+"\n ВАШ ОТВЕТ: 1\n ПРАВИЛЬНЫЙ ОТВЕТ:"+otvet+"\n -------------\n");
            if (answered == 10) {
                startActivity(new Intent(this, ResultActivity.class));
            } else {
                Dalee();
            }
        }
    }

//код для второй кнопки
if (v.getId() == R.id.button2) {
    answered += 1;//добавляем 1 к варкнут для счета сколько вопросов прошли
    //если варкнт =10 то переходим в активность с результатами
    povtorList.add(index);
    otvet = otvetList.get(index);
    textvop = voprosList.get(index);
    if (otvet == 2) {
        ochko += 1;//Добавляем очки
        resultList.add(textvop+"\n ВАШ ОТВЕТ: 2\n ВЫ ОТВЕТИЛИ ПРАВИЛЬНО\n -------------\n");
        if (answered == 10) {
            startActivity(new Intent(this, ResultActivity.class));
            } else {
            Dalee();
        }
    } else {
        resultList.add(textvop+"\n ВАШ ОТВЕТ: 2\n ПРАВИЛЬНЫЙ ОТВЕТ:"+otvet+"\n -------------\n");
        if (answered == 10) {
            startActivity(new Intent(this, ResultActivity.class));
        } else {
            Dalee();
        }
    }
}

//код для третьей кнопки
if (v.getId() == R.id.button3) {
    answered += 1;//добавляем 1 к варкнут для счета сколько вопросов прошли
    //если варкнт =10 то переходим в активность с результатами
    povtorList.add(index);
    otvet = otvetList.get(index);
    textvop = voprosList.get(index);
    if (otvet == 3) {
        ochko += 1;//Добавляем очки
        resultList.add(textvop+"\n ВАШ ОТВЕТ: 3\n ВЫ ОТВЕТИЛИ ПРАВИЛЬНО\n -------------\n");
        if (answered == 10) {
            startActivity(new Intent(this, ResultActivity.class));
        } else {
            Dalee();
        }
    } else {
        resultList.add(textvop+"\n ВАШ ОТВЕТ: 3\n ПРАВИЛЬНЫЙ ОТВЕТ:"+otvet+"\n -------------\n");
        if (answered == 10) {
            startActivity(new Intent(this, ResultActivity.class));
        } else {
            Dalee();
        }
    }
}
}

//ПОДГОТОВКА К СЛЕДУЩЕМУ СОБЫТИЮ ТЕСТА
public void Dalee() {
    //ДЕЛАЕМ ПРОВЕРКУ ЕСЛИ ТЕСТ ПРОШЕЛ 1 ВОПРОС ТО ДЕЛАЕМ НОВЫЙ ИНДЕКС!
    if (answered == 1) {
        // The draw range grows with progress: after 1-3 answers 0..56, after 4-5 answers 0..98,
        // after 6-7 answers 0..138, from 8 on 0..204. voprosList must therefore hold at least 205
        // entries, or get throws.
        index = rand.nextInt(57); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            // Povtor calls back into Dalee, which draws again for the same count. This repeats
            // until an index not in povtorList comes up, and each retry adds a stack frame.
            Povtor1();
        }
    }
    if (answered == 2) {
        index = rand.nextInt(57); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor1();
        }
    }
    if (answered == 3) {
        index = rand.nextInt(57); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor1();
        }
    }
    if (answered == 4) {
        index = rand.nextInt(99); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor2();
        }
    }
    if (answered == 5) {
        index = rand.nextInt(99); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor2();
        }
    }
    if (answered == 6) {
        index = rand.nextInt(139); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor3();
        }
    }
    if (answered == 7) {
        index = rand.nextInt(139); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor3();
        }
    }
    if (answered == 8) {
        index = rand.nextInt(205); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor4();
        }
    }
    if (answered == 9) {
        index = rand.nextInt(205); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor4();
        }
    }
    if (answered == 10) {
        index = rand.nextInt(205); //создаем новый случайный индекс
        if (povtorList.contains(index)) {
            Povtor4();
        }
    }
    //если все ОК то выводим новый вопрос
    TextView textView = findViewById(R.id.textView1);//Создаем текствью и подключаем его к коду
    textView.setMovementMethod(new ScrollingMovementMethod());
    // The index reaching here is unused only because of the retries above.
    textvop = voprosList.get(index);
    textView.setText(textvop);
}

//ПРОВЕРКА НА ПОВТОРЫ ТОТ ЖЕ ИНДЕКС
public void Povtor1() {
    index = rand.nextInt(57); //сли число повторяется, то создаем новую рут
    Dalee();
}
public void Povtor2() {
    index = rand.nextInt(99); //сли число повторяется, то создаем новую рут
    Dalee();
}
public void Povtor3() {
    index = rand.nextInt(139); //сли число повторяется, то создаем новую рут
    Dalee();
}
public void Povtor4() {
    index = rand.nextInt(205); //сли число повторяется, то создаем новую рут
    Dalee();
}

//Подключение смены шрифта
@Override
protected void attachBaseContext(Context newBase) {
    // The font-adjusted context has to be attached here, before any resources are loaded.
    super.attachBaseContext(LocaleConfigurationUtil.adjustFontSize(newBase));
}

//показать системные панели
public void showSystemUICompat(Window window) {
    View decorView = window.getDecorView(); // Получаем представление окна
    WindowInsetsControllerCompat windowInsetsController = new WindowInsetsControllerCompat(window, decorView);
    windowInsetsController.show(WindowInsetsCompat.Type.systemBars());
}
}
