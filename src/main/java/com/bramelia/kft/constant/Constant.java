/*
 * App-wide settings; supportZoom and SCREEN_TYPE are non-final statics, so any code may change
 * them.
 */
package com.bramelia.kft.constant;

public class Constant {
	
	public static final boolean DEBUG = true;
	
	public static final String FONT_KHMER = "DroidSans.ttf";
	public static boolean supportZoom = false;
	public static int SCREEN_TYPE = 0;
	
}
