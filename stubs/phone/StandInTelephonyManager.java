// Stand-in for the phone's call service, which this host has no phone for: a TelephonyManager
// whose hidden getITelephony(), the method ManageCall finds by reflection, hands out an
// ITelephony that acts on the current call and records what was done to it.
package phone;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.example.broadcastreciever1.ITelephony;

import java.util.ArrayList;
import java.util.List;

public class StandInTelephonyManager extends TelephonyManager {

	/** What was done to calls, in order: "ended", "answered" or "silenced". */
	public final List<String> done = new ArrayList<>();

	public StandInTelephonyManager(Context context) {
		super(context);
	}

	private ITelephony getITelephony() {
		return new ITelephony() {
			@Override
			public boolean endCall() {
				if (getCallState() != CALL_STATE_IDLE) {
					done.add("ended");
				}
				return true;
			}

			@Override
			public void answerRingingCall() {
				if (getCallState() == CALL_STATE_RINGING) {
					done.add("answered");
				}
			}

			@Override
			public void silenceRinger() {
				if (getCallState() == CALL_STATE_RINGING) {
					done.add("silenced");
				}
			}
		};
	}
}
