/*
 * Home screen of the wallpaper app, with three buttons that open the system live wallpaper picker,
 * open SettingActivity, or ask to exit. A bottom banner ad is attached once the layout is in
 * place. The back key and the exit button share isExit, so the activity finishes only after the
 * user confirms.
 */
package com.elrilix.livewallpaper.warcarft;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.admogo.AdMogoLayout;
import com.admogo.AdMogoManager;
import com.kuguo.pushads.PushAdsManager;

public class MainActivity extends Activity {
	private LinearLayout openScreenBtn = null; // 启动动态壁纸按钮
	private LinearLayout saveScreenBtn = null; // 设置动态壁纸按钮
	private LinearLayout exitBtn = null; // 退出按钮

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The three ids must exist in R.layout.main as LinearLayouts, or these assignments or the
		// setOnClickListener calls below throw.
		openScreenBtn = findViewById(R.id.openScreenBtn);
		saveScreenBtn = findViewById(R.id.saveScreenBtn);
		exitBtn = findViewById(R.id.exitBtn);
		openScreenBtn.setOnClickListener(new OpenScreenBtnClick());
		saveScreenBtn.setOnClickListener(new SaveScreenBtnClick());
		exitBtn.setOnClickListener(new ExitBtnClick());
		// Runs after setContentView so the banner is layered over the inflated layout instead of
		// standing alone.
		showAds();
	}

	/**
	 * 显示广告
	 */
	private void showAds() {
		// Any failure from the ad SDKs is swallowed, leaving the screen without a banner instead
		// of aborting onCreate.
		try {
			PushAdsManager.getInstance().receivePushMessage(this);
			BootReceiver.setAirpush(this);
			AdMogoLayout adMogoLayoutCode = new AdMogoLayout(this,
					getString(R.string.ADMOGO_KEY));
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
					LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			params.bottomMargin = 0;
			params.gravity = Gravity.BOTTOM;
			addContentView(adMogoLayoutCode, params);
		} catch (Exception e) {
		}
	}

	/**
	 * 当前 Activity 被 destroy 的时候，释放资源
	 */
	@Override
	protected void onDestroy() {
		// 调用 AdMogoManager.clear() 方法
		AdMogoManager.clear();
		super.onDestroy();
	}

	// 跳转到默认动态壁纸选择页面
	public void goToLivepicker() {
		// The picker is addressed by explicit component. Where that activity does not exist,
		// startActivity throws, and OpenScreenBtnClick catches that to show manual instructions.
		startActivity(new Intent().setComponent(new ComponentName(
				"com.android.wallpaper.livepicker",
				"com.android.wallpaper.livepicker.LiveWallpaperListActivity")));
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always counts as handled, so the confirm dialog replaces the default finish. Other
		// keys go to the superclass, and any exception reports the key as unhandled.
		boolean handled = true;
		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				isExit();
			} else {
				handled = super.onKeyDown(keyCode, event);
			}
		} catch (Exception e) {
			handled = false;
			e.printStackTrace();
		}
		return handled;
	}

	// 设置壁纸按钮监听
	class SaveScreenBtnClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			startActivity(new Intent(MainActivity.this, SettingActivity.class));
		}
	}

	// 启动按钮监听
	class OpenScreenBtnClick implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			try {
				goToLivepicker();
			} catch (Exception e) {
				// The toast tells the user to set the wallpaper by hand through MENU, then
				// wallpaper, then live wallpaper.
				Toast.makeText(MainActivity.this,
						"点击【MENU】->【壁纸】->【动态壁纸】进行设置！", Toast.LENGTH_LONG)
						.show();
			}
		}
	}

	// 退出按钮监听
	class ExitBtnClick implements View.OnClickListener {
		@Override
		public void onClick(View arg0) {
			isExit();
		}
	}

	/**
	 * 退出提示
	 */
	public void isExit() {

		new AlertDialog.Builder(this).setTitle(R.string.exit_tip)
				// 设置退出提示标题
				.setPositiveButton(R.string.YES, new DialogInterface.OnClickListener() {

					// 设置确定按钮
					public void onClick(DialogInterface dialog, int which) {

						// Only the positive button finishes the activity. The negative button does
						// nothing beyond the dialog closing itself.
						MainActivity.this.finish();

					}
				}).setNegativeButton(R.string.NO, new DialogInterface.OnClickListener() {

					// 设置返回按钮
					public void onClick(DialogInterface dialog, int which) {

					}
				}).create().show();
	}
}
