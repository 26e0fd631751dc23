/*
 * Starts Result with digit 4 and name SOK, then checks the header texts, that each topic shows the
 * asset named topic_digit, that clear unchecks the topics and that back finishes.
 */
package com.bramelia.kft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bramelia.kft.activities.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

	/**
	 * Rebuilt by start() before every test, so no state carries over.
	 */
	private Result result;

	@Before
	public void start() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Result.class);
		intent.putExtra("resultnumber", 4);
		intent.putExtra("resultname", "SOK");
		result = Robolectric.buildActivity(Result.class, intent).setup().get();
	}

	/**
	 * Reads a whole asset as UTF-8, and try-with-resources closes the stream even when the read
	 * fails.
	 */
	private String asset(String name) throws Exception {
		try (InputStream in = result.getAssets().open(name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private CharSequence text(int id) {
		return ((TextView) result.findViewById(id)).getText();
	}

	@Test
	public void topicsShowTheirTextsForTheDigit() throws Exception {
		// The digit 4 comes back as ៤, so the header number goes through the Khmer digit mapping.
		assertEquals(result.getString(R.string.type_ofperson) + "៤", text(R.id.txtnumber).toString());
		assertEquals("( SOK )", text(R.id.txtname).toString());
		result.findViewById(R.id.btn_character).performClick();
		// The expected text is the character_4 asset, i.e. topic name plus the digit from the
		// intent.
		assertEquals(asset("character_4"), text(R.id.txtresult).toString());
		result.findViewById(R.id.btn_wealth).performClick();
		assertEquals(asset("wealth_4"), text(R.id.txtresult).toString());
	}

	@Test
	public void clearUnchecksTheTopic() {
		RadioGroup group = (RadioGroup) result.findViewById(R.id.rad_fortune_group);
		// -1 is RadioGroup's value for no checked button.
		assertEquals(-1, group.getCheckedRadioButtonId());
		result.findViewById(R.id.btn_love).performClick();
		assertEquals(R.id.btn_love, group.getCheckedRadioButtonId());
		// The clear button, wired by android:onClick="clear" in activity_result.
		ArrayList<View> clear = new ArrayList<>();
		// findViewsWithText matches content text, so the button is found by its label rather than
		// its id.
		result.getWindow().getDecorView().findViewsWithText(clear, "សម្អាត", View.FIND_VIEWS_WITH_TEXT);
		// get(0) assumes the label matches only the clear button.
		clear.get(0).performClick();
		assertEquals(-1, group.getCheckedRadioButtonId());
	}

	@Test
	public void backFinishes() {
		result.onBackPressed();
		assertTrue(result.isFinishing());
	}
}
