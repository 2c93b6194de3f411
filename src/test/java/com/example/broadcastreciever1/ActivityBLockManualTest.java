/*
 * Drives the manual-block screen through Robolectric, reached by the main screen's ManualBlock
 * button, and types each entry into the name and number fields before clicking submit. The cases
 * share one database and run in order: an empty number, an invalid number, a valid number added
 * once and then refused, and an unparsable entry whose dialog's negative button finishes the
 * screen.
 */
package com.example.broadcastreciever1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.randomsoft.calls.blocker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityBLockManualTest {

	private ActivityBLockManual screen;

	/**
	 * Fills both fields and clicks submit; the test then reads the outcome from the latest toast
	 * or dialog.
	 */
	private void enter(String name, String number) {
		((EditText) screen.findViewById(R.id.editText1)).setText(name);
		((EditText) screen.findViewById(R.id.editText2)).setText(number);
		screen.findViewById(R.id.button1).performClick();
	}

	private String field(int id) {
		return ((EditText) screen.findViewById(id)).getText().toString();
	}

	@Test
	public void blocksANumberEnteredByHand() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.findViewById(R.id.ManualBlock).performClick();
		Intent started = shadowOf(main).getNextStartedActivity();
		assertEquals(ActivityBLockManual.class.getName(), started.getComponent().getClassName());
		screen = Robolectric.buildActivity(ActivityBLockManual.class, started).setup().get();
		// formatNumber reads the SIM country at each call, so setting it before the first entry is
		// enough; with "pk", 0300 1234567 parses as +923001234567.
		Blocked.simCountry(screen, "pk");

		enter("Ali", "");
		assertEquals("PLEASE FILL ALL FIELDS", ShadowToast.getTextOfLatestToast());
		// The name field is cleared even though this entry was rejected.
		assertEquals("", field(R.id.editText1));

		enter("Ali", "123");
		assertEquals("Your Number Is Invalid", Blocked.title());
		// Tapping runs what the click posted, so the field checks below see the result.
		Blocked.tap(AlertDialog.BUTTON_POSITIVE);
		assertEquals("Ali", field(R.id.editText1));
		// After the invalid-number dialog's positive button, the name stays and only the number is
		// cleared.
		assertEquals("", field(R.id.editText2));

		enter("Ali", "0300 1234567");
		assertEquals("Number BLocked", ShadowToast.getTextOfLatestToast());
		assertEquals("", field(R.id.editText1));
		enter("Ali", "0300 1234567");
		assertEquals("Number Already BLocked", ShadowToast.getTextOfLatestToast());
		// One row despite two entries, stored without the plus sign.
		assertEquals(List.of("Ali 923001234567"), Blocked.rows());

		enter("Ali", "no number");
		assertFalse(screen.isFinishing());
		Blocked.tap(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(screen.isFinishing());
	}
}
