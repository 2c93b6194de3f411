/*
 * Wraps the hidden telephony interface so callers can end, silence or answer a ringing call. The
 * constructor fetches the interface once by reflection. If that fails, the field stays null and
 * every method below does nothing.
 */
package com.example.broadcastreciever1;

import android.content.Context;
import android.os.RemoteException;
import android.telephony.TelephonyManager;

import java.lang.reflect.Method;

public class ManageCall {

  private ITelephony telephonyService;

  private Context context;

  public ManageCall(Context context) {
    this.context = context;
    try {
      // obtain the hidden ITelephony service through reflection
      TelephonyManager telephonyManager = (TelephonyManager) this.context
          .getSystemService(Context.TELEPHONY_SERVICE);
      Class<?> c = Class.forName(telephonyManager.getClass().getName());
      Method m = c.getDeclaredMethod("getITelephony");
      m.setAccessible(true);
      // The private getITelephony method is invoked on the live TelephonyManager instance, and its
      // result is cast to ITelephony.
      telephonyService = (ITelephony) m.invoke(telephonyManager);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public void endCall() {
	    if (telephonyService != null) {
	      try {
	        // The boolean result is not used, and a RemoteException is only printed.
	        telephonyService.endCall();
	      } catch (RemoteException e) {
	        e.printStackTrace();
	      }
	    }

	  }

  public void Silence() {
    if (telephonyService != null) {
      try {
        telephonyService.silenceRinger();
      } catch (RemoteException e) {
        e.printStackTrace();
      }
    }

  }

  public void AnsCall(String phoneNumber) {
	    if (telephonyService != null) {
	      try {
	        telephonyService.silenceRinger();
	        telephonyService.answerRingingCall();
	      } catch (RemoteException e) {
	        e.printStackTrace();
	      }
	    }

	  }
}
