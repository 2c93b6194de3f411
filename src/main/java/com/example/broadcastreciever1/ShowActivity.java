/*
 * Shows every saved entry twice, as an id-name-number text block and as a name-and-number list,
 * and deletes an entry after a tap and confirmation. ShowData keeps the query cursor in c so a tap
 * can read the id at the same position. AlertDelet deletes that row on YES and closes the screen
 * on either button, so the list is never refreshed in place.
 */
package com.example.broadcastreciever1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.randomsoft.calls.blocker.R;

import java.util.ArrayList;

public class ShowActivity extends Activity {
	
	
	Cursor c = null ;
    private SQLiteDatabase db = null ;
    private DataBase mdb = null ;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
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
	     
			ArrayList<String> items = new ArrayList<String>() ;
			String data  = "" ;
			try
			{
				TextView tv = findViewById(R.id.textView1) ;
				if(c!=null)
				{
					c.moveToFirst();
					// On an empty table, getString throws after the failed moveToFirst; the catch
					// skips setText, and the list shows no items.
					do{
						int id  = c.getInt(c.getColumnIndex("id")) ;
						String name = c.getString(c.getColumnIndex("name")) ;
					  	String number  = c.getString(c.getColumnIndex("number")) ;
					  	// For example, id 3 with name X and number Y adds the line "3   X   Y" to
					  	// the text and "    X\n   Y" to the list.
					  	data += id+"   "+name+"   "+number+"\n" ;
					  items.add("    "+name+"\n   "+number) ;
					}while(c.moveToNext()) ;
				  tv.setText(data) ;
				}
			}
			
			catch(Exception e)
			{}
			
			ListView list = findViewById(R.id.listView1) ;
			list.setAdapter(new MyAdapter(this,R.id.name,items)) ;
		    list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					c.moveToPosition(position) ;
					String rowId  = c.getString(c.getColumnIndex("id")) ;
				   // The row id is shown as a toast before the confirmation opens.
				   Toast.makeText(getApplicationContext(),rowId, Toast.LENGTH_LONG).show();
				   AlertDelet(rowId,c) ;
					
				}
			});
				
			
	
			
	}
void  AlertDelet(final String id,Cursor c)
{
	
AlertDialog.Builder myBuilder = new AlertDialog.Builder(this) ;
	myBuilder.setTitle("REMOVE FROM BLOCKED LIST");
	myBuilder.setMessage("Do You Realy Want To Rempove Enetr YES To Remove CANCEL To Cancel Alert");
myBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// The id is concatenated into the where clause, so id 4 deletes with "id=4".
		db.delete("contacts_table","id="+id, null) ;
		Toast.makeText(getApplicationContext(),"NUMBER HAS DELETED", Toast.LENGTH_LONG).show();
		finish() ;
		
	}
});
myBuilder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
	
		finish() ;
		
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
