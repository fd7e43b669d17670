/*
 * Subclasses the AdMob AdView and passes each constructor's arguments straight to the parent. It
 * adds a full-screen flag and a public isSet flag that starts true; neither flag is read within
 * this class.
 */
package view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.admob.android.ads.AdView;

public class AdmobAdView extends AdView {

	private boolean isFullScreen = false;
	public boolean isSet = true;

	public AdmobAdView(Activity activity) {
		super(activity);
	}

	public AdmobAdView(Context context, AttributeSet attrSet) {
		super(context, attrSet);
	}

	public AdmobAdView(Context context, AttributeSet attrSet, int defStyle) {
		super(context, attrSet, defStyle);
	}

	/**
	 * Only delegates to the parent, so layout is the same as in AdView.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
	}

	/**
	 * this method use to set Fullscreen or Not
	 * 
	 * @param isFullScreen
	 */
	public void setFullScreen(boolean isFullScreen) {
		// Stores the flag only; nothing in this class reacts to it.
		this.isFullScreen = isFullScreen;
	}
}
