/*
 * Checks the options menu that TeamsActivity inherits. The test builds the menu into a bare
 * MenuBuilder and feeds its items back to onOptionsItemSelected. Overflow item 2 must start a
 * chooser wrapping an ACTION_SEND of the share link. Item 3 must start an ACTION_VIEW of the
 * more-apps link, and the home item must finish the activity.
 */
package com.meldefen.cricketworldcup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu that every screen with a bar shows: items as onCreateOptionsMenu makes them, with titles. */
@RunWith(RobolectricTestRunner.class)
public class ActionBarBaseActivityTest {

	@Test
	public void menuSharesOpensMoreAppsAndUpFinishes() {
		TeamsActivity teams = Robolectric.buildActivity(TeamsActivity.class).setup().get();
		Menu menu = new MenuBuilder(teams);
		teams.onCreateOptionsMenu(menu);
		// The overflow entries sit in the submenu of item 0, so they are looked up there by their
		// ids, 2 and 3.
		Menu overflow = menu.getItem(0).getSubMenu();

		teams.onOptionsItemSelected(overflow.findItem(2));
		Intent chooser = shadowOf(teams).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(teams.getString(R.string.appShareLink), send.getStringExtra(Intent.EXTRA_TEXT));

		teams.onOptionsItemSelected(overflow.findItem(3));
		Intent more = shadowOf(teams).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(teams.getString(R.string.moreAppsLink), more.getDataString());

		// The home item is added by hand because the test needs an item carrying
		// android.R.id.home; its title only has to be some text.
		teams.onOptionsItemSelected(menu.add(0, android.R.id.home, 0, teams.getSupportActionBar().getTitle()));
		assertTrue(teams.isFinishing());
	}
}
