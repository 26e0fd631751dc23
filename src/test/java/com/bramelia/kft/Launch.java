/*
 * Runs the app's launcher screen under Robolectric, prints its texts, types the name from the name
 * property and taps the button. It prints either the toast or, once Result has been started from
 * the fired intent, its number, name and the text of the chosen topic.
 */
package com.bramelia.kft;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as a user would and prints its screens:
 * mvn -q test -Dtest=Launch -Dname="your name" -Dtopic=love
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// Resolving the launcher intent from the package manager picks whichever activity the
		// manifest marks as the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Activity main = start(launch);
		// The cast assumes the launcher is a SherlockFragmentActivity whose action bar custom view
		// is a TextView.
		print(main, "title", ((TextView) ((SherlockFragmentActivity) main).getSupportActionBar().getCustomView()).getText());
		print(main, "intro", text(main, R.id.txtintro));
		print(main, "prompt", text(main, R.id.tvinputname));
		print(main, "button", text(main, R.id.btn_fortune));

		// With no -Dname the typed text is empty.
		String name = System.getProperty("name", "");
		((EditText) main.findViewById(R.id.editname)).setText(name);
		System.out.println("typed: " + name);
		main.findViewById(R.id.btn_fortune).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		// No started activity means the click was refused, and the toast explains why.
		if (started == null) {
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			return;
		}
		Activity result = start(started);
		print(result, "number", text(result, R.id.txtnumber));
		print(result, "name", text(result, R.id.txtname));
		String topic = System.getProperty("topic", "character");
		// The topic property picks the button by resource name, so topic love looks up btn_love;
		// an unknown topic gives id 0, findViewById returns null and performClick throws.
		Button button = result.findViewById(result.getResources().getIdentifier("btn_" + topic, "id", context.getPackageName()));
		button.performClick();
		print(result, "topic " + button.getText(), text(result, R.id.txtresult));
	}

	private Activity start(Intent intent) throws ClassNotFoundException {
		// asSubclass throws ClassCastException if the intent names a class that is not an
		// Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// Passing the intent keeps its extras reachable through getIntent(), as a real start
		// would.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private CharSequence text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText();
	}

	private void print(Activity activity, String label, CharSequence text) {
		System.out.println(activity.getClass().getSimpleName() + " " + label + ": " + text);
	}
}
