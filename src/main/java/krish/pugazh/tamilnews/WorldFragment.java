/*
 * Shows a grid of Tamil news sources under a banner ad, shows an interstitial ad as soon as one
 * loads, and opens JShowWeb with a source key when a tile is tapped. onCreateView sets up the
 * banner, starts the interstitial, then builds parallel title and icon lists in prepareList and
 * passes them to UserGridViewAdapter. Taps are routed by comparing the tapped title with string
 * literals, so each label must match between prepareList and the click handler. A back-key
 * listener on the root view sends the user to JHome, and the lifecycle overrides forward pause,
 * resume and destroy to the banner stored in av0.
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

public class WorldFragment extends Fragment {
	String wdir1, wdir2, wdir3, sFile, udir, gp;
    FileOutputStream fout;
    private UserGridViewAdapter mAdapter;
    private ArrayList<String> wf;
    private ArrayList<Integer> wf_img;
    AdView av0;
    private GridView gd;
	private InterstitialAd interstitialAd;
	
	@Override
	public View onCreateView(LayoutInflater layoutinflater,
			
			ViewGroup viewgroup, Bundle bundle) {
        // Inflates the flash layout; the lookups below expect the grid with id gd and the banner
        // with id nad1 in it.
        View view = layoutinflater.inflate(R.layout.fragment_flash, viewgroup, false);
		
		// Displaying the banner ad
        adMob_BannerAds_Flash(view);
        
        // Interstitial method for adMob
  		adMobInterstitial_worldnews(view);

		// Preparing our list
		prepareList();

		//Retrieving the gridview layout defined in the XML
		gd = view.findViewById(R.id.gd);
		
		//Creating our adapter with our data
		mAdapter = new UserGridViewAdapter(getActivity(), wf, wf_img);

		//Setting the adapter into our gridview
		gd.setAdapter(mAdapter);
		registerForContextMenu(gd);

		// Our onItemClickListener for setting the click events on
		// every gridview item
		gd.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int pos,
					long rowid) {

				// The title at the tapped position; for example pos 1 returns the second entry
				// added by prepareList, which selects the branch passing "VikatanWorld".
				String curPref = mAdapter.getItem(pos);

				if((curPref.equals("தி இந்துதமிழ்"))){

					try{
						// Each branch builds the same intent and differs only in the uchoice key
						// that JShowWeb reads; CLEAR_TOP finishes any activities above an existing
						// JShowWeb in the task.
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "HinduWorld");
						intent.putExtras(b);

						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent); 
					}
					catch(Exception e)
					{
						// A failed launch is only printed, so the grid stays as it is.
						e.printStackTrace();
					}
				}
				else if((curPref.equals("DailyThanthi"))){

					try{
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "DailyThanthiWorld");
						intent.putExtras(b);

						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent); 
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else if((curPref.equals("விகடன்"))){

					try{
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "VikatanWorld");
						intent.putExtras(b);

						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent); 
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else if((curPref.equals("தினபூமி"))){

					try{
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "ThinaboomiWorld");
						intent.putExtras(b);

						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent); 
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else if((curPref.equals("சமயம் தமிழ்"))){

					try{
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "SamayamTamil");
						intent.putExtras(b);

						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent); 
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}

			}
		});
		
		// back user on a press
		view.setOnKeyListener( new View.OnKeyListener()
		{
		    @Override
		    public boolean onKey( View v, int keyCode, KeyEvent event )
		    {
		        // Acts only on the key-down half of a back press so the matching key-up does not
		        // navigate again; returning true consumes it, while false lets every other key
		        // pass on.
		        if( (event.getAction() == KeyEvent.ACTION_DOWN ) && ( keyCode == KeyEvent.KEYCODE_BACK ) )
		        {
		            // Code to be triggered on press of back key
		        	backcode();
		        	
		        	return true;
		        	
		        }
		        return false;
		    }
		} );
		return view;
	}

	// AdMob Methods for Banner Ads..
  	public void adMob_BannerAds_Flash(View view) {
  		    	
  		// Keeps the banner in av0 for the pause, resume and destroy overrides below, which depend
  		// on this running in onCreateView.
  		av0 = view.findViewById(R.id.nad1);
  		
  		AdRequest adRequest = new AdRequest.Builder().build();
  		av0.loadAd(adRequest);
  		// All callbacks are empty, so banner load results and clicks trigger nothing here.
  		av0.setAdListener(new AdListener() {

  			@Override
  			public void onAdClosed() {
  				
  			}

  			@Override
  			public void onAdFailedToLoad(int error) {
  				

  			}

  			@Override
  			public void onAdLeftApplication() {
  				

  			}

  			@Override
  			public void onAdOpened() {
  				

  			}

  			@Override
  			public void onAdLoaded() {
  				
  			}});
        }
    
    // Handle banner ads performance
  	@Override
  	public void onPause() {
  		// Pauses the banner before the fragment itself pauses; onResume resumes it in the same
  		// way.
  		av0.pause();
  		super.onPause();
  	}

  	@Override
  	public void onResume() {
  		av0.resume();
  		super.onResume();
  	}

  	@Override
  	public void onDestroy() {
  		// Releases the banner's resources before the fragment is torn down.
  		av0.destroy();
  		super.onDestroy();
  	}

  	// Interstitial method for adMob
  	public void adMobInterstitial_worldnews(View view) {
      	
          // Create the interstitial
          interstitialAd = new InterstitialAd(getActivity());
          // The ad unit id has to be set before loadAd is called on the interstitial.
          interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    
          // Adview 
              AdView mAdView = view.findViewById(R.id.nad1);
              AdRequest adRequest = new AdRequest.Builder().build();
              // Loads the nad1 banner again with this request, and the same request object is
              // passed to the interstitial below.
              mAdView.loadAd(adRequest);
    
      		// Begin loading your interstitial.
              interstitialAd.loadAd(adRequest);

            // Set Ad Listener to use the callbacks below
            interstitialAd.setAdListener(new AdListener() {
                // Shows the interstitial as soon as loading finishes, without waiting for any user
                // action.
                @Override
                public void onAdLoaded() {
                	displayInterstitial();
    
                }
          });
    
        }
    
      // Shows the interstitial once it has loaded.
      public void displayInterstitial() {
          // isLoaded is checked first so show() is never called on an interstitial that has not
          // finished loading.
          if (interstitialAd.isLoaded()) {
        	  interstitialAd.show();
          }
      }
	
	
	
	/**
     * Fills the grid's item titles and their icons.
     */
    public void prepareList(){
    	wf = new ArrayList<String>();
		wf.add("தி இந்துதமிழ்");
		wf.add("விகடன்");
		wf.add("தினபூமி");
		wf.add("சமயம் தமிழ்");
	
		
		// Icons pair with titles by index in the adapter, so these four must follow the title
		// order above: th, vg, db, sam.
		wf_img = new ArrayList<Integer>();
		wf_img.add(R.mipmap.th);

		wf_img.add(R.mipmap.vg);
		wf_img.add(R.mipmap.db);
		wf_img.add(R.mipmap.sam);
		
		}
    
    /**
     * Called by the back-key listener; returns to JHome, with CLEAR_TOP finishing the activities
     * above an existing JHome in the task.
     */
    public void backcode() {
		// Back to the home activity
    	Intent intent = new Intent(getActivity(), JHome.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent); 
    }

}
