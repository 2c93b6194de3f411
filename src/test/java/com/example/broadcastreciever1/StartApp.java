package com.example.broadcastreciever1;

import android.widget.Button;

import com.randomsoft.calls.blocker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the app in Robolectric, its host here, and prints the main screen's buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] ids = {R.id.button1, R.id.calLog, R.id.ManualBlock, R.id.button5, R.id.button4};
		for (int id : ids) {
			System.out.println(((Button) activity.findViewById(id)).getText());
		}
	}
}
