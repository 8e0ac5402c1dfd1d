/*
 * Robolectric checks of the app's navigation. The launcher entry must be MainActivity, and its
 * buttons must open their screens. On four screens, the drawer, bottom bar and options menu must
 * each open their targets. The about screen must link to its store page, and each banner must ask
 * for the screen width in dp. Every check pops the next started intent from the activity's shadow,
 * so the asserts must follow the clicks in the same order.
 */
package com.evvitra.Vopros_ohrannik_6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /**
     * getNextStartedActivity removes the intent from the queue. If nothing was started it gives
     * null, and reading its component fails the test. The message names the screen that was
     * checked.
     */
    private static void assertOpened(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(from.getClass().getSimpleName(), screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLauncherOpensMainActivityWhoseButtonsOpenTestListAndStudy() {
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the manifest, as a launcher would get it, so the MAIN/LAUNCHER
        // entry is tested and not only the class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        main.findViewById(R.id.button7).performClick();
        assertOpened(main, StartActivity.class);
        main.findViewById(R.id.button9).performClick();
        assertOpened(main, VoprosActivity.class);
        main.findViewById(R.id.btnActTwo).performClick();
        assertOpened(main, UchebActivity.class);
    }

    @Test
    public void drawerBottomBarAndOptionsMenuOpenTheirScreensOnEveryScreen() {
        // Pairs of a menu item id and the screen it should start. The same id can lead elsewhere
        // in the options menu, for example item3 opens ResultActivity here but UchebActivity
        // there.
        Object[][] drawer = {{R.id.item7, MainActivity.class}, {R.id.item1, StartActivity.class},
                {R.id.item2, VoprosActivity.class}, {R.id.item3, ResultActivity.class},
                {R.id.item8, UchebActivity.class}, {R.id.item4, MySettingsActivity.class},
                {R.id.item6, PrilActivity.class}};
        Object[][] options = {{R.id.item1, StartActivity.class}, {R.id.item2, VoprosActivity.class},
                {R.id.item3, UchebActivity.class}, {R.id.item4, ResultActivity.class},
                {R.id.item5, MySettingsActivity.class}, {R.id.item6, PrilActivity.class}};
        for (Class<? extends Activity> screen : List.of(
                ResultActivity.class, PrilActivity.class, UchebActivity.class, VoprosActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            NavigationView navigationView = activity.findViewById(R.id.nav_view);
            for (Object[] item : drawer) {
                // performIdentifierAction gives true only when some listener handled the item.
                assertTrue(navigationView.getMenu().performIdentifierAction((Integer) item[0], 0));
                assertOpened(activity, (Class<?>) item[1]);
            }

            BottomNavigationView bar = activity.findViewById(R.id.bottom_nav_view);
            bar.setSelectedItemId(R.id.navigation_dashboard);
            assertOpened(activity, MySettingsActivity.class);
            bar.setSelectedItemId(R.id.navigation_notifications);
            assertOpened(activity, StartActivity.class);
            // Home opens the drawer instead of starting a screen, so no intent is checked after
            // it.
            bar.setSelectedItemId(R.id.navigation_home);
            DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
            // Idling the main looper for 100 ms runs the posted open step. One computeScroll moves
            // the drawer far enough to count as visible.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawerLayout.computeScroll(); // one frame of the opening slide
            assertTrue(drawerLayout.isDrawerVisible(GravityCompat.START));

            // The PopupMenu serves only as a source of an empty Menu for the activity to fill.
            Menu menu = new PopupMenu(activity, bar).getMenu();
            activity.onCreateOptionsMenu(menu);
            for (Object[] item : options) {
                assertTrue(activity.onOptionsItemSelected(menu.findItem((Integer) item[0])));
                assertOpened(activity, (Class<?>) item[1]);
            }
            // item7 closes the screen instead of starting one, so its return value is not checked.
            activity.onOptionsItemSelected(menu.findItem(R.id.item7));
            assertTrue(activity.isFinishing());

            // A fresh activity is built because the first one is already finishing. Drawer item5
            // must finish this one too.
            Activity again = Robolectric.buildActivity(screen).setup().get();
            ((NavigationView) again.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.item5, 0);
            assertTrue(again.isFinishing());
        }
    }

    @Test
    public void aboutScreenShowsItsTextAndOpensTheStorePage() {
        PrilActivity about = Robolectric.buildActivity(PrilActivity.class).setup().get();
        String text = ((TextView) about.findViewById(R.id.textView5)).getText().toString();
        assertTrue(text.startsWith("ПРИЛОЖЕНИЕ: Вопросы охранника 6 разряда"));

        about.findViewById(R.id.button30).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.evvitra.Vopros_ohrannik_6"),
                store.getData());
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void everyBannerAsksForTheScreenWidthInDp() throws Exception {
        // The banner view has no getter for its size, so the private field is read by reflection.
        Field adSize = BannerAdView.class.getDeclaredField("adSize");
        adSize.setAccessible(true);
        for (Class<? extends Activity> screen : List.of(StartActivity.class, ResultActivity.class,
                PrilActivity.class, UchebActivity.class, VoprosActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            int widthDp = activity.getResources().getConfiguration().screenWidthDp;
            // For a screen 320 dp wide the expected string is "320x50".
            assertEquals(screen.getSimpleName(), widthDp + "x50",
                    adSize.get(activity.findViewById(R.id.banner_ad_view)).toString());
        }
    }
}
