/*
 * Robolectric tests for the launcher entry, Calculator's empty-field check and BMI hand-off, and
 * Result's status text, buttons, interstitial and menu. Each test builds fresh activities through
 * the helpers, then checks either what they display or which activity they start next.
 */
package com.talreno.rijimlmae;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	/**
	 * setup() runs create, start and resume, so views and click listeners exist before a test uses
	 * them; a null intent is passed where no extras matter.
	 */
	private <T extends Activity> T open(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private Result result(int score) {
		return open(Result.class, new Intent().putExtra("result_final", score));
	}

	private String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Consumes the next queued start, so a later call will not see it again; a start must have
	 * happened, or getComponent fails on null.
	 */
	private String started(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void launcherOpensCalculator() {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.talreno.rijimlmae");
		assertEquals(Calculator.class.getName(), launch.getComponent().getClassName());
		open(Calculator.class, launch);
	}

	@Test
	public void calculatorStartsResultWithWholeBmiAndRefusesAnEmptyField() {
		Calculator calculator = open(Calculator.class, null);
		TextView height = (TextView) calculator.findViewById(R.id.height);
		((TextView) calculator.findViewById(R.id.weight)).setText("70");
		calculator.findViewById(R.id.calculate).performClick();
		// Weight is filled, so the loop reaches height and marks that field instead.
		assertNotNull(height.getError());
		assertNull(shadowOf(calculator).getNextStartedActivity());
		height.setText("175");
		calculator.findViewById(R.id.calculate).performClick();
		// 70 / 1.75² = 22.86, truncated to 22.
		assertEquals(22, shadowOf(calculator).getNextStartedActivity().getIntExtra("result_final", 0));
	}

	@Test
	public void resultShowsStatusAndDescriptionOrResult1WithoutScore() {
		Result result = result(22);
		assertEquals(result.getString(R.string.result_4) + result.getString(R.string.desc_4), text(result, R.id.statut) + text(result, R.id.result_desc));
		// With no extra, Result shows the first status, the same one a score of 17 gets below.
		assertEquals(result.getString(R.string.result_1), text(open(Result.class, null), R.id.statut));
	}

	@Test
	public void resultRangesMeetWithoutOverlap() {
		// Each pair straddles a band edge, 17/18 and 32/33, so neighbouring scores must map to
		// different statuses.
		int[][] cases = {{17, R.string.result_1}, {18, R.string.result_2}, {32, R.string.result_9}, {33, R.string.result_10}};
		for (int[] c : cases) {
			Result result = result(c[0]);
			assertEquals(result.getString(c[1]), text(result, R.id.statut));
		}
	}

	@Test
	public void resultButtonsOpenHowAndCalculator() {
		Result result = result(22);
		result.findViewById(R.id.button1).performClick();
		assertEquals(How.class.getName(), started(result));
		How how = open(How.class, null);
		// How's content view is a single TextView holding the how string.
		assertEquals(how.getString(R.string.how), ((TextView) shadowOf(how).getContentView()).getText().toString());
		result.findViewById(R.id.goback).performClick();
		assertEquals(Calculator.class.getName(), started(result));
	}

	@Test
	public void resultShowsInterstitialOnlyWhenAsked() {
		result(22);
		open(Result.class, new Intent().putExtra("showInterstitial", true));
		// InterstitialAd.loadAd posts its completion to the main looper, and idling lets the load
		// listener fire before logs are counted. A count of one means the Result opened without
		// the flag showed nothing.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
	}

	@Test
	public void settingsItemIsConsumedAndOthersAreNot() {
		Result result = result(22);
		// True marks the settings item as handled; any other id returns false.
		assertTrue(result.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings)));
		assertFalse(result.onOptionsItemSelected(new RoboMenuItem(R.id.statut)));
	}
}
