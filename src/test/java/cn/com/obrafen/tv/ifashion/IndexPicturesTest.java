/*
 * Robolectric tests of the index pictures on MainActivity, run against the server started by
 * ScreenTestBase. They check that each slot shows its article's first picture. They check that a
 * failing picture is requested again while a network is up but only once more after the network
 * drops. They also check that a picture arriving after its slot was refilled is not shown.
 */
package cn.com.obrafen.tv.ifashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import cn.com.obrafen.api.ImageDownloader;
import cn.com.obrafen.listener.ImageDownloadStateListener;
import cn.com.obrafen.model.ArticleItem;
import cn.com.obrafen.model.IndexArticle;
import cn.com.obrafen.tv.widget.IndexView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class IndexPicturesTest extends ScreenTestBase {

	@Test
	public void eachSlotShowsItsArticlesFirstPicture() throws Exception {
		MainActivity activity = startMain();
		// Pictures arrive asynchronously, so the headline slot and the right slot must both have
		// decoded before anything is checked.
		waitFor(() -> picture(activity, R.id.index_img_middle) instanceof BitmapDrawable
				&& picture(activity, R.id.index_img_right_1) instanceof BitmapDrawable);
		// red.png, the headline's picture
		assertEquals(0xFFC62828, ((BitmapDrawable) picture(activity, R.id.index_img_middle)).getBitmap().getPixel(0, 0));
		for (int id : new int[] { R.id.index_img_bottom_1, R.id.index_img_bottom_2, R.id.index_img_bottom_3,
				R.id.index_img_bottom_4 })
			assertTrue(picture(activity, id) instanceof BitmapDrawable);
		// Five-minute make-up has no pictures.
		assertNull(picture(activity, R.id.index_img_right_2));
	}

	@Test
	public void aFailedPictureIsFetchedAgainOnlyWhileANetworkIsUp() throws Exception {
		final AtomicInteger fetches = new AtomicInteger();
		final AtomicInteger errors = new AtomicInteger();
		// Swaps in a downloader that fetches and counts only urls containing "missing" and drops
		// every other request. Its wrapped listener counts each loadError before passing it on.
		ReflectionHelpers.setStaticField(MyApplication.class, "imageDownloader", new ImageDownloader() {
			@Override
			public void download(String url, final ImageDownloadStateListener listener) {
				if (!url.contains("missing"))
					return;
				fetches.incrementAndGet();
				super.download(url, new ImageDownloadStateListener() {
					public void loading() {
						listener.loading();
					}

					public void loadOk(android.graphics.Bitmap bitmap) {
						listener.loadOk(bitmap);
					}

					public void loadError() {
						errors.incrementAndGet();
						listener.loadError();
					}
				});
			}
		});
		MainActivity activity = startMain();
		IndexView indexView = ReflectionHelpers.getField(activity, "indexView");
		ArticleItem broken = new ArticleItem(1, "Broken", Arrays.asList("http://127.0.0.1:8765/pictures/missing.png"));

		indexView.setData(new IndexArticle(Arrays.asList(broken), Collections.<ArticleItem>emptyList()));
		// At least three fetches of the same url while the network is up show that each failure
		// leads to a new request.
		waitFor(() -> fetches.get() >= 3);

		networkDown();
		// After the drop, waits until every fetch has failed, so no request is still in flight.
		waitFor(() -> errors.get() == fetches.get());
		int settled = fetches.get();
		// Moves the broken article from the headline list to the item list, which asks for its
		// picture once more.
		indexView.setData(new IndexArticle(Collections.<ArticleItem>emptyList(), Arrays.asList(broken)));
		waitFor(() -> errors.get() == settled + 1);
		// The sleep and a last idle give any further request time to start; the count must have
		// grown by exactly one, so nothing retried without a network.
		Thread.sleep(200);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(settled + 1, fetches.get());
	}

	@Test
	public void aPictureThatArrivesAfterTheSlotWasRefilledIsNotShown() throws Exception {
		MainActivity activity = startMain();
		IndexView indexView = ReflectionHelpers.getField(activity, "indexView");
		String url = "http://127.0.0.1:8765/pictures/red.png";
		List<ArticleItem> old = Arrays.asList(new ArticleItem(1, "Old", Arrays.asList(url)));
		List<ArticleItem> current = Arrays.asList(new ArticleItem(2, "Current", Collections.emptyList()));
		// Fills the slots with an article that has a picture, then at once with one that has none,
		// before that picture can arrive.
		indexView.setData(new IndexArticle(old, old));
		indexView.setData(new IndexArticle(current, current));
		final AtomicBoolean arrived = new AtomicBoolean();
		// A listener of its own on the same url shows when the bitmap has been delivered, so the
		// checks below run only after the stale picture has reached the app.
		MyApplication.getImageDownloader().download(url, new ImageDownloadStateListener() {
			public void loading() {
			}

			public void loadOk(android.graphics.Bitmap bitmap) {
				arrived.set(true);
			}

			public void loadError() {
			}
		});
		waitFor(arrived::get);
		assertNull(picture(activity, R.id.index_img_middle));
		assertNull(picture(activity, R.id.index_img_bottom_1));
	}

	/**
	 * A slot's picture is its view's background; null means none was set.
	 */
	private static Drawable picture(MainActivity activity, int slotId) {
		return image(activity, slotId).getBackground();
	}
}
