package com.admogo;

import android.app.Activity;
import android.widget.FrameLayout;

/**
 * Stand-in for the AdMogo ad SDK's banner: an empty layout that shows and fetches nothing.
 */
public class AdMogoLayout extends FrameLayout {
	public AdMogoLayout(Activity activity, String key) {
		super(activity);
	}
}
