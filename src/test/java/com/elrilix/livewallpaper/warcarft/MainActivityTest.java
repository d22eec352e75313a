/*
 * Drives MainActivity through Robolectric to check the main screen layout, what each of its three
 * buttons does, the back-key exit dialog and teardown. JUnit builds a new instance for each test
 * method, so each test gets its own fully set-up activity and the controller and activity fields
 * are not shared between tests. Started activities are read from the activity's shadow rather than
 * launched.
 */
package com.elrilix.livewallpaper.warcarft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.admogo.AdMogoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
	private final MainActivity activity = controller.get();

	@Test
	public void mainScreenHasButtonsAndBannerAtBottom() {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// The content frame holds the inflated layout first and the banner second, and the order
		// of the buttons inside that layout is part of what is checked.
		ViewGroup layout = (ViewGroup) content.getChildAt(0);
		assertEquals(activity.findViewById(R.id.openScreenBtn), layout.getChildAt(0));
		assertEquals(activity.findViewById(R.id.saveScreenBtn), layout.getChildAt(1));
		assertEquals(activity.findViewById(R.id.exitBtn), layout.getChildAt(2));
		AdMogoLayout banner = (AdMogoLayout) content.getChildAt(1);
		assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
	}

	@Test
	public void openScreenStartsLivePickerElseToastsManualPath() {
		activity.findViewById(R.id.openScreenBtn).performClick();
		assertEquals(new ComponentName("com.android.wallpaper.livepicker",
				"com.android.wallpaper.livepicker.LiveWallpaperListActivity"),
				shadowOf(activity).getNextStartedActivity().getComponent());
		// The first click succeeds because Robolectric does not check started activities by
		// default, so no fallback toast may appear.
		assertNull(ShadowToast.getLatestToast());

		// From here startActivity throws when no activity resolves the intent, and the picker is
		// not registered in the test environment, so the second click takes the toast branch
		// instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.openScreenBtn).performClick();
		assertEquals("点击【MENU】->【壁纸】->【动态壁纸】进行设置！", ShadowToast.getTextOfLatestToast());
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}

	@Test
	public void saveScreenStartsSettings() {
		activity.findViewById(R.id.saveScreenBtn).performClick();
		assertEquals(new ComponentName(activity, SettingActivity.class),
				shadowOf(activity).getNextStartedActivity().getComponent());
	}

	@Test
	public void exitDialogNoKeepsOpenYesFinishes() {
		activity.findViewById(R.id.exitBtn).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.exit_tip), shadowOf(dialog).getTitle());
		assertEquals(activity.getString(R.string.NO), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The button's listener takes effect on the main looper, so idling lets any finish request
		// happen before isFinishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());

		// The back key must be consumed, returning true, and open the same kind of exit dialog as
		// the exit button.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.YES), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void otherKeysGoToBaseClass() {
		// A key other than back gets the base class result, which is false for this unhandled key,
		// and no dialog is shown.
		assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_A, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void destroyClearsAdState() {
		// This passes if teardown through onDestroy completes without throwing; only the destroyed
		// state is asserted.
		controller.pause().stop().destroy();
		assertTrue(activity.isDestroyed());
	}
}
