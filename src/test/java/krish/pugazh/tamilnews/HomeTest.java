/*
 * Each test starts JHome from the launch intent that the manifest declares, then works through the
 * launcher: the twelve paper tiles and their labels, a paper opening in JShowWeb, the back-key
 * quit dialog with its Rate button, the store links that the fragments start, and each banner
 * screen surviving pause, resume and destroy. Fragment transactions only land once the main looper
 * is idled, so every menu choice is followed by idleMainLooper() before the new fragment is looked
 * up.
 */
package krish.pugazh.tamilnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

/** The launcher's home screen, its quit dialog, the store links and the banner's lifecycle. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The Play Store detail prefix; a test appends a package name to it, as in STORE +
     * "com.example.apps.tamilnews".
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=";

    ActivityController<JHome> controller;
    JHome home;
    Tamilnews tamilnews;

    @Before
    public void startFromTheLauncher() {
        // Resolving through the package manager uses the manifest's launcher entry, so the next
        // assert proves that JHome is the activity the launcher starts.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("krish.pugazh.tamilnews");
        assertEquals(JHome.class.getName(), launcher.getComponent().getClassName());
        controller = Robolectric.buildActivity(JHome.class, launcher).setup();
        home = controller.get();
        // The Tamilnews commit made in onCreate is queued, and idling runs it so that
        // findFragmentById below finds the fragment.
        ShadowLooper.idleMainLooper();
        // The cast fails the setup if the first screen is anything other than Tamilnews.
        tamilnews = (Tamilnews) home.getSupportFragmentManager().findFragmentById(R.id.cf);
    }

    @Test
    public void showsTwelvePapersWithTheirNamesTheBannerAndMakesTheFolder() {
        assertEquals("Tamil News", home.getSupportActionBar().getTitle());
        for (int i = 1; i <= 12; i++) {
            // The ids bt1 to bt12 are looked up by name. A missing one gives id 0, so findViewById
            // returns null and the next line fails.
            ImageView paper = home.findViewById(home.getResources().getIdentifier("bt" + i, "id", home.getPackageName()));
            assertNotNull(paper.getDrawable());
            ViewGroup grid = (ViewGroup) paper.getParent();
            // The paper's label is taken to be the very next child of the same parent, so
            // reordering the layout breaks this check.
            TextView name = (TextView) grid.getChildAt(grid.indexOfChild(paper) + 1);
            assertFalse(name.getText().toString().isEmpty());
        }
        assertNotNull(home.findViewById(R.id.ad1));
        // gp is a path that the Tamilnews fragment is expected to have created as a folder by the
        // time it is shown.
        assertTrue(new File(tamilnews.gp).isDirectory());
    }

    @Test
    public void aPaperOpensItsPageInJShowWebWithLinksKeptInside() {
        home.findViewById(R.id.bt4).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(JShowWeb.class.getName(), page.getComponent().getClassName());
        assertEquals("Hindu", page.getStringExtra("uchoice"));

        // The recorded intent is replayed into a real JShowWeb, so the sending and receiving ends
        // are checked together.
        JShowWeb web = Robolectric.buildActivity(JShowWeb.class, page).setup().get();
        WebView view = web.findViewById(R.id.wb);
        assertEquals("https://www.hindutamil.in", shadowOf(view).getLastLoadedUrl());
        assertNotNull(shadowOf(view).getWebViewClient());
        assertTrue(view.getSettings().getJavaScriptEnabled());
        assertFalse(web.isFinishing());
    }

    @Test
    public void backAsksBeforeQuittingAndRateAppOpensTheStorePage() {
        // Back shows a dialog instead of finishing, which the isFinishing check confirms.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(home.isFinishing());
        assertEquals("Tamil News", ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("Are you sure that you want to quit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // The negative button only dismisses; idling lets the dismissal take effect before
        // isShowing is read.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        ShadowLooper.idleMainLooper();
        Intent rate = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + "com.example.apps.tamilnews", rate.getDataString());
    }

    @Test
    public void promotionsOpenTheirStorePagesAndAMissingHandlerIsOnlyPrinted() {
        tamilnews.soaPromotion();
        assertEquals(STORE + "com.example.dev.soatuts", shadowOf(home).getNextStartedActivity().getDataString());
        // With checkActivities(true), Robolectric only accepts intents that resolve to a handler.
        // No store app is installed, so rateApp's start cannot go through; the call must still not
        // throw, and nothing is recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        tamilnews.rateApp();
        assertNull(shadowOf(home).getNextStartedActivity());
        // Switched back off so the later store intent is recorded without needing a handler.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);

        Menu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        home.onOptionsItemSelected(menu.findItem(R.id.papers));
        ShadowLooper.idleMainLooper();
        ((PromotionFragment) home.getSupportFragmentManager().findFragmentById(R.id.cf)).goodmorning();
        assertEquals(STORE + "com.example.goodmorningwishes", shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void everyBannerScreenFollowsPauseResumeAndDestroy() {
        Menu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        // Each choice replaces the screen, and pause then resume drives that fragment's banner
        // through both calls. Ending on Tamilnews leaves the first screen in place for the final
        // teardown.
        for (int item : new int[] {R.id.papers, R.id.flash, R.id.world, R.id.work, R.id.tamilnews}) {
            home.onOptionsItemSelected(menu.findItem(item));
            ShadowLooper.idleMainLooper();
            controller.pause().resume();
        }
        // The full pause, stop, destroy path must finish without any screen's banner handling
        // throwing.
        controller.pause().stop().destroy();
        assertTrue(home.isDestroyed());
    }
}
