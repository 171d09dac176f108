package cn.com.obrafen.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.com.obrafen.listener.ImageDownloadStateListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fetches and decodes pictures off the main thread and reports on the main thread to every
 * listener that waits on the url. One fetch runs per url at a time.
 */
public class ImageDownloader {
	/**
	 * Both collections are plain and unsynchronized. deliver always runs on the main looper, so
	 * download belongs on the main thread too.
	 */
	private final Map<String, List<ImageDownloadStateListener>> listeners = new HashMap<String, List<ImageDownloadStateListener>>();
	private final List<String> running = new ArrayList<String>();

	public void download(final String url, ImageDownloadStateListener listener) {
		// loading is told at once, even when the url is already being fetched.
		listener.loading();
		List<ImageDownloadStateListener> waiting = listeners.get(url);
		if (waiting == null)
			listeners.put(url, waiting = new ArrayList<ImageDownloadStateListener>());
		waiting.add(listener);
		// A second request for a url that is still being fetched only joins the waiting list.
		if (running.contains(url))
			return;
		running.add(url);
		OperateController.executor().execute(new Runnable() {

			@Override
			public void run() {
				Bitmap decoded = null;
				try {
					byte[] data = OperateController.get(url);
					// decodeByteArray returns null for bytes it cannot decode, and that counts as
					// a failure just like an IOException.
					decoded = BitmapFactory.decodeByteArray(data, 0, data.length);
				} catch (IOException e) {
					Log.w("ObraFen", e.toString());
				}
				final Bitmap bitmap = decoded;
				new Handler(Looper.getMainLooper()).post(new Runnable() {

					@Override
					public void run() {
						deliver(url, bitmap);
					}
				});
			}
		});
	}

	private void deliver(String url, Bitmap bitmap) {
		// On success the listeners stay registered, so a later download of the same url tells them
		// again.
		running.remove(url);
		List<ImageDownloadStateListener> waiting = listeners.get(url);
		if (waiting == null)
			return;
		// Copied so that a listener may call download or removeListener for this url while it is
		// being told.
		waiting = new ArrayList<ImageDownloadStateListener>(waiting);
		// A failed url is forgotten first, so that a listener may ask for it again.
		if (bitmap == null)
			listeners.remove(url);
		for (ImageDownloadStateListener listener : waiting) {
			if (bitmap == null)
				listener.loadError();
			else
				listener.loadOk(bitmap);
		}
	}

	/**
	 * Forgets the listeners that wait on the url.
	 */
	public void removeListener(String url) {
		listeners.remove(url);
	}
}
