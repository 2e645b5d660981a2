/*
 * Checks what CommonMethods' venue URL, flag and date lookups do with input they do not know.
 */
package com.meldefen.cricketworldcup.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The lookups that the lists and the venue page rest on, on what they do not know. */
public class CommonMethodsTest {

	@Test
	public void venueUrlFallsBackToHagleyOval() {
		assertEquals("http://en.wikipedia.org/wiki/Eden_Park", CommonMethods.getVenueUrl("Eden Park"));
		// The name lookup is case-sensitive, and both an unmatched name and null give the Hagley
		// Oval page.
		assertEquals("http://en.wikipedia.org/wiki/Hagley_Oval", CommonMethods.getVenueUrl("eden park"));
		assertEquals("http://en.wikipedia.org/wiki/Hagley_Oval", CommonMethods.getVenueUrl(null));
	}

	@Test
	public void countryFlagOfAnUnknownIdThrows() {
		// 1111 is a pool row id with no flag entry, and the lookup throws instead of returning a
		// default.
		assertThrows(NullPointerException.class, () -> CommonMethods.getCountryFlag(1111));
	}

	@Test
	public void unparseableDateGivesTheCurrentTime() {
		long before = System.currentTimeMillis();
		long parsed = CommonMethods.convertStringToDate("no date", "dd/MM/yyyy").getTime();
		// A failed parse returns the current time, so the result must fall between the two clock
		// readings.
		assertTrue(parsed >= before && parsed <= System.currentTimeMillis());
	}
}
