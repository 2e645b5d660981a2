/*
 * Home menu of four buttons with the action bar hidden. Each tap first counts toward the next
 * interstitial, then opens the venue, team or pool screen, or looks up matches for a date.
 * setClasses asks Database to create its database at startup, printing any IOException.
 */
package com.meldefen.cricketworldcup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.meldefen.cricketworldcup.db.Database;
import com.meldefen.utils.KeyConstants;

import java.io.IOException;
import java.util.Calendar;

public class HomeActivity extends ActionBarBaseActivity implements View.OnClickListener{
	
	Button btnTeams,btnGroups,btnVenu,btnToday;
	Context mContext;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_activity);
		getSupportActionBar().hide();
		setScreenControls();
		setClasses();
		setListners();
	}

	private void setListners() {
		 
		btnTeams.setOnClickListener(this);
		btnGroups.setOnClickListener(this);
		btnVenu.setOnClickListener(this);
		btnToday.setOnClickListener(this);
		
	}

	private void setScreenControls() {
		btnTeams=(Button)findViewById(R.id.btnTeams);
		btnGroups=(Button)findViewById(R.id.btnGroups);
		btnVenu=(Button)findViewById(R.id.btnVenu);
		btnToday=(Button)findViewById(R.id.btnToday);
		
		
	}

	private void setClasses() {
		mContext=this;
		Database db=new Database(this);
		try {
			db.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onClick(View v) {
		// Counted before the switch, so every tap adds to the ad count, even one that ends in the
		// "no matches" toast.
		addCounterLogic();
		switch (v.getId()) {
		case R.id.btnVenu:
			startActivity(new Intent(mContext,VenuActivity.class));
			break;
		case R.id.btnTeams:
			startActivity(new Intent(mContext,TeamsActivity.class));
			break;
		case R.id.btnGroups:
			startActivity(new Intent(mContext,GroupsActivity.class));
			break;
		case R.id.btnToday:
			Calendar calDate= Calendar.getInstance();
			// The looked-up date is the current date moved forward one day; Calendar rolls month
			// and year, so the last day of a month gives the first of the next.
			calDate.add(Calendar.DATE, 1);

			 // The day has no padding, and the month has two digits, as in the stored dates. For
			 // example, day 7 with month index 2 gives "7/03/" followed by the year.
			 String todaysDate=calDate.get(Calendar.DATE) + (calDate.get(Calendar.MONTH) < 9 ? "/0" : "/") + (calDate.get(Calendar.MONTH) + 1) + "/" + calDate.get(Calendar.YEAR);
				
			 // The same string is the query key here and the extra for MatchScheduleActivity,
			 // which runs the query again; an empty result shows a toast instead of an empty list.
			 Database db= new Database(mContext);
			if(db.getScheduleByDate(todaysDate).size()>0)
				startActivity(new Intent(mContext,MatchScheduleActivity.class).putExtra(KeyConstants.KEY_MATCH_DATE, todaysDate));
			else
				Toast.makeText(mContext, "No matches for today", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
		
	}

}
