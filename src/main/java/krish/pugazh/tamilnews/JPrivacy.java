/*
 * Loads the privacy policy page into a WebView with JavaScript and zoom controls enabled.
 * CustomWeb keeps every link the user follows inside that same WebView.
 */
package krish.pugazh.tamilnews;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class JPrivacy extends AppCompatActivity {
    WebView webView;
    String url = "https://docs.google.com/document/d/DOCUMENT_ID/edit?usp=sharing";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacypolicy);

        webView = findViewById(R.id.wb);
        webView.setWebViewClient(new CustomWeb());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDisplayZoomControls(true);
        webView.loadUrl(url);
    }

    private class CustomWeb extends WebViewClient {

        /**
         * Loading s here and returning true keeps clicked links in this WebView instead of passing
         * them to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView view, String s) {
            view.loadUrl(s);

            return true;
        }
    }
}
