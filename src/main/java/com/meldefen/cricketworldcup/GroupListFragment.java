/*
 * Shows one pool's teams in a list and opens a team's match schedule on tap. The pool name travels
 * in the fragment arguments, and onCreateView reads it back before building the list, so a rebuilt
 * fragment shows the same pool. The list view and context must be set before the adapter and
 * listener use them.
 */
package com.meldefen.cricketworldcup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldefen.cricketworldcup.model.CommonMethods;
import com.meldefen.cricketworldcup.model.TeamsListLvAdapter;
import com.meldefen.cricketworldcup.pojo.CountryPojo;
import com.meldefen.utils.KeyConstants;

public class GroupListFragment extends Fragment{

	private View rootView;
	private Context mContext;
	private ListView lvTeamList;
	String poolName="";
	// The system rebuilds a restored fragment with this constructor; poolName then comes from the arguments.
	public GroupListFragment() {
	}

	/**
	 * Only the arguments survive a restore, so the name is stored there as well as in the field.
	 */
	public GroupListFragment(String name) {
		this.poolName=name;
		Bundle args=new Bundle();
		args.putString("poolName", name);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if(getArguments()!=null)
			poolName=getArguments().getString("poolName");
		rootView = inflater.inflate(R.layout.group_list_fragment, null);
		setScreenControls();
		setClasses();
		setAdapters();
		setListners();
		return rootView;
	}

	private void setListners() {
		 
		lvTeamList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				CountryPojo countryPojo = (CountryPojo) parent.getItemAtPosition(position);
				((ActionBarBaseActivity) mContext).addCounterLogic();
				// The id is sent as a string, which MatchScheduleActivity passes to
				// getCountryMatches.
				startActivity(new Intent(mContext,MatchScheduleActivity.class).putExtra(KeyConstants.KEY_COUNTRY_ID, countryPojo.getCountryId()+""));
				
			}
		});

	}

	private void setAdapters() {
		TeamsListLvAdapter vGrpTeamLvAdapter=null;
		// Only "A" selects group A; any other name, including an empty one, shows group B.
		if("A".equals(poolName))
		{
			vGrpTeamLvAdapter=new TeamsListLvAdapter(mContext, CommonMethods.getCountryGroupAList());
		}
		else{
			vGrpTeamLvAdapter=new TeamsListLvAdapter(mContext, CommonMethods.getCountryGroupBList());
		}
		lvTeamList.setAdapter(vGrpTeamLvAdapter);
		
	}

	private void setClasses() {
		mContext=getActivity();
		
	}

	private void setScreenControls() {
		lvTeamList=(ListView)rootView.findViewById(R.id.lvTeamList);
		
	}
	

}
