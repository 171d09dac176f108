/*
 * Extends the shared application with the display size in pixels, one ImageDownloader for the
 * whole process and a connectivity receiver registered at start. The receiver calls
 * reviewVideoListener.netDisConnet only while a listener is set and no network is connected. exit
 * finishes each registered activity, then kills the process.
 */
package cn.com.obrafen.tv.ifashion;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.DisplayMetrics;

import cn.com.obrafen.CommonApplication;
import cn.com.obrafen.api.ImageDownloader;
import cn.com.obrafen.tv.listener.ReviewVideoListener;
import cn.com.obrafen.util.ObraFenTools;

import java.util.ArrayList;

public class MyApplication extends CommonApplication {
	/**
	 * The display's size in pixels.
	 */
	public static int width, height;
	/**
	 * Set while a video plays; told when the network drops.
	 */
	public static ReviewVideoListener reviewVideoListener;
	private static ImageDownloader imageDownloader;

	@Override
	public void onCreate() {
		super.onCreate();
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		width = metrics.widthPixels;
		height = metrics.heightPixels;
		imageDownloader = new ImageDownloader();
		// The receiver fires on every connectivity change; a reconnection is ignored, and only a
		// drop while a listener is set is reported.
		registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				if (reviewVideoListener != null && !ObraFenTools.checkNetWork(context))
					reviewVideoListener.netDisConnet();
			}
		}, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public static ImageDownloader getImageDownloader() {
		return imageDownloader;
	}

	/**
	 * Closes the app's activities and ends its process.
	 */
	public static void exit() {
		// Iterates over a copy, because each finished activity removes itself from activities in
		// onDestroy.
		for (Activity activity : new ArrayList<Activity>(activities))
			activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
