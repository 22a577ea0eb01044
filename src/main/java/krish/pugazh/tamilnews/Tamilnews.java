/*
 * Shows a grid of twelve image buttons, each opening the JShowWeb activity with a different source
 * label, along with a banner ad and a quit dialog on the back key. onCreateView inflates the
 * layout, makes sure a TamilNews folder exists in external storage, starts the banner ad, wires
 * each button to its goto_ method and routes the back key to backbuttonCode. Four of the goto_
 * methods first request an interstitial ad, which shows itself through displayInterstitial once it
 * has loaded. The banner in av1 is set in onCreateView, and onPause, onResume and onDestroy depend
 * on that having happened. The promotion methods and rateApp open app store pages with a view
 * intent and log the failure when nothing can handle it.
 */
package krish.pugazh.tamilnews;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;

public class Tamilnews extends Fragment {
    /**
     * Root view inflated in onCreateView, kept so the goto_ methods can hand it to
     * adMobInterstitial1.
     */
    View vw;
    /**
     * p1 to p12 are bound to the layout's bt1 to bt12 in onCreateView.
     */
    ImageView p1,p2,p3,p4,p5,p6,p7,p8,p9,p10,p11,p12,v1,v2,v3,v4,v5,v6,v7,v8;
    private InterstitialAd interstitialAd;
    AdView av1;
/**
 * Absolute path of the TamilNews folder, set by mdDir.
 */
String gp;
    public Tamilnews() {
        // Required empty public constructor
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        vw=inflater.inflate(R.layout.fragment_tamilnews, container, false);
        mdDir();

        adMob1(vw);

        //Paper buttons Listeners
        p1=vw.findViewById(R.id.bt1);
        p2=vw.findViewById(R.id.bt2);
        p3=vw.findViewById(R.id.bt3);
        p4=vw.findViewById(R.id.bt4);
        p5=vw.findViewById(R.id.bt5);
        p6=vw.findViewById(R.id.bt6);
        p7=vw.findViewById(R.id.bt7);
        p8=vw.findViewById(R.id.bt8);
        p9=vw.findViewById(R.id.bt9);
        p10=vw.findViewById(R.id.bt10);
        p11=vw.findViewById(R.id.bt11);
        p12=vw.findViewById(R.id.bt12);

        // Each listener maps one button to one goto_ method, so p1 opens the first source and p12
        // the twelfth.
        p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_dinamalar();
            }
        });
        p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_dinathathi();
            }
        });
        p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_dinakaran();
            }
        });
        p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_hindu();
            }
        });
        p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_dinamani();
            }
        });
        p6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_dinaboomi();
            }
        });
        p7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_oneindia();
            }
        });
        p8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_bbc();
            }
        });
        p9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_mm();
            }
        });
        p10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_vikatan();
            }
        });
        p11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_webd();
            }
        });
        p12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goto_viduthalai();
            }
        });
        // Puts the back key on the fragment's root view, which receives it only while it has
        // focus.
        vw.setOnKeyListener( new View.OnKeyListener()
        {
            @Override
            public boolean onKey( View v, int keyCode, KeyEvent event )
            {
                // Only the key-down event acts, so one press opens one dialog and the key-up event
                // falls through to the false return.
                if( event.getAction() == KeyEvent.ACTION_DOWN )
                {
                    if( keyCode == KeyEvent.KEYCODE_BACK )
                    {
                        backbuttonCode();
                       // Returning true consumes the back press, so the default back handling does
                       // not also run.
                       return true;
                    }
                }
                return false;
            }
        } );


        return vw;
    }

    /**
     * All promotion methods follow one pattern: build an ACTION_VIEW intent for a store listing
     * and start it, catching ActivityNotFoundException when no app can handle the link, in which
     * case only a stack trace is logged.
     */
    public void wishimagesPromotion(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.dev.wishapp"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
    public void tamilmngPromotion(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.apps.tamilgoodmorning"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
    public void goodmorningPromotion(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.apps.goodmorningwishes"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }


    public void placementPromotion(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.apps.placementpower"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
    public void tamilPromotion(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.studio.tamilsms"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    public void aspPromotion(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.apps.aspdotnet"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
    public void testingPromotion(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.apps.softwaretesting"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
    public void soaPromotion(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.dev.soatuts"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }

    /**
     * Builds the path from the external storage root and creates the folder when it is absent.
     * mkdir makes only the last path segment, and its false result on failure is ignored, so gp is
     * set whether or not the folder exists.
     */
    public void mdDir(){
        gp= Environment.getExternalStorageDirectory().getAbsolutePath()+"/TamilNews";
        File f=new File(gp);
        if(!f.exists()){
            f.mkdir();
        }
    }

    /**
     * Builds a three-button confirmation dialog. The title is passed through a TextView so the
     * HTML is parsed into styled text, and the bold and colour spans survive in the title.
     */
    public void backbuttonCode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        TextView tv=new TextView(getActivity());
        tv.setText(Html.fromHtml("<b><font color=#136ad5>Tamil News</font></b>"));

        builder.setTitle(tv.getText());
        builder.setIcon(R.mipmap.tn);

        builder.setMessage("Are you sure that you want to quit?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends the whole process, not just the activity.
                System.exit(0);
                getActivity().finish();
            }

        });
        // The neutral button leaves the dialog for the app store page through rateApp.
        builder.setNeutralButton("Rate App", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rateApp();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling only dismisses the dialog and leaves the fragment as it was.
                dialog.cancel();
            }
        });
        AlertDialog alertdd1 = builder.create();


        alertdd1.show();
    }
    /**
     * Opens this app's own store listing. A missing handler is logged and ignored, as in the
     * promotion methods.
     */
    public void rateApp(){
        Intent ii = new Intent(Intent.ACTION_VIEW);
        ii.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.apps.tamilnews"));

        try {
            startActivity(ii);
        }
        catch (android.content.ActivityNotFoundException anfe) {
            anfe.printStackTrace();
        }
    }
    /**
     * Binds av1 to the ad1 view and loads a default ad request into it. Every listener callback is
     * empty, so ad events cause no action here.
     */
    public void adMob1(View vw){
        av1=vw.findViewById(R.id.ad1);
        AdRequest adreq=new AdRequest.Builder().build();
        av1.loadAd(adreq);
        av1.setAdListener(new AdListener()
        {
            // Code to be executed when an ad finishes loading.
            @Override
            public void onAdLoaded() {
            }
            // Code to be executed when an ad request fails.
            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
            // Code to be executed when an ad opens.
            @Override
            public void onAdOpened() {
            }
            // Code to be executed when the user has left the app.
            @Override
            public void onAdLeftApplication() {
            }
            // Code to be executed when the user is about to return
// to the app after tapping on an ad.
            @Override
            public void onAdClosed() {
            }
        });

    }

    /**
     * Pauses the banner before the fragment pauses. onResume resumes it in the matching step.
     */
    @Override
    public void onPause() {
        av1.pause();
        super.onPause();
    }
    @Override
    public void onResume() {
        av1.resume();
        super.onResume();
    }
    @Override
    public void onDestroy() {
        // Frees the banner's resources when the fragment is destroyed.
        av1.destroy();
        super.onDestroy();
    }

    /**
     * Each call creates a new InterstitialAd, replacing any earlier one, and also loads a fresh
     * request into the banner view ad1. Loading is asynchronous: onAdLoaded runs later and calls
     * displayInterstitial, so the ad can appear after startActivity has already launched the next
     * screen.
     */
    public void adMobInterstitial1(View vw){
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        AdView av=vw.findViewById(R.id.ad1);
        AdRequest adreq=new AdRequest.Builder().build();
        av.loadAd(adreq);
        interstitialAd.loadAd(adreq);

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
              displayInterstitial();
            }
        });



    }
    /**
     * The isLoaded guard keeps show from being called on an ad that has not finished loading. In
     * that case nothing is shown.
     */
    public void displayInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }
    /**
     * Requests an interstitial, then starts JShowWeb with the label Dinamalar in the extras under
     * the key uchoice. FLAG_ACTIVITY_CLEAR_TOP brings an existing JShowWeb in the task to the
     * front and finishes the activities above it. Any exception is caught and logged, so a failed
     * launch leaves the user on this screen.
     */
    public void goto_dinamalar() {
        try {
            adMobInterstitial1(vw);
            Intent myIntent = new Intent(getActivity(), JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Dinamalar");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Same launch as goto_dinamalar without the interstitial. The label sent is Dinathanthi, which
     * is spelled differently from the method name.
     */
    public void goto_dinathathi(){
        try {
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Dinathanthi");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }


    }
    /**
     * Requests an interstitial, then launches JShowWeb with the label Dinakaran.
     */
    public void goto_dinakaran(){
        try {
            adMobInterstitial1(vw);
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Dinakaran");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Requests an interstitial, then launches JShowWeb with the label Hindu.
     */
    public void goto_hindu(){
        try {
            adMobInterstitial1(vw);
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Hindu");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch(Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Launches JShowWeb with the label Dinamani, with no ad.
     */
    public void goto_dinamani(){
        try {
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Dinamani");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch(Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Launches JShowWeb with the label Dinaboomi, with no ad.
     */
    public void goto_dinaboomi(){
        try {
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Dinaboomi");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Requests an interstitial, then launches with the all-lower-case label oneindia. Labels are
     * compared as exact strings, so case matters.
     */
    public void goto_oneindia(){
        try {
            adMobInterstitial1(vw);
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "oneindia");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Launches JShowWeb with the label BBC, with no ad.
     */
    public void goto_bbc(){
        try {
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "BBC");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Launches with the label maalai, which differs from the method's mm suffix.
     */
    public void goto_mm(){
        try {
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "maalai");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Launches JShowWeb with the label Vikatan, with no ad.
     */
    public void goto_vikatan(){
        try {
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Vikatan");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Launches with the label Webdunia, with no ad.
     */
    public void goto_webd(){
        try {
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Webdunia");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Launches JShowWeb with the label Viduthalai, with no ad.
     */
    public void goto_viduthalai(){
        try {
            Intent myIntent = new Intent(getActivity(),JShowWeb.class);
            Bundle b = new Bundle();
            b.putString("uchoice", "Viduthalai");
            myIntent.putExtras(b);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(myIntent);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }
}
