/*
 * Keeps the screen's title resource from construction until onCreate applies it, and toggles a
 * MenuRightFragment over android.R.id.content each time the setting item is chosen. menuRight is
 * the only open/closed state: null means the menu is not shown.
 */
package com.bramelia.kft.basefragment;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.MenuItem;
import com.bramelia.kft.R;
import com.bramelia.kft.constant.IActivity;
import com.bramelia.kft.menu.MenuRightFragment;

/**
 * Base of every screen: sets the title given to the constructor and hosts the right menu, which
 * the setting item opens over the screen's content and closes at the next tap.
 */
public abstract class BaseFragmentActivity extends SherlockFragmentActivity implements IActivity {

	private int mTitleRes;
	private MenuRightFragment menuRight;

	public BaseFragmentActivity(int titleRes) {
		mTitleRes = titleRes;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(mTitleRes);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item other than setting goes to the superclass, so subclasses still see their own
		// items there.
		if (item.getItemId() != R.id.setting) {
			return super.onOptionsItemSelected(item);
		}
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// First tap adds a new fragment and a second tap removes that same instance, so taps
		// alternate between open and closed.
		if (menuRight == null) {
			menuRight = new MenuRightFragment();
			transaction.add(android.R.id.content, menuRight);
		} else {
			transaction.remove(menuRight);
			menuRight = null;
		}
		// commit() is asynchronous, so the fragment appears or goes only once the main looper
		// runs.
		transaction.commit();
		return true;
	}
}
