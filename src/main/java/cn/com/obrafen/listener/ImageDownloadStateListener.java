/*
 * Callbacks for the three states of an image load: in progress, done with a Bitmap, or failed.
 */
package cn.com.obrafen.listener;

import android.graphics.Bitmap;

public interface ImageDownloadStateListener {
	public void loading();

	public void loadOk(Bitmap bitmap);

	public void loadError();
}
