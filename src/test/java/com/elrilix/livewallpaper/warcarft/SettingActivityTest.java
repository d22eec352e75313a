/*
 * Checks SettingActivity's static getters, which read the default shared preferences and turn
 * stored strings into ints, and the preference screen that the activity opens. Robolectric gives
 * each test a fresh application, so each test starts with empty preferences. The screen resets the
 * "start" flag when it opens and re-enables "setmode" when a list value changes or a list row is
 * clicked. It stops doing so once destroyed.
 */
package com.elrilix.livewallpaper.warcarft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import com.admogo.AdMogoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void gettersReturnDefaultsWhenNothingStored() {
		assertEquals(0, SettingActivity.getBigImg(context));
		assertEquals(10, SettingActivity.getSnowSize(context));
		assertEquals(100, SettingActivity.getSnowCount(context));
		assertEquals(0, SettingActivity.getSetEffect(context));
		assertTrue(SettingActivity.getOpenSnow(context));
		assertFalse(SettingActivity.getStartMode(context));
	}

	@Test
	public void screenOpensWithPreferencesStartFalseAndBanner() {
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("start", true).commit();
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		assertTrue(activity.findPreference("setmode").isEnabled());
		for (String key : new String[] { "bg_img", "snow_size", "snow_count", "set_effect" }) {
			assertTrue(activity.findPreference(key) instanceof ListPreference);
		}
		assertTrue(activity.findPreference("openSnow") instanceof CheckBoxPreference);
		assertTrue(activity.findPreference("startmode") instanceof CheckBoxPreference);
		// Reading with a default of true shows that opening the screen stored false, overwriting
		// the true written above.
		assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("start", true));
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The banner is appended after the preference list, so it is the content frame's last
		// child.
		assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof AdMogoLayout);
	}

	@Test
	public void chosenValuesAreWhatGettersReturnAndRefreshSetmode() {
		SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
		CheckBoxPreference setmode = (CheckBoxPreference) activity.findPreference("setmode");
		String[][] choices = { { "bg_img", "3" }, { "snow_size", "20" }, { "snow_count", "200" }, { "set_effect", "12" } };
		for (String[] choice : choices) {
			// Disabling first shows that this particular change is what re-enabled setmode.
			setmode.setEnabled(false);
			((ListPreference) activity.findPreference(choice[0])).setValue(choice[1]);
			assertTrue(setmode.isEnabled());
		}
		// List values are persisted as strings and parsed back, so "200" stored for snow_count
		// reads as 200.
		assertEquals(3, SettingActivity.getBigImg(context));
		assertEquals(20, SettingActivity.getSnowSize(context));
		assertEquals(200, SettingActivity.getSnowCount(context));
		assertEquals(12, SettingActivity.getSetEffect(context));

		setmode.setEnabled(false);
		activity.getListView().performItemClick(null, 1, 1); // bg_img: opens its list, changes nothing
		// A click alone re-enables setmode, not only a stored change.
		assertTrue(setmode.isEnabled());
		activity.getListView().performItemClick(null, 5, 5); // openSnow
		activity.getListView().performItemClick(null, 6, 6); // startmode
		// Each checkbox click toggled its stored value away from the default: openSnow from true
		// to false and startmode from false to true.
		assertFalse(SettingActivity.getOpenSnow(context));
		assertTrue(SettingActivity.getStartMode(context));
	}

	@Test
	public void destroyedScreenNoLongerRefreshesOnChanges() {
		SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().destroy().get();
		activity.findPreference("setmode").setEnabled(false);
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("bg_img", "2").commit();
		// The change was stored after destroy, so setmode staying disabled shows the screen no
		// longer listens for changes.
		assertFalse(activity.findPreference("setmode").isEnabled());
	}
}
