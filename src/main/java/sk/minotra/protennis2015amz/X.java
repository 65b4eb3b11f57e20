/*
 * On creation the activity stores itself in singleton, then shows a MainCanvas, which loads
 * resources for the screen size.
 */
package sk.minotra.protennis2015amz;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: the game's activity.
 */
public class X extends Activity {
	public static X singleton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		singleton = this;
		setContentView(new MainCanvas(this));
	}
}
