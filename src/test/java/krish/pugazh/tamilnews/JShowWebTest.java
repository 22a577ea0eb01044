/*
 * Builds JShowWeb straight from a hand-made intent that carries only the choice extra. It checks
 * that Share wraps a plain-text send of the loaded address in a chooser, and that an unknown
 * choice finishes the screen without loading anything.
 */
package krish.pugazh.tamilnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/**
 * The page viewer's Share and its refusal of a choice with no page; HomeTest opens a page from a
 * paper.
 */
@RunWith(RobolectricTestRunner.class)
public class JShowWebTest {

    /**
     * setup() drives the activity through create, start and resume even when onCreate has already
     * called finish(), so the result can still be inspected.
     */
    static JShowWeb open(String choice) {
        Intent intent = new Intent().putExtra("uchoice", choice);
        return Robolectric.buildActivity(JShowWeb.class, intent).setup().get();
    }

    @Test
    public void shareSendsTheAddressOfThePageThroughAChooser() {
        JShowWeb web = open("BBC");
        Menu menu = new RoboMenu(web);
        web.onCreateOptionsMenu(menu);
        assertEquals("Share", menu.findItem(R.id.share).getTitle().toString());
        web.onOptionsItemSelected(menu.findItem(R.id.share));

        Intent chooser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser holds the real send intent as EXTRA_INTENT, so the type and text are read
        // from it and not from the chooser itself.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://www.bbc.com/tamil", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aChoiceWithNoPageLoadsNothingAndCloses() {
        // Close to real keys but not one: PAGES has "Dinathanthi" and "DailyThanthiWorld", so the
        // lookup gives null.
        JShowWeb web = open("DailyThanthi");
        assertNull(shadowOf((WebView) web.findViewById(R.id.wb)).getLastLoadedUrl());
        assertTrue(web.isFinishing());
    }
}
