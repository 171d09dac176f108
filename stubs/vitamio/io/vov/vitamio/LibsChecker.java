/*
 * Stand-in for the Vitamio player library (io.vov.vitamio), which no registry reached here
 * serves. It has no native libraries to check.
 */
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

	/**
	 * Whether the player's libraries are ready; the stand-in has none to load.
	 */
	public static boolean checkVitamioLibs(Activity activity) {
		return true;
	}
}
