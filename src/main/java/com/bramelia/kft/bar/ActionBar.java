/*
 * Custom RelativeLayout that inflates the action_bar layout into itself when built and keeps
 * references to its five buttons, so callers can attach behaviour to them through the getters. The
 * setters only replace the stored reference; they do not swap the button shown in the layout.
 */
package com.bramelia.kft.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.bramelia.kft.R;

public class ActionBar extends RelativeLayout{

	private Button btn_character;
	private Button btn_attitude;
	private Button btn_love;
	private Button btn_work;
	private Button btn_wealth;

	/**
	 * This two-argument constructor is the one Android calls when the view is declared in XML.
	 * Inflating with attachToRoot true adds the layout's views as children of this view.
	 */
	public ActionBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	    LayoutInflater li = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    li.inflate(R.layout.action_bar, this, true);
	    // Must run after the inflate, since before it the buttons are not children yet and every
	    // lookup would return null.
	    initiation();
	}
	
	/**
	 * Looks each button up among this view's own children; calling it again simply re-reads the
	 * same views.
	 */
	public void initiation(){
		btn_character = (Button) findViewById(R.id.btn_character);
		btn_attitude = (Button) findViewById(R.id.btn_attitude);
		btn_love = (Button) findViewById(R.id.btn_love);
		btn_work = (Button) findViewById(R.id.btn_work);
		btn_wealth = (Button) findViewById(R.id.btn_wealth);
	}
	
	public Button getBtn_character() {
		return btn_character;
	}

	public void setBtn_character(Button btn_character) {
		this.btn_character = btn_character;
	}

	public Button getBtn_attitude() {
		return btn_attitude;
	}
	
	public void setBtn_attitude(Button btn_attitude) {
		this.btn_attitude = btn_attitude;
	}

	public Button getBtn_love() {
		return btn_love;
	}

	public void setBtn_love(Button btn_love) {
		this.btn_love = btn_love;
	}

	public Button getBtn_work() {
		return btn_work;
	}

	public void setBtn_work(Button btn_work) {
		this.btn_work = btn_work;
	}

	public Button getBtn_wealth() {
		return btn_wealth;
	}

	public void setBtn_wealth(Button btn_wealth) {
		this.btn_wealth = btn_wealth;
	}
	
}
