/*
 * Runs Database's queries against the file a HomeActivity copies before each test. The queries
 * filter by team, by pool, by date text and by venue location, and the export is checked to copy
 * the file byte for byte to external storage. Counts asserted here are those of the shipped
 * schedule.
 */
package com.meldefen.cricketworldcup.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.meldefen.cricketworldcup.HomeActivity;
import com.meldefen.cricketworldcup.model.CommonMethods;
import com.meldefen.cricketworldcup.pojo.CountryPojo;
import com.meldefen.cricketworldcup.pojo.MatchSchedulePojo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The queries behind the schedules, over the database that HomeActivity copies from the assets. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

	private Database db;

	@Before
	public void copyDatabase() {
		// Building a HomeActivity copies the asset database, so the queries see the file at
		// DB_PATH + DB_NAME.
		db = new Database(Robolectric.buildActivity(HomeActivity.class).setup().get());
	}

	private static Set<Integer> ids(List<CountryPojo> countries) {
		Set<Integer> ids = new HashSet<Integer>();
		for (CountryPojo country : countries) {
			ids.add(country.getCountryId());
		}
		return ids;
	}

	@Test
	public void exportCopiesTheDatabaseFileByteForByte() throws Exception {
		db.copyDatabaseFileToExtrenal();
		// The export is expected under external storage with the file name Test.
		File copy = new File(Environment.getExternalStorageDirectory(), "Test");
		assertArrayEquals(Files.readAllBytes(new File(Database.DB_PATH + Database.DB_NAME).toPath()),
				Files.readAllBytes(copy.toPath()));
	}

	@Test
	public void countryMatchesFindATeamOnEitherSideAndPoolIdsTheirPool() {
		ArrayList<MatchSchedulePojo> sriLanka = db.getCountryMatches("11");
		assertEquals(6, sriLanka.size());
		Set<Integer> sides = new HashSet<Integer>();
		for (MatchSchedulePojo match : sriLanka) {
			assertTrue(match.getCountryId1() == 11 || match.getCountryId2() == 11);
			// Recording which side id 11 was on shows the query matches both Country1 and
			// Country2, not just one column.
			sides.add(match.getCountryId1() == 11 ? 1 : 2);
		}
		assertEquals(2, sides.size());

		String[] poolIds = { "1111", "2222" };
		// Pool id 1111 is paired with the group A list and 2222 with group B, by the shared index
		// p.
		List<List<CountryPojo>> pools = List.of(CommonMethods.getCountryGroupAList(), CommonMethods.getCountryGroupBList());
		for (int p = 0; p < 2; p++) {
			ArrayList<MatchSchedulePojo> matches = db.getCountryMatches(poolIds[p]);
			Set<Integer> pool = ids(pools.get(p));
			// 21 is 7 × 6 / 2, one match for each pair of seven teams, and both sides of every
			// match must belong to the pool.
			assertEquals(21, matches.size());
			for (MatchSchedulePojo match : matches) {
				assertTrue(pool.contains(match.getCountryId1()));
				assertTrue(pool.contains(match.getCountryId2()));
			}
		}
	}

	@Test
	public void scheduleByDateComparesTheTextExactly() {
		// The date column is compared as text, so the unpadded day finds 2 matches and the
		// zero-padded form finds none.
		assertEquals(2, db.getScheduleByDate("7/03/2015").size());
		assertEquals(0, db.getScheduleByDate("07/03/2015").size());
	}

	@Test
	public void matchesByVenueFilterOnTheLocation() {
		ArrayList<MatchSchedulePojo> matches = db.getMatchByVenue("Christchurch");
		assertEquals(3, matches.size());
		for (MatchSchedulePojo match : matches) {
			assertEquals("Christchurch", match.getVenueAddress());
		}
		// The filter is on the location column, so a ground name matches nothing.
		assertEquals(0, db.getMatchByVenue("Hagley Oval").size());
	}
}
