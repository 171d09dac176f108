package cn.com.obrafen;

import android.app.Activity;
import android.app.Application;

import cn.com.obrafen.model.Issue;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared state lives in static fields, so it lasts as long as the process and is shared by every
 * screen.
 */
public class CommonApplication extends Application {
	/**
	 * The issue the main screen shows; set once the newest issue has loaded.
	 */
	public static Issue issue;
	/**
	 * The app's open activities, so that the app can close them all.
	 */
	public static List<Activity> activities = new ArrayList<Activity>();
}
