/*
 * Builds the main screen: fixed category data goes into a SparseArray of Group objects, is handed
 * to an adapter and is shown in an expandable list, with a Chartboost interstitial requested at
 * startup. Each lifecycle callback calls the superclass and then the matching Chartboost hook.
 * onBackPressed uses the adRequested flag so that the first back press shows an ad and a later one
 * closes the screen. The screen name is reported to a tracker taken from the application object.
 */
package com.uk.user.wibest;

import android.app.Activity;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;

import com.chartboost.sdk.Chartboost;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class MainActivity extends Activity{

	InterstitialAd mInterstitialAd;
    /**
     * Keyed by group position 0 to 13 as filled in createData; onCreate fills it before the
     * adapter is built from it.
     */
    SparseArray<Group> groups = new SparseArray<Group>();
    /**
     * Starts false for each new activity instance; only onBackPressed sets it and nothing here
     * clears it, so after the first ad every back press goes to the superclass.
     */
    public boolean adRequested = false;
    public static GoogleAnalytics analytics;
	public static Tracker tracker;
	
	@Override
    protected void onCreate(Bundle
	        savedInstanceState) {
		   super.onCreate(savedInstanceState);
		   setContentView(R.layout.activity_main);
		   // The SDK is started with this activity before its onCreate hook, and both run before
		   // the interstitial request at the end of onCreate.
		   Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		   Chartboost.onCreate( this );

		     ((AnalyticClass) getApplication()).getTracker(AnalyticClass.TrackerName.APP_TRACKER).setScreenName("WiBest Main");

		   // Must come before the adapter is created so the adapter receives all 14 groups.
		   createData();
		   // The full name is required because the simple name ExpandableListView resolves to this
		   // package's own empty class, not the platform widget.
		   android.widget.ExpandableListView  listView = findViewById(R.id.listView);
		   MyExpandableListAdapter adapter = new MyExpandableListAdapter(this, groups);  
		   listView.setAdapter(adapter);

	 		 Chartboost.showInterstitial("Default");
	} 	   
    
	
	/**
	 * Three outcomes, checked in order: an open Chartboost view takes the press; otherwise the
	 * first press shows an interstitial and keeps the activity open; any later press reaches the
	 * superclass, which finishes the activity.
	 */
	@Override
	public void onBackPressed() {
	      
	      if (Chartboost.onBackPressed()) {
	         // If a Chartboost view exists, close it and return
	         return;
	      }
	      else {
	         // First back press shows an interstitial, the next one leaves
	         if (adRequested == false)
	         {
		    // Chartboost Ad
		    adRequested = true;
		    // Repeats the startup sequence from onCreate around the interstitial request and then
		    // runs the onStart hook.
		    Chartboost.startWithAppId(this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		    Chartboost.onCreate( this );
		    Chartboost.showInterstitial("Default");
	    	Chartboost.onStart(this);
	            } else {
	        super.onBackPressed();
	    }
		      }
		   }
	
    /**
     * Fills groups with 14 fixed entries from string resources: each Group gets its heading, then
     * its child rows in display order, and is then appended under the next key. Keys rise from 0
     * to 13, so SparseArray.append adds each one at the end without searching. A second call would
     * replace the values at those same keys rather than add more groups.
     */
    public void createData() {

    	// The group variable is reused; each Group is appended before the variable is reassigned,
    	// so earlier groups stay unchanged.
    	Group group = new Group(getString(R.string.textteApp));
        group.children.add(getString(R.string.textteAppDesc));
        groups.append(0, group);  
    	
    	group = new Group(getString(R.string.games));
        group.children.add(getString(R.string.games_newest));
        group.children.add(getString(R.string.games_topfree));
        group.children.add(getString(R.string.games_bestaction));
        group.children.add(getString(R.string.games_strategy));
        group.children.add(getString(R.string.games_puzzle));
        groups.append(1, group);

        group = new Group(getString(R.string.social));
        group.children.add(getString(R.string.social_free));
        group.children.add(getString(R.string.social_random));
        group.children.add(getString(R.string.social_paid));
        groups.append(2, group);
        
        group = new Group(getString(R.string.news));
        group.children.add(getString(R.string.news_free));
        group.children.add(getString(R.string.news_rated));
        group.children.add(getString(R.string.news_paid));
        group.children.add(getString(R.string.news_breaking));
        groups.append(3, group);
        
        group = new Group(getString(R.string.education));
        group.children.add(getString(R.string.education_free));
        group.children.add(getString(R.string.education_paid));
        group.children.add(getString(R.string.education_teacher));
        group.children.add(getString(R.string.education_iq));
        groups.append(4, group);
        
        group = new Group(getString(R.string.business));
        group.children.add(getString(R.string.business_dbc));
        group.children.add(getString(R.string.business_free));
        group.children.add(getString(R.string.business_paid));
        group.children.add(getString(R.string.business_office));
        groups.append(5, group);
        
        group = new Group(getString(R.string.health));        
        group.children.add(getString(R.string.health_free));
        group.children.add(getString(R.string.health_paid));
        group.children.add(getString(R.string.health_work));
        group.children.add(getString(R.string.health_bmi));
        groups.append(6, group);
        
        group = new Group(getString(R.string.tools));  
        group.children.add(getString(R.string.tools_free));
        group.children.add(getString(R.string.tools_paid));
        group.children.add(getString(R.string.tools_clean));
        groups.append(7, group);
              
        group = new Group(getString(R.string.medical));  
        group.children.add(getString(R.string.medical_free));
        group.children.add(getString(R.string.medical_paid));
        groups.append(8, group);

        group = new Group(getString(R.string.travel));
        group.children.add(getString(R.string.travel_free));
        group.children.add(getString(R.string.travel_paid));
        group.children.add(getString(R.string.travel_nav));
        group.children.add(getString(R.string.travel_photo));        
        group.children.add(getString(R.string.travel_insta));
        groups.append(9, group);
        
        // Like the first group, shopping holds a single child row.
        group = new Group(getString(R.string.shopping));
        group.children.add(getString(R.string.shopping_top));
        groups.append(10, group);
        
        group = new Group(getString(R.string.weather));
        group.children.add(getString(R.string.weather_free));
        group.children.add(getString(R.string.weather_paid));
        group.children.add(getString(R.string.weather_thermometer));
        groups.append(11, group);
        
        group = new Group(getString(R.string.finance));
        group.children.add(getString(R.string.finance_free));
        group.children.add(getString(R.string.finance_paid));
        group.children.add(getString(R.string.finance_converter));
        groups.append(12, group);

        group = new Group(getString(R.string.others));
        group.children.add(getString(R.string.others_fortune));
        group.children.add(getString(R.string.others_applock));
        group.children.add(getString(R.string.others_vlc));        
        group.children.add(getString(R.string.others_popular));
        group.children.add(getString(R.string.others_offline));
        group.children.add(getString(R.string.others_talked));
        groups.append(13, group);

    }

	
	   /**
	    * Inflates menu_main into the options menu; returning true lets the menu be shown.
	    */
	   @Override
	   public boolean onCreateOptionsMenu(Menu menu) {
	      // Inflate the menu; this adds items to the action bar if it is present.
	      getMenuInflater().inflate(R.menu.menu_main, menu);
	      return true;
	   }

	   @Override
	   public boolean onOptionsItemSelected(MenuItem item) {
	      int id = item.getItemId();

	      // The settings item is consumed by returning true without any further action; any other
	      // id goes to the superclass.
	      if (id == R.id.action_settings) {
	         return true;
	      }
	      return super.onOptionsItemSelected(item);
	   }


		/**
		 * These five overrides each call the superclass first and then pass the activity to the
		 * same-named Chartboost hook, keeping the SDK in step with the activity lifecycle.
		 */
		@Override
		public void onStart() {
		    super.onStart();
		    Chartboost.onStart(this);


		}

		@Override
		public void onResume() {
		    super.onResume();
		    Chartboost.onResume(this);

		}

		@Override
		public void onPause() {
		    super.onPause();
		    Chartboost.onPause(this);
		}

		@Override
		public void onStop() {
		    super.onStop();
		    Chartboost.onStop(this);
		}

		@Override
		public void onDestroy() {
		    super.onDestroy();
		    Chartboost.onDestroy(this);
		}
	   
}
