/*
 * Lists matches from Database in the shared group_list_fragment layout, choosing the query by the
 * extras the caller sent.
 */
package com.meldefen.cricketworldcup;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.meldefen.cricketworldcup.db.Database;
import com.meldefen.cricketworldcup.model.MatchScheduleLvAdapter;
import com.meldefen.utils.KeyConstants;

public class MatchScheduleActivity extends ActionBarBaseActivity {

	private Context mContext;
	private ListView lvTeamList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_list_fragment);
		setTitle(getResources().getString(R.string.scheduleActivity));
		showBackButton();

		// Any exception during setup is printed, and the list is left without an adapter.
		try {
			// The list view must be found before setAdapters gives it an adapter.
			setScreenControls();
			setClasses();
			setAdapters();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setScreenControls() {
		lvTeamList = (ListView) findViewById(R.id.lvTeamList);

	}

	private void setClasses() {
		mContext = this;

	}

	private void setAdapters() {
		MatchScheduleLvAdapter matchScheduleLvAdapter = null;
		// Extras are checked in order: country id, then match date, else venue name. An intent
		// with extras but none of these keys reaches getMatchByVenue with null, since
		// getStringExtra returns null for a missing key. With no extras at all, the full schedule
		// is shown.
		if (getIntent().getExtras() != null) {
			if (getIntent().hasExtra(KeyConstants.KEY_COUNTRY_ID)) {
				Database db = new Database(mContext);
				matchScheduleLvAdapter = new MatchScheduleLvAdapter(mContext,
						db.getCountryMatches(getIntent().getStringExtra(KeyConstants.KEY_COUNTRY_ID)));
			} else if (getIntent().hasExtra(KeyConstants.KEY_MATCH_DATE)) {
				Database db = new Database(mContext);
				matchScheduleLvAdapter = new MatchScheduleLvAdapter(mContext,
						db.getScheduleByDate(getIntent().getStringExtra(KeyConstants.KEY_MATCH_DATE)));
			}

			else {
				Database db = new Database(mContext);
				matchScheduleLvAdapter = new MatchScheduleLvAdapter(mContext,
						db.getMatchByVenue(getIntent().getStringExtra(KeyConstants.KEY_VENU_NAME)));
			}
		} else {

			Database db = new Database(mContext);
			matchScheduleLvAdapter = new MatchScheduleLvAdapter(mContext,
					db.getSchedule());
		}

		lvTeamList.setAdapter(matchScheduleLvAdapter);

	}

}
