/*
 * Copies the text char by char, mapping ASCII digits and leaving every other char as it was.
 */
package com.bramelia.kft.widget;

/**
 * Prepares text for display: the platform shapes Khmer in the font itself, so only ASCII digits
 * are written as Khmer digits (U+17E0 to U+17E9); all else stays as it was.
 */
public class KhmerRender {

	public String renderKhmer(String text) {
		StringBuilder out = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Example: '7' gives c - '0' = 7, so U+17E0 + 7 = U+17E7; a null text throws at
			// text.length().
			out.append(c >= '0' && c <= '9' ? (char) ('\u17E0' + (c - '0')) : c);
		}
		return out.toString();
	}
}
