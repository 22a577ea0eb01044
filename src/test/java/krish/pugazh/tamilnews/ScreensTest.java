/*
 * Each test starts a fresh JHome and opens a screen through the same menu callbacks that a tap on
 * the action bar reaches. It then checks the four grids, the standalone flash activity, the
 * Features and About dialogs, and the privacy page. tapEach does the shared work: it renders every
 * tile from the grid's adapter, clicks it, and collects the choice each click sends, so a test
 * only compares that list with the expected order. choose() idles the looper because the fragment
 * replacement commits asynchronously.
 */
package krish.pugazh.tamilnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The screens that JHome's menu opens: the four grids, Features, About and Privacy Policy. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    JHome home;

    @Before
    public void start() {
        // Built without a launch intent, unlike HomeTest, since these tests do not need to check
        // the launcher entry.
        home = Robolectric.buildActivity(JHome.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    void choose(int item) {
        // A RoboMenu takes the place of the action bar's menu; inflating into it is what lets
        // findItem return the real items.
        Menu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        home.onOptionsItemSelected(menu.findItem(item));
        ShadowLooper.idleMainLooper();
    }

    /** Taps every tile, checking its title and image, and returns the choices sent to JShowWeb. */
    static List<String> tapEach(Activity activity, GridView grid) {
        List<String> choices = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter build a fresh tile, which is checked without
            // being attached to the grid.
            View tile = grid.getAdapter().getView(i, null, grid);
            assertFalse(((TextView) tile.findViewById(R.id.tb)).getText().toString().isEmpty());
            assertNotNull(((ImageView) tile.findViewById(R.id.iv)).getDrawable());
            // Calls the grid's item click listener with position i and id i, as a real tap would.
            grid.performItemClick(tile, i, i);
            // getNextStartedActivity removes the intent it returns, so each tap sees only its own
            // start. A tile that starts nothing gives null and fails on the next line.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(JShowWeb.class.getName(), page.getComponent().getClassName());
            assertTrue(JShowWeb.PAGES.containsKey(page.getStringExtra("uchoice")));
            choices.add(page.getStringExtra("uchoice"));
        }
        return choices;
    }

    void assertBackStartsHome(Activity activity) {
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(JHome.class.getName(), back.getComponent().getClassName());
        // Compared with assertEquals, so CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
    }

    void pressBack() {
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void papersShowTwelveNumberedTilesEachOpeningItsPaper() {
        choose(R.id.papers);
        GridView grid = home.findViewById(R.id.pp);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Items are strings numbered from 1: position 0 must begin "1. " and position 11 must
            // begin "12. ".
            assertTrue(((String) grid.getAdapter().getItem(i)).startsWith((i + 1) + ". "));
        }
        // The same order as bt1 to bt12 on the first screen, so tile i and paper i send the same
        // choice.
        assertEquals(Arrays.asList("Dinamalar", "Dinathanthi", "Dinakaran", "Hindu", "Dinamani", "Dinaboomi",
                "oneindia", "BBC", "maalai", "Vikatan", "Webdunia", "Viduthalai"), tapEach(home, grid));
        // Asking for an interstitial before any exists starts one rather than failing.
        ((PromotionFragment) home.getSupportFragmentManager().findFragmentById(R.id.cf)).showIns();
    }

    @Test
    public void flashNewsOpensItsTwoPagesAndBackGoesHome() {
        choose(R.id.flash);
        // The flash, world and job screens all use the grid id gd; only one is ever in the
        // container, so the id is never ambiguous.
        assertEquals(Arrays.asList("DinamalarFlash", "DinamaniFlash"), tapEach(home, (GridView) home.findViewById(R.id.gd)));
        pressBack();
        assertBackStartsHome(home);
    }

    @Test
    public void worldNewsOpensItsFourPagesAndBackGoesHome() {
        choose(R.id.world);
        // Three world pages and, in fourth place, the SamayamTamil home page.
        assertEquals(Arrays.asList("HinduWorld", "VikatanWorld", "ThinaboomiWorld", "SamayamTamil"),
                tapEach(home, (GridView) home.findViewById(R.id.gd)));
        pressBack();
        assertBackStartsHome(home);
    }

    @Test
    public void jobNewsOpensItsFourPages() {
        choose(R.id.work);
        assertEquals(Arrays.asList("Software Jobs", "Govt Jobs", "Bank Jobs", "Lecture Jobs"),
                tapEach(home, (GridView) home.findViewById(R.id.gd)));
    }

    @Test
    public void flashNewsAsAnActivityOpensItsTwoPagesAndBackGoesHome() {
        // JFlashNews shows the same two flash pages as its own activity instead of as a fragment
        // inside JHome.
        ActivityController<JFlashNews> flash = Robolectric.buildActivity(JFlashNews.class).setup();
        JFlashNews news = flash.get();
        assertEquals(Arrays.asList("DinamalarFlash", "DinamaniFlash"), tapEach(news, (GridView) news.findViewById(R.id.gd)));
        // Back on this activity starts JHome with CLEAR_TOP and also finishes it, as the two
        // checks below show.
        news.onBackPressed();
        assertBackStartsHome(news);
        assertTrue(news.isFinishing());
    }

    @Test
    public void featuresShowTheVersionAndTheFeatures() {
        choose(R.id.features);
        // getLatestAlertDialog reads the framework android.app.AlertDialog, hence that import
        // here, unlike the support AlertDialog in HomeTest.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        String text = ((TextView) dialog.findViewById(R.id.hd)).getText().toString();
        assertTrue(text.contains("VERSION 5.0"));
        assertTrue(text.contains("Share it instantly"));
    }

    @Test
    public void aboutShowsTheManifestVersionWithTheAboutText() {
        choose(R.id.about);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Tamil News", shadowOf(dialog).getTitle().toString());
        String text = ((TextView) dialog.findViewById(R.id.abt)).getText().toString();
        assertTrue(text.contains("Version 5.0"));
        // The About text joins the manifest version, the about string resource and the support
        // address, so all three are checked separately.
        assertTrue(text.contains(home.getString(R.string.about)));
        assertTrue(text.contains("support@developer.example"));
    }

    @Test
    public void privacyPolicyLoadsThePolicyAndKeepsLinksInside() {
        choose(R.id.privacy);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(JPrivacy.class.getName(), started.getComponent().getClassName());
        JPrivacy privacy = Robolectric.buildActivity(JPrivacy.class, started).setup().get();
        WebView view = privacy.findViewById(R.id.wb);
        // The test reads the address that JPrivacy holds in its url field, so changing that field
        // needs no change here.
        assertEquals(privacy.url, shadowOf(view).getLastLoadedUrl());

        // The client returns true and loads the link itself in the same view, so the last loaded
        // address becomes the link.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/terms"));
        assertEquals("https://example.org/terms", shadowOf(view).getLastLoadedUrl());
    }
}
