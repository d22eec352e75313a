/*
 * Starts the Airpush SDK when this receiver gets a broadcast, and also whenever setAirpush is
 * called directly, as AdsView and MainActivity do before adding banners.
 */
package com.elrilix.livewallpaper.warcarft;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.airpush.android.Airpush;

public class BootReceiver extends BroadcastReceiver {
	public void onReceive(Context context, Intent intent) {
		setAirpush(context);
	}

	public static void setAirpush(Context context) {
		new Airpush(context, "YOUR_AIRPUSH_APP_ID",
				"YOUR_AIRPUSH_API_KEY", true, true, true);
	}
}
