/*
 * Applies the Khmer typeface once, when the view is inflated from XML.
 */
package com.bramelia.kft.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.bramelia.kft.constant.Constant;

/**
 * TextView that draws in the Khmer font named by Constant.FONT_KHMER, read from the assets.
 */
public class MyTextView extends TextView {

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Every MyTextView builds its own Typeface from the asset, so each view reads the font
		// again.
		setTypeface(Typeface.createFromAsset(context.getAssets(), Constant.FONT_KHMER));
	}
}
