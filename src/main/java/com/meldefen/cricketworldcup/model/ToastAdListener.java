package com.meldefen.cricketworldcup.model;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Every callback is empty, so ad events get the same handling as with the base AdListener.
 */
public class ToastAdListener extends AdListener 
{	
	public ToastAdListener(Context context)
	{
	}
	
	/** Called when an ad is received. */
	public void onAdLoaded() 
	{
	}

	/** Called when an ad request failed. */
	public void onAdFailedToLoad(int errorCode) 
	{
		// The switch has only a default branch, so every error code is ignored.
		switch (errorCode) 
		{
        default:
            break;
		}
	}

	/**
	* Called when an ad opens an overlay that covers the screen.
	*/
	public void onAdOpened()
	{
	}

	/** Called when the user is about to return to the app after tapping on an ad. */
	public void onAdLeftApplication() 
	{
	}

	/** Called when the default close button is clicked by user. */
	public void onAdClosed() 
	{
	}

}
