/*
 * Shows chapter pages bundled as HTML assets in a WebView, picked from buttons in a navigation
 * drawer, with banner and interstitial ads from the Audience Network library. onCreate inflates
 * the layout, starts the banner and preloads the interstitial. It then calls initialize, which
 * looks up views and wires listeners, and then initializeLogic, which loads the first page; that
 * order matters because initializeLogic uses linear1 and webview1. Each drawer button's listener
 * sets the title, loads its asset file and closes the drawer, and four of them also show the
 * interstitial if one is loaded. The back key and the toolbar navigation both go through
 * onBackPressed, which closes the drawer or asks whether to quit.
 */
package com.jalsaVex.kas;

import adrt.ADRTLogCatReader;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.Random;

public class MainActivity extends AppCompatActivity {

	/**
	 * Preloaded in onCreate and shown only by the chapter 4, 9, 14 and 18 listeners, and only when
	 * isAdLoaded is true. AdListener reloads it after each dismissal, and onDestroy destroys it.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Banner created in onCreate, added to banner_container and destroyed in onDestroy.
	 */
	private com.facebook.ads.AdView adView;
	
	//Global Variables
	private Intent Rate = new Intent();
	
	//Backupalerts
 	private AlertDialog.Builder About;
 	/**
 	 * Builder for the quit prompt; onBackPressed sets its title and buttons again on every call
 	 * before building a dialog.
 	 */
 	private AlertDialog.Builder Back;
 	
	//Views
private Toolbar _toolbar;
	private DrawerLayout _drawer;
	/**
	 * Holds the ProgressBar added in initializeLogic; PageLoadClient shows it while a page loads
	 * and hides it when loading ends.
	 */
	private LinearLayout linear1;

	/**
	 * Displays the bundled asset pages; initialize enables JavaScript and zoom on it.
	 */
	private WebView webview1;
	/**
	 * Views of the drawer layout, searched only inside _nav_view in initialize; of these, only the
	 * eighteen buttons get listeners.
	 */
	private LinearLayout _drawer_linear1;
	private ScrollView _drawer_vscroll1;
	private ImageView _drawer_imageview1;
	private LinearLayout _drawer_linear2;
	private LinearLayout _drawer_linear3;
	private LinearLayout _drawer_linear4;
	private Button _drawer_button1;
	private LinearLayout _drawer_linear5;
	private LinearLayout _drawer_linear6;
	private Button _drawer_button2;
	private LinearLayout _drawer_linear8;
	private LinearLayout _drawer_linear10;
	private Button _drawer_button3;
	private LinearLayout _drawer_linear11;
	private LinearLayout _drawer_linear13;
	private Button _drawer_button4;
	private LinearLayout _drawer_linear12;
	private LinearLayout _drawer_linear14;
	private Button _drawer_button5;
	private LinearLayout _drawer_linear15;
	private LinearLayout _drawer_linear16;
	private Button _drawer_button6;
	private LinearLayout _drawer_linear17;
	private LinearLayout _drawer_linear18;
	private Button _drawer_button7;
	private LinearLayout _drawer_linear21;
	private LinearLayout _drawer_linear20;
	private Button _drawer_button8;
	private LinearLayout _drawer_linear19;
	private LinearLayout _drawer_linear22;
	private Button _drawer_button9;
	private LinearLayout _drawer_linear27;
	private LinearLayout _drawer_linear28;
	private Button _drawer_button10;
	private LinearLayout _drawer_linear23;
	private LinearLayout _drawer_linear29;
	private Button _drawer_button11;
	private LinearLayout _drawer_linear24;
	private LinearLayout _drawer_linear26;
	private Button _drawer_button12;
	private LinearLayout _drawer_linear30;
	private LinearLayout _drawer_linear33;
	private Button _drawer_button13;
	private LinearLayout _drawer_linear34;
	private LinearLayout _drawer_linear35;
	private Button _drawer_button14;
	private LinearLayout _drawer_linear32;
	private LinearLayout _drawer_linear59;
	private Button _drawer_button15;
	private LinearLayout _drawer_linear31;
	private LinearLayout _drawer_linear38;
	private Button _drawer_button16;
	private LinearLayout _drawer_linear36;
	private LinearLayout _drawer_linear37;
	private Button _drawer_button17;
	private LinearLayout _drawer_linear39;
	private LinearLayout _drawer_linear58;
	private Button _drawer_button18;
	private LinearLayout _drawer_linear61;
	private LinearLayout _drawer_linear42;
	private LinearLayout _drawer_linear44;
	private LinearLayout _drawer_linear45;
	private LinearLayout _drawer_linear46;
	private LinearLayout _drawer_linear47;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		ADRTLogCatReader.onContext(this, "com.aide.ui");
		super.onCreate(_savedInstanceState);
		// Must come before every findViewById below, since lookups need the inflated layout.
		setContentView(R.layout.main);
		// Initializes the ad SDK before any ad object is built or loaded.
		com.facebook.ads.AudienceNetworkAds.initialize(this);
		adView = new com.facebook.ads.AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
		// The cast requires banner_container to be a LinearLayout in the main layout.
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
		adContainer.addView(adView);

		adView.loadAd();
		interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
		interstitialAd.loadAd();
		// The listener's onInterstitialDismissed starts the next load, which keeps an interstitial
		// available for later chapter taps.
		interstitialAd.setAdListener(new AdListener());
		initialize();
		initializeLogic();
	}
	
	private void initialize() {
		
		_toolbar = (Toolbar) findViewById(R.id._toolbar);
		// Must come before getSupportActionBar, which returns this toolbar's action bar only after
		// the toolbar is set.
		setSupportActionBar(_toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		_toolbar.setNavigationOnClickListener(new NavigationClickListener());
		
		_drawer = (DrawerLayout) findViewById(R.id._drawer);
		// The toggle ties the toolbar icon to opening and closing the drawer; both string
		// arguments are the app name, used as the descriptions for the open and close states.
		ActionBarDrawerToggle _toggle = new ActionBarDrawerToggle(
				this, _drawer, _toolbar, R.string.app_name, R.string.app_name);
		_drawer.addDrawerListener(_toggle);
		// Aligns the toolbar icon with the drawer's current open or closed state.
		_toggle.syncState();
		
		LinearLayout _nav_view = (LinearLayout) findViewById(R.id._nav_view);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		
		webview1 = (WebView) findViewById(R.id.webview1);
		webview1.getSettings().setJavaScriptEnabled(true);
		webview1.getSettings().setSupportZoom(true);
		
		// The search is scoped to _nav_view, so these ids resolve within the drawer's content.
		_drawer_linear1 = (LinearLayout) _nav_view.findViewById(R.id.linear1);
		_drawer_vscroll1 = (ScrollView) _nav_view.findViewById(R.id.vscroll1);
		_drawer_imageview1 = (ImageView) _nav_view.findViewById(R.id.imageview1);
		_drawer_linear2 = (LinearLayout) _nav_view.findViewById(R.id.linear2);
		_drawer_linear3 = (LinearLayout) _nav_view.findViewById(R.id.linear3);
		_drawer_linear4 = (LinearLayout) _nav_view.findViewById(R.id.linear4);
		_drawer_button1 = (Button) _nav_view.findViewById(R.id.button1);
		_drawer_linear5 = (LinearLayout) _nav_view.findViewById(R.id.linear5);
		_drawer_linear6 = (LinearLayout) _nav_view.findViewById(R.id.linear6);
		_drawer_button2 = (Button) _nav_view.findViewById(R.id.button2);
		_drawer_linear8 = (LinearLayout) _nav_view.findViewById(R.id.linear8);
		_drawer_linear10 = (LinearLayout) _nav_view.findViewById(R.id.linear10);
		_drawer_button3 = (Button) _nav_view.findViewById(R.id.button3);
		_drawer_linear11 = (LinearLayout) _nav_view.findViewById(R.id.linear11);
		_drawer_linear13 = (LinearLayout) _nav_view.findViewById(R.id.linear13);
		_drawer_button4 = (Button) _nav_view.findViewById(R.id.button4);
		_drawer_linear12 = (LinearLayout) _nav_view.findViewById(R.id.linear12);
		_drawer_linear14 = (LinearLayout) _nav_view.findViewById(R.id.linear14);
		_drawer_button5 = (Button) _nav_view.findViewById(R.id.button5);
		_drawer_linear15 = (LinearLayout) _nav_view.findViewById(R.id.linear15);
		_drawer_linear16 = (LinearLayout) _nav_view.findViewById(R.id.linear16);
		_drawer_button6 = (Button) _nav_view.findViewById(R.id.button6);
		_drawer_linear17 = (LinearLayout) _nav_view.findViewById(R.id.linear17);
		_drawer_linear18 = (LinearLayout) _nav_view.findViewById(R.id.linear18);
		_drawer_button7 = (Button) _nav_view.findViewById(R.id.button7);
		_drawer_linear21 = (LinearLayout) _nav_view.findViewById(R.id.linear21);
		_drawer_linear20 = (LinearLayout) _nav_view.findViewById(R.id.linear20);
		_drawer_button8 = (Button) _nav_view.findViewById(R.id.button8);
		_drawer_linear19 = (LinearLayout) _nav_view.findViewById(R.id.linear19);
		_drawer_linear22 = (LinearLayout) _nav_view.findViewById(R.id.linear22);
		_drawer_button9 = (Button) _nav_view.findViewById(R.id.button9);
		_drawer_linear27 = (LinearLayout) _nav_view.findViewById(R.id.linear27);
		_drawer_linear28 = (LinearLayout) _nav_view.findViewById(R.id.linear28);
		_drawer_button10 = (Button) _nav_view.findViewById(R.id.button10);
		_drawer_linear23 = (LinearLayout) _nav_view.findViewById(R.id.linear23);
		_drawer_linear29 = (LinearLayout) _nav_view.findViewById(R.id.linear29);
		_drawer_button11 = (Button) _nav_view.findViewById(R.id.button11);
		_drawer_linear24 = (LinearLayout) _nav_view.findViewById(R.id.linear24);
		_drawer_linear26 = (LinearLayout) _nav_view.findViewById(R.id.linear26);
		_drawer_button12 = (Button) _nav_view.findViewById(R.id.button12);
		_drawer_linear30 = (LinearLayout) _nav_view.findViewById(R.id.linear30);
		_drawer_linear33 = (LinearLayout) _nav_view.findViewById(R.id.linear33);
		_drawer_button13 = (Button) _nav_view.findViewById(R.id.button13);
		_drawer_linear34 = (LinearLayout) _nav_view.findViewById(R.id.linear34);
		_drawer_linear35 = (LinearLayout) _nav_view.findViewById(R.id.linear35);
		_drawer_button14 = (Button) _nav_view.findViewById(R.id.button14);
		_drawer_linear32 = (LinearLayout) _nav_view.findViewById(R.id.linear32);
		_drawer_linear59 = (LinearLayout) _nav_view.findViewById(R.id.linear59);
		_drawer_button15 = (Button) _nav_view.findViewById(R.id.button15);
		_drawer_linear31 = (LinearLayout) _nav_view.findViewById(R.id.linear31);
		_drawer_linear38 = (LinearLayout) _nav_view.findViewById(R.id.linear38);
		_drawer_button16 = (Button) _nav_view.findViewById(R.id.button16);
		_drawer_linear36 = (LinearLayout) _nav_view.findViewById(R.id.linear36);
		_drawer_linear37 = (LinearLayout) _nav_view.findViewById(R.id.linear37);
		_drawer_button17 = (Button) _nav_view.findViewById(R.id.button17);
		_drawer_linear39 = (LinearLayout) _nav_view.findViewById(R.id.linear39);
		_drawer_linear58 = (LinearLayout) _nav_view.findViewById(R.id.linear58);
		_drawer_button18 = (Button) _nav_view.findViewById(R.id.button18);
		_drawer_linear61 = (LinearLayout) _nav_view.findViewById(R.id.linear61);
		_drawer_linear42 = (LinearLayout) _nav_view.findViewById(R.id.linear42);
		_drawer_linear44 = (LinearLayout) _nav_view.findViewById(R.id.linear44);
		_drawer_linear45 = (LinearLayout) _nav_view.findViewById(R.id.linear45);
		_drawer_linear46 = (LinearLayout) _nav_view.findViewById(R.id.linear46);
		_drawer_linear47 = (LinearLayout) _nav_view.findViewById(R.id.linear47);
		
		About = new AlertDialog.Builder(this);
 		Back = new AlertDialog.Builder(this);
		
		// Set before initializeLogic's first loadUrl, so the progress container is also shown and
		// hidden for the initial page.
		webview1.setWebViewClient(new PageLoadClient());
		// Button N gets a listener that loads aN.html; buttons 4, 9, 14 and 18 also try to show
		// the interstitial.
		_drawer_button1.setOnClickListener(new Chapter1ClickListener());
		_drawer_button2.setOnClickListener(new Chapter2ClickListener());
		_drawer_button3.setOnClickListener(new Chapter3ClickListener());
		_drawer_button4.setOnClickListener(new Chapter4ClickListener());
		_drawer_button5.setOnClickListener(new Chapter5ClickListener());
		_drawer_button6.setOnClickListener(new Chapter6ClickListener());
		_drawer_button7.setOnClickListener(new Chapter7ClickListener());
		_drawer_button8.setOnClickListener(new Chapter8ClickListener());
		_drawer_button9.setOnClickListener(new Chapter9ClickListener());
		_drawer_button10.setOnClickListener(new Chapter10ClickListener());
		_drawer_button11.setOnClickListener(new Chapter11ClickListener());
		_drawer_button12.setOnClickListener(new Chapter12ClickListener());
		_drawer_button13.setOnClickListener(new Chapter13ClickListener());
		_drawer_button14.setOnClickListener(new Chapter14ClickListener());
		_drawer_button15.setOnClickListener(new Chapter15ClickListener());
		_drawer_button16.setOnClickListener(new Chapter16ClickListener());
		_drawer_button17.setOnClickListener(new Chapter17ClickListener());
		_drawer_button18.setOnClickListener(new Chapter18ClickListener());
	}
	
	private void initializeLogic() {
		setTitle("भगवद गीता");
		// The ProgressBar is added once here and is afterwards shown or hidden only through
		// linear1's visibility. It starts hidden until onPageStarted.
		linear1.addView(new ProgressBar(this));
		linear1.setVisibility(View.GONE);
		// Loads the same page as Chapter1ClickListener, but keeps the title set just above.
		webview1.loadUrl("file:///android_asset/a1.html");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu _menu) {
		// Item ids 0 and 1 are the cases matched in onOptionsItemSelected, so changing an id here
		// means changing its case too. SHOW_AS_ACTION_ALWAYS keeps both items as toolbar icons
		// instead of overflow entries.
		_menu.add(0, 0, 0, "rate").setIcon(R.drawable.rateus).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		_menu.add(1, 1, 1, "Share").setIcon(R.drawable.shareus).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		// Returning true makes the menu display.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem _item) {
		// Ids 0 and 1 come from onCreateOptionsMenu; android.R.id.home comes from the up button
		// enabled in initialize.
		switch (_item.getItemId()) {
			case 0:
				Rate.setAction(Intent.ACTION_VIEW);
				Rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jalsaVex.kas"));
				startActivity(Rate); 
				break;
			case 1:
				// A fresh send intent is built on each tap; createChooser makes the system list
				// every app that accepts plain text.
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType("text/plain");
				shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,"https://play.google.com/store/apps/details?id=com.jalsaVex.kas");
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Download Gita in Marathi");
				startActivity(Intent.createChooser(shareIntent, "Share to Your Friends"));
				break;
			case android.R.id.home:
				// Shows a short toast through showMessage.
				showMessage("Home Button Clicked");
				break;
			default:
				break;
		}
		// Every case, handled or not, still passes the item to the superclass and returns its
		// result.
		return super.onOptionsItemSelected(_item);
	}

	@Override
	protected void onActivityResult(int _requestCode, int _resultCode, Intent _data) {
		// No request codes are handled here; everything goes to the superclass.
		super.onActivityResult(_requestCode, _resultCode, _data);
	}

	@Override
	protected void onDestroy() {
		// Both ad objects are released when the activity ends, before the superclass teardown
		// runs.
		adView.destroy();
		interstitialAd.destroy();
		super.onDestroy();
	}

	/**
	 * Sends a toolbar navigation tap through onBackPressed, so the tap closes an open drawer or
	 * else shows the quit prompt.
	 */
	public class NavigationClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	}
	
	@Override
	public void onBackPressed() {
		// The drawer opens from the START edge. Back first closes an open drawer and shows the
		// prompt only when the drawer is already closed.
		if (_drawer.isDrawerOpen(GravityCompat.START)) {
			_drawer.closeDrawer(GravityCompat.START);
		} else {
			Back.setTitle("Do you want to Quit ? ");
 				Back.setPositiveButton("Yes", new QuitYesListener());
 				Back.setNegativeButton("No", new QuitNoListener());
 				Back.setNeutralButton("Rate this Apps", new RateNeutralListener());
 				// create() builds a new dialog from the shared builder on every call, so each back
 				// press with the drawer closed shows its own dialog.
 				Back.create().show();
		}
	}
	
	/**
	 * Shows linear1 while a page loads and hides it when loading finishes. Because the default URL
	 * handling is kept, links inside the pages open in webview1 itself.
	 */
	public class PageLoadClient extends WebViewClient {
		
		@Override
		public void onPageStarted(WebView _param1, String _param2, Bitmap _param3) {
			linear1.setVisibility(View.VISIBLE);
			
			super.onPageStarted(_param1, _param2, _param3);
		}
		
		@Override
		public void onPageFinished(WebView _param1, String _param2) {
			linear1.setVisibility(View.GONE);
			
			super.onPageFinished(_param1, _param2);
		}
		
	}
	
	/**
	 * The positive button ends the activity through finish.
	 */
	public class QuitYesListener implements DialogInterface.OnClickListener {
		@Override
 		public void onClick(DialogInterface _dialog, int _which) {
 			finish();
 		}
	}
	
 	/**
 	 * The negative button adds no action; the dialog closes on its own after the click, leaving
 	 * the current page as it was.
 	 */
 	public class QuitNoListener implements DialogInterface.OnClickListener {
		@Override
 		public void onClick(DialogInterface _dialog, int _which) {
 		}
	}
	
 	/**
 	 * Opens the store listing through the shared Rate intent, the same as the rate menu item; the
 	 * activity stays open behind it.
 	 */
 	public class RateNeutralListener implements DialogInterface.OnClickListener {
		@Override
 		public void onClick(DialogInterface _dialog, int _which) {
 			Rate.setAction(Intent.ACTION_VIEW);
 			Rate.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.jalsaVex.kas"));
 			startActivity(Rate); 
 		}
	}
	
	/**
	 * Sets the chapter 1 title, loads a1.html and closes the drawer. PageLoadClient shows the
	 * progress container while the page loads.
	 */
	public class Chapter1ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १: अर्जुनविषादयोग");
			webview1.loadUrl("file:///android_asset/a1.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	/**
	 * Same pattern as the chapter 1 listener, for a2.html with its own title.
	 */
	public class Chapter2ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय २: सांख्ययोग");
			webview1.loadUrl("file:///android_asset/a2.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter3ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय ३: कर्मयोग");
			webview1.loadUrl("file:///android_asset/a3.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	/**
	 * Same as the other chapter listeners, plus an interstitial attempt after the drawer closes.
	 */
	public class Chapter4ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय ४: ज्ञान संन्यास योग");
			webview1.loadUrl("file:///android_asset/a4.html");
			_drawer.closeDrawer(GravityCompat.START);
			
			// show is called only once an ad has loaded. Otherwise only a debug line is logged,
			// with no retry here; the next load comes from AdListener after a dismissal.
			if (interstitialAd.isAdLoaded()) {
             interstitialAd.show();
			   }else {
			Log.d("TAG", "The interstitial wasn't loaded yet.");
			  }
		}
	}
	
	
	/**
	 * Same pattern, for a5.html; no interstitial attempt.
	 */
	public class Chapter5ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय ५: कर्म संन्यास योग");
			webview1.loadUrl("file:///android_asset/a5.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter6ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय ६: आत्म संयम योग");
			webview1.loadUrl("file:///android_asset/a6.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter7ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय ७: ज्ञान-विज्ञान योग");
			webview1.loadUrl("file:///android_asset/a7.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter8ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय ८: अक्षरब्रह्म योग");
			webview1.loadUrl("file:///android_asset/a8.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	/**
	 * The second of the four interstitial points; it follows the same load check as chapter 4.
	 */
	public class Chapter9ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय ९: राजविद्या-राजगुह्य योग");
			webview1.loadUrl("file:///android_asset/a9.html");
			_drawer.closeDrawer(GravityCompat.START);
			
			if (interstitialAd.isAdLoaded()) {
             interstitialAd.show();
			   }else {
			Log.d("TAG", "The interstitial wasn't loaded yet.");
			  }
		}
	}
	
	
	/**
	 * Same pattern, for a10.html; no interstitial attempt.
	 */
	public class Chapter10ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १०: विभूतियोग");
			webview1.loadUrl("file:///android_asset/a10.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter11ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय ११: विश्वस्वरूप दर्शन योग");
			webview1.loadUrl("file:///android_asset/a11.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter12ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १२: भक्तीयोग");
			webview1.loadUrl("file:///android_asset/a12.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter13ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १३: क्षेत्र-क्षेत्रज्ञ विभाग योग");
			webview1.loadUrl("file:///android_asset/a13.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	/**
	 * The third interstitial point, for a14.html.
	 */
	public class Chapter14ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १४: गुणत्रयविभागयोग");
			webview1.loadUrl("file:///android_asset/a14.html");
			_drawer.closeDrawer(GravityCompat.START);
			
			if (interstitialAd.isAdLoaded()) {
             interstitialAd.show();
			   }else {
			Log.d("TAG", "The interstitial wasn't loaded yet.");
			  }
		}
	}
	
	
	public class Chapter15ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १५: पुरुषोत्तमयोग");
			webview1.loadUrl("file:///android_asset/a15.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter16ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १६: दैवासुरसंपदविभाग योग");
			webview1.loadUrl("file:///android_asset/a16.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	public class Chapter17ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १७: श्रद्धात्रयविभाग योग");
			webview1.loadUrl("file:///android_asset/a17.html");
			_drawer.closeDrawer(GravityCompat.START);
		}
	}
	
	
	/**
	 * The last interstitial point, for a18.html; an ad shown here covers the newly loaded page
	 * until it is dismissed.
	 */
	public class Chapter18ClickListener implements View.OnClickListener {
		@Override
		public void onClick(View _view) {
			setTitle("अध्याय १८: मोक्षसंन्यासयोग");
			webview1.loadUrl("file:///android_asset/a18.html");
			_drawer.closeDrawer(GravityCompat.START);
			
			if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
			} else {
				Log.d("TAG", "The interstitial wasn't loaded yet.");
			}
		}
	}
	
	
	/**
	 * Short toast on the application context; the home case in onOptionsItemSelected uses it.
	 */
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	@Deprecated
	public int getLocationX(View _v) {
		// getLocationInWindow fills index 0 with x and index 1 with y, measured from the window,
		// not the screen.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	@Deprecated
	public int getLocationY(View _v) {
		// Same lookup as getLocationX, returning index 1, the y coordinate.
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		// The bound is max - min + 1, so both ends are included: min 1 and max 6 gives nextInt(6),
		// which is 0 to 5, and adding 1 gives 1 to 6. If max is below min, the bound is zero or
		// negative and nextInt throws IllegalArgumentException.
		return new Random().nextInt(_max - _min + 1) + _min;
	}
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) { 
		ArrayList<Double> _result = new ArrayList<Double>(); 
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// The sparse array can hold positions whose value is false, so only true entries are
			// kept. For example, {2:true, 5:false, 7:true} gives [2.0, 7.0].
			if (_arr.valueAt(_iIdx)) 
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result; 
	}
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels with the display density. For example, 16 at density 2.0 gives
		// 32.0.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Width in pixels from the current display metrics, so it changes with orientation.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	@Deprecated
	public int getDisplayHeightPixels(){
		// Height in pixels from the same metrics as getDisplayWidthPixels.
		return getResources().getDisplayMetrics().heightPixels;
	}
	

/**
 * Inner, non-static class, so its callbacks can reach this activity's interstitialAd field.
 */
class AdListener implements InterstitialAdListener {

    @Override
    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
        // After an interstitial is shown it is not loaded again until this call. Reloading here
        // lets a later qualifying chapter tap show another ad.
        interstitialAd.loadAd();
    }

    @Override
    public void onError(com.facebook.ads.Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(com.facebook.ads.Ad ad) {
    }

    @Override
    public void onAdClicked(com.facebook.ads.Ad ad) {

    }

    @Override
    public void onLoggingImpression(com.facebook.ads.Ad ad) {

    }
}

}
