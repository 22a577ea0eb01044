/*
 * An activity version of the same two-source flash news grid. A tap opens JShowWeb with a
 * "uchoice" extra that names the chosen feed. onCreate sets the layout, loads the banner ad, fills
 * the parallel label and icon lists, and binds them to the grid through UserGridViewAdapter. The
 * adView field is shared with the lifecycle overrides, and the back key is replaced by a jump to
 * JHome that finishes this activity.
 */
package krish.pugazh.tamilnews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.util.ArrayList;

public class JFlashNews extends AppCompatActivity {
    AdView adView;
    private InterstitialAd interstitialAd;
    private GridView gridView;
    private UserGridViewAdapter mAdapter;
    private ArrayList<String> wf;
    private ArrayList<Integer> wf_img;

    String sFile;
    FileOutputStream fileOut;
    String wdir1, wdir2, wdir3, udir, gp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flashnews);

        // The banner is looked up in the content view, so this call has to come after
        // setContentView.
        adMob_BannerAds_Flash();//Banner ad load Initialize .

        prepareList();

        //  Links page navigation prepare for Flash News..
        gridView = findViewById(R.id.gd);
        mAdapter = new UserGridViewAdapter(this, wf, wf_img);
        gridView.setAdapter(mAdapter);
        registerForContextMenu(gridView);


        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The label text picks the branch, so a label that matches neither branch does
                // nothing when tapped.
                String s = mAdapter.getItem(position);

                //............................ FlashNews opening links starts. . .............................
                if (s.equals("தினமலர்")) {
                    // Each branch differs only in the "uchoice" value read by JShowWeb. CLEAR_TOP
                    // reuses an existing JShowWeb in the task, and startup failures are only
                    // logged.
                    try {
                        Intent itt = new Intent(JFlashNews.this, JShowWeb.class);
                        Bundle b = new Bundle();
                        b.putString("uchoice", "DinamalarFlash");
                        itt.putExtras(b);
                        itt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(itt);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (s.equals("தினமணி")) {
                    try {
                        Intent itt = new Intent(JFlashNews.this, JShowWeb.class);
                        Bundle b = new Bundle();
                        b.putString("uchoice", "DinamaniFlash");
                        itt.putExtras(b);
                        itt.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(itt);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                //........................... FlashNews opening links Ends .........................

            }
        });

    }

    // Banner AdMob Ads............
    public void adMob_BannerAds_Flash() {

        // This view is assigned only here, and onPause, onResume and onDestroy all call into it.
        adView = findViewById(R.id.nad1);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The callbacks are empty, so the ad's load results have no effect on this screen.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    @Override
    public void onPause() {
        // Stops the banner's work while the activity is in the background; onResume restarts it.
        adView.pause();
        super.onPause();
    }


    @Override
    public void onResume() {
        adView.resume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    /**
     * The lists are parallel by index: each label at position i shows the icon at the same
     * position, so both must grow together.
     */
    public void prepareList() {
        wf = new ArrayList<String>();
        wf.add("தினமலர்");
        wf.add("தினமணி");

        wf_img = new ArrayList<Integer>();
        wf_img.add(R.mipmap.dm);
        wf_img.add(R.mipmap.dmi);
    }

    // Back key handling going home page
    @Override
    public void onBackPressed() {
        // Instead of the default back behavior, this brings JHome forward, closing the activities
        // above it if JHome is in the task. finish removes this activity so it is not returned to
        // later.
        Intent ii = new Intent(this, JHome.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(ii);
        finish();
    }
}
