/*
 * Lists venues from Database.getVenueList using the shared team-list layout and adapter, and opens
 * that venue's matches on tap.
 */
package com.meldefen.cricketworldcup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldefen.cricketworldcup.db.Database;
import com.meldefen.cricketworldcup.model.TeamsListLvAdapter;
import com.meldefen.cricketworldcup.pojo.CountryPojo;
import com.meldefen.utils.KeyConstants;

public class VenuActivity extends ActionBarBaseActivity {

	private Context mContext;
	private ListView lvTeamList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_list_fragment);
		setTitle(getResources().getString(R.string.venuActivity));
		showBackButton();

		setScreenControls();
		setClasses();
		setAdapters();
		setListners();
	}

	private void setScreenControls() {
		lvTeamList = (ListView) findViewById(R.id.lvTeamList);

	}

	private void setClasses() {
		mContext = this;

	}

	private void setAdapters() {
		
		Database db=new Database(mContext);
		
		// Venues reuse TeamsListLvAdapter, so each row item is a CountryPojo whose name field
		// carries the venue name.
		TeamsListLvAdapter vGrpTeamLvAdapter = new TeamsListLvAdapter(mContext,db.getVenueList());

		lvTeamList.setAdapter(vGrpTeamLvAdapter);

	}

	private void setListners() {
		lvTeamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tap counts toward the next ad before the schedule opens.
				addCounterLogic();
				CountryPojo countryPojo = (CountryPojo) parent
						.getItemAtPosition(position);
				// KEY_VENU_NAME is the key MatchScheduleActivity falls back to when no country id
				// or date is present, which leads to getMatchByVenue.
				startActivity(new Intent(mContext, MatchScheduleActivity.class)
						.putExtra(KeyConstants.KEY_VENU_NAME, countryPojo.getCountryName()));

			}
		});

	}

}
