/*
 * Turns a choice name from the "uchoice" extra into a fixed address via the PAGES table, then
 * loads it in a WebView with JavaScript on. The Share item reads the WebView's current address, so
 * it follows any links the user has taken since. PAGES is the single lookup for every tile: the
 * grids and flash items must send one of its keys exactly, and the tests check each tile's choice
 * against it. An extra that is missing or misspelt finds no entry, and the screen ends before
 * anything loads.
 */
package krish.pugazh.tamilnews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the page named by the "uchoice" extra that the papers, grids and flash items send, with
 * links kept inside the WebView. Its menu shares the address of the page on show. A choice with
 * no page loads nothing and closes the screen.
 */
public class JShowWeb extends AppCompatActivity {
    /**
     * Static and filled once when the class loads, so it is shared by every instance and by the
     * tests. Keys are exact, case-sensitive strings: "DailyThanthi" is not a key, since the keys
     * used are "Dinathanthi" and "DailyThanthiWorld".
     */
    static final Map<String, String> PAGES = new HashMap<String, String>();

    static {
        PAGES.put("Dinamalar", "https://www.dinamalar.com");
        PAGES.put("Dinathanthi", "https://www.dailythanthi.com");
        PAGES.put("Dinakaran", "https://www.dinakaran.com");
        PAGES.put("Hindu", "https://www.hindutamil.in");
        PAGES.put("Dinamani", "https://www.dinamani.com");
        PAGES.put("Dinaboomi", "https://www.thinaboomi.com");
        PAGES.put("oneindia", "https://tamil.oneindia.com");
        PAGES.put("BBC", "https://www.bbc.com/tamil");
        PAGES.put("maalai", "https://www.maalaimalar.com");
        PAGES.put("Vikatan", "https://www.vikatan.com");
        PAGES.put("Webdunia", "https://tamil.webdunia.com");
        PAGES.put("Viduthalai", "https://www.viduthalai.in");
        PAGES.put("DinamalarFlash", "https://www.dinamalar.com/latest-news");
        PAGES.put("DinamaniFlash", "https://www.dinamani.com/latest-news");
        PAGES.put("HinduWorld", "https://www.hindutamil.in/news/world");
        PAGES.put("DailyThanthiWorld", "https://www.dailythanthi.com/news/world");
        PAGES.put("VikatanWorld", "https://www.vikatan.com/news/world");
        PAGES.put("ThinaboomiWorld", "https://www.thinaboomi.com/world");
        PAGES.put("SamayamTamil", "https://tamil.samayam.com");
        PAGES.put("Software Jobs", "https://tamil.samayam.com/jobs/it-jobs");
        PAGES.put("Govt Jobs", "https://tamil.samayam.com/jobs/government-jobs");
        PAGES.put("Bank Jobs", "https://tamil.samayam.com/jobs/bank-jobs");
        PAGES.put("Lecture Jobs", "https://tamil.samayam.com/jobs/teaching-jobs");
    }

    /**
     * Kept as a field so the Share handler can ask for the page currently on show.
     */
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.showweb);

        webView = findViewById(R.id.wb);
        // A plain WebViewClient keeps link navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        // JavaScript is switched on for every page in the table, not chosen page by page.
        webView.getSettings().setJavaScriptEnabled(true);

        // getStringExtra gives null when there is no extra, and HashMap.get(null) finds nothing
        // because no null key is ever put. A missing extra and an unknown name therefore both
        // reach the null branch.
        String url = PAGES.get(getIntent().getStringExtra("uchoice"));
        if (url == null) {
            // finish() does not end onCreate, so the return is needed to keep loadUrl from running
            // on a closing screen.
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.showweb, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.share) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // getUrl() is the WebView's current address, so after following a link it differs from
            // the PAGES entry that was first loaded.
            send.putExtra(Intent.EXTRA_TEXT, webView.getUrl());
            // The chooser wraps the send intent in its EXTRA_INTENT, where JShowWebTest reads it
            // back, and asks the user to pick the target app each time.
            startActivity(Intent.createChooser(send, "Share"));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
