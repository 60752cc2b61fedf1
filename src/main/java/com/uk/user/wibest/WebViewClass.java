/*
 * Opens a Google Play page inside an in-app WebView, chosen by a page id that the launching intent
 * passes in. onCreate starts Chartboost and requests an interstitial, reads the id, and maps it to
 * an address through one if block per category keyword. It then loads that address with JavaScript
 * enabled. The nested GoogleWebViewClient keeps followed links in the same WebView and shows
 * progressBar until a page finishes, while onKeyDown turns the back key into page history
 * navigation.
 */
package com.uk.user.wibest;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.chartboost.sdk.Chartboost;

public class WebViewClass extends Activity {

	/**
	 * Made visible by GoogleWebViewClient when a link is followed and hidden when a page finishes;
	 * it is found in onCreate before any of those callbacks can run.
	 */
	ProgressBar progressBar;
	/**
	 * Assigned in onCreate and read in onKeyDown, so key handling depends on onCreate having
	 * completed.
	 */
	private WebView webview; 
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview);
        progressBar = findViewById(R.id.progressBar1);
    	
		   // Same SDK start, onCreate hook and interstitial request as MainActivity, done before
		   // the page id is read.
		   Chartboost.startWithAppId(WebViewClass.this, "YOUR_CHARTBOOST_APP_ID", "YOUR_CHARTBOOST_APP_SIGNATURE");
		   Chartboost.onCreate( this );	

	 		 Chartboost.showInterstitial("Default");
	 		 
		     // The intent must carry a string extra under this key. With no extras the bundle is
		     // null, and with no such string pageId is null; in either case the calls below throw.
		     String pageId = getIntent().getExtras().getString("new_variable_name");
	 		 // Keeps this initial value when no branch below matches, and is then passed to
	 		 // loadUrl unchanged.
	 		 String url_address = "";
	 	 		
			 // Each category block tests a substring first and then an exact id. The blocks are
			 // separate ifs, so an id can pass several substring tests. Every inner test is an
			 // exact equals and each id string appears only once, so at most one assignment runs.
			 // For example, mosttalkedgames_others passes both the game and the others tests, but
			 // only the others block's equals matches it.
			 if(pageId.contains("textte")) { 

			 if(pageId.equals("textte")) {
			 url_address = "https://play.google.com/store/apps/details?id=com.textte";
		      }
			 }

	 		// The keyword game also matches ids that end in games, such as top_actiongames and
	 		// topselling_freegames.
	 		if(pageId.contains("game")) { 
	 		    
	  		    if(pageId.equals("topnewgames")) {
	  		      url_address = "https://play.google.com/store/apps/new";	           
		  		} else if(pageId.equals("topselling_freegames")) {
		  		   url_address = "https://play.google.com/store/apps/category/GAME/collection/topselling_free";	           
		  		} else if(pageId.equals("top_actiongames")) {
			  	   url_address = "https://play.google.com/store/apps/category/GAME_ACTION";	           
		         } else if(pageId.equals("top_strategygames")) {
			  	   url_address = "https://play.google.com/store/apps/category/GAME_STRATEGY";           
		  		} else if(pageId.equals("top_puzzlegame")) {
			  	   url_address = "https://play.google.com/store/apps/details?id=uk.game.numberpuzzle";      	           
	  	    }
	 		}

	 		// Social ids map to the top free or top paid category lists or to a store search.
	 		if(pageId.contains("social")) { 
	 		    
	  		    if(pageId.equals("social_topfree")) {
	  		      url_address = "https://play.google.com/store/apps/category/SOCIAL/collection/topselling_free";	           
		  		} else if(pageId.equals("random_social")) {
		  		   url_address = "https://play.google.com/store/search?q=social";	           
		  		} else if(pageId.equals("social_toppaid")) {
			  	   url_address = "https://play.google.com/store/apps/category/SOCIAL/collection/topselling_paid";  	           
	  		    }
	 		}
	 	
	 		// The free_4plusrate_news id maps to a search that filters by price and rating; the
	 		// others map to category lists or a search.
	 		if(pageId.contains("news")) { 
	 		    
	  		    if(pageId.equals("news_topfree")) {
	  		      url_address = "https://play.google.com/store/apps/category/NEWS_AND_MAGAZINES/collection/topselling_free";	           
		  		} else if(pageId.equals("free_4plusrate_news")) {
		  		  url_address = "https://play.google.com/store/search?q=news&c=apps&price=1&rating=1";	           
		  		} else if(pageId.equals("news_toppaid")) {
			  	  url_address = "https://play.google.com/store/apps/category/NEWS_AND_MAGAZINES/collection/topselling_paid";	           
		  		} else if(pageId.equals("breaking_newstop")) {
			  	  url_address = "https://play.google.com/store/search?q=breaking%20news&c=apps";        	           
	  		   }
	 		}

	 		if(pageId.contains("education")) { 
	 		    
	  		    if(pageId.equals("topfree_education")) {
	  		      url_address = "https://play.google.com/store/apps/category/EDUCATION/collection/topselling_free";	           
		  		} else if(pageId.equals("toppaid_education")) {
		  		  url_address = "https://play.google.com/store/apps/category/EDUCATION/collection/topselling_paid";	           
		  		} else if(pageId.equals("appsforteacher_education")) {
			  	  url_address = "https://play.google.com/store/apps/collection/promotion_30004dd_classroom_tools";	           
		        } else if(pageId.equals("iqapps_education")) {
			  	  url_address = "https://play.google.com/store/search?q=iq%20app&c=apps";           
	  		   }
	 		}
	 		
	 		// Apart from business_freedbc, which opens a single app page, business ids open
	 		// category lists or a search.
	 		if(pageId.contains("business")) { 
	 		    
	  		    if(pageId.equals("business_freedbc")) {
	  		      url_address = "https://play.google.com/store/apps/details?id=com.myapp.mapcards";	           
		  		} else if(pageId.equals("business_topfree")) {
		  		  url_address = "https://play.google.com/store/apps/category/BUSINESS/collection/topselling_free";	           
		  		} else if(pageId.equals("business_toppaid")) {
			  	  url_address = "https://play.google.com/store/apps/category/BUSINESS/collection/topselling_paid";	           
		  		} else if(pageId.equals("topoffice_business")) {
			  	  url_address = "https://play.google.com/store/search?q=office&c=apps";           
	  		   }
	 		}
	 		
	 		if(pageId.contains("health")) { 
	 		    
	  		    if(pageId.equals("topfree_health")) {
	  		      url_address = "https://play.google.com/store/apps/category/HEALTH_AND_FITNESS/collection/topselling_free";	           
		  		} else if(pageId.equals("toppaid_health")) {
		  		  url_address = "https://play.google.com/store/apps/category/HEALTH_AND_FITNESS/collection/topselling_paid";	           
		  		} else if(pageId.equals("health_7minfulworkout")) {
			  	  url_address = "https://play.google.com/store/apps/details?id=com.manatlan.apps.sevenminfw";	           
		        } else if(pageId.equals("bestbmicalc_health")) {
			  	  url_address = "https://play.google.com/store/apps/details?id=tools.bmirechner";           
	  		   }
	 		}
	 		
	 		if(pageId.contains("tools")) { 
	 		    
	  		    if(pageId.equals("topfree_tools")) {
	  		      url_address = "https://play.google.com/store/apps/category/TOOLS/collection/topselling_free";	           
		  		} else if(pageId.equals("toppaid_tools")) {
		  		  url_address = "https://play.google.com/store/apps/category/TOOLS/collection/topselling_paid";	           
		  		} else if(pageId.equals("cleanmaster_tools")) {
			  	  url_address = "https://play.google.com/store/apps/details?id=com.cleanmaster.mguard";	           
	  		   }
	 		}
	 		
	 		// Only two medical ids are recognized; any other id containing medical leaves the
	 		// address unchanged.
	 		if(pageId.contains("medical")) { 
	 		    
	  		    if(pageId.equals("topfree_medical")) {
	  		      url_address = "https://play.google.com/store/apps/category/MEDICAL/collection/topselling_free";	           
		  		} else if(pageId.equals("toppaid_medical")) {
		  		  url_address = "https://play.google.com/store/apps/category/MEDICAL/collection/topselling_paid";	           
		  		} 
	 		}
	 	
	 		// The topfree_photography_travel id is handled in the travel block even though it
	 		// opens a photography category list.
	 		if(pageId.contains("travel")) { 
	 		    
	  		    if(pageId.equals("topselling_travel")) {
	  		      url_address = "https://play.google.com/store/apps/category/TRAVEL_AND_LOCAL/collection/topselling_free";	           
		  		} else if(pageId.equals("toppaid_travel")) {
		  		  url_address = "https://play.google.com/store/apps/category/TRAVEL_AND_LOCAL/collection/topselling_paid";	           
		  		} else if(pageId.equals("waze_travel")) {
			  	  url_address = "https://play.google.com/store/apps/details?id=com.waze";	           
		        } else if(pageId.equals("topfree_photography_travel")) {
			  	  url_address = "https://play.google.com/store/apps/category/PHOTOGRAPHY/collection/topselling_free";  	           	  		  
		  		} else if(pageId.equals("instafollow_travel")) {
			  	  url_address = "https://play.google.com/store/apps/details?id=com.innovatty.instafollow";	           
	  		   }
	 		}
	 		
	 		// Only one shopping id is recognized, and it opens the whole category page.
	 		if(pageId.contains("shopping")) { 
	 		    
	  		    if(pageId.equals("bestin_shopping")) {
	  		      url_address = "https://play.google.com/store/apps/category/SHOPPING";	           
		  		} 
	 		}

	 		if(pageId.contains("weather")) { 
	 		    
	  		    if(pageId.equals("topfree_weather")) {
	  		      url_address = "https://play.google.com/store/apps/category/WEATHER/collection/topselling_free";	           
		  		} else if(pageId.equals("toppaid_weather")) {
		  		  url_address = "https://play.google.com/store/apps/category/WEATHER/collection/topselling_paid";	           
		  		} else if(pageId.equals("worldwidethermo_weather")) {
			  	  url_address = "https://play.google.com/store/apps/details?id=com.xiaad.android.thermometertrial"; 	           
	  		   }
	 		}
	 		
	 		if(pageId.contains("finance")) { 
	 		    
	  		    if(pageId.equals("topfree_finance")) {
	  		      url_address = "https://play.google.com/store/apps/category/FINANCE/collection/topselling_free";	           
		  		} else if(pageId.equals("toppaid_finance")) {
		  		  url_address = "https://play.google.com/store/apps/category/FINANCE/collection/topselling_paid";	           
		  		} else if(pageId.equals("easycurrencyconv_finance")) {
			  	  url_address = "https://play.google.com/store/apps/details?id=com.easy.currency.extra.androary"; 	           
	  		   }
	 		}
	 		
	 		// Six ids are handled here; two of them also contain game, so they pass the game
	 		// block's test first without matching there.
	 		if(pageId.contains("others")) { 
	 		    
	  		    if(pageId.equals("fortune_others")) {
	  		      url_address = "https://play.google.com/store/apps/details?id=uk.app.fortuneteller";	           
		  		} else if(pageId.equals("freeapplock_others")) {
		  		  url_address = "https://play.google.com/store/apps/details?id=com.domobile.applock";	           
		  		} else if(pageId.equals("vlcforandroid_others")) {
			  	  url_address = "https://play.google.com/store/apps/details?id=org.videolan.vlc.betav7neon"; 	           
		  		} else if(pageId.equals("mosttalkedgames_others")) {
			  	  url_address = "https://play.google.com/store/apps/collection/promotion_3000a58_popular_game"; 	           
		        } else if(pageId.equals("offlinegames_others")) {
			  	  url_address = "https://play.google.com/store/apps/collection/promotion_3000a6c_offline_game"; 	           
		  		} else if(pageId.equals("mostpopularapps_others")) {
			  	  url_address = "https://play.google.com/store/apps/collection/promotion_3000a32_popular_app"; 	           
	  		   }
	 		}
	 		
	     // The WebView is set up only after the address is chosen: JavaScript is enabled before
	     // the load, and the custom client is installed right after loadUrl.
	     webview = findViewById(R.id.webview);
         webview.getSettings().setJavaScriptEnabled(true);
         webview.loadUrl(url_address);
         webview.setWebViewClient(new GoogleWebViewClient());

	}
	
	/**
	 * Back with page history steps the WebView back and consumes the key by returning true. With
	 * no history, or for any other key, the superclass default handling runs.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webview.canGoBack()) 
	    {
	        webview.goBack();
	        return true;
	    }

	    return super.onKeyDown(keyCode, event);
	}

	/**
	 * Declared as an inner class so that it can reach the enclosing activity's progressBar.
	 */
	private class GoogleWebViewClient extends WebViewClient {

        /**
         * Adds nothing beyond the default behavior of the superclass.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        /**
         * Handles each link navigation inside this WebView: the bar is made visible, the url is
         * loaded in the same view, and returning true tells the WebView the host has taken over.
         * Only this method makes the bar visible, so its state during the first load from onCreate
         * comes from the layout.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

        	  progressBar.setVisibility(View.VISIBLE);
              view.loadUrl(url);
              return true;
        }

        /**
         * Hides the bar when any page finishes; View.GONE also removes the space it took in the
         * layout.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
      
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

    }
	
	
	
	/**
	 * These lifecycle hooks mirror MainActivity: the superclass method runs first, then the
	 * matching Chartboost call with this activity.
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
