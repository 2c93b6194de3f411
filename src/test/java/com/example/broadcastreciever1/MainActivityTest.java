/*
 * Exercises the main screen's five buttons in Robolectric: blocking a picked contact, blocking
 * from the call log and the SIM, listing and unblocking, plus the network check. Content providers
 * are faked by handing a RoboCursor to the shadow ContentResolver for each URI. Each test checks
 * the outcome through toasts, dialog titles and the stored rows of contacts_table. Each test
 * starts a fresh activity with the SIM country pk, so local numbers are stored as 92 followed by
 * the subscriber number.
 */
package com.example.broadcastreciever1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.Button;
import android.widget.ListView;

import com.randomsoft.calls.blocker.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		Blocked.simCountry(activity, "pk");
	}

	@Test
	public void startsWithItsFiveButtons() {
		int[] ids = {R.id.button1, R.id.calLog, R.id.ManualBlock, R.id.button5, R.id.button4};
		for (int id : ids) {
			assertFalse(((Button) activity.findViewById(id)).getText().toString().isEmpty());
		}
	}

	@Test
	public void blocksAContactPickedFromThePhoneBook() {
		activity.findViewById(R.id.button1).performClick();
		// The contact picker is started for a result with request code 1, and receiveResult
		// answers that same intent.
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(1, pick.requestCode);

		Uri contact = Uri.parse("content://com.android.contacts/data/7");
		// The picked data URI returns one row with the display-name and number columns.
		shadowOf(activity.getContentResolver()).setCursor(contact,
				Blocked.cursor(List.of(Phone.DISPLAY_NAME, Phone.NUMBER), new Object[] {"Ali", "0300 1234567"}));
		// Confirming the same contact twice must still leave a single row.
		for (int i = 0; i < 2; i++) {
			shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(contact));
			assertEquals("DO U REALY WANT TO BLCOK", Blocked.title());
			Blocked.tap(AlertDialog.BUTTON_POSITIVE);
		}
		assertEquals(List.of("Ali 923001234567"), Blocked.rows());
	}

	@Test
	public void blocksTheCheckedNumbersOfTheCallLog() {
		// An empty call-log cursor gives the nothing-to-show toast.
		shadowOf(activity.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, Blocked.cursor(List.of(CallLog.Calls.NUMBER)));
		activity.findViewById(R.id.calLog).performClick();
		assertEquals("NOTHING TO SHOW", ShadowToast.getTextOfLatestToast());

		shadowOf(activity.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, Blocked.cursor(List.of(CallLog.Calls.NUMBER),
				new Object[] {"03001234567"}, new Object[] {"03007654321"}));
		activity.findViewById(R.id.calLog).performClick();
		assertEquals("TAP TO BLOCK", Blocked.title());
		// Checks item 0 of the multi-choice dialog; the positive button then stores it under the
		// name "From CalLog".
		shadowOf(Blocked.dialog()).clickOnItem(0);
		Blocked.tap(AlertDialog.BUTTON_POSITIVE);
		assertEquals(List.of("From CalLog 923001234567"), Blocked.rows());

		// unchecking dismisses the dialog and forgets its picks
		activity.findViewById(R.id.calLog).performClick();
		// Checking and then unchecking item 1 must leave the dialog closed.
		shadowOf(Blocked.dialog()).clickOnItem(1);
		shadowOf(Blocked.dialog()).clickOnItem(1);
		assertFalse(Blocked.dialog().isShowing());

		activity.findViewById(R.id.calLog).performClick();
		// Both items checked: item 0 is already stored and is refused, while item 1 is added.
		shadowOf(Blocked.dialog()).clickOnItem(0);
		shadowOf(Blocked.dialog()).clickOnItem(1);
		Blocked.tap(AlertDialog.BUTTON_POSITIVE);
		// The refusal need not be the latest toast, so showedToast searches every toast shown.
		assertTrue(ShadowToast.showedToast("Number Already BLocked"));
		assertEquals(List.of("From CalLog 923001234567", "From CalLog 923007654321"), Blocked.rows());
	}

	@Test
	public void blocksTheCheckedNumbersOfTheSim() {
		// no SIM provider: the query gives no cursor
		activity.findViewById(R.id.button5).performClick();
		assertEquals("NOTHING TO SHOW", ShadowToast.getTextOfLatestToast());

		shadowOf(activity.getContentResolver()).setCursor(Uri.parse("content://icc/adn"), Blocked.cursor(List.of("name", "number"),
				new Object[] {"Ali", "03001234567"}));
		// cancelling forgets the picks
		activity.findViewById(R.id.button5).performClick();
		shadowOf(Blocked.dialog()).clickOnItem(0);
		Blocked.tap(AlertDialog.BUTTON_NEGATIVE);
		activity.findViewById(R.id.button5).performClick();
		// Item 0 has to be checked again, so the picks from the cancelled round are not what gets
		// stored.
		shadowOf(Blocked.dialog()).clickOnItem(0);
		Blocked.tap(AlertDialog.BUTTON_POSITIVE);
		assertEquals("NUMBER BLOCKED", ShadowToast.getTextOfLatestToast());
		// Stored under the name "From SIM", without the plus sign.
		assertEquals(List.of("From SIM 923001234567"), Blocked.rows());
	}

	@Test
	public void showsTheBlockedListAndUnblocksTheTappedNumbers() {
		activity.findViewById(R.id.button4).performClick();
		assertEquals("NOTHING TO SHOW", ShadowToast.getTextOfLatestToast());
		// With no stored rows, the list screen is never started.
		assertNull(shadowOf(activity).getNextStartedActivity());

		manage m = new manage(activity);
		m.Insert("+923001111111", "A");
		m.Insert("+923002222222", "B");
		m.Insert("+923003333333", "C");
		activity.findViewById(R.id.button4).performClick();
		// SHOW_INFO is built from the intent that the button started.
		SHOW_INFO screen = Robolectric.buildActivity(SHOW_INFO.class, shadowOf(activity).getNextStartedActivity()).setup().get();
		ListView list = screen.findViewById(R.id.listView1);
		// Each item is three spaces followed by the stored number, in insertion order.
		assertEquals("   923001111111", list.getAdapter().getItem(0));

		// Tapping position 0 opens the remove dialog; its negative button leaves all three rows.
		list.performItemClick(null, 0, 0);
		assertEquals("REMOVE FROM BLOCKED LIST", Blocked.title());
		Blocked.tap(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(3, Blocked.rows().size());

		// Removing position 0 twice deletes A and then B, because the list refreshes after each
		// deletion and C moves to the top.
		for (int i = 0; i < 2; i++) {
			list.performItemClick(null, 0, 0);
			Blocked.tap(AlertDialog.BUTTON_POSITIVE);
		}
		assertEquals("NUMBER HAS DELETED", ShadowToast.getTextOfLatestToast());
		assertEquals(List.of("C 923003333333"), Blocked.rows());
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("   923003333333", list.getAdapter().getItem(0));
	}

	@Test
	public void isOnlineOnlyWithAConnectedNetwork() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network makes isOnline true; a null active network makes it false.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(activity.isOnline());
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(activity.isOnline());
	}
}
