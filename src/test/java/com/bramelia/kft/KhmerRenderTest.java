/*
 * Checks that only ASCII digits change, while Khmer letters, spaces, parentheses and Latin letters
 * pass through unchanged.
 */
package com.bramelia.kft;

import static org.junit.Assert.assertEquals;

import com.bramelia.kft.widget.KhmerRender;

import org.junit.Test;

public class KhmerRenderTest {

	@Test
	public void digitsBecomeKhmerDigitsAndLettersStay() {
		assertEquals("ប្រភេទ ០១២៣៤៥៦៧៨៩ ( ANNA )", new KhmerRender().renderKhmer("ប្រភេទ 0123456789 ( ANNA )"));
	}
}
