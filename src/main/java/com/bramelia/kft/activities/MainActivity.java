/*
 * Takes a typed name, turns it into a single digit from 1 to 9, and opens Result with that digit
 * and the uppercased name. onCreate builds the action bar and sets the layout. It then finds views
 * in init, wires the button in initObjectListener and starts ads in showAds. A button click resets
 * number, uppercases the input into name, and lets naPoleon add up letter values into number.
 * Result opens only when that total is non-zero. Back shows the interstitial if it has loaded,
 * then asks for confirmation before closing.
 */
package com.bramelia.kft.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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

public class MainActivity extends BaseFragmentActivity implements View.OnClickListener{
	
		private MyTextView customTitle;	
	/**
	 * Digit built by naPoleon from name; it stays 0 when no character counted, which onClick
	 * treats as missing input.
	 */
	private int number;
	private String name;
	
	private EditText editInputName;
	private TextView tvIntro,tvInputNamePlease;
	private Button btnFortune;
	private String nameInput;
	private AlertDialog.Builder alertDialog;
	private InterstitialAd interstitial;
	private ShareActionProvider mShareActionProvider;
	private String interstitialAdUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
				
	/**
	 * Hands the application name string resource to the BaseFragmentActivity constructor.
	 */
	public MainActivity() {
		super(R.string.application_name);
	}
	
	private void showAds() {
		// The interstitial is only loaded here; displayInterstitial shows it later from
		// onBackPressed, and only once loading has finished.
		interstitial = new InterstitialAd(MainActivity.this);
		interstitial.setAdUnitId(interstitialAdUnitId);
		AdRequest adRequest = new AdRequest.Builder().build();
       	interstitial.loadAd(adRequest);
		
		AdView adView = (AdView) this.findViewById(R.id.adView);
		// The banner gets its own request and loads independently of the interstitial.
		AdRequest adRequest1 = new AdRequest.Builder().build();
		adView.loadAd(adRequest1);
	}
	
	@Override
	protected void onPause() 
	{
		super.onPause();
	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	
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
		// The custom title is inflated without a parent and rendered through KhmerRender, standing
		// in for the default title hidden just above.
		customTitle =(MyTextView) LayoutInflater.from(this).inflate(R.layout.actionbar_layout_text, null);
		customTitle.setText(new KhmerRender().renderKhmer(getString(R.string.application_name)));
		getSupportActionBar().setCustomView(customTitle);
		
		// The layout must be set before init, initObjectListener and showAds, which all look up
		// views in it. init must also come before initObjectListener, which uses btnFortune.
		setContentView(R.layout.activity_main);
		init();
		initObjectListener();
		
		showAds(); 


	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) { 
		getSupportMenuInflater().inflate(R.menu.menu_share, menu);  
		// Both resources inflate into the same menu, so the sharing item can be found right after.
		getSupportMenuInflater().inflate(R.menu.menu_setting, menu);  
	MenuItem itemShare= menu.findItem(R.id.sharing);
	// Sharing builds a plain-text send intent with a fixed subject and link and offers it through
	// a chooser; if no activity can take it, the exception is dropped and nothing happens.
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

             // Returning false leaves the click unconsumed, so normal menu item handling still
             // runs after the chooser starts.
             return false;
           }
       });
		return true;
	} 
		@Override
	public void init() {
		editInputName = (EditText) findViewById(R.id.editname);
		tvIntro = (TextView) findViewById(R.id.txtintro);
		tvInputNamePlease = (TextView) findViewById(R.id.tvinputname);
		btnFortune = (Button) findViewById(R.id.btn_fortune);
		// The suffix is appended after rendering, so it does not pass through KhmerRender.
		tvIntro.setText(new KhmerRender().renderKhmer(getString(R.string.fortune_intro))+"(App Studio)");
		tvInputNamePlease.setText(new KhmerRender().renderKhmer(getString(R.string.input_yourname_please)));
		
	}
	
	@Override
	public void initObjectListener() {
		btnFortune.setOnClickListener(this);
	
	}
		@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btn_fortune:
			// Needed because naPoleon adds onto the field; without the reset, a second click would
			// add to the previous total.
			number= 0;
			name = editInputName.getText().toString();
			// Uppercasing lets lowercase letters get the same values as capitals in naPoleon.
			name = name.toUpperCase();
			naPoleon();
			
			nameInput =
					editInputName.toString().trim();
			
			// naPoleon only adds values of 1 or more, and its reduction keeps a positive total
			// positive, so number is 0 only when no character counted, such as empty input or only
			// spaces.
			if(number==0){
				Toast.makeText(v.getContext(), "Please input your full name!", Toast.LENGTH_SHORT).show();
			}else{
				// Result reads these extras back by the keys "resultnumber" and "resultname".
				Intent intent = new Intent(v.getContext(), Result.class);
				intent.putExtra("resultnumber", number);
				intent.putExtra("resultname", name);
				startActivity(intent);
				
			}
			
			break;

		default:
			break;
		}
		
	}

		// Sums the letter values (A=1 .. I=9, repeating) and reduces the total to a single digit
		private void naPoleon(){
			for (int i = 0; i < name.length(); i++){

				
				// The char widens to its UTF-16 code, e.g. 'A' is 65.
				int value = name.charAt(i);
				
				
				// Subtracting 64 puts 'A' at 1 and the remainder repeats every nine letters: 'I'
				// (73) gives 9 % 9 = 0 and 'N' (78) gives 14 % 9 = 5. Java's remainder keeps the
				// dividend's sign, so a space gives (32 - 64) % 9 = -5.
				value = ((value - 64) % 9);     
				
				
				// A zero remainder stands for 9, so 'I' and 'R' each count 9.
				if(value == 0) 
				{
					value = 9;
				}
				
				
				// Negative results such as a space's -5 are left out of the sum.
				if (value > 0)   
				{
					number += value;
				}
			}
			
			
			
			// Folds the total to one digit by adding the value divided by ten to its last digit
			// until it drops below 10: for "ANN", 1 + 5 + 5 = 11 becomes 1 + 1 = 2, and 99 becomes
			// 18, then 9.
			while (number >= 10)   
			{
				number = (number / 10) + (number % 10);
			}
			
		}  
		
	
	
  //check key back pressed
			@Override
		     public boolean onKeyDown(int keyCode, KeyEvent event) {
		     	// The back key goes through the exit prompt in onBackPressed and is consumed here,
		     	// since the superclass would call onBackPressed again on key-up.
		     	if (keyCode == KeyEvent.KEYCODE_BACK) {
		     			MainActivity.this.onBackPressed();
		     			return true;
		     	}
		         	return super.onKeyDown(keyCode, event);
		     }

				@Override
		     public void onBackPressed() {
		          
		            
		     	// A loaded interstitial is shown before the exit dialog is built; if none has
		     	// loaded, only the dialog appears.
		     	displayInterstitial();
		            alertDialog=new AlertDialog.Builder(this);
		     	
		     	alertDialog.setTitle("Close");
		     	
		     	alertDialog.setMessage("Do you want to Exit?");
		     	
		     	alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
		     	public void onClick(DialogInterface dialog,
		     	int which) {
		     	
		     	// Yes finishes this activity and also sends the task to the background.
		     	MainActivity.this.finish();
		     	
		     	moveTaskToBack(true);
		     	
		     	}
		     	});
		     	
		     	alertDialog.setNegativeButton("No",new DialogInterface.OnClickListener() {
		     	public void onClick(DialogInterface dialog, int which) {
		     	
		     	// No just dismisses the dialog and keeps the screen open.
		     	dialog.cancel();
		     	
		     	}
		     	});
		     	
		     	alertDialog.show();
		     }
		     	/**
		     	 * interstitial is created in showAds from onCreate, so this must not run before
		     	 * onCreate.
		     	 */
		     	public void displayInterstitial() {
			        // If Ads are loaded, show Interstitial else show nothing.
			        if (interstitial.isLoaded()) {
			        	interstitial.show();
			        }
			    }

}
