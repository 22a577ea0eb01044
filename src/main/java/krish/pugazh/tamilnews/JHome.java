/*
 * Every screen is a fragment that show() swaps into the one container R.id.cf. The launch starts
 * on Tamilnews, and each news choice in the menu builds a fresh fragment that replaces whatever is
 * showing. Features and About open through static helpers that take this activity, and Privacy
 * starts its own activity. No state is kept here: the fragment manager holds the current screen.
 */
package krish.pugazh.tamilnews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The launcher. Its screens are fragments put in R.id.cf, Tamilnews first; the options menu
 * reaches every screen, the dialogs and the privacy policy.
 */
public class JHome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jhome);
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null) {
            show(new Tamilnews());
        }
    }

    /**
     * replace(), not add(), so R.id.cf only ever holds one screen fragment. commit() is
     * asynchronous, so the new fragment is attached only after the main looper runs, which is why
     * the tests idle the looper after each choice.
     */
    void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.cf, fragment).commit();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each news choice builds a new fragment, so choosing the screen already shown still
        // replaces it and rebuilds it from scratch.
        switch (item.getItemId()) {
            case R.id.tamilnews:
                show(new Tamilnews());
                return true;
            case R.id.papers:
                show(new PromotionFragment());
                return true;
            case R.id.flash:
                show(new FlashFragment());
                return true;
            case R.id.world:
                show(new WorldFragment());
                return true;
            case R.id.work:
                show(new WorkFragment());
                return true;
            case R.id.features:
                JFeatures.show(this);
                return true;
            case R.id.about:
                JPugazH.show(this);
                return true;
            case R.id.privacy:
                startActivity(new Intent(this, JPrivacy.class));
                return true;
        }
        // Any id not handled above, such as a system item, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
