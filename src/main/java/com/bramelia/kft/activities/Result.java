/*
 * Shows the digit and name that MainActivity passed in and loads a text for the category the user
 * picks. onCreate sets up the action bar and layout. init then reads the "resultnumber" and
 * "resultname" extras, initObjectListener routes the five radio buttons to onClick, and showAds
 * loads the banner and the interstitial. onClick maps the chosen button and resultNumber to an
 * asset named category_digit, such as love_3, opens it into inputStreamData and calls
 * loadDataFromAsset, which reads, closes and displays it. The open must come before that call,
 * since the two methods share the stream only through the field.
 */
package com.bramelia.kft.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.bramelia.kft.R;
import com.bramelia.kft.basefragment.BaseFragmentActivity;
import com.bramelia.kft.widget.KhmerRender;
import com.bramelia.kft.widget.MyTextView;

import java.io.IOException;
import java.io.InputStream;

public class Result extends BaseFragmentActivity implements View.OnClickListener {
	/**
	 * Ad unit id used for the interstitial created in showAds.
	 */
	private String interstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	/**
	 * Group of the five category buttons; init and clear both uncheck it.
	 */
	private RadioGroup rdGroup = null;	
	private InterstitialAd interstitial;
	private String name;
	/**
	 * Digit from the "resultnumber" extra; onClick loads an asset only for 1 to 9, so any other
	 * value, including the default 0, loads none.
	 */
	private int resultNumber;
	/**
	 * Uppercased name received from MainActivity, shown in parentheses by init.
	 */
	private String resultName;
	private MyTextView customTitle; 
	/**
	 * tvResult shows the asset text; tvNumber and tvName show the values received from
	 * MainActivity.
	 */
	private TextView tvResult, tvNumber, tvName;
    private RadioButton rdCharacter,rdAttitude, rdLove, rdWork, rdWealth;
    /**
     * Stream passed from onClick to loadDataFromAsset; loadDataFromAsset closes it, so each click
     * opens a new one.
     */
    private InputStream inputStreamData;
    private ShareActionProvider mShareActionProvider;

	/**
	 * Passes the application name string resource to the BaseFragmentActivity constructor.
	 */
	public Result() {
		super(R.string.application_name);
	}
  
    @Override
	public void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		
     	

		//set background drawable
	 	getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.menu_bar));
	    
		//Show Logo and title
		getSupportActionBar().setDisplayUseLogoEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			
		//show custom view
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayShowCustomEnabled(true);
		// The custom title view is inflated without a parent and its text rendered through
		// KhmerRender, taking the place of the default title hidden above.
		customTitle =(MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);
		customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.application_name)));
		getSupportActionBar().setCustomView(customTitle); 
		
		// The layout comes first because init, initObjectListener and showAds all find views in
		// it. initObjectListener also needs the buttons that init assigns.
		setContentView(R.layout.activity_result);
		init();
		initObjectListener();
		showAds();
		
        
    } 
    
  
      
      @Override
    public boolean onCreateOptionsMenu(Menu menu) { 
		getSupportMenuInflater().inflate(R.menu.menu_share, menu);  
		// Both menu resources inflate into the same menu, so the sharing item is found right
		// after.
		getSupportMenuInflater().inflate(R.menu.menu_setting, menu);  
	MenuItem itemShare= menu.findItem(R.id.sharing);
	// Sharing sends a fixed subject and link as plain text through a chooser; an
	// ActivityNotFoundException is dropped, so nothing happens if no app can take it.
	itemShare.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
	    
        public boolean onMenuItemClick(MenuItem item) {
		     	 String subject = "Khmer Horoscope";
                   String bodyText ="https://page.example/horoscope";
                   Intent i=new Intent(Intent.ACTION_SEND);
                   i.setType("text/plain");
                   i.putExtra(Intent.EXTRA_EMAIL, new String[] { 
                           ""});
                   i.putExtra(Intent.EXTRA_SUBJECT, subject);
                   i.putExtra(Intent.EXTRA_TEXT, bodyText);
                   try {
                       startActivity(Intent.createChooser(i, "Share Via"));
                   } catch (ActivityNotFoundException ex) {
                   }

             // Returning false leaves the click unconsumed, so normal menu item handling also
             // runs.
             return false;
           }
       });
		// Returning true shows the inflated share and settings items.
		return true;
	}
      
	@Override
	public void init() {
		
		tvResult = (TextView) findViewById(R.id.txtresult);
		tvNumber = (TextView) findViewById(R.id.txtnumber);
		tvName = (TextView) findViewById(R.id.txtname);
		rdGroup =(RadioGroup) findViewById(R.id.rad_fortune_group);
		rdCharacter = (RadioButton) findViewById(R.id.btn_character);
		rdAttitude = (RadioButton) findViewById(R.id.btn_attitude);
		rdLove = (RadioButton) findViewById(R.id.btn_love);
		rdWork = (RadioButton) findViewById(R.id.btn_work);
		rdWealth = (RadioButton) findViewById(R.id.btn_wealth);
		// Unchecks all buttons so no category is selected when the screen opens.
		rdGroup.clearCheck();
		Intent intent = getIntent();
		// getIntExtra returns 0 when the extra is absent.
		resultNumber = intent.getIntExtra("resultnumber",0);
		// The label string and the digit are joined before rendering, so both pass through
		// KhmerRender together.
		tvNumber.setText(new KhmerRender().renderKhmer(getString(R.string.type_ofperson)+resultNumber));
		resultName = intent.getStringExtra("resultname");
		// The name is wrapped in "( " and " )" before rendering.
		tvName.setText(new KhmerRender().renderKhmer("( "+resultName+" )"));
	}
	/**
	 * Must be called right after onClick opens inputStreamData, since it reads the stream from the
	 * field rather than from a parameter.
	 */
	public void loadDataFromAsset() 
	{
		// An IOException during the read is swallowed, leaving tvResult with its previous text.
		try
		{
			// The buffer is sized from available() and filled by a single read, so the text shown
			// is what that one call returns.
			int size = inputStreamData.available();
			byte[] buffer = new byte[size];
			inputStreamData.read(buffer);
			// Closing here releases the asset stream onClick opened, so every later click must
			// open a fresh one.
			inputStreamData.close();
					
		// The bytes are decoded with the platform default charset, then rendered through
		// KhmerRender.
		tvResult.setText(new KhmerRender().renderKhmer(new String(buffer)));
		
		}
		catch (IOException e) 
		{
			
		}
		
		}
	@Override
	
	public void onClick(View v) {
		// The cast holds because initObjectListener registers this listener only on the five radio
		// buttons.
		RadioButton rb = (RadioButton) v;
		// Buttons are matched by reference against the fields set in init; each of the five
		// branches uses one asset prefix: character, attitude, love, work or wealth.
		if(rb==rdCharacter){
			if(name==null){
				tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
			}
			// Only one of the nine checks can match, since resultNumber is fixed for this screen;
			// resultNumber 3 here opens "character_3".
			if(resultNumber==1){
				try
				{
					inputStreamData = getAssets().open("character_1");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			
				// Must follow the open above, because loadDataFromAsset reads whatever
				// inputStreamData holds.
				loadDataFromAsset();
			}
			if(resultNumber==2){
				try
				{
					inputStreamData = getAssets().open("character_2");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==3){
				try
				{
					inputStreamData = getAssets().open("character_3");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}  
			if(resultNumber==4){
				try
				{
					inputStreamData = getAssets().open("character_4");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==5){
				try
				{
					inputStreamData = getAssets().open("character_5");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==6){
				try
				{
					inputStreamData = getAssets().open("character_6");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			} 	
			if(resultNumber==7){
				try
				{
					inputStreamData = getAssets().open("character_7");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}		
			if(resultNumber==8){
				try
				{
					inputStreamData = getAssets().open("character_8");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==9){
				try
				{
					inputStreamData = getAssets().open("character_9");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
	
		}

		
		// Same pattern as the character branch, using the "attitude_" assets numbered 1 to 9.
		if(rb==rdAttitude){
			if(name==null){
				tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
			}
			if(resultNumber==1){
				try
				{
					inputStreamData = getAssets().open("attitude_1");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			
				loadDataFromAsset();
			}
			if(resultNumber==2){
				try
				{
					inputStreamData = getAssets().open("attitude_2");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==3){
				try
				{
					inputStreamData = getAssets().open("attitude_3");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}   
			if(resultNumber==4){
				try
				{
					inputStreamData = getAssets().open("attitude_4");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==5){
				try
				{
					inputStreamData = getAssets().open("attitude_5");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==6){
				try
				{
					inputStreamData = getAssets().open("attitude_6");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			} 	
			if(resultNumber==7){
				try
				{
					inputStreamData = getAssets().open("attitude_7");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}		
			if(resultNumber==8){
				try
				{
					inputStreamData = getAssets().open("attitude_8");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==9){
				try
				{
					inputStreamData = getAssets().open("attitude_9");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
		
		}


		
		// Same pattern, using the "love_" assets; e.g. resultNumber 7 opens "love_7".
		if(rb==rdLove){
			if(name==null){
				tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
			}
			if(resultNumber==1){
				try
				{
					inputStreamData = getAssets().open("love_1");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			
				loadDataFromAsset();
			}
			if(resultNumber==2){
				try
				{
					inputStreamData = getAssets().open("love_2");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==3){
				try
				{
					inputStreamData = getAssets().open("love_3");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}  
			if(resultNumber==4){
				try
				{
					inputStreamData = getAssets().open("love_4");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==5){
				try
				{
					inputStreamData = getAssets().open("love_5");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==6){
				try
				{
					inputStreamData = getAssets().open("love_6");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			} 	
			if(resultNumber==7){
				try
				{
					inputStreamData = getAssets().open("love_7");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}		
			if(resultNumber==8){
				try
				{
					inputStreamData = getAssets().open("love_8");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==9){
				try
				{
					inputStreamData = getAssets().open("love_9");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			
				
		}

		
		// Same pattern, using the "work_" assets numbered 1 to 9.
		if(rb==rdWork){
			if(name==null){
				tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
			}
			if(resultNumber==1){
				try
				{
					inputStreamData = getAssets().open("work_1");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			
				loadDataFromAsset();
			}
			if(resultNumber==2){
				try
				{
					inputStreamData = getAssets().open("work_2");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==3){
				try
				{
					inputStreamData = getAssets().open("work_3");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}  
			if(resultNumber==4){
				try
				{
					inputStreamData = getAssets().open("work_4");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==5){
				try
				{
					inputStreamData = getAssets().open("work_5");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==6){
				try
				{
					inputStreamData = getAssets().open("work_6");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			} 	
			if(resultNumber==7){
				try
				{
					inputStreamData = getAssets().open("work_7");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}		
			if(resultNumber==8){
				try
				{
					inputStreamData = getAssets().open("work_8");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==9){
				try
				{
					inputStreamData = getAssets().open("work_9");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			
		}
		
		
		// Same pattern, using the "wealth_" assets numbered 1 to 9.
		if(rb==rdWealth){
			if(name==null){
				tvResult.setText(new KhmerRender().renderKhmer(getString(R.string.please_input)));
			}
			if(resultNumber==1){
				try
				{
					inputStreamData = getAssets().open("wealth_1");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				
			
				loadDataFromAsset();
			}
			if(resultNumber==2){
				try
				{
					inputStreamData = getAssets().open("wealth_2");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==3){
				try
				{
					inputStreamData = getAssets().open("wealth_3");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}  
			if(resultNumber==4){
				try
				{
					inputStreamData = getAssets().open("wealth_4");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==5){
				try
				{
					inputStreamData = getAssets().open("wealth_5");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==6){
				try
				{
					inputStreamData = getAssets().open("wealth_6");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			} 	
			if(resultNumber==7){
				try
				{
					inputStreamData = getAssets().open("wealth_7");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}		
			if(resultNumber==8){
				try
				{
					inputStreamData = getAssets().open("wealth_8");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
			if(resultNumber==9){
				try
				{
					inputStreamData = getAssets().open("wealth_9");			
					
				} catch (IOException e) {
					e.printStackTrace();
				}
				loadDataFromAsset();
			}
		
		
		}
		
		
		
		}
	 
	@Override
	public void initObjectListener() {
		// All five buttons share this activity's onClick, which tells them apart by reference.
		rdCharacter.setOnClickListener(this);
		rdAttitude.setOnClickListener(this);
		rdLove.setOnClickListener(this);
		rdWork.setOnClickListener(this);
		rdWealth.setOnClickListener(this);
		
	}
	
			public void clear(View v) {
		
		// Unchecks every category button; tvResult keeps the text it already shows.
		rdGroup.clearCheck();
		}
		private void showAds() {
		// The interstitial is only loaded here; displayInterstitial shows it later from
		// onBackPressed if it is ready.
		interstitial = new InterstitialAd(Result.this);
		interstitial.setAdUnitId(interstitialAdUnitId);
		AdRequest adRequest = new AdRequest.Builder().build();
       	interstitial.loadAd(adRequest);
		
		// The banner comes from the activity_result layout and loads with its own request,
		// independent of the interstitial.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView.loadAd(adRequest1);
	}
		/**
		 * Valid only after showAds has run in onCreate, since interstitial is null until then.
		 */
		public void displayInterstitial() {
			        // If Ads are loaded, show Interstitial else show nothing.
			        if (interstitial.isLoaded()) {
			        	interstitial.show();
			        }
			}
			
			@Override
     public void onBackPressed() {
          // super.onBackPressed runs first, so this screen is already finishing when a loaded
          // interstitial appears.
          super.onBackPressed();
          
     	displayInterstitial();
         
     }
	

    
}
