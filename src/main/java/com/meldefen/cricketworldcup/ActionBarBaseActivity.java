/*
 * Base activity for every screen here: onCreate styles the support action bar and prepares an
 * interstitial ad before a subclass sets its layout. Subclasses call addCounterLogic on user
 * actions. Every fifth call requests an ad, and the listener shows it once it loads. The title and
 * back-button helpers need setActionBar to have run first. Overflow items are handled by their
 * titles.
 */
package com.meldefen.cricketworldcup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.meldefen.cricketworldcup.model.ToastAdListener;

public class ActionBarBaseActivity extends ActionBarActivity {

	/**
	 * Static, so it holds the bar of whichever activity last ran onCreate; setTitle,
	 * showBackButton and hideBackButton act on that one.
	 */
	public static ActionBar actionBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBar();
		initiateAds();
	}

	
	
	/**
	 * Static, so actions on every screen in the process add to one count, which survives moving
	 * between activities.
	 */
	static int adCounter = 0;

	public void addCounterLogic() {
		try {
			// For example, calls one to four only count; the fifth resets to 0 and requests an ad.
			// If initiateAds failed and mInterstitial is null, the catch absorbs the exception.
			adCounter++;
			// PUT YOUR CONDITION TO INCREASE OR DECREASE ADS APPEARENCE
			if (adCounter >= 5) {
				adCounter = 0;
				mInterstitial.loadAd(new AdRequest.Builder().build());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private InterstitialAd mInterstitial;

	private void initiateAds() {
		try {

			mInterstitial = new InterstitialAd(this);

			mInterstitial.setAdUnitId(getResources().getString(
					R.string.ad_unit_id));

			// addCounterLogic only requests an ad; this callback shows it once it is ready.
			mInterstitial.setAdListener(new ToastAdListener(this) {

				@Override
				public void onAdLoaded() {
					super.onAdLoaded();
					if (mInterstitial.isLoaded()) {

						mInterstitial.show();
					}
				}

				@Override
				public void onAdFailedToLoad(int errorCode) {
					super.onAdFailedToLoad(errorCode);

				}
			});

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setActionBar() {
		actionBar = getSupportActionBar();
		actionBar.setTitle(getResources().getString(R.string.appName));
		actionBar.setBackgroundDrawable(new ColorDrawable(getResources()
				.getColor(R.color.darkBlue)));

		actionBar.setDisplayHomeAsUpEnabled(false);

	}

	public void hideBackButton() {
		actionBar.setDisplayHomeAsUpEnabled(false);
	}

	public void showBackButton() {
		actionBar.setDisplayHomeAsUpEnabled(true);
	}

	public void setTitle(String title) {
		actionBar.setTitle(title);

	}

	@SuppressLint("NewApi")
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		 // The submenu's icon always shows in the bar; its items get ids 2 and 3, but selection
		 // below matches them by title.
		 SubMenu subMenu = menu.addSubMenu(0, 0, 1, "overflow");
			
         subMenu.add(0, 2, 2, "Share App");
        subMenu.add(0,3,3,"More Apps");

         MenuItem subMenuItem = subMenu.getItem();
         subMenuItem.setIcon(R.drawable.ic_action_overflow);
        MenuItemCompat.setShowAsAction(subMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			break;

		default:
			break;
		}
		// Matched by title, ignoring case, so renaming the items in onCreateOptionsMenu needs
		// these strings changed too; sharing also counts toward the next ad.
		if ("Share App".equalsIgnoreCase(item.getTitle().toString())) {
			addCounterLogic();
			  Intent sendIntent = new Intent(Intent.ACTION_SEND);
	             sendIntent.setType("text/plain");
	          sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.appShareLink));
	         sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Check this cool app.");
	             startActivity(Intent.createChooser(sendIntent,"Share"));

		}
		else if ("More Apps".equalsIgnoreCase(item.getTitle().toString())) {
			Intent intent=new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(getResources().getString(R.string.moreAppsLink)));
			startActivity(intent);

		}
		
		return super.onOptionsItemSelected(item);
	}

}
