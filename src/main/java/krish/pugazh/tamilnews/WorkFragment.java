/*
 * Shows a grid of four job-news categories under a banner ad, and opens JShowWeb with a category
 * key when a tile is tapped. onCreateView loads the banner first, then prepareList fills the
 * parallel title and icon lists before they are handed to UserGridViewAdapter. The click handler
 * reads the tapped title back from the adapter and compares it with the same literals prepareList
 * added, so a label changed in only one place leaves that tile doing nothing. onPause, onResume
 * and onDestroy forward to the banner view that the ad method stores in av0.
 */
package krish.pugazh.tamilnews;

import android.content.Intent;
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

import java.io.FileOutputStream;
import java.util.ArrayList;

public class WorkFragment extends Fragment {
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
        // Inflates the flash layout, which must contain both the grid with id gd and the banner
        // with id nad1 that the lookups below expect.
        View view = layoutinflater.inflate(R.layout.fragment_flash, viewgroup, false);
		
		// Displaying the banner ad
        adMob_BannerAds_Flash(view);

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

				// The title at the tapped position; for example pos 2 returns the third entry
				// added by prepareList, which selects the branch passing "Bank Jobs".
				String curPref = mAdapter.getItem(pos);

				if((curPref.equals("சாப்ட்வேர் செய்தி"))){

					try{
						// Every branch builds the same intent and differs only in the uchoice
						// extra that JShowWeb receives; CLEAR_TOP finishes any activities above an
						// existing JShowWeb in the task.
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "Software Jobs");
						intent.putExtras(b);

						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent); 
					}
					catch(Exception e)
					{
						// A failed launch is only printed, so the tap leaves the grid unchanged.
						e.printStackTrace();
					}
				}
				else if((curPref.equals("அரசு செய்தி"))){

					try{
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "Govt Jobs");
						intent.putExtras(b);

						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent); 
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else if((curPref.equals("வங்கி செய்தி"))){

					try{
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "Bank Jobs");
						intent.putExtras(b);

						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent); 
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
				}
				else if((curPref.equals("விரிவுரை செய்தி"))){

					try{
						Intent intent = new Intent(getActivity(), JShowWeb.class);
						Bundle b = new Bundle();
						b.putString("uchoice", "Lecture Jobs");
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
		return view;
	}


    // AdMob Methods for Banner Ads..
  	public void adMob_BannerAds_Flash(View view) {
  		    	
  		// Keeps the banner in av0 so the lifecycle overrides below can pause, resume and destroy
  		// it; they rely on this having run in onCreateView.
  		av0 = view.findViewById(R.id.nad1);
  		
  		AdRequest adRequest = new AdRequest.Builder().build();
  		av0.loadAd(adRequest);
  		// All callbacks are empty, so ad load results and clicks trigger nothing here.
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
	
	
	
	/**
     * Fills the grid's item titles and their icons.
     */
    public void prepareList(){
    	wf = new ArrayList<String>();
		wf.add("சாப்ட்வேர் செய்தி");
		wf.add("அரசு செய்தி");
		wf.add("வங்கி செய்தி");
		wf.add("விரிவுரை செய்தி");
		
		
		// Icons pair with titles by index in the adapter, so this list needs one entry per title
		// in the same order; all four use the same image.
		wf_img = new ArrayList<Integer>();
		wf_img.add(R.mipmap.jobs);

		wf_img.add(R.mipmap.jobs);
		wf_img.add(R.mipmap.jobs);
		wf_img.add(R.mipmap.jobs);

		}
    
    /**
     * Returns to JHome, with CLEAR_TOP finishing the activities above an existing JHome in the
     * task instead of stacking another on top.
     */
    public void bkp() {
		// Back to the home activity
    	Intent intent = new Intent(getActivity(), JHome.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);   
    } 

}
