package com.kuguo.pushads;

import android.content.Context;

/**
 * Stand-in for the Kuguo push-ads SDK: it receives and shows no push message.
 */
public class PushAdsManager {
	private static final PushAdsManager INSTANCE = new PushAdsManager();

	public static PushAdsManager getInstance() {
		return INSTANCE;
	}

	public void receivePushMessage(Context context) {
	}
}
