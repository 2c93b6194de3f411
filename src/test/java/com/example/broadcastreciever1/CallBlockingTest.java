/*
 * Checks call handling with StandInTelephonyManager registered as the app's telephony service, so
 * every action on a call is recorded in its done list. The SIM country is pk, so local numbers
 * match the stored +92 entry.
 */
package com.example.broadcastreciever1;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadow.api.Shadow;

import java.util.List;

import phone.StandInTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class CallBlockingTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private StandInTelephonyManager phone;

	@Before
	public void installPhone() {
		// A new instance per test, registered on the base context before any code asks for the
		// telephony service, so every lookup in the test gets this object.
		phone = new StandInTelephonyManager(app);
		((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(Context.TELEPHONY_SERVICE, phone);
		shadowOf(phone).setSimCountryIso("pk");
	}

	@Test
	public void endsRingingCallsFromBlockedNumbersOnly() {
		new manage(app).Insert("+923001234567", "Ali");
		// Idling the main looper runs whatever the broadcast delivered before the call states
		// below are set.
		app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
		shadowOf(Looper.getMainLooper()).idle();

		// A number that is not in the list rings and nothing is done to it.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "03007654321");
		assertEquals(List.of(), phone.done);
		// The spaced local form of the stored number matches it, so the call is ended.
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "0300 1234567");
		assertEquals(List.of("ended"), phone.done);
	}

	@Test
	public void silencesAndAnswersARingingCall() {
		shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING, "03001234567");
		ManageCall call = new ManageCall(app);
		call.Silence();
		call.AnsCall("03001234567");
		// Silence and AnsCall together record "silenced" twice before "answered"; each entry needs
		// the call state to still be ringing.
		assertEquals(List.of("silenced", "silenced", "answered"), phone.done);
	}
}
