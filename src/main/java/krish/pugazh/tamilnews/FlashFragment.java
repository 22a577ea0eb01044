/*
 * Shows a grid of two news sources inside a fragment, each with a label and an icon. Tapping one
 * opens JShowWeb with a "uchoice" extra that names that source's flash feed. onCreateView fills
 * the parallel lists through prepareList before giving them to UserGridViewAdapter. It then loads
 * a banner ad and installs a back-key listener that starts JHome. The adView field set during
 * onCreateView is reused by onPause, onResume and onDestroy to pass lifecycle events on to the ad.
 */
package krish.pugazh.tamilnews;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.FileOutputStream;
import java.util.ArrayList;

public class FlashFragment extends Fragment {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View vw = inflater.inflate(R.layout.fragment_flash, container, false);

        // prepareList must run before the adapter is built, because the adapter is handed the wf
        // and wf_img lists and would otherwise receive null.
        prepareList();

        //  Links page navigation prepare for Flash News..
        gridView = vw.findViewById(R.id.gd);
        mAdapter = new UserGridViewAdapter(getActivity(), wf, wf_img);
        gridView.setAdapter(mAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Matching is by label text, so a label added in prepareList that matches neither
                // branch does nothing when tapped.
                String s = mAdapter.getItem(position);

                //............................ FlashNews opening links starts. . .............................
                if (s.equals("தினமலர்")) {
                    // Each branch sends a different "uchoice" string to JShowWeb. CLEAR_TOP makes
                    // an existing JShowWeb in the task come forward, with the activities above it
                    // closed, instead of a new copy being stacked. A failure to start is only
                    // logged.
                    try {
                        Intent itt = new Intent(getActivity(), JShowWeb.class);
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
                        Intent itt = new Intent(getActivity(), JShowWeb.class);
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
        // This must run after inflation, since the ad view is looked up inside vw.
        adMob_BannerAds_Flash(vw);//Banner ad load Initialize .

        // Back key handling going home page...
        vw.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of the back key is consumed, and returning true stops
                // further handling; the matching ACTION_UP and every other key return false.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            bkc();
                            return true;
                    }

                }
                return false;
            }
        });
        return vw;

    }

    // Banner AdMob Ads............
    public void adMob_BannerAds_Flash(View vw) {

        // Every lifecycle method below dereferences this field, which is assigned only here.
        adView = vw.findViewById(R.id.nad1);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Every callback is empty, so loading, failing, opening or closing the ad changes nothing
        // in this fragment.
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
        // Pauses the banner's work while the fragment is not in the foreground; onResume restarts
        // it.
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
        // Releases the ad view's resources before the fragment is torn down.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * The two lists are parallel: index 0 holds the first label and its icon, index 1 the second.
     * A new entry needs both a label and an icon at the same index.
     */
    public void prepareList() {
        wf = new ArrayList<String>();
        wf.add("தினமலர்");
        wf.add("தினமணி");

        wf_img = new ArrayList<Integer>();
        wf_img.add(R.mipmap.dm);
        wf_img.add(R.mipmap.dmi);
    }

    public void bkc() {
        // If JHome is already in the task, CLEAR_TOP closes the activities above it rather than
        // starting a second copy.
        Intent ii = new Intent(getActivity(), JHome.class);
        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(ii);
    }


}
