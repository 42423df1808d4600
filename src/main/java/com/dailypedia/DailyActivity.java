package com.dailypedia;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The daily screen: shows the title, the master's name and the about text that Splash set.
 */
public class DailyActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MyApplication myApplication = MyApplication.getInstance();
		setTitle(myApplication.getTop_title());
		TextView text = new TextView(this);
		text.setText(myApplication.getMastername() + "\n\n" + myApplication.getAbout_master());
		setContentView(text);
	}
}
