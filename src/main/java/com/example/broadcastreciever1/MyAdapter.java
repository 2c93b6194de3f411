package com.example.broadcastreciever1;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.randomsoft.calls.blocker.R;

import java.util.List;

/** Shows each string of the list in the row layout's TextView with the given id. */
public class MyAdapter extends ArrayAdapter<String> {

	public MyAdapter(Context context, int textViewResourceId, List<String> items) {
		super(context, R.layout.row, textViewResourceId, items);
	}

}
