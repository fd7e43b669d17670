package com.valratro.beautyllk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.demo.Chessboard.View.MenuView;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import utils.Constant;
import utils.SoundUtils;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {
	private ActivityController<MenuActivity> controller;
	private MenuActivity menu;
	private MenuView menuView;

	@Before
	public void startMenu() {
		hostKnowsSounds();
		controller = Robolectric.buildActivity(MenuActivity.class).setup();
		menu = controller.get();
		menuView = (MenuView) shadowOf(menu).getContentView();
	}

	/**
	 * The host would know each sound's length; here every sound lasts ten minutes, longer than
	 * any test runs its clock (the shadow doubles a looping sound's events at each loop).
	 */
	public static void hostKnowsSounds() {
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(600000, 0));
	}

	/** The menu's sounds are private to SoundUtils; the tests read them to hear what plays. */
	public static MediaPlayer sound(String name) throws Exception {
		Field field = SoundUtils.class.getDeclaredField(name);
		field.setAccessible(true);
		return (MediaPlayer) field.get(MenuActivity.soundUtils);
	}

	public static void tap(android.view.View view, float x, float y) {
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void startShowsMenuRecordsScreenAndPlaysMusic() throws Exception {
		assertTrue(Constant.androidWidth > 0 && Constant.androidHeight > 0);
		assertTrue(sound("bgSound").isPlaying());
		assertTrue(sound("bgSound").isLooping());
	}

	@Test
	public void startButtonOpensGameWithClick() throws Exception {
		tap(menuView, 100, 100);
		assertTrue(sound("clickSound").isPlaying());
		assertEquals(Lianliankan.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void soundButtonPausesAndResumesMusic() throws Exception {
		tap(menuView, 100, 190);
		assertFalse(sound("bgSound").isPlaying());
		tap(menuView, 100, 190);
		assertTrue(sound("bgSound").isPlaying());
	}

	@Test
	public void menuSurfaceIsDrawnAgainWhenItComesBack() throws Exception {
		CountDownLatch[] posted = { null };
		SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(),
				new Class<?>[] { SurfaceHolder.class }, (proxy, method, args) -> {
					if (method.getName().equals("lockCanvas")) {
						return new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
					}
					if (method.getName().equals("unlockCanvasAndPost")) {
						posted[0].countDown();
					}
					return null;
				});
		for (int i = 0; i < 2; i++) {
			posted[0] = new CountDownLatch(2);
			menuView.surfaceCreated(holder);
			assertTrue(posted[0].await(5, TimeUnit.SECONDS));
			menuView.surfaceDestroyed(holder);
		}
	}

	@Test
	public void leavingMenuStopsMusicAndReleasesSounds() throws Exception {
		MediaPlayer[] sounds = { sound("bgSound"), sound("clickSound"), sound("clearSound") };
		controller.pause().stop().destroy();
		for (MediaPlayer player : sounds) {
			assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		}
	}

	@Test
	public void progressDialogShowsAndCloses() {
		menu.showProgressDialog();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		menu.dimissProgressDialog();
		assertFalse(dialog.isShowing());
	}
}
