/*
 * Attaches a full-width banner ad to an activity's content and starts both push-ad services before
 * doing so. The two methods run identical steps, which are push message receipt, Airpush setup
 * through BootReceiver, then an AdMogoLayout keyed by the ADMOGO_KEY string resource. They differ
 * only in gravity: showAds pins the banner to the bottom, while showMogoAds takes the gravity from
 * the caller.
 */
package com.elrilix.livewallpaper.warcarft;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import com.admogo.AdMogoLayout;
import com.kuguo.pushads.PushAdsManager;

public class AdsView {
	public static void showAds(Context con) {
		PushAdsManager.getInstance().receivePushMessage(con);
		BootReceiver.setAirpush(con);
		// This cast throws ClassCastException unless the context is an Activity, so callers such
		// as SettingActivity.showbannerAds catch any exception from these methods.
		Activity act = (Activity) con;

		AdMogoLayout adMogoLayoutCode = new AdMogoLayout(act,
				act.getString(R.string.ADMOGO_KEY));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 0;
		params.gravity = Gravity.BOTTOM;
		// addContentView adds the banner alongside the layout already set rather than replacing
		// it.
		act.addContentView(adMogoLayoutCode, params);
	}

	public static void showMogoAds(Context con, int gravity) {
		PushAdsManager.getInstance().receivePushMessage(con);
		BootReceiver.setAirpush(con);
		Activity act = (Activity) con;

		AdMogoLayout adMogoLayoutCode = new AdMogoLayout(act,
				act.getString(R.string.ADMOGO_KEY));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		params.bottomMargin = 0;
		params.gravity = gravity;
		act.addContentView(adMogoLayoutCode, params);
	}
}
