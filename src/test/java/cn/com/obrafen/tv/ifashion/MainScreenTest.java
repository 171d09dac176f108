/*
 * Robolectric tests of MainActivity against the catalog served by ScreenTestBase. The first load
 * fills the column row and the issue index. Choosing a column shows that column's index and hides
 * the empty slots. An empty catalog or a stopped server leaves the row empty. The arrow keys walk
 * the slots in a fixed order, and Home ends the process.
 */
package cn.com.obrafen.tv.ifashion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ScreenTestBase {
	@Test
	public void startShowsColumnsAndTheIssueIndex() throws Exception {
		MainActivity activity = startMain();
		// startMain has already stored the newest issue, id 7, in the shared issue field.
		assertEquals(7, MyApplication.issue.getId());
		assertEquals(3, columns(activity).getChildCount());
		assertEquals("Runway", columnName(activity, 0));
		assertEquals("Beauty", columnName(activity, 2));
		assertTrue(columns(activity).getChildAt(0).findViewById(R.id.column_rb).isFocused());
		assertEquals(View.VISIBLE, slot(activity, R.id.index_img_middle).getVisibility());
		assertEquals("Paris closing looks", title(activity, R.id.index_img_bottom_1));
		assertEquals("Layering for winter", title(activity, R.id.index_img_bottom_4));
		// Seven items: the six slots show the first six.
		assertEquals("Five-minute make-up", title(activity, R.id.index_img_right_2));
	}

	@Test
	public void choosingAColumnShowsItsIndex() throws Exception {
		MainActivity activity = startMain();
		columns(activity).getChildAt(2).findViewById(R.id.column_rb).performClick();
		// The dialog shows right after the click; the wait lets the column's index arrive.
		assertTrue(loadingShown());
		waitFor(() -> !loadingShown());
		// Beauty has no headline and two articles: the middle and the slots past them hide.
		assertEquals(View.INVISIBLE, slot(activity, R.id.index_img_middle).getVisibility());
		assertEquals("Five-minute make-up", title(activity, R.id.index_img_bottom_1));
		assertEquals("Autumn nail colours", title(activity, R.id.index_img_bottom_2));
		assertEquals(View.GONE, slot(activity, R.id.index_img_bottom_3).getVisibility());
		assertEquals(View.GONE, slot(activity, R.id.index_img_right_2).getVisibility());
		// Up from the first slot, with the middle hidden, returns to the chosen column.
		press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
		press(activity, KeyEvent.KEYCODE_DPAD_UP);
		assertTrue(columns(activity).getChildAt(2).isFocused());
	}

	@Test
	public void emptyCatalogLeavesTheRowClearedAndServerDownClosesTheDialog() throws Exception {
		// The issue still loads from the empty catalog, so the wait is on issue rather than on
		// columns.
		startEmptyServer();
		MainActivity activity = startMain();
		waitFor(() -> MyApplication.issue != null);
		assertEquals(0, columns(activity).getChildCount());

		// With the server stopped, every fetch fails. issue is cleared first, so the last check
		// shows the failed load did not set it again.
		stopServer();
		MyApplication.issue = null;
		activity = startMain();
		// A failed load must still close the loading dialog.
		assertFalse(loadingShown());
		assertEquals(0, columns(activity).getChildCount());
		assertEquals(null, MyApplication.issue);
	}

	@Test
	public void arrowsMoveFocusAsTheIndexKeyHandlerSays() throws Exception {
		MainActivity activity = startMain();
		// Walks middle, right 1, right 2, bottom 4, bottom 3 and back to middle, then up into the
		// column row.
		press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
		assertFocused(activity, R.id.index_img_middle);
		press(activity, KeyEvent.KEYCODE_DPAD_RIGHT);
		assertFocused(activity, R.id.index_img_right_1);
		press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
		assertFocused(activity, R.id.index_img_right_2);
		press(activity, KeyEvent.KEYCODE_DPAD_DOWN);
		assertFocused(activity, R.id.index_img_bottom_4);
		press(activity, KeyEvent.KEYCODE_DPAD_LEFT);
		assertFocused(activity, R.id.index_img_bottom_3);
		press(activity, KeyEvent.KEYCODE_DPAD_UP);
		assertFocused(activity, R.id.index_img_middle);
		press(activity, KeyEvent.KEYCODE_DPAD_UP);
		assertTrue(columns(activity).getChildAt(0).isFocused());
	}

	@Test
	public void homeEndsTheProcess() throws Exception {
		MainActivity activity = startMain();
		SecurityManager previous = System.getSecurityManager();
		// Every permission is allowed except exit, which throws with the status instead of ending
		// the JVM, so the test lives on to check that the status was 0.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			press(activity, KeyEvent.KEYCODE_HOME);
			fail("Home did not end the process");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The previous manager is restored whatever happened, so later tests run normally.
			System.setSecurityManager(previous);
		}
	}

	private static void press(MainActivity activity, int keyCode) {
		// Only a key-down is sent, with no matching key-up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	private static void assertFocused(MainActivity activity, int slotId) {
		assertTrue(image(activity, slotId).isFocused());
	}
}
