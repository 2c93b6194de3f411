/*
 * Checks ShowActivity over two stored rows. Its text view lists each row as index, name and
 * number, and its list shows a name and number per item. Tapping an item shows a toast and asks
 * whether to remove it; either button finishes the screen, and only the positive one deletes the
 * row.
 */
package com.example.broadcastreciever1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.randomsoft.calls.blocker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {

	@Test
	public void listsTheBlockedNumbersAndRemovesATappedOne() {
		manage m = new manage(RuntimeEnvironment.getApplication());
		m.Insert("+923001111111", "A");
		m.Insert("+923002222222", "B");

		ShowActivity screen = Robolectric.buildActivity(ShowActivity.class).setup().get();
		assertEquals("1   A   923001111111\n2   B   923002222222\n", ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
		ListView list = screen.findViewById(R.id.listView1);
		// Item 1 is B: four spaces and the name, a newline, then three spaces and the number.
		assertEquals("    B\n   923002222222", list.getAdapter().getItem(1));

		list.performItemClick(null, 1, 1);
		// The toast reads 2 for the item at list position 1.
		assertEquals("2", ShadowToast.getTextOfLatestToast());
		assertEquals("REMOVE FROM BLOCKED LIST", Blocked.title());
		Blocked.tap(AlertDialog.BUTTON_NEGATIVE);
		assertTrue(screen.isFinishing());
		assertEquals(2, Blocked.rows().size());

		// A new screen is built because the first one has finished.
		screen = Robolectric.buildActivity(ShowActivity.class).setup().get();
		((ListView) screen.findViewById(R.id.listView1)).performItemClick(null, 1, 1);
		Blocked.tap(AlertDialog.BUTTON_POSITIVE);
		assertEquals("NUMBER HAS DELETED", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		assertEquals(List.of("A 923001111111"), Blocked.rows());
	}
}
