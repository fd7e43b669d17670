package com.admob.android.ads;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view, which is not part of this project: it keeps the
 * constructors and calls that view.AdmobAdView and Setting use, shows no ad and calls no server.
 */
public class AdView extends View {

	public AdView(Activity activity) {
		super(activity);
	}

	public AdView(Context context, AttributeSet attrSet) {
		super(context, attrSet);
	}

	public AdView(Context context, AttributeSet attrSet, int defStyle) {
		super(context, attrSet, defStyle);
	}

	public void setPrimaryTextColor(int color) {
	}

	/** The real view fetches an ad here; the stand-in has none to fetch. */
	public void requestFreshAd() {
	}
}
