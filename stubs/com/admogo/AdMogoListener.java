package com.admogo;

/**
 * Stand-in for the AdMogo ad SDK's listener interface; the stand-in banner never calls it.
 */
public interface AdMogoListener {
	void onClickAd();

	void onCloseMogoDialog();

	void onFailedReceiveAd();

	void onReceiveAd();
}
