/*
 * Shows a grid of twelve titled, image-backed entries and opens the JShowWeb activity with a
 * per-entry key string when one is tapped, next to a banner ad and an on-demand interstitial ad.
 * onCreateView initializes the Mobile Ads SDK, loads the banner through adMob2, fills two parallel
 * lists in prepareList and hands them to the grid adapter, so prepareList has to run before the
 * adapter is built. The click handler maps the tapped title text back to a fixed key that travels
 * in the intent extras under "uchoice". The lifecycle overrides pass pause, resume and destroy on
 * to the banner, while showIns and newIns manage one lazily created interstitial that shows itself
 * once loaded.
 */
package krish.pugazh.tamilnews;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

/**
 * Its state lives in the fields below, which onCreateView fills each time the view is created.
 */
public class PromotionFragment extends Fragment {
    // Grid showing the news papers
    private GridView gridView;
    // The custom adapter for binding data to the GridView
    private UserGridViewAdapter mAdapter;
    /**
     * Banner view set by adMob2; it is null until onCreateView runs, which is why each lifecycle
     * override checks it before use.
     */
    AdView adView;

    /**
     * Titles shown in the grid; the click handler compares against these exact texts, so changing
     * a title here means changing the matching branch too.
     */
    private ArrayList<String> newsTitles;
    /**
     * Image resource ids parallel to newsTitles: index i of each list describes the same entry, so
     * both lists must keep the same order and length.
     */
    private ArrayList<Integer> newsImages;
    /**
     * Single interstitial, created lazily by adMobInterstitial and reused by showIns and newIns;
     * null until one of them first runs.
     */
    private InterstitialAd interstitialAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View gs = inflater.inflate(R.layout.fragment_promotion, container, false);
        // SDK initialization comes before any ad request made below; the second argument is the
        // app id string, passed as given.
        MobileAds.initialize(getActivity(), "ca-app-pub-0000000000000000~0000000000");

        // The banner is looked up inside the freshly inflated root, so this call has to follow
        // inflation.
        adMob2(gs);

        // Fills newsTitles and newsImages before the adapter is constructed, because the adapter
        // is given these two list references.
        prepareList();
        // Initialize the grid view
        gridView = gs.findViewById(R.id.pp);

        // Create the custom adapter to bind the data array
        mAdapter = new UserGridViewAdapter(getActivity(), newsTitles, newsImages);

        // Bind the data source array to the GridView which display the output
        gridView.setAdapter(mAdapter);

        // Set a click listener for the grid items
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Get the current clicked item text
                String text = mAdapter.getItem(position);

                // The compared strings include the numeric prefix, so the texts must match the
                // prepareList entries exactly, prefix included.
                if (text.equalsIgnoreCase("1. தினமலர்")) {

                    try {
                        // Every branch builds the same intent; the only per-entry data is the
                        // string stored under "uchoice".
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Dinamalar");
                        intent.putExtras(bundle);
                        // setFlags replaces any flags already set; FLAG_ACTIVITY_CLEAR_TOP makes
                        // an existing JShowWeb in the task receive the intent, with activities
                        // above it finished, instead of stacking another copy.
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        // A failure to start the activity is only logged, so the grid stays on
                        // screen and the tap has no visible effect.
                        e.printStackTrace();
                    }
                } else if (text.equalsIgnoreCase("2. தினத்தந்தி")) {
                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Dinathanthi");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (text.equalsIgnoreCase("3. தினகரன்")) {
                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Dinakaran");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                } else if (text.equalsIgnoreCase("4. தி இந்து தமிழ்")) {
                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Hindu");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (text.equalsIgnoreCase("5. தினமணி")) {

                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Dinamani");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (text.equalsIgnoreCase("6. தினபூமி")) {

                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Dinaboomi");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (text.equalsIgnoreCase("7. ஒன் இந்தியா")) {

                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "oneindia");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (text.equalsIgnoreCase("8. பிபிசி தமிழ்")) {

                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "BBC");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (text.equalsIgnoreCase("9. மாலை மலர்")) {

                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "maalai");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (text.equalsIgnoreCase("10. விகடன் தமிழ்")) {

                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Vikatan");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (text.equalsIgnoreCase("11. வெப்துனியா")) {

                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Webdunia");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else if (text.equalsIgnoreCase("12. விடுதலை")) {

                    try {
                        Intent intent = new Intent(getActivity(), JShowWeb.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("uchoice", "Viduthalai");
                        intent.putExtras(bundle);
                        intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

        });

        // The returned root becomes this fragment's view and holds both the grid and the banner.
        return gs;
    }

    /**
     * Swaps a new PromotionFragment into container R.id.cf of the host activity; the fragment has
     * to be attached, because getActivity() is dereferenced directly.
     */
    public void backHome() {

        Fragment fragment = new PromotionFragment();
        // commit schedules the replacement on the fragment manager instead of running it at once.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.cf, fragment).commit();
    }

    /**
     * Opens a store listing through ACTION_VIEW; when no installed app can handle the URI, the
     * ActivityNotFoundException is caught and only logged.
     */
    public void goodmorning() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.goodmorningwishes");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Finds the banner inside the given root, keeps it in adView for the lifecycle overrides and
     * starts a default ad request.
     */
    public void adMob2(View view) {
        //adMob
        adView = view.findViewById(R.id.adgr);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The listener is attached after loadAd is called, and each of its callbacks is empty, so
        // banner events change nothing in this fragment.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.

            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.

            }

            @Override
            public void onAdLeftApplication() {
                // Code to be executed when the user has left the app.

            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.

            }
        });
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call here and resumed after it in onResume,
        // so it is only active while the fragment is resumed.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner before the fragment itself is torn down; the null check covers a
        // fragment whose view was never created.
        if (adView != null) {
            adView.destroy();
        }

        super.onDestroy();
    }

    /**
     * Each call creates a fresh interstitial and overwrites the field, then starts a load; the
     * listener shows the ad as soon as it loads, so a call leads straight to display once the ad
     * arrives.
     */
    public void adMobInterstitial() {
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitialAd.loadAd(adRequest);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Display follows the load with no further call needed; the listener stays on this
                // instance, so later reloads also show on arrival.
                displayInterstitial();

            }
        });

    }

    public void displayInterstitial() {
        // Only a loaded ad is shown; if it has not loaded, the call does nothing.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Shows a ready interstitial, or else asks newIns to create or reload one. For example, a
     * first call finds null, newIns calls adMobInterstitial, and the ad shows when it loads; a
     * call after that ad is closed finds it not loaded, triggers a reload, and the same listener
     * shows it again.
     */
    public void showIns() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            newIns();
        }
    }

    public void newIns() {
        // With no interstitial yet, adMobInterstitial makes one and starts its request. Otherwise
        // a request starts only when none is in flight and none is waiting, so repeated calls do
        // not stack loads.
        if (interstitialAd == null) {
            adMobInterstitial();
        } else if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The existing instance is reused, so the listener set in adMobInterstitial still
            // shows the ad when this load completes.
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Rebuilds both lists from scratch on each call, so a recreated view never gets duplicated
     * entries; the twelve titles and twelve image ids pair up by index.
     */
    public void prepareList() {
        newsTitles = new ArrayList<String>();
        newsTitles.add("1. தினமலர்");
        newsTitles.add("2. தினத்தந்தி");
        newsTitles.add("3. தினகரன்");
        newsTitles.add("4. தி இந்து தமிழ்");
        newsTitles.add("5. தினமணி");
        newsTitles.add("6. தினபூமி");
        newsTitles.add("7. ஒன் இந்தியா");
        newsTitles.add("8. பிபிசி தமிழ்");
        newsTitles.add("9. மாலை மலர்");
        newsTitles.add("10. விகடன் தமிழ்");
        newsTitles.add("11. வெப்துனியா");
        newsTitles.add("12. விடுதலை");

        // Image order follows the title order above, for example index 0 pairs "1. தினமலர்" with
        // R.mipmap.dm, and index 11 pairs the last title with R.mipmap.vd.
        newsImages = new ArrayList<Integer>();
        newsImages.add(R.mipmap.dm);
        newsImages.add(R.mipmap.dt);
        newsImages.add(R.mipmap.dk);
        newsImages.add(R.mipmap.th);
        newsImages.add(R.mipmap.dmi);
        newsImages.add(R.mipmap.db);
        newsImages.add(R.mipmap.on);
        newsImages.add(R.mipmap.bbc);
        newsImages.add(R.mipmap.mm);
        newsImages.add(R.mipmap.vg);
        newsImages.add(R.mipmap.wd);
        newsImages.add(R.mipmap.vd);


    }


}
