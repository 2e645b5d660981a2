/*
 * Walks from HomeActivity into each of the three list screens with Screens.fromHome and checks
 * their rows as the adapters draw them. It then taps rows and counts the matches the opened
 * MatchScheduleActivity lists. The pool screen is also checked for the two-way link between its
 * action bar tabs and its ViewPager. Further checks cover reuse of a recycled header row and
 * survival of recreation with both pools intact.
 */
package com.meldefen.cricketworldcup;

import static com.meldefen.cricketworldcup.Screens.fromHome;
import static com.meldefen.cricketworldcup.Screens.list;
import static com.meldefen.cricketworldcup.Screens.next;
import static com.meldefen.cricketworldcup.Screens.row;
import static com.meldefen.cricketworldcup.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The three lists that HomeActivity opens: teams, pools and venues, each leading to a schedule. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {

	@Test
	public void teamsListFourteenTeamsWithFlagsAndOpenATeamsMatches() {
		TeamsActivity teams = fromHome(R.id.btnTeams, TeamsActivity.class);

		ListView lv = list(teams);
		assertEquals(14, lv.getAdapter().getCount());
		// Every one of the 14 rows is checked, not only the first, because each row gets its flag
		// drawable from its own team id.
		for (int i = 0; i < 14; i++) {
			ImageView flag = (ImageView) row(lv, i).findViewById(R.id.ivTeamListLvAdapterCountryFlag);
			assertEquals(View.VISIBLE, flag.getVisibility());
			assertNotNull(flag.getDrawable());
		}
		// Tapping position 3 opens that team's schedule, which the shipped database fills with 6
		// matches.
		tap(lv, 3);
		MatchScheduleActivity schedule = next(teams, MatchScheduleActivity.class);
		assertEquals(6, list(schedule).getAdapter().getCount());
	}

	@Test
	public void poolsShowTwoTabsFollowingThePagerAndListTheirTeams() {
		GroupsActivity groups = fromHome(R.id.btnGroups, GroupsActivity.class);
		// Idling the main looper lets posted work, such as fragment transactions, run before tabs
		// and fragments are read.
		shadowOf(Looper.getMainLooper()).idle();

		ActionBar bar = groups.getSupportActionBar();
		ViewPager pager = (ViewPager) groups.findViewById(R.id.viewPagerTeams);
		assertEquals(2, bar.getTabCount());
		assertEquals("Pool A", bar.getTabAt(0).getText());
		assertEquals("Pool B", bar.getTabAt(1).getText());
		// Selecting tab 1 must move the pager, and moving the pager back must select tab 0, so
		// each side drives the other.
		bar.selectTab(bar.getTabAt(1));
		assertEquals(1, pager.getCurrentItem());
		pager.setCurrentItem(0);
		assertEquals(0, bar.getSelectedNavigationIndex());

		shadowOf(Looper.getMainLooper()).idle();
		for (Fragment fragment : groups.getSupportFragmentManager().getFragments()) {
			// The expected header text is built from the fragment's own poolName, so the loop does
			// not depend on the order the fragments come back in.
			String pool = ((GroupListFragment) fragment).poolName;
			ListView lv = (ListView) fragment.getView().findViewById(R.id.lvTeamList);
			assertEquals(8, lv.getAdapter().getCount());
			// Row 0 is the pool's "See all matches" header, which leaves 7 team rows below it for
			// 8 in all.
			View header = row(lv, 0);
			assertEquals("See all matches of Pool " + pool, ((TextView) header
					.findViewById(R.id.tvTeamListLvAdapterCountryName)).getText().toString());
			// A team row drawn into the recycled header row gets its flag and arrow back.
			View team = lv.getAdapter().getView(1, header, lv);
			assertEquals(View.VISIBLE, team.findViewById(R.id.ivTeamListLvAdapterCountryFlag).getVisibility());
			assertEquals(View.VISIBLE, team.findViewById(R.id.ivTeamListLvAdapterNavigation).getVisibility());
			// The header tap lists all 21 matches of the pool, the same count DatabaseTest gets
			// for the pool ids. A team row lists that team's 6.
			tap(lv, 0);
			assertEquals(21, list(next(groups, MatchScheduleActivity.class)).getAdapter().getCount());
			tap(lv, 1);
			assertEquals(6, list(next(groups, MatchScheduleActivity.class)).getAdapter().getCount());
		}
		// Exactly two fragments remain, so the tab and pager switching above created no extra
		// ones.
		assertEquals(2, groups.getSupportFragmentManager().getFragments().size());
	}

	@Test
	public void poolsKeepTheirTeamsWhenTheScreenIsRecreated() {
		// setup runs the activity through create, start and resume before recreate tears it down
		// and builds it again.
		ActivityController<GroupsActivity> controller = Robolectric.buildActivity(GroupsActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		GroupsActivity groups = controller.recreate().get();
		shadowOf(Looper.getMainLooper()).idle();

		// A set is compared because the order of restored fragments is not under test; each
		// fragment must still show its own pool's header.
		Set<String> headers = new HashSet<String>();
		for (Fragment fragment : groups.getSupportFragmentManager().getFragments()) {
			ListView lv = (ListView) fragment.getView().findViewById(R.id.lvTeamList);
			headers.add(((TextView) row(lv, 0).findViewById(R.id.tvTeamListLvAdapterCountryName)).getText().toString());
		}
		assertEquals(new HashSet<String>(Arrays.asList("See all matches of Pool A", "See all matches of Pool B")), headers);
	}

	@Test
	public void venuesListFourteenLocationsWithoutFlagsAndOpenTheirMatches() {
		VenuActivity venues = fromHome(R.id.btnVenu, VenuActivity.class);

		ListView lv = list(venues);
		assertEquals(14, lv.getAdapter().getCount());
		View first = row(lv, 0);
		// Venue rows reuse the team row layout but hide the flag with GONE, so it takes no space.
		assertEquals(View.GONE, first.findViewById(R.id.ivTeamListLvAdapterCountryFlag).getVisibility());
		// Row 0's location text is kept to check that every match opened from it carries that same
		// venue.
		String location = ((TextView) first.findViewById(R.id.tvTeamListLvAdapterCountryName)).getText().toString();

		tap(lv, 0);
		ListView matches = list(next(venues, MatchScheduleActivity.class));
		// The first location has three matches, and each row's venue label is "Venue : " followed
		// by that text.
		assertEquals(3, matches.getAdapter().getCount());
		for (int i = 0; i < 3; i++) {
			assertEquals("Venue : " + location, ((TextView) row(matches, i)
					.findViewById(R.id.tvMatchScheduleLvAdapterVenue)).getText().toString());
		}
	}
}
