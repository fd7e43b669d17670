package com.valratro.beautyllk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import utils.Constant;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	@Test
	public void applyStoresChosenTimeAndIconNumber() {
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		((Spinner) setting.findViewById(R.id.setting_timeSpinner)).setSelection(1);
		((Spinner) setting.findViewById(R.id.setting_IconNumSpinner)).setSelection(2);
		shadowOf(Looper.getMainLooper()).idle();
		setting.findViewById(R.id.setting_btnApply).performClick();
		assertEquals(20, Constant.TIME);
		assertEquals(20, Constant.ICON_NUM);
		assertEquals("Success.", ShadowToast.getTextOfLatestToast());
		assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
		assertTrue(setting.isFinishing());
	}

	@Test
	public void cancelLeavesSettingsAsTheyWere() {
		Constant.TIME = 30;
		Constant.ICON_NUM = 15;
		Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
		((Spinner) setting.findViewById(R.id.setting_timeSpinner)).setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		setting.findViewById(R.id.setting_btnCancel).performClick();
		assertEquals(30, Constant.TIME);
		assertEquals(15, Constant.ICON_NUM);
		assertEquals(Activity.RESULT_CANCELED, shadowOf(setting).getResultCode());
		assertTrue(setting.isFinishing());
	}
}
