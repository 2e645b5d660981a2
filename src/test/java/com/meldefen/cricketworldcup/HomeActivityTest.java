/*
 * Starts HomeActivity through Screens.home and checks what it does at launch and on its buttons.
 * At launch the bar is hidden and the database is copied to DB_PATH + DB_NAME, holding 42
 * scheduled matches. The tests also cover the two outcomes of the today button and how many
 * interstitials clicks trigger. The today test writes a row straight into the copied file so that
 * the same button then finds a match.
 */
package com.meldefen.cricketworldcup;

import static com.meldefen.cricketworldcup.Screens.home;
import static com.meldefen.cricketworldcup.Screens.list;
import static com.meldefen.cricketworldcup.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.meldefen.cricketworldcup.db.Database;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Starts the app as its launcher does: HomeActivity, which copies the database from the assets. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	@Test
	public void startShowsFourButtonsWithoutBarAndCopiesTheDatabase() {
		HomeActivity home = home();

		for (int id : new int[] { R.id.btnTeams, R.id.btnGroups, R.id.btnVenu, R.id.btnToday }) {
			assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
		}
		assertFalse(home.getSupportActionBar().isShowing());
		// The copy is checked at the same path that the today test later opens directly with
		// SQLiteDatabase.
		assertTrue(new File(Database.DB_PATH + Database.DB_NAME).exists());
		assertEquals(42, new Database(home).getSchedule().size());
	}

	@Test
	public void todayToastsWithoutMatchesAndOpensTomorrowsMatches() {
		HomeActivity home = home();
		home.findViewById(R.id.btnToday).performClick();
		// The test relies on no shipped match falling on the run date, so the button only toasts
		// and starts nothing.
		assertEquals("No matches for today", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());

		Calendar tomorrow = Calendar.getInstance();
		tomorrow.add(Calendar.DATE, 1);
		// The day is written without a leading zero, e.g. 7/03/2015. The assertion below requires
		// the matchDate extra to equal this exact text.
		String date = new SimpleDateFormat("d/MM/yyyy").format(tomorrow.getTime());
		SQLiteDatabase db = SQLiteDatabase.openDatabase(Database.DB_PATH + Database.DB_NAME, null,
				SQLiteDatabase.OPEN_READWRITE);
		// The row, match 43, goes into the copied file itself, so the next click's query reads it
		// and the schedule lists exactly one match.
		db.execSQL("INSERT INTO cric_wc2015 (match_no, Country1, Country2, Match_date, Stadium_Location)"
				+ " VALUES (?, ?, ?, ?, ?)", new Object[] { 43, 2, 7, date, "Melbourne" });
		db.close();

		home.findViewById(R.id.btnToday).performClick();
		MatchScheduleActivity schedule = next(home, MatchScheduleActivity.class);
		assertEquals(date, schedule.getIntent().getStringExtra("matchDate"));
		assertEquals(1, list(schedule).getAdapter().getCount());
	}

	@Test
	public void everyFifthCountedActionShowsAnInterstitial() {
		// adCounter is static and outlives earlier tests in the same run. Resetting it makes the
		// teams click below the fifth counted action.
		ActionBarBaseActivity.adCounter = 0;
		HomeActivity home = home();
		for (int i = 0; i < 4; i++) {
			home.findViewById(R.id.btnVenu).performClick();
		}
		// Four venue clicks show nothing yet. The fifth counted click, on teams, must show exactly
		// one interstitial, whose show logs the ad unit id under this tag.
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());

		home.findViewById(R.id.btnTeams).performClick();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
		assertTrue(ShadowLog.getLogsForTag("InterstitialAd").get(0).msg
				.contains(home.getString(R.string.ad_unit_id)));
	}
}
