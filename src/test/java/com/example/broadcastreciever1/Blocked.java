package com.example.broadcastreciever1;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** Test helpers: the blocked list as stored, the SIM's country, host cursors and dialog taps. */
final class Blocked {

	/** Each row of contacts_table as "name number", in insertion order. */
	static List<String> rows() {
		DataBase mdb = new DataBase(RuntimeEnvironment.getApplication(), "contacts.db", null, 1);
		Cursor c = mdb.getReadableDatabase().query("contacts_table", new String[] {"name", "number"}, null, null, null, null, "id");
		List<String> rows = new ArrayList<>();
		while (c.moveToNext()) {
			rows.add(c.getString(0) + " " + c.getString(1));
		}
		c.close();
		mdb.close();
		return rows;
	}

	static void simCountry(Context context, String iso) {
		shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso(iso);
	}

	static RoboCursor cursor(List<String> columns, Object[]... rows) {
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(columns);
		cursor.setResults(rows);
		return cursor;
	}

	static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static String title() {
		return shadowOf(dialog()).getTitle().toString();
	}

	/** Taps a button of the latest dialog and runs what its click posted. */
	static void tap(int which) {
		dialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
