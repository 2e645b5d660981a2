package com.meldefen.cricketworldcup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.robolectric.Robolectric;

/** Drives the screens as a person would: start at HomeActivity, tap, and open what was started. */
final class Screens {

	static HomeActivity home() {
		return Robolectric.buildActivity(HomeActivity.class).setup().get();
	}

	/** Starts the app and opens the screen that the given home button starts. */
	static <T extends Activity> T fromHome(int button, Class<T> type) {
		HomeActivity home = home();
		home.findViewById(button).performClick();
		return next(home, type);
	}

	/** Opens the activity that from started last, checking that it is of the given type. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	static ListView list(Activity activity) {
		return (ListView) activity.findViewById(R.id.lvTeamList);
	}

	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	static void tap(ListView list, int position) {
		list.performItemClick(row(list, position), position, position);
	}
}
