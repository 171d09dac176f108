/*
 * Before each test, a ContentServer starts on the port taken from the app's server_url resource.
 * It serves ContentServer.CATALOG unless a test switches catalogs, and it is stopped after each
 * test. Fetch results are posted to Robolectric's main looper and run only when it idles, so the
 * helpers drive it. They also find the main screen's column row, slots, pictures and titles.
 */
package cn.com.obrafen.tv.ifashion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import contentserver.ContentServer;

/**
 * Runs the content stand-in on the port of the app's server_url while a test runs.
 */
public abstract class ScreenTestBase {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	protected ContentServer server;

	@Before
	public void startServer() throws Exception {
		startServer(ContentServer.CATALOG);
	}

	protected void startServer(File catalog) throws Exception {
		// Stops any running server first, so a test can switch catalogs on the same port.
		stopServer();
		String url = RuntimeEnvironment.getApplication().getString(
				RuntimeEnvironment.getApplication().getResources().getIdentifier("server_url", "string",
						RuntimeEnvironment.getApplication().getPackageName()));
		// Only the port is read from server_url; its host is not used here.
		server = new ContentServer(Uri.parse(url).getPort(), catalog);
	}

	/**
	 * Serves an issue with no columns and no articles.
	 */
	protected void startEmptyServer() throws Exception {
		File empty = folder.newFile("catalog.json");
		Files.write(empty.toPath(), "{\"issue\":{\"id\":7},\"columns\":[],\"articles\":[]}".getBytes());
		startServer(empty);
	}

	@After
	public void stopServer() {
		// Null-checked because a test may stop the server itself before @After runs.
		if (server != null)
			server.stop();
		server = null;
	}

	/**
	 * Runs the main looper until the condition holds; fails after ten seconds.
	 */
	protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		// Idles once before the first check, so a condition that holds once posted work has run
		// returns without sleeping.
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// Sleeping 10 ms lets background fetches post their results, and the idle then runs
			// them; the timeout is checked before each sleep.
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	protected static void networkDown() {
		// A null active network makes ObraFenTools.checkNetWork return false.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	protected static boolean loadingShown() {
		// Only the most recent dialog is checked. Because each screen reuses one loading dialog,
		// this is that dialog whenever no other dialog has opened since.
		Dialog dialog = ShadowDialog.getLatestDialog();
		return dialog != null && dialog.isShowing();
	}

	/**
	 * Starts the launcher activity and waits until its loading dialog has closed.
	 */
	protected static MainActivity startMain() throws InterruptedException {
		// setup runs onCreate, so the first load has already started before the wait.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> !loadingShown());
		return activity;
	}

	protected static RadioGroup columns(MainActivity activity) {
		return (RadioGroup) activity.findViewById(R.id.column_frame);
	}

	protected static String columnName(MainActivity activity, int i) {
		return ((TextView) columns(activity).getChildAt(i).findViewById(R.id.column_title)).getText().toString();
	}

	protected static View slot(MainActivity activity, int id) {
		return activity.findViewById(id);
	}

	/**
	 * The picture view of a slot: the middle slot is one, an item slot holds one.
	 */
	protected static View image(MainActivity activity, int slotId) {
		View image = slot(activity, slotId).findViewById(R.id.index_item_img);
		return image == null ? slot(activity, slotId) : image;
	}

	protected static String title(MainActivity activity, int slotId) {
		return ((TextView) slot(activity, slotId).findViewById(R.id.index_item_title)).getText().toString();
	}
}
