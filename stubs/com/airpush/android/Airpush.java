package com.airpush.android;

import android.content.Context;

/**
 * Stand-in for the Airpush push-ads SDK: registering sends nothing and shows nothing.
 */
public class Airpush {
	public Airpush(Context context, String appId, String apiKey, boolean testMode,
			boolean enablePush, boolean enableIcon) {
	}
}
