/*
 * Lets the user block a number by typing a name and a number. On each button tap the number is
 * passed through formatNumber, then checked for empty fields, an invalid result and an existing
 * entry. Only when all checks pass is it inserted with the name. A toast or dialog reports each
 * outcome, and the fields are cleared after most of them.
 */
package com.example.broadcastreciever1;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.randomsoft.calls.blocker.R;

public class ActivityBLockManual extends Activity {
	
	Button btn ; 
	EditText edtname ;
	EditText edtnumber ;
	String Number ;
	String Name ;
	/**
	 * Created with the activity itself as its context, when the activity is constructed and before
	 * onCreate runs.
	 */
	manage m = new manage(this);
	
	DataBase mdb ;
	SQLiteDatabase db ;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// requesting window without title bar
		setContentView(R.layout.activity_activity_block_manual);
		
		mdb = new DataBase(getApplicationContext(), "contacts.db", null, 1) ;
		btn = findViewById(R.id.button1) ;
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				edtname = findViewById(R.id.editText1) ;
				edtnumber = findViewById(R.id.editText2);
				Number = edtnumber.getText().toString() ;
				Name = edtname.getText().toString() ; 
				
				// formatting the entered number into international format, such as +92321........;
				String number = m.formatNumber(Number) ;// this operation will format the entered number in user specified formate so that to compere with incoming calls number;
				
				// Both the raw entry and the formatted result are checked. For example, a
				// formatted value of 11 characters such as +9232112345 fails the length test even
				// though it is not "wrong".
				if(Name.equals("")||Number.equals("")||number.equals("wrong")||number.length()<12)
				{

					// Empty fields take priority over an invalid number, so a blank name with a
					// bad number only shows the fill-all-fields toast.
					if(Name.equals("")||Number.equals(""))
					{
					    Toast.makeText(getApplicationContext(),"PLEASE FILL ALL FIELDS", Toast.LENGTH_LONG).show();
						edtname.setText("");
						edtnumber.setText("");
						
					}
					
					else
					{
						if(number.equals("wrong")||number.length()<12)
						{
						// YES clears just the number so the name can be kept and the number
						// retyped; NO closes this screen.
						AlertDialog.Builder myBuilder = new AlertDialog.Builder(ActivityBLockManual.this) ;
						myBuilder.setTitle("Your Number Is Invalid");
						myBuilder.setMessage("YES To Correct No To Exit  ?? ");
						myBuilder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface interFace, int Position) {
								
								edtnumber.setText("");
							}
						});
						myBuilder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								
								finish();
								
							}
						});
						myBuilder.create();
						myBuilder.show();
					}
					
					}
					
				}
				else
				{
					if(m.IsAlready(number))// comparing entered number with already entered numbers to stop duplications
					{
						Toast.makeText(getApplicationContext(),"Number Already BLocked", Toast.LENGTH_LONG).show();
						edtname.setText("");
					    edtnumber.setText("");
						
					}
					
					else
					{
						// The formatted value, not the typed text, is stored, which is the same
						// value IsAlready was just given.
						m.Insert(number,Name) ;
						Toast.makeText(getApplicationContext(),"Number BLocked", Toast.LENGTH_LONG).show();
						edtname.setText("");
					    edtnumber.setText("");
						
					}
					
					

				}
				
			}
		});


}
}
