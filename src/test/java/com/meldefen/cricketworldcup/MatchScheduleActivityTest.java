/*
 * Builds MatchScheduleActivity after a HomeActivity has copied the database, then checks its rows
 * and the two buttons each row carries. Rows are drawn straight from the adapter, and started
 * intents are read from the activity's shadow. The venue button leads to InAppBrowserActivity,
 * which is also checked when started without extras. The calendar button must produce an insert
 * intent for the match.
 */
package com.meldefen.cricketworldcup;

import static com.meldefen.cricketworldcup.Screens.home;
import static com.meldefen.cricketworldcup.Screens.list;
import static com.meldefen.cricketworldcup.Screens.next;
import static com.meldefen.cricketworldcup.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.meldefen.cricketworldcup.model.MatchScheduleLvAdapter;
import com.meldefen.cricketworldcup.pojo.MatchSchedulePojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

/** The schedule list and what its rows' buttons open. */
@RunWith(RobolectricTestRunner.class)
public class MatchScheduleActivityTest {

	/**
	 * home() must run first because it copies the database the schedule reads. Started without
	 * extras, the activity lists every match.
	 */
	private MatchScheduleActivity schedule() {
		home();
		return Robolectric.buildActivity(MatchScheduleActivity.class).setup().get();
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static int drawableRes(View row, int id) {
		// getCreatedFromResId reports which drawable resource an ImageView was given, so flags are
		// compared by resource id rather than by pixels.
		return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void withoutExtrasListsTheWholeScheduleInItsRowFormat() {
		ListView lv = list(schedule());
		assertEquals(42, lv.getAdapter().getCount());

		View first = row(lv, 0);
		// Row 0 shows the stored date as weekday, day, month name and year. The day/night and
		// venue values carry their label prefixes.
		assertEquals("Sat, 14 Feb 2015", text(first, R.id.tvMatchScheduleLvAdapterDate));
		assertEquals("New Zealand", text(first, R.id.tvMatchScheduleLvAdapterCountry1));
		assertEquals("Sri Lanka", text(first, R.id.tvMatchScheduleLvAdapterCountry2));
		assertEquals("Day/Night : No", text(first, R.id.tvMatchScheduleLvAdapterDayNight));
		assertEquals("Venue : Christchurch", text(first, R.id.tvMatchScheduleLvAdapterVenue));
		assertEquals(R.drawable.new_zealand_rnd, drawableRes(first, R.id.ivMatchScheduleLvAdapterCountry1));
		assertEquals(R.drawable.sri_lanka_rnd, drawableRes(first, R.id.ivMatchScheduleLvAdapterCountry2));
	}

	@Test
	public void anIdWithoutAFlagShowsTheAppIconForBoth() {
		ArrayList<MatchSchedulePojo> matches = new ArrayList<MatchSchedulePojo>();
		// Id 99 lacks a flag. The assertions below expect the app icon on both sides, not only on
		// side 2.
		matches.add(new MatchSchedulePojo(1, 7, 99, "14/02/2015", "Hagley Oval", "No", "Christchurch"));
		ListView lv = list(schedule());
		// The activity's own adapter is replaced, so only this one hand-made row is drawn.
		lv.setAdapter(new MatchScheduleLvAdapter(lv.getContext(), matches));

		View first = row(lv, 0);
		assertEquals(R.drawable.app_icon, drawableRes(first, R.id.ivMatchScheduleLvAdapterCountry1));
		assertEquals(R.drawable.app_icon, drawableRes(first, R.id.ivMatchScheduleLvAdapterCountry2));
	}

	@Test
	public void venueButtonLoadsThatVenuesPage() {
		MatchScheduleActivity schedule = schedule();
		// Row 1's venue button must start InAppBrowserActivity with the stadium name as an extra.
		// The browser then loads that stadium's page into its WebView.
		row(list(schedule), 1).findViewById(R.id.btnMatchScheduleLvAdapterVenuInfo).performClick();
		InAppBrowserActivity browser = next(schedule, InAppBrowserActivity.class);

		assertEquals("Melbourne Cricket Ground", browser.getIntent().getStringExtra("stadiumName"));
		assertEquals("http://en.wikipedia.org/wiki/Melbourne_Cricket_Ground",
				shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void browserWithoutExtrasSaysSoAndLoadsNothing() {
		// Built without extras, the browser must toast and leave its WebView with no loaded URL.
		InAppBrowserActivity browser = Robolectric.buildActivity(InAppBrowserActivity.class).setup().get();
		assertEquals("No Url found", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf((WebView) browser.findViewById(R.id.webview)).getLastLoadedUrl());
	}

	@Test
	public void calendarButtonInsertsTheMatchAsAnEvent() throws Exception {
		MatchScheduleActivity schedule = schedule();
		// The expected title joins both team names with "vs" and the location is the city. The
		// begin time is the match date parsed at midnight in the default time zone, which the
		// assertion rebuilds with the same pattern.
		row(list(schedule), 1).findViewById(R.id.btnMatchScheduleLvAdapterAddToCalender).performClick();
		Intent event = shadowOf(schedule).getNextStartedActivity();

		assertEquals(Intent.ACTION_INSERT, event.getAction());
		assertEquals("Australia vs England", event.getStringExtra(CalendarContract.Events.TITLE));
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").parse("14/02/2015").getTime(),
				event.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
		assertEquals("Melbourne", event.getStringExtra(CalendarContract.Events.EVENT_LOCATION));
	}
}
