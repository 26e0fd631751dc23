/*
 * Fragment offering three actions: rating the app, sending feedback by email and browsing the
 * publisher's other store listings. onCreateView inflates the layout, onViewCreated finds the
 * three clickable rows and registers this fragment as their shared click listener, and onClick
 * picks the intent to start from the clicked view's id. When no app can handle an intent, a toast
 * is shown instead of letting the exception escape.
 */
package com.bramelia.kft.menu;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bramelia.kft.R;
import com.bramelia.kft.basefragment.BaseFragment;

public class MenuRightFragment extends BaseFragment implements View.OnClickListener{

	LayoutInflater inflater;
    private Context context;
	private LinearLayout linearRateApp = null;
	private LinearLayout linearFeedBack = null;
	private LinearLayout linearMukCodeApp = null;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		this.inflater = inflater;
		// With a null root the layout is not attached here; the fragment framework adds the
		// returned view to the container.
		return inflater.inflate(R.layout.menu_right, null);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		linearFeedBack  	= (LinearLayout) view.findViewById(R.id.onclick_feedback);
		linearRateApp 		= (LinearLayout) view.findViewById(R.id.onclick_rate_app);
		linearMukCodeApp 	= (LinearLayout) view.findViewById(R.id.onclick_facecode_app);
		// Listeners are set here because the rows only exist once onCreateView has returned; this
		// call must follow the lookups above or it would hit null fields.
		initObjectListener();
	}
		
	@Override
	public void init() {

	}
	@Override
	public void initObjectListener() {
		linearRateApp.setOnClickListener(this);
		linearFeedBack.setOnClickListener(this);
		linearMukCodeApp.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		 switch (v.getId()) {
		 
		case R.id.onclick_rate_app:// Rate App
			String packageName = "com.bramelia.kft";
			// The market scheme opens the store app's details page for this package; with no store
			// installed startActivity throws ActivityNotFoundException, caught below.
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			try {
				startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(v.getContext(), "Couldn't launch the market", Toast.LENGTH_LONG).show();
			}
			break;

		case R.id.onclick_feedback:// FeedBack
			
			// Device model, OS release and brand go into the subject line, so each message shows
			// which device it came from.
			String  PhoneModel= android.os.Build.MODEL;
            String AndroidVersion = android.os.Build.VERSION.RELEASE;  
            String brand = android.os.Build.BRAND;  
			
			try {  
				Intent gmail = new Intent(Intent.ACTION_VIEW);  
				// Naming the Gmail compose activity explicitly means the intent fails whenever
				// Gmail is absent; the broad catch turns that failure into the install prompt.
				gmail.setClassName("com.google.android.gm","com.google.android.gm.ComposeActivityGmail");  
				gmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"developer@mail.example"});  
				gmail.setData(Uri.parse("developer@mail.example")); 
				gmail.setType("plain/text");
				gmail.putExtra(Intent.EXTRA_SUBJECT, "Khmer Horoscope(" + PhoneModel + " " + AndroidVersion + " " + brand+")");
				gmail.putExtra(Intent.EXTRA_TEXT, "[Any feedback:]");  
				startActivity(gmail);  
				} 
			catch (Exception e) {  
				Toast.makeText(v.getContext(),"Please Install Gmail First!",Toast.LENGTH_SHORT).show();  
				}  
			
			break;
			
		case R.id.onclick_facecode_app:// Find more apps
			try
			{
				// An https store search URL, so a browser can open it when no store app is
				// present.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/search?q=pub%3AExampleDeveloper&hl=en")));
			}
			catch (ActivityNotFoundException e)
			{
				Toast.makeText(v.getContext(), "Couldn't launch the market",Toast.LENGTH_LONG).show();
			}
			break;

		// Clicks from any other view are ignored.
		default:
			break;
		}   
	}

}
