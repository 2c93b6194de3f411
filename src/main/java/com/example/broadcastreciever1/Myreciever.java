package com.example.broadcastreciever1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class Myreciever extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		
		TelephonyManager Telefnmngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) ;
		// 32 is the value of PhoneStateListener.LISTEN_CALL_STATE. A new listener is registered on
		// every broadcast received.
		Telefnmngr.listen(new TeleListener(context),32) ;
	}

}
