/*
 * Declares the two setup calls each BaseFragmentActivity screen must supply.
 */
package com.bramelia.kft.constant;

/**
 * Screens find their views in init and attach their listeners in initObjectListener.
 */
public interface IActivity {

	public void init();

	public void initObjectListener();
}
