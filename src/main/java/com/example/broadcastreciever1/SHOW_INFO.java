/*
 * Lists every saved number and lets a tap remove one. ShowData queries contacts_table into the
 * field cursor c and copies each number into Data, the list given to the adapter, so row positions
 * in c and Data match. A tap reads the id at that position. On YES, AlertDelet deletes that row,
 * requeries c and removes the same position from Data before refreshing the list.
 */
package com.example.broadcastreciever1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.randomsoft.calls.blocker.R;

import java.util.ArrayList;

public class SHOW_INFO extends Activity{
	
	Cursor c = null ;
    private SQLiteDatabase db = null ;
    private DataBase mdb = null ;
	MyAdapter customAdapterr;
	ArrayList<String> Data = new ArrayList<String>() ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		// The no-title request must come before setContentView, which is called right after.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show);
		
		 mdb = new DataBase(getApplicationContext(), "contacts.db", null, 1) ;
		 db = mdb.getWritableDatabase() ;
		 ShowData() ;
		
		
		
	}
	
	void ShowData()
	{
		
	  String[] col = {"id","name","number"} ;
      c = db.query("contacts_table", col, null, null, null,null,null);
     
			
			try
			{
				
				if(c!=null)
				{
					c.moveToFirst();
					// With an empty table, moveToFirst fails and getString throws. The catch
					// leaves Data empty, and the list is still set up.
					do{
						String number  = c.getString(c.getColumnIndex("number")) ;
						Data.add("   "+number) ;
					
					}while(c.moveToNext()) ;
				}
			}
			
			catch(Exception e)
			{}
			
			ListView list = findViewById(R.id.listView1) ;
			customAdapterr = new MyAdapter(this,R.id.name,Data) ;
		    list.setAdapter(customAdapterr) ;
		    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position,
						long id) {
					
					// The cursor is re-queried after each delete, so positions keep matching rows.
					c.moveToPosition(position) ;
					String rowId  = c.getString(c.getColumnIndex("id")) ;
				   AlertDelet(rowId,position) ;
					
				}
			});
				
			
	
			
	}
	
	void  AlertDelet(final String id,final int position)
	{
		
	AlertDialog.Builder myBuilder = new AlertDialog.Builder(this) ;
		myBuilder.setTitle("REMOVE FROM BLOCKED LIST");
		myBuilder.setMessage("Do You Realy Want To Rempove Enetr YES To Remove CANCEL To Cancel Alert");
	myBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// The id goes straight into the where clause; for example, "12" gives "id=12".
			db.delete("contacts_table","id="+id, null) ;
			c.requery() ;
		    // Removing the tapped position keeps Data in step with the requeried cursor, which no
		    // longer has that row.
		    Data.remove(position);
			
			Toast.makeText(getApplicationContext(),"NUMBER HAS DELETED", Toast.LENGTH_LONG).show();
			customAdapterr.notifyDataSetChanged();
		}
	});
	myBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			
			
			
		}
	});
	myBuilder.create();
	myBuilder.show();
		
	}
	
	@Override
	protected void onDestroy() {
		// The cursor and database stay open while the screen shows, for the list taps.
		c.close() ;
		db.close() ;
		super.onDestroy();
	}

}
