/*
 * Settings screen built from R.xml.set that also offers static readers for the wallpaper's stored
 * options: background image, snow size and count, effect, snow on/off and start mode. onCreate
 * registers the activity for preference changes, syncs the setmode checkbox through init, writes
 * start=false and attaches a bottom banner through AdsView. init runs again after every preference
 * change and every preference click. The listener is removed in onDestroy.
 */
package com.elrilix.livewallpaper.warcarft;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.TextView;

import com.admogo.AdMogoListener;

public class SettingActivity extends PreferenceActivity implements
		AdMogoListener ,SharedPreferences.OnSharedPreferenceChangeListener{

	TextView SDKVersionView;
	String switcher;
	String displayText;
	TextView pointsTextView;
	SharedPreferences sp;

	boolean update_text = false;
	final Handler mHandler = new Handler();
	private int count = 0;

	/**
	 * setmode always ends up enabled. Its checked state changes only when switcher is "on", and
	 * then it mirrors whether the "name" entry in the "offers" preferences file equals "true".
	 */
	private void init(SharedPreferences sharedPrefs) {
		// R.xml.set must define a preference keyed "setmode", or the calls below throw
		// NullPointerException.
		CheckBoxPreference setmode = (CheckBoxPreference) findPreference("setmode");
		SharedPreferences prefs = getSharedPreferences("offers", 0);
		String flag = prefs.getString("name", "");
		if ("on".equals(switcher)) {
			if ("true".equals(flag)) {
				setmode.setEnabled(true);
				setmode.setChecked(true);
			} else {
				setmode.setEnabled(true);
				setmode.setChecked(false);
			}
		} else {
			setmode.setEnabled(true);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.set);
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		// Because the listener is registered before the commit below, changing start through that
		// commit can reach onSharedPreferenceChanged and run init again.
		sp.registerOnSharedPreferenceChangeListener(this);
		init(sp);
	     SharedPreferences.Editor editor = sp.edit();
	    
	     // start is reset to false each time this screen is created. commit writes synchronously
	     // before the banner is added.
	     editor.putBoolean("start",false); //内存数据改变
	     editor.commit();//确定提交，否则不保存
	     showbannerAds();
	}

	private void showbannerAds() {
		try {
			AdsView.showAds(this);
		} catch (Exception e) {
		}
	}

	/**
	 * List-style options are stored as strings, so each getter parses with Integer.valueOf, and a
	 * non-numeric stored value throws NumberFormatException. For example, an unset bg_img falls
	 * back to "0" and returns 0, and an unset snow_count returns 100.
	 */
	public static int getBigImg(Context con) {
		String str = PreferenceManager.getDefaultSharedPreferences(con)
				.getString("bg_img", "0");
		return Integer.valueOf(str);
	}

	public static int getSnowSize(Context ct) {
		String str = PreferenceManager.getDefaultSharedPreferences(ct)
				.getString("snow_size", "10");
		return Integer.valueOf(str);
	}

	public static int getSnowCount(Context ct) {
		String str = PreferenceManager.getDefaultSharedPreferences(ct)
				.getString("snow_count", "100");
		return Integer.valueOf(str);
	}

	public static int getSetEffect(Context ct) {
		String str = PreferenceManager.getDefaultSharedPreferences(ct)
				.getString("set_effect", "0");
		return Integer.valueOf(str);
	}

	/**
	 * Snow is on by default, while start mode is off by default.
	 */
	public static boolean getOpenSnow(Context ct) {
		return PreferenceManager.getDefaultSharedPreferences(ct).getBoolean(
				"openSnow", true);
	}
	
	public static boolean getStartMode(Context ct) { 
		return PreferenceManager.getDefaultSharedPreferences(ct).getBoolean(
				"startmode", false);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// Preferences without a key skip the offers lookup. In every case init then resyncs
		// setmode before the default click handling runs.
		if (preference.getKey() != null) {
			SharedPreferences prefs = getSharedPreferences("offers", 0);
			String flag = prefs.getString("name", "500");
			try {
				if ("true".equals(flag)) {

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		init(sp);
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {
		// The changed key is ignored, so every change, whatever the key, resyncs setmode.
		init(sharedPreferences);
	}
	
	
	protected void onDestroy()
    {
        // Balances the registration in onCreate, so later preference changes no longer call init
        // on this activity.
        sp.unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }
	
	
	protected void onResume()
    {
        super.onResume();
    }

	/**
	 * The AdMogoListener callbacks do nothing here, so ad events have no effect on this screen.
	 */
	@Override
	public void onClickAd() {
	}

	@Override
	public void onCloseMogoDialog() {
	}

	@Override
	public void onFailedReceiveAd() {
	}

	@Override
	public void onReceiveAd() {
	}
}
