/*
 * Shows the two pools as swipeable pages with matching action-bar tabs. Swiping selects the tab at
 * the same position, and selecting a tab moves the pager and counts toward the next ad, so the two
 * stay in step. The pager must be found in setScreenControls before setTabView wires it. It also
 * asks Database to create its database, printing any IOException.
 */
package com.meldefen.cricketworldcup;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import com.meldefen.cricketworldcup.db.Database;
import com.meldefen.cricketworldcup.model.MyFragmentPagerAdapter;

import java.io.IOException;

public class GroupsActivity extends ActionBarBaseActivity {

	private ViewPager viewPagerTeams;
	Context mContext;
	ActionBar mActionbar;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_activity);
		setTitle(getResources().getString(R.string.groupActivity));
		showBackButton();

		setScreenControls();
		setClasses();
		setTabView();
		Database db=new Database(mContext);
		try {
			db.createDataBase();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
 
	private void setClasses() {
		mContext = this;

	}

	private void setTabView() {
		mActionbar=getSupportActionBar();
		mActionbar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		FragmentManager fm=getSupportFragmentManager();
		

		
		// Page positions are used as tab positions, so the tab order added below must match the
		// adapter's page order.
		ViewPager.SimpleOnPageChangeListener pageChangeListener = new ViewPager.SimpleOnPageChangeListener(){
			  @Override
			  public void onPageSelected(int position) {
			   super.onPageSelected(position);
			   mActionbar.setSelectedNavigationItem(position);
			  }

			 };
			 viewPagerTeams.setOnPageChangeListener(pageChangeListener);
		MyFragmentPagerAdapter fragmentPagerAdapter=new MyFragmentPagerAdapter(fm);
		viewPagerTeams.setAdapter(fragmentPagerAdapter);
		mActionbar.setDisplayShowTitleEnabled(true);
		ActionBar.TabListener tabListener= new ActionBar.TabListener() {
			
			@Override
			public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			
				
			}
			
			@Override
			public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
				// Position 0 is "Pool A" and 1 is "Pool B", fixed by the order the tabs are added.
				viewPagerTeams.setCurrentItem(tab.getPosition());
				addCounterLogic();
			}
			
			@Override
			public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
				
				
			}
		};
		ActionBar.Tab tab = mActionbar.newTab().setText("Pool A")
				 .setTabListener(tabListener);
				 mActionbar.addTab(tab);
				 
				 tab = mActionbar.newTab().setText("Pool B")
				 .setTabListener(tabListener);
				 mActionbar.addTab(tab);
		
	}

	private void setScreenControls() {
		viewPagerTeams = (ViewPager) findViewById(R.id.viewPagerTeams);

	}
}
