package com.example.broadcastreciever1;

import android.os.RemoteException;

/**The ITelephony interface is used for call manipulation at low level(device).
 */
public interface ITelephony {
  /**
   * Ends an in-progress call.
   *
   * @return true if either there's no current call in progress or the call has successfully
   *         been terminated.
   */
  boolean endCall() throws RemoteException;

  /**
   * Answers a ringing or waiting call.
   */
  void answerRingingCall() throws RemoteException;

  /**
   * Silences the ringer if a ringing call if found.
   */
  void silenceRinger() throws RemoteException;
  

}
