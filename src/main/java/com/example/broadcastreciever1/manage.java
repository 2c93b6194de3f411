package com.example.broadcastreciever1;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.TelephonyManager;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import java.util.Locale;

/**
 * Formats numbers and keeps the blocked list in contacts_table. Numbers are stored without their
 * leading "+", as TeleListener adds it back before comparing.
 */
public class manage {

	Context context ;
	DataBase mdb ;

	// Created in field initialisers, before an activity has its context: the context is only kept,
	// and the database helper opens nothing until it is first used.
	public manage(Context context) {
		this.context = context ;
		mdb = new DataBase(context, "contacts.db", null, 1) ;
	}

	/**
	 * Parses the number with the SIM's country as the default region and returns it in E.164
	 * form, such as +923001234567, or "wrong" if parsing fails.
	 */
	public String formatNumber(String number)
	{
		String formattedNo = "wrong";
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String countryCode = tm.getSimCountryIso().toUpperCase(Locale.ROOT);
			PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
			Phonenumber.PhoneNumber parsed = phoneUtil.parse(number, countryCode);
			formattedNo = phoneUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164);
		} catch (Exception e) {
		}
		return formattedNo;
	}

	public void Insert(String number, String name)
	{
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", stored(number));
		SQLiteDatabase db = mdb.getWritableDatabase();
		db.insert("contacts_table", null, values);
	}

	public boolean IsAlready(String number)
	{
		SQLiteDatabase db = mdb.getReadableDatabase();
		Cursor c = db.query("contacts_table", new String[] {"id"}, "number=?", new String[] {stored(number)}, null, null, null);
		boolean found = c.getCount() > 0;
		c.close();
		return found;
	}

	private static String stored(String number)
	{
		return number.startsWith("+") ? number.substring(1) : number;
	}

}
