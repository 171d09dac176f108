/*
 * Stand-in for the Vitamio player library (io.vov.vitamio): a controller that shows nothing.
 */
package io.vov.vitamio.widget;

import android.content.Context;

public class MediaController {

	public MediaController(Context context) {
	}
}
