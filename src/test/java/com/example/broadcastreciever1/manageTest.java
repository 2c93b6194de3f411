/*
 * Checks formatNumber with the SIM country pk: a local number gains the +92 prefix, an
 * international number keeps its own code, and text that cannot be parsed returns "wrong".
 */
package com.example.broadcastreciever1;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class manageTest {

	@Test
	public void formatsNumbersInInternationalForm() {
		Application app = RuntimeEnvironment.getApplication();
		Blocked.simCountry(app, "pk");
		manage m = new manage(app);
		// The dash is dropped and the leading 0 gives way to +92.
		assertEquals("+923001234567", m.formatNumber("0300-1234567"));
		assertEquals("+12025550123", m.formatNumber("+1 202 555 0123"));
		assertEquals("wrong", m.formatNumber("not a number"));
	}
}
