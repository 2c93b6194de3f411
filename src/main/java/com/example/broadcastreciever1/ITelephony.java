package com.example.broadcastreciever1;

/**The ITelephony interface is used for call manipulation at low level(device).
 */
public interface ITelephony {
  /**
   * Ends an in-progress call.
   *
   * @return true if either there's no current call in progress or the call has successfully
   *         been terminated.
   */
  boolean endCall();

  /**
   * Answers a ringing or waiting call.
   */
  void answerRingingCall();

  /**
   * Silences the ringer if a ringing call if found.
   */
  void silenceRinger();
  

}
