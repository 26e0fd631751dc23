/*
 * Robolectric tests of MainActivity's fortune button: a typed name starts Result with its digit
 * and upper-cased name as extras, while a blank name starts nothing and only shows a toast.
 */
package com.bramelia.kft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bramelia.kft.activities.MainActivity;
import com.bramelia.kft.activities.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FortuneTest {

	/**
	 * setupActivity runs the full create-start-resume cycle, so the views exist before the text is
	 * set and the click fires.
	 */
	private MainActivity typeAndTap(String name) {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		((EditText) activity.findViewById(R.id.editname)).setText(name);
		activity.findViewById(R.id.btn_fortune).performClick();
		return activity;
	}

	@Test
	public void nameStartsResultWithItsDigit() {
		// A=1 N=5 N=5 A=1, the space dropped, L=3 E=5 E=5: 25, then 7.
		Intent started = shadowOf(typeAndTap("anna lee")).getNextStartedActivity();
		assertEquals(Result.class.getName(), started.getComponent().getClassName());
		// The default 0 only shows if the extra is missing, since no name can reduce to 0.
		assertEquals(7, started.getIntExtra("resultnumber", 0));
		assertEquals("ANNA LEE", started.getStringExtra("resultname"));
	}

	@Test
	public void blankNameOnlyShowsToast() {
		MainActivity activity = typeAndTap("   ");
		assertEquals("Please input your full name!", ShadowToast.getTextOfLatestToast());
		// A null next activity shows that the toast path returned before any startActivity call.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
