/*
 * Exercises the menus of both screens under Robolectric: the sharing item sends a plain-text
 * chooser, the setting item toggles the right menu with its rate and feedback entries, and back
 * raises a single exit dialog. Fragment transactions and dialog clicks run only after the main
 * looper is idled.
 */
package com.bramelia.kft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;
import com.bramelia.kft.activities.MainActivity;
import com.bramelia.kft.activities.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * JUnit builds a new test instance per method, so each test gets a fresh MainActivity.
	 */
	private MainActivity main = Robolectric.setupActivity(MainActivity.class);

	@Test
	public void shareOpensChooserOnBothScreens() {
		// Result is started with only a digit extra and no name.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class).putExtra("resultnumber", 1);
		Result result = Robolectric.buildActivity(Result.class, intent).setup().get();
		for (SherlockFragmentActivity screen : new SherlockFragmentActivity[] {main, result}) {
			// onCreateOptionsMenu inflates into this builder, and performIdentifierAction fires
			// the sharing item as a tap would.
			MenuBuilder menu = new MenuBuilder(screen);
			screen.onCreateOptionsMenu(menu);
			menu.performIdentifierAction(R.id.sharing, 0);
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals("Khmer Horoscope", send.getStringExtra(Intent.EXTRA_SUBJECT));
			assertEquals("https://page.example/horoscope", send.getStringExtra(Intent.EXTRA_TEXT));
		}
	}

	private void tapSetting() {
		shadowOf(main).clickMenuItem(R.id.setting);
		// Idling runs the committed fragment transaction, without which the menu's views would not
		// exist yet.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void settingOpensAndClosesTheRightMenu() {
		tapSetting();
		main.findViewById(R.id.onclick_rate_app).performClick();
		assertEquals("market://details?id=com.bramelia.kft", shadowOf(main).getNextStartedActivity().getDataString());
		tapSetting();
		// A null lookup proves the second tap removed the fragment.
		assertNull(main.findViewById(R.id.onclick_rate_app));
	}

	@Test
	public void feedbackWithoutMailAppShowsToast() {
		// With checkActivities on, startActivity throws ActivityNotFoundException when no app can
		// handle the mail intent.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		tapSetting();
		main.findViewById(R.id.onclick_feedback).performClick();
		assertEquals("Please Install Gmail First!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backShowsOneExitDialogAndYesFinishes() {
		// A full press, down then up, is sent.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Exactly one dialog checks that a single press does not stack dialogs.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the work posted by the Yes click run before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
