/*
 * Shows a stadium's web page in a WebView. onCreate maps the "stadiumName" extra to a URL through
 * CommonMethods.getVenueUrl and stores it before any view exists; setAdapters then attaches the
 * clients and calls reload. The progress bar follows page progress and hides at 100.
 */
package com.meldefen.cricketworldcup;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.meldefen.cricketworldcup.model.CommonMethods;

public class InAppBrowserActivity extends ActionBarBaseActivity implements View.OnClickListener {

	Context mContext;
	WebView webview;
	ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);
		showBackButton();
		mContext=this;
		if(getIntent().getExtras()!=null){
			// setUrl runs before setScreenControls, so webview is still null here and only the
			// field and flag are set.
			url=CommonMethods.getVenueUrl(getIntent().getStringExtra("stadiumName"));
			setUrl(url);
		}else{
			Toast.makeText(mContext, "No Url found", Toast.LENGTH_SHORT).show();
		}
		setScreenControls();
		setClasses();
		setAdapters();
		setListners();
	}

	private void setListners() {

	}

	private void setAdapters() {
		webview.getSettings().setJavaScriptEnabled(true);

		webview.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view,
					String url) {
				return super.shouldOverrideUrlLoading(view, url);
			}
		});
		webview.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				progressBar.setProgress(newProgress);
				progressBar.setVisibility(newProgress == 100 ? View.GONE
						: View.VISIBLE);
				// The first load to finish after setUrl clears the history, so back navigation
				// cannot return to earlier pages; the flag stays false until setUrl sets it again.
				if (newProgress == 100 && resetHistory) {
					webview.clearHistory();
					resetHistory = false;
				}
			}
		});
		reload();
	}

	private void setClasses() {

	}

	private void setScreenControls() {
		webview=(WebView)findViewById(R.id.webview);
		progressBar=(ProgressBar)findViewById(R.id.progress);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		default:
			break;
		}

	}
	private boolean resetHistory = true;
	public void setUrl(String url)
	{
		this.url=url;
		if(webview!=null) {
			webview.stopLoading();
		}
		resetHistory = true;
	}

	String url="";
	public void reload()
	{
		// With no extras the url stays empty, so nothing loads.
		if(!TextUtils.isEmpty(url)){
		webview.loadUrl(url);
		}
	}

}
