package com.example.broadcastreciever1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class Myreciever extends BroadcastReceiver {

	// The listener registered by the previous broadcast.
	static TeleListener listener ;

	@Override
	public void onReceive(Context context, Intent intent) {
		
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) ;
		// Each broadcast replaces the previous listener, so only one is ever registered.
		if(listener != null) telephonyManager.listen(listener,PhoneStateListener.LISTEN_NONE) ;
		listener = new TeleListener(context) ;
		telephonyManager.listen(listener,PhoneStateListener.LISTEN_CALL_STATE) ;
	}

}
