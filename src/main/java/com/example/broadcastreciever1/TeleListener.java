/*
 * Watches call state and ends a ringing call whose number is saved in contacts_table. On each
 * ringing event it formats the incoming number with formatNumber, reads every saved row and calls
 * EndCall on the first match. Other states are ignored. The cursor is kept in a field so it can be
 * closed after the try block, whatever happens inside it.
 */
package com.example.broadcastreciever1;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

class TeleListener extends PhoneStateListener {

	Context mContext;
	
	DataBase mdb ;
	SQLiteDatabase db ;
	Cursor c ;
	
	Intent intent ;

	public TeleListener(Context ctx) {
		mContext = ctx;
		mdb = new DataBase(ctx, "contacts.db", null, 1) ;
	

}
@Override
public void onCallStateChanged(int state, String incomingNumber) {
	super.onCallStateChanged(state, incomingNumber);
	switch (state) {
	
	case TelephonyManager.CALL_STATE_RINGING:
	      	
		try
		{
		
	    manage m = new manage(mContext) ;    
		String formattedNumber = m.formatNumber(incomingNumber) ; // fomatting incomming number in specialized formate .
		 db = mdb.getReadableDatabase() ;
	String[] col = {"id","name","number"} ;
	 c = db.query("contacts_table", col, null, null, null, null,null, null);
	 if(c!=null) //checking data base if there is any record in the data base to go ahead
	 {
		 
		 c.moveToFirst() ;
	    do
	    {
	   String number = c.getString(c.getColumnIndex("number")) ;
	   // The stored value is prefixed with "+" before comparing, so a row holding 923001234567
	   // matches a formatted incoming +923001234567.
	   if(("+"+number).equals(formattedNumber)) //Comparing recored number  with incomming number
	   {
			   EndCall(mContext) ;
		   break ;
	   }
	   
	   
	    }while (c.moveToNext()) ;
	    
	}
		}
		 catch (Exception e)
		 {
		 }
		// Reached after the loop ends, breaks on a match or throws into the empty catch, so the
		// cursor is closed in each of those cases.
		if(c!=null) c.close() ;
	}
}

	private String formatNumber(String number,Context mContext) // not used
	{
		String formattedNo = "wrong";
		try {
			TelephonyManager tm = (TelephonyManager) mContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			String countryCode = tm.getSimCountryIso();
			PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
			Phonenumber.PhoneNumber parsed = phoneUtil.parse(number, countryCode);

			formattedNo = phoneUtil.format(parsed,
					PhoneNumberUtil.PhoneNumberFormat.E164);

		} catch (Exception e) {

		}

		return formattedNo;

	}

	
	private void EndCall(Context ctx)
	{
		 ManageCall manageCall = new ManageCall(ctx);
	       manageCall.endCall();
	}

}
