/*
 * Robolectric tests that drive MainActivity from the outside and check the counter text, the
 * shared preferences, the vibration, the toasts and the credits screen. The start, tap and pick
 * helpers chain launch, a click on the fab and a menu choice. Every assertion reads the visible
 * text or the prefs file rather than fields of the activity.
 */
package com.example.ae.tapcounter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.support.v7.view.menu.MenuBuilder;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The counter is stored as a string under "contador" in this prefs file, so the tests read it
     * back with getString.
     */
    private final SharedPreferences pref = app.getSharedPreferences("valorContador", Context.MODE_PRIVATE);

    private MainActivity start() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This first checks that the package's launcher intent resolves to MainActivity. setup
        // then runs create, start, resume and the rest, so the activity is ready to be clicked.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
    }

    /**
     * Clicks the fab once and returns the counter text, so the caller sees the value the click
     * produced.
     */
    private String tap(MainActivity activity) {
        activity.findViewById(R.id.fab).performClick();
        return ((TextView) activity.findViewById(R.id.text_Contador)).getText().toString();
    }

    /**
     * onCreateOptionsMenu inflates the real menu into a fresh MenuBuilder, so the item's title can
     * be checked before it is passed to onOptionsItemSelected.
     */
    private void pick(MainActivity activity, int id, String title) {
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        assertEquals(title, menu.findItem(id).getTitle());
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    @Test
    public void startTapAndRestore() {
        MainActivity activity = start();
        assertEquals("0", ((TextView) activity.findViewById(R.id.text_Contador)).getText());
        assertEquals("Tap Counter", activity.getSupportActionBar().getTitle().toString());
        // The AdView stub sets this text only in loadAd, so seeing it shows that the activity
        // requested a banner.
        assertEquals("Anuncio", ((TextView) activity.findViewById(R.id.banner)).getText());
        assertEquals("1", tap(activity));
        assertEquals(100, shadowOf(app.getSystemService(Vibrator.class)).getMilliseconds());
        assertEquals("1", pref.getString("contador", null));
        // This second launch reads the saved "1" back, so one more tap gives "2" and not "1".
        assertEquals("2", tap(start()));
        assertEquals("2", pref.getString("contador", null));
    }

    @Test
    public void inicializarResetsSavesAndToasts() {
        MainActivity activity = start();
        tap(activity);
        pick(activity, R.id.MnuInicializar, "Inicializar");
        assertEquals("0", pref.getString("contador", null));
        assertEquals("Inicializado correctamente", ShadowToast.getTextOfLatestToast());
        // The reset also changes what the activity holds in memory: counting starts again from 0,
        // so the next tap shows "1".
        assertEquals("1", tap(activity));
    }

    @Test
    public void acercaDeOpensTheCredits() {
        MainActivity activity = start();
        pick(activity, R.id.MnuAcerca, "Acerca de");
        // Robolectric records the intent without starting the activity, so the test builds
        // Creditos itself from that intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Creditos.class.getName(), intent.getComponent().getClassName());
        Creditos creditos = Robolectric.buildActivity(Creditos.class, intent).setup().get();
        assertEquals("Créditos", creditos.getTitle());
        ViewGroup content = creditos.findViewById(android.R.id.content);
        // The first child of the content frame is the root of the credits layout, which this test
        // expects to be a TextView.
        assertEquals("Tap Counter", ((TextView) content.getChildAt(0)).getText());
    }
}
