/*
 * Main screen offering phone book, manual entry, call log and SIM ways to add numbers to the block
 * list, plus a view of saved entries, and hosting banner and full-screen ads. Phone book picks
 * come back through onActivityResult and go through a single confirm dialog. Call log and SIM
 * cursors go through PrepairData, which copies their numbers into an array and hands both the
 * array and the open cursor to displayPopupAlert. That dialog records checked rows, and its YES
 * button formats, checks and inserts each one with a source label. Listing saved entries is left
 * to SHOW_INFO, which is started only when the table has rows.
 */
package com.example.broadcastreciever1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.randomsoft.calls.blocker.R;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity implements View.OnClickListener {
	
	Button BLockPhonBook ;
	Button BLockCallLog ;
	Button BLockManual ;
	Button BLockFromSIM ;
	Button ShowAlreadyBlocked;
	SQLiteDatabase db = null;
	DataBase mdb = null ;
	/**
	 * Next free index into the array PrepairData fills; it is reset to 0 after each fill.
	 */
	int counter = 0 ;
	int counter1 = 0 ;
	int length = 0 ;
	EditText edt ;
	EditText edt1 ;
	String str ;
	String str1 ;
	String Number ;
	String Name ;
	Myreciever rec ;
	private LinearLayout adLayout;
	private AdView adview;
	final manage m = new manage(this) ;
	 private StartAppAd startAppAd ;

	 /**
	  * Number of rows checked in the open multi-choice dialog, which is also the next free slot of
	  * its picked array.
	  */
	 int countOnClick = 0 ;
	 int countOnClick1=0 ;
	 
	 

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.activity_main);
		//////// Admob Banner
		adview = new AdView(this);
		  adview.setAdSize(AdSize.BANNER);
		  adview.setAdUnitId(getString(R.string.adMobId));
		  adLayout = findViewById(R.id.adLayout);
		  adLayout.addView(adview);
		  adview.loadAd(new AdRequest.Builder().build());
		  StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		  initAds();
		  // Opens the same file name and version as the other screens, so they all read and write
		  // one contacts_table.
		  mdb = new DataBase(getApplicationContext(), "contacts.db", null, 1) ;
		  BLockPhonBook = findViewById(R.id.button1) ;
		  BLockPhonBook.setOnClickListener(this) ;
		  BLockCallLog = findViewById(R.id.calLog) ;
		  BLockCallLog.setOnClickListener(this) ;
		  BLockManual =findViewById(R.id.ManualBlock) ;
		  BLockManual.setOnClickListener(this) ;
		  BLockFromSIM = findViewById(R.id.button5);
		  BLockFromSIM.setOnClickListener(this) ;
		  ShowAlreadyBlocked =findViewById(R.id.button4) ;
		  ShowAlreadyBlocked.setOnClickListener(this) ;
	}
	       
	
	@Override
	public void onClick(View v) { 
	  switch (v.getId()) { 
	  case R.id.button1:
     	// Picks one phone entry; request code 1 is the value onActivityResult checks for.
     	Intent intent = new Intent(Intent.ACTION_PICK,
			Contacts.CONTENT_URI);
				intent.setType(Phone.CONTENT_TYPE);
				startActivityForResult(intent, 1);
			break ;

     	 case R.id.ManualBlock: 
     		 Intent intent1 = new Intent(this,ActivityBLockManual.class); 
     		 startActivity(intent1) ;
     		 break ;
     	 case R.id.calLog:
     		 // Only _ID, cached name and number are fetched. PrepairData reads just the number
     		 // column, and source 1 tells the dialog to read CallLog.Calls.NUMBER on a tap.
     		 String[] col1 = {android.provider.CallLog.Calls._ID,android.provider.CallLog.Calls.CACHED_NAME,android.provider.CallLog.Calls.NUMBER} ;
              Cursor  Mycursor = getContentResolver().query(android.provider.CallLog.Calls.CONTENT_URI, col1, null, null, null);
              PrepairData(Mycursor,1) ;
         	break ;
     	 case R.id.button5:
     		 // Rows from this provider are read by the column name "number"; source 3 marks them
     		 // so the dialog labels their inserts From SIM.
     		 Uri SIM_uri = Uri.parse("content://icc/adn");
     		 Cursor cursor = getContentResolver().query(SIM_uri,null, null, null, null);
    
     		 PrepairData(cursor,3) ;
     		 break ;
     	 case R.id.button4:
     		// A read is enough here, because the count only decides between a toast and opening
     		// SHOW_INFO, which runs its own query.
     		db = mdb.getReadableDatabase() ;
     		 String[] col = {"id","name","number"} ;
     		 Cursor c = db.query("contacts_table", col, null, null, null, null,null, null);
     		 if(c.getCount() == 0)
     		    {
     		 	Toast.makeText(getApplicationContext(),"NOTHING TO SHOW", Toast.LENGTH_LONG).show();	
     		    }
     		 else
     		 {
     		 
     		 if(c!=null)
				{
     			 Intent intent3 = new Intent(this,SHOW_INFO.class) ;
     			 startActivity(intent3) ;
					
				}
     		 }
     		 // Closed in both branches once the count has been used.
     		 c.close() ;
     		 break ;

	  default: 
	    // Do nothing 
	    break ; 
	  } 
	}


	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

			// Only the phone book pick from button1 uses request code 1; any other request, and a
			// cancelled pick, are ignored.
			if (requestCode == 1) {

				if (resultCode == RESULT_OK) {
					try {
						// Any failure from here on, such as a null intent or an empty cursor,
						// lands in the empty catch below and no dialog appears.
						Uri ContactData = data.getData();
						
						String[] colAray = {Phone.DISPLAY_NAME,Phone.NUMBER};
						Cursor	FilterCursor = getContentResolver().query(ContactData, colAray,null, null,null);
						FilterCursor.moveToFirst();

						// Name and number go into fields because the YES handler runs later, after
						// this method has returned.
						Number = FilterCursor.getString(FilterCursor.getColumnIndex(Phone.NUMBER));
						Name = FilterCursor.getString(FilterCursor.getColumnIndex(Phone.DISPLAY_NAME));
						FilterCursor.close();
						AlertDialog.Builder myBuilder = new AlertDialog.Builder(this) ;
						myBuilder.setMessage("Yes To Block CANCEL To CANCEL");
						myBuilder.setTitle("DO U REALY WANT TO BLCOK").setPositiveButton("YES",
								new DialogInterface.OnClickListener() 
						{
						
							@Override
							public void onClick(DialogInterface dialog,
									int which) {

								// Number is formatted only when YES is pressed, so the duplicate
								// check and insert both use the formatted value. An existing entry,
								// or a number that can't be formatted, just closes the dialog.
								Number = m.formatNumber(Number) ;
								// this operation will format the entered number in user specified formate so that to compere with incoming calls number;
								// going to comper the formated Number with already recored Numbers in the database;
								if(m.IsAlready(Number) || Number.equals("wrong"))
								{
								dialog.dismiss();
								    
								}
								else
								{
									m.Insert(Number,Name) ;
									
								}

							}
						}).setNegativeButton("Cancel",new DialogInterface.OnClickListener() 
						{
								
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// User cancelled the dialog
								}
							});
							
							// Get the AlertDialog from create()
							myBuilder.create();
							myBuilder.show();

						} catch (Exception e1) 
						{
							

					}
				}
				
				
			}
	}
	/**
	 * Copies the number column of every row into colm so the dialog has labels, then passes the
	 * still-open cursor on; the dialog closes it on dismiss. CallLog.Calls.NUMBER is the string
	 * "number", so the same lookup also works for SIM rows. For example, a three-row call log
	 * gives a colm of length 3 filled at indexes 0, 1 and 2.
	 */
	private void PrepairData(Cursor Mycursor,int source) {
	
		// A null cursor, such as when no SIM provider exists, is shown like an empty one.
		String[] colm = new String[Mycursor == null ? 0 : Mycursor.getCount()] ;
		if(Mycursor == null || Mycursor.getCount() == 0)
		    {
		     Toast.makeText(getApplicationContext(),"NOTHING TO SHOW", Toast.LENGTH_LONG).show();	
		     if(Mycursor != null) Mycursor.close() ;
		    }
	    else
		    {
			if(Mycursor!=null)
		        {
				Mycursor.moveToFirst();
				do
				 {
					
					colm[counter] = Mycursor.getString(Mycursor.getColumnIndex(android.provider.CallLog.Calls.NUMBER));
					counter++ ;
					
				 }while(Mycursor.moveToNext());
				
				
				displayPopupAlert(colm,Mycursor,source);
				
				// Reset so the next call fills colm from index 0 again.
				counter = 0 ;
		           }
		    }
	}
	
	
///////////////////////////////// comon Function For DisplayingAlerts ///////////////////////////////////

private void  displayPopupAlert(final String[] items,final Cursor cursor,final int source) {
	// Shows the items as a multi-choice list. source decides how a checked row is read (1 call
	// log, 3 SIM, anything else by the id column) and what YES does with it.
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
	// picked holds the checked rows in click order, and countOnClick is the next free slot.
	// Each dialog starts at slot 0, also after one that was cancelled.
	final String[] picked = new String[items.length];
	countOnClick = 0 ;
	
	builder.setTitle("TAP TO BLOCK");

	builder.setMultiChoiceItems(items, null, new DialogInterface.OnMultiChoiceClickListener() {
	@Override
	public void onClick(DialogInterface dialog, int position, boolean isChecked) 
	{
	      
	// Unchecking dismisses the dialog without recording the row, so its picks are dropped.
	if(isChecked == false)
	{
		dialog.dismiss();
		return ;
	}
	// unchecking an option dismisses the alert dialog.

	
	cursor.moveToPosition(position);
	
	// The cursor is moved to the tapped row before it is read. Checking row 2 and then row 0 fills
	// picked[0] with row 2's value and picked[1] with row 0's, leaving countOnClick at 2.
	if(source == 1)
	  	{
		  picked[countOnClick] =cursor.getString(cursor.getColumnIndex(android.provider.CallLog.Calls.NUMBER));
		  countOnClick++;
	  	}
	else if(source == 3)
	    {
		picked[countOnClick] =cursor.getString(cursor.getColumnIndex("number")) ;
		countOnClick++;
	    }
	else
	   {
		// Any other source stores the row id, which YES uses to delete that row instead of
		// inserting.
		picked[countOnClick] =cursor.getString(cursor.getColumnIndex("id")) ;
		
		countOnClick++;
	   }
				
	}

	});

	builder.setPositiveButton("yes", new DialogInterface.OnClickListener()
	{
	@Override
	public void onClick(DialogInterface dialog, int id)
	{
		// block (or delete) every selected entry
		
		 for(int i = 0 ; i <countOnClick ; i++)
		    {
		
		// Each pick goes through the same formatNumber call that TeleListener applies to incoming
		// numbers, so stored values can be compared with them later.
		String NumberToSend = m.formatNumber(picked[i]);
				        
         if(source == 1 || source ==3)
           {
        	 // The duplicate check runs before the "wrong" check, so an unformattable number is
        	 // reported invalid only when IsAlready returns false for it.
        	 if(m.IsAlready(NumberToSend))
        	 {
        		 Toast.makeText(getApplicationContext(),"Number Already BLocked", Toast.LENGTH_LONG).show();	 
        	 }
        	 else if(NumberToSend.equals("wrong"))
        	 {
        		 Toast.makeText(getApplicationContext(),"Your Number Is Invalid", Toast.LENGTH_LONG).show();
        	 }
        	 else 
        	 {
        	 if(source ==3)
        	 {
        		 
        		 // The name column records where the entry came from rather than a contact name.
        		 m.Insert(NumberToSend,"From SIM") ;
        		 Toast.makeText(getApplicationContext(),"NUMBER BLOCKED", Toast.LENGTH_LONG).show();
        		 
        	 }
        	 else
        	 {
        		 Toast.makeText(getApplicationContext(),"NUMBER BLOCKED", Toast.LENGTH_LONG).show();
        		 m.Insert(NumberToSend,"From CalLog") ;
        	 }
        	 
        	 }
        
           }
				        					
				        else	
				        {
				        	// The id is concatenated into the where clause; for example, id 7
				        	// gives "id=7". db must already be open, and in this class only the
				        	// button4 branch opens it.
				        	db.delete("contacts_table","id="+picked[i], null) ;
					        
				        }
		      }
		      // Reset so the next dialog starts filling picked from slot 0.
		      countOnClick = 0 ;
			 }
		 });
		 builder.setNegativeButton("cancel",new DialogInterface.OnClickListener() {
		  @Override
		 public void onClick(DialogInterface dialog, int id) {
		                dialog.dismiss();
		            }
		        });
		AlertDialog alert = builder.create();
		// The cursor is read while the dialog shows, and closed when it goes.
		alert.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				cursor.close() ;
			}
		});
		alert.show();
		    
		}


/**
 * Returns true when an active network exists and is connected or connecting, and false otherwise,
 * including when there is none. The suppression covers the deprecated NetworkInfo calls.
 */
@SuppressWarnings("deprecation")

public boolean isOnline() {
    ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netInfo = cm.getActiveNetworkInfo();

    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
        return true;
    }
    return false;
}
   
   
   
   
   
   private void initAds() {
		   //////////////// Initializing Ads Object //////////////////////////////
		  		                          startAppAd = new StartAppAd(this);
		  								  // The ad object is resumed right after it is created, and
		  								  // again in onResume after each pause.
		  								  startAppAd.onResume();
		  	}
   
   @Override
	protected void onResume() {
		super.onResume();
		startAppAd.onResume();
	}
	@Override
	protected void onPause() {
		super.onPause();
		startAppAd.onPause();
	}
	@Override
	public void onBackPressed() {
	  super.onBackPressed();
	  // The ad object is told of the back press after the activity has handled it.
	  startAppAd.onBackPressed();
			}

}
