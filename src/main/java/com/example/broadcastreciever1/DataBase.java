/*
 * Opening the helper creates contacts_table the first time the database file is made; onUpgrade
 * does nothing, so raising the version number keeps the existing table and rows unchanged.
 */
package com.example.broadcastreciever1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the database that holds contacts_table, the list of blocked numbers. */
public class DataBase extends SQLiteOpenHelper {

	public DataBase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The autoincrement id gives rows their insertion order, which Blocked.rows sorts by.
		db.execSQL("CREATE TABLE contacts_table (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
