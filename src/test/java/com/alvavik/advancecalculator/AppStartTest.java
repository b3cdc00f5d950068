/*
 * Runs the start-up path under Robolectric: LoadActivity's connection toast and its delayed launch
 * of the main menu, with and without an active network, then each menu button. For the buttons,
 * Screen's constructor itself asserts which activity the button starts.
 */
package com.alvavik.advancecalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void splashWithNetworkOpensMainMenuAfterSixSeconds() {
        // Time is read before LoadActivity starts, so idling to start + 5999 ms stops just short
        // of six seconds; the next 1 ms must start MainActivity, which pins the delay at 6000 ms.
        long start = SystemClock.uptimeMillis();
        Activity load = Robolectric.setupActivity(LoadActivity.class);
        assertEquals("Internet Connected", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, load.findViewById(R.id.lod).getVisibility());

        ShadowLooper.idleMainLooper(start + 5999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(load).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(load).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashWithoutNetworkFinishes() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes LoadActivity report no connection; the first test
        // relies on Robolectric's default, which has one.
        shadowOf(cm).setActiveNetworkInfo(null);
        Activity load = Robolectric.setupActivity(LoadActivity.class);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        assertTrue(load.isFinishing());
        // Idling past the six-second delay shows that no launch was left scheduled after finish.
        ShadowLooper.idleMainLooper(6000, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(load).getNextStartedActivity());
    }

    @Test
    public void mainMenuOpensEachCategoryScreen() {
        // Each Screen walks splash, menu and button and asserts the started activity's class and
        // nothing more.
        new Screen(R.id.btn_datar, DatarActivity.class, R.id.wadah1);
        new Screen(R.id.btn_ruang, RuangActivity.class, R.id.wadah2);
        new Screen(R.id.btn_fungsi, FungsiActivity.class, R.id.wadah3);
        new Screen(R.id.btn_trigono, TrigonoActivity.class, R.id.wadah4);
    }
}
