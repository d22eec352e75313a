/*
 * Checks, under Robolectric, that a boot-completed broadcast resolves to the app's boot receiver
 * and that AdsView adds banners to an activity's content frame. The banner tests read the
 * FrameLayout gravity of each added AdMogoLayout in the order the banners were added, and the last
 * test checks that a context which is not an Activity is rejected with a ClassCastException.
 */
package com.elrilix.livewallpaper.warcarft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.admogo.AdMogoLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BootAndAdsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void bootBroadcastReachesBootReceiver() {
		Intent boot = new Intent(Intent.ACTION_BOOT_COMPLETED);
		List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(boot, 0);
		// Exactly one receiver must match, so a second receiver declared for this action would
		// fail here.
		assertEquals(1, receivers.size());
		assertEquals(BootReceiver.class.getName(), receivers.get(0).activityInfo.name);
		app.sendBroadcast(boot);
		// Delivery is queued on the main looper, so idling it runs the receiver; the test passes
		// if that completes without throwing.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void bannerIsLaidAtBottomOrCallersGravity() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		AdsView.showAds(activity);
		AdsView.showMogoAds(activity, Gravity.TOP);
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Each call appends to the content frame, so child 0 is the showAds banner and child 1 is
		// the banner given TOP.
		assertEquals(Gravity.BOTTOM, gravityOf((AdMogoLayout) content.getChildAt(0)));
		assertEquals(Gravity.TOP, gravityOf((AdMogoLayout) content.getChildAt(1)));
	}

	@Test(expected = ClassCastException.class)
	public void contextThatIsNotAnActivityThrows() {
		AdsView.showAds(app);
	}

	/**
	 * This assumes the banner sits in a FrameLayout, as the content frame is; other layout params
	 * would fail the cast.
	 */
	private static int gravityOf(AdMogoLayout banner) {
		return ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity;
	}
}
