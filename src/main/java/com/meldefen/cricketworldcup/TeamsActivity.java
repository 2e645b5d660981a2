/*
 * Lists every team from CommonMethods.getCountryList and opens that team's match schedule on tap,
 * in the shared group_list_fragment layout. Each map entry becomes a CountryPojo of id and name,
 * the item type the click listener casts back.
 */
package com.meldefen.cricketworldcup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldefen.cricketworldcup.model.CommonMethods;
import com.meldefen.cricketworldcup.model.TeamsListLvAdapter;
import com.meldefen.cricketworldcup.pojo.CountryPojo;
import com.meldefen.utils.KeyConstants;

import java.util.ArrayList;
import java.util.HashMap;

public class TeamsActivity extends ActionBarBaseActivity {

	private Context mContext;
	private ListView lvTeamList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_list_fragment);
		setTitle(getResources().getString(R.string.teamActivity));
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
		HashMap<Integer, String> hmpCountry = CommonMethods.getCountryList();
		ArrayList<CountryPojo> arrCountriesList = new ArrayList<CountryPojo>();
		// HashMap iteration order is unspecified, so rows come in no guaranteed order, neither by
		// id nor by name.
		for (Integer key : hmpCountry.keySet()) {
			arrCountriesList.add(new CountryPojo(key, hmpCountry.get(key)));
		}
		TeamsListLvAdapter vGrpTeamLvAdapter = new TeamsListLvAdapter(mContext,arrCountriesList);

		lvTeamList.setAdapter(vGrpTeamLvAdapter);

	}

	private void setListners() {
		lvTeamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The tap counts toward the next ad before the schedule opens; the id is sent as a
				// string, so 5 becomes "5".
				addCounterLogic();
				CountryPojo countryPojo = (CountryPojo) parent
						.getItemAtPosition(position);
				startActivity(new Intent(mContext, MatchScheduleActivity.class)
						.putExtra(KeyConstants.KEY_COUNTRY_ID, countryPojo.getCountryId() + ""));

			}
		});

	}

}
