package com.example.broadcastreciever1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public class Myreciever extends BroadcastReceiver {

	// The listener registered by the previous broadcast.
	static TeleListener listener ;

	@Override
	public void onReceive(Context context, Intent intent) {
		
		TelephonyManager Telefnmngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE) ;
		// 32 is the value of PhoneStateListener.LISTEN_CALL_STATE. Each broadcast replaces the
		// previous listener (0 is LISTEN_NONE), so only one is ever registered.
		if(listener != null) Telefnmngr.listen(listener,0) ;
		listener = new TeleListener(context) ;
		Telefnmngr.listen(listener,32) ;
	}

}
